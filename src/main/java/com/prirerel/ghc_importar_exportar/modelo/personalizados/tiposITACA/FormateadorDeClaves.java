package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA;

import com.prirerel.ghc_importar_exportar.modelo.excepciones.CantidadDeCamposIncorrecto;
import com.prirerel.utils.CaracteresDeEscapeNoDisponibles;

import java.util.ArrayList;
import java.util.List;

/**
 * Separa en sus campos las claves de exportación y de sincronización del horario.
 *
 * Los campos van separados por SEPARADOR; ESCAPE delante del separador o de sí mismo lo deja
 * como carácter del campo. Cualquier otro escape, o un escape al final, es un error.
 * Una clave que falta (null) se lee como vacía.
 */
public class FormateadorDeClaves
{
    private static final char SEPARADOR = ';';
    private static final char ESCAPE = '\\';
    /**
     * Campos de la clave de un profesor; el 10 es su enseñanza.
     */
    private static final int CAMPOS_PROFESOR = 11;

    /**
     * @return Los campos de la clave de una ocupación; el 0 es el código de la ocupación.
     */
    public static String[] stringToOcupacion(String clave) throws CaracteresDeEscapeNoDisponibles
    {
        return separaCampos(clave);
    }

    /**
     * @return Los campos de la clave de un profesor; el 10 es su enseñanza.
     */
    public static String[] stringToProfesor(String clave) throws CaracteresDeEscapeNoDisponibles, CantidadDeCamposIncorrecto
    {
        String[] campos = separaCampos(clave);
        if (campos.length != CAMPOS_PROFESOR) {
            throw new CantidadDeCamposIncorrecto(String.format(
                    "La clave de profesor '%s' tiene %d campos en lugar de %d", clave, campos.length, CAMPOS_PROFESOR));
        }
        return campos;
    }

    private static String[] separaCampos(String clave) throws CaracteresDeEscapeNoDisponibles
    {
        String texto = clave == null ? "" : clave;
        List<String> campos = new ArrayList<>();
        StringBuilder campo = new StringBuilder();
        for (int i = 0; i < texto.length(); i++) {
            char c = texto.charAt(i);
            if (c == ESCAPE) {
                i++;
                if (i == texto.length() || (texto.charAt(i) != SEPARADOR && texto.charAt(i) != ESCAPE)) {
                    throw new CaracteresDeEscapeNoDisponibles(String.format(
                            "Escape no disponible en la posición %d de '%s'", i - 1, texto));
                }
                campo.append(texto.charAt(i));
            } else if (c == SEPARADOR) {
                campos.add(campo.toString());
                campo.setLength(0);
            } else {
                campo.append(c);
            }
        }
        campos.add(campo.toString());
        return campos.toArray(new String[campos.size()]);
    }

}
