/*
 * Checks how FormateadorDeClaves splits semicolon-separated keys. A backslash keeps the next
 * semicolon or backslash as text, and any other escape is rejected. stringToProfesor also refuses
 * keys that have the wrong number of fields.
 */
package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.prirerel.ghc_importar_exportar.modelo.excepciones.CantidadDeCamposIncorrecto;
import com.prirerel.utils.CaracteresDeEscapeNoDisponibles;

import org.junit.jupiter.api.Test;

class FormateadorDeClavesTest {

    @Test
    void separaLosCamposRespetandoLosEscapes() throws Exception {
        // The key reads 3249481;a\;b;c\\d; so the escaped semicolon stays inside a;b, the doubled
        // backslash becomes one, and the trailing semicolon opens an empty fourth field.
        assertArrayEquals(new String[] { "3249481", "a;b", "c\\d", "" },
                FormateadorDeClaves.stringToOcupacion("3249481;a\\;b;c\\\\d;"));
        // Gómez\;Ruiz does not split, so ten real separators give eleven fields and index 10 is
        // the final 4.
        assertEquals("4", FormateadorDeClaves.stringToProfesor("MARIA;1;María;Gómez\\;Ruiz;;;;;;;4")[10]);
        // Una clave que falta se lee como vacía.
        assertArrayEquals(new String[] { "" }, FormateadorDeClaves.stringToOcupacion(null));
    }

    @Test
    void rechazaEscapesDesconocidosYClavesDeProfesorConOtrosCampos() {
        assertThrows(CaracteresDeEscapeNoDisponibles.class, () -> FormateadorDeClaves.stringToOcupacion("1;a\\b"));
        assertThrows(CaracteresDeEscapeNoDisponibles.class, () -> FormateadorDeClaves.stringToOcupacion("1;a\\"));
        // Keys with two fields, with twelve fields, or null are all refused, while the
        // eleven-field key in the previous test is accepted.
        assertThrows(CantidadDeCamposIncorrecto.class, () -> FormateadorDeClaves.stringToProfesor("PEPE;1"));
        assertThrows(CantidadDeCamposIncorrecto.class, () -> FormateadorDeClaves.stringToProfesor(";;;;;;;;;;;"));
        assertThrows(CantidadDeCamposIncorrecto.class, () -> FormateadorDeClaves.stringToProfesor(null));
    }

}
