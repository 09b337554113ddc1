/*
 * Runs PaginaTareas against the shared sample settings. After rendering and saving, the lectiva,
 * guardia and reunión task keys must hold occupations with the expected codes, and Next must be
 * enabled. A centre whose data has no occupations must instead disable Next and show a visible
 * label that explains why.
 */
package com.prirerel.ghc_importar_exportar.vistas.paginas.itaca;

import static com.prirerel.ghc_importar_exportar.DatosDePrueba.ajustesDeEjemplo;
import static com.prirerel.ghc_importar_exportar.DatosDePrueba.componentes;
import static com.prirerel.ghc_importar_exportar.DatosDePrueba.lee;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.DatosCentroType;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.OcupacionType;

import java.util.List;

import javax.swing.JLabel;

import org.ciscavate.cjwizard.WizardSettings;
import org.junit.jupiter.api.Test;

class PaginaTareasTest {

    @Test
    void preseleccionaLasOcupacionesPorNombreYLasGuarda() {
        WizardSettings settings = ajustesDeEjemplo();
        PaginaTareas pagina = new PaginaTareas();
        // The page is rendered from the settings and then saved back into the same map, which the
        // assertions read.
        pagina.rendering(List.of(pagina), settings);
        pagina.updateSettings(settings);

        assertEquals(3249481L, ((OcupacionType) settings.get("CONF_TAREA_LECTIVA")).getCodigo());
        assertEquals(3249487L, ((OcupacionType) settings.get("CONF_TAREA_GUARDIA")).getCodigo());
        assertEquals(3249457L, ((OcupacionType) settings.get("CONF_TAREA_REUNION")).getCodigo());
        assertTrue(pagina.isNextEnabled());
    }

    @Test
    void unCentroSinOcupacionesMuestraElErrorYNoDejaSeguir() {
        WizardSettings settings = ajustesDeEjemplo();
        // The replacement centre has only an empty ensenanzas element, so there are no occupations
        // to offer.
        settings.put("CONF_DATOS_ITACA", lee("<centro><ensenanzas/></centro>", DatosCentroType.class));
        PaginaTareas pagina = new PaginaTareas();
        pagina.rendering(List.of(pagina), settings);

        assertFalse(pagina.isNextEnabled());
        // The error is found by a fragment of its text among the visible labels, so rewording that
        // message breaks this check.
        assertTrue(componentes(pagina, JLabel.class).stream()
                .anyMatch(l -> l.isVisible() && l.getText().contains("no contenía ocupaciones")));
    }

}
