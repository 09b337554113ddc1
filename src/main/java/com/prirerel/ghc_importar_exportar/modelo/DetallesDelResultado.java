package com.prirerel.ghc_importar_exportar.modelo;

import com.prirerel.ghc_importar_exportar.modelo.opciones.Opcion;

import java.util.ArrayList;
import java.util.List;

/**
 * Agrupa las advertencias de un proceso, una opción por categoría, en el orden en que llegan.
 */
public class DetallesDelResultado
{
    private final List<Opcion<?>> advertencias = new ArrayList<>();

    /**
     * @param opcion Opción de una categoría de advertencias
     */
    public void addOpcionAdvertencia(Opcion<?> opcion)
    {
        advertencias.add(opcion);
    }

    /**
     * @return Las categorías de advertencias, para mostrarlas con {@link Opcion#toTreeNode()}
     */
    public List<Opcion<?>> getAdvertencias()
    {
        return advertencias;
    }

}
