package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA;

import static com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.GestorEnsenanzaOcupacion.obtenEnsenanzaValida;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.excepciones.EnsenanzaDesconocida;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.excepciones.NoSeConocenEnsenanzasParaOcupacion;

import java.util.List;

import org.junit.jupiter.api.Test;

class GestorEnsenanzaOcupacionTest {

    /** Ocupación de las enseñanzas 4 y 5, pero no de la 3. */
    private static final Long OCUPACION_4_Y_5 = 764342504L;

    @Test
    void eligeElPrimerCandidatoValidoOLaEnsenanzaDeLaOcupacion() throws Exception {
        assertEquals(5L, obtenEnsenanzaValida(OCUPACION_4_Y_5, List.of("x", "3", "5", "4"), null));
        // Sin candidato válido ni filtro, la primera enseñanza de la ocupación.
        assertEquals(4L, obtenEnsenanzaValida(OCUPACION_4_Y_5, "3"));
        // Con filtro, la primera de la ocupación que está en él, sea cual sea su orden.
        assertEquals(5L, obtenEnsenanzaValida(OCUPACION_4_Y_5, "3", List.of("3", "5")));
        assertEquals(4L, obtenEnsenanzaValida(OCUPACION_4_Y_5, (String) null, List.of("5", "4")));
    }

    @Test
    void lanzaSiNoHayEnsenanzaPosibleOSiSeDaUnaDesconocida() {
        assertThrows(NoSeConocenEnsenanzasParaOcupacion.class, () -> obtenEnsenanzaValida(1000L, "3"));
        assertThrows(NoSeConocenEnsenanzasParaOcupacion.class,
                () -> obtenEnsenanzaValida(OCUPACION_4_Y_5, "3", List.of("3")));
        EnsenanzaDesconocida e = assertThrows(EnsenanzaDesconocida.class,
                () -> obtenEnsenanzaValida(OCUPACION_4_Y_5, "9"));
        assertEquals("9", e.getEnsenanza());
    }

}
