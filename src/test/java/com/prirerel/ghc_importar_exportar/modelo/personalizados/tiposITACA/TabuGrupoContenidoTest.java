/*
 * Checks compruebaYAgrega. It returns false the first time a group, content, day and hour
 * combination appears, and true when the same four values repeat. A different content or day
 * counts as new, and a null group is tracked like any other value.
 */
package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TabuGrupoContenidoTest {

    @Test
    void detectaElMismoGrupoContenidoALaMismaHora() {
        TabuGrupoContenido tabu = new TabuGrupoContenido();
        assertFalse(tabu.compruebaYAgrega("1A", "MAT", "L", "08:00"));
        assertTrue(tabu.compruebaYAgrega("1A", "MAT", "L", "08:00"));
        assertFalse(tabu.compruebaYAgrega("1A", "LEN", "L", "08:00"));
        assertFalse(tabu.compruebaYAgrega("1A", "MAT", "M", "08:00"));
        assertFalse(tabu.compruebaYAgrega(null, "MAT", "L", "08:00"));
        assertTrue(tabu.compruebaYAgrega(null, "MAT", "L", "08:00"));
    }

}
