/*
 * Checks the three pages that give each guardia, reunión or complementaria an enseñanza, all
 * through their shared base AsignadorDeEnsenanzaAOcupaciones. Each test renders a page on the
 * sample settings, or on settings whose GHC or ITACA data has been replaced, and then saves it. It
 * reads back the map from element name to enseñanza code stored under the page's own key, together
 * with the visible labels that report problems. The general occupation and enseñanza keys must
 * exist only while the page's general check box is ticked. Missing elements or enseñanzas must
 * leave the page's key reading as null.
 */
package com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas;

import static com.prirerel.ghc_importar_exportar.DatosDePrueba.ajustesDeEjemplo;
import static com.prirerel.ghc_importar_exportar.DatosDePrueba.componentes;
import static com.prirerel.ghc_importar_exportar.DatosDePrueba.lee;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import JalneLix.DatosGHCType;

import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.DatosCentroType;

import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.ciscavate.cjwizard.WizardSettings;
import org.junit.jupiter.api.Test;

class AsignadorDeEnsenanzaAOcupacionesTest {

    /**
     * Renders the page as the only one on the path, saves it and returns what it stored under its
     * own key. Calling this again on the same instance renders it again, which the tests use to
     * change data or to come back to a page.
     */
    private static Object muestraYGuarda(AsignadorDeEnsenanzaAOcupaciones<?> pagina, WizardSettings settings) {
        pagina.rendering(List.of(pagina), settings);
        pagina.updateSettings(settings);
        return settings.get(pagina.getIdConfEnsenanzaDeElementos());
    }

    /**
     * Only visible labels count, and null text is skipped because the alert marks are labels with
     * an icon and no text.
     */
    private static boolean muestraTexto(AsignadorDeEnsenanzaAOcupaciones<?> pagina, String texto) {
        return componentes(pagina, JLabel.class).stream()
                .anyMatch(l -> l.isVisible() && l.getText() != null && l.getText().contains(texto));
    }

    @Test
    void cadaElementoLlevaLaEnsenanzaDeSusProfesoresQueValeParaSuOcupacion() {
        WizardSettings settings = ajustesDeEjemplo();
        EnsenanzaDeGuardias guardias = new EnsenanzaDeGuardias();

        assertEquals(Map.of("Guardia lunes 1ª", 3L, "Guardia de biblioteca", 3L), muestraYGuarda(guardias, settings));
        assertTrue(muestraTexto(guardias, "MARIA - Guardia de biblioteca - 1000 - *ocupación no encontrada*"));
        // Solo la guardia de biblioteca tiene una ocupación que no es de su enseñanza.
        assertEquals(1, componentes(guardias, JLabel.class).stream()
                .filter(l -> l.isVisible() && l.getIcon() != null && l.getText() == null).count());

        // LUIS (5) va antes que MARIA (4), y las dos valen para la reunión.
        EnsenanzaDeReuniones reuniones = new EnsenanzaDeReuniones();
        // Departamento de Matemáticas gets 5, so when several members' enseñanzas are valid, the
        // member listed first decides, not the lowest code.
        assertEquals(Map.of("Departamento de Matemáticas", 5L, "Tutores de 1º ESO", 3L),
                muestraYGuarda(reuniones, settings));
        assertTrue(muestraTexto(reuniones, "ANA - Tutores de 1º ESO - *ocupación desconocida*"));

        // C1: la ocupación es el nombre de la tarea y la enseñanza de ANA (3) no vale para ella.
        assertEquals(Map.of("C1", 5L, "C2", 3L), muestraYGuarda(new EnsenanzaDeComplementarias(), settings));
        // No general box was ticked, so neither general key may be written.
        assertFalse(settings.containsKey("CONF_ENSENANZA_DE_COMPLEMENTARIAS_OCUPACION_GENERAL"));
        assertFalse(settings.containsKey("CONF_ENSENANZA_DE_COMPLEMENTARIAS_ENSENANZA_GENERAL"));

        // Con otro horario vale la enseñanza de LUIS en el nuevo (4), no la del anterior (5). Una
        // reunión cuya tarea no está en el horario no tiene ocupación y lleva la primera enseñanza.
        settings.put("CONF_DATOS_GHC", lee("<horario><tareas><tarea><nombre>Reunión</nombre>"
                + "<claveDeExportacion>3249457</claveDeExportacion></tarea></tareas><profesores><profesor>"
                + "<nombre>LUIS</nombre><claveDeExportacion>LUIS;;;;;;;;;;4</claveDeExportacion></profesor>"
                + "</profesores><reuniones><reunion><nombre>Departamento de Matemáticas</nombre><tipoDeTarea>"
                + "Reunión</tipoDeTarea><integrantes><integrante>LUIS</integrante></integrantes></reunion>"
                + "<reunion><nombre>Claustro</nombre><tipoDeTarea>Claustro</tipoDeTarea></reunion>"
                + "</reuniones></horario>", DatosGHCType.class));
        // The same page instance must recompute from the new horario. LUIS now gets the 4 in the
        // last field of his key, and Claustro, whose task type is not among the tareas, gets 3.
        assertEquals(Map.of("Departamento de Matemáticas", 4L, "Claustro", 3L), muestraYGuarda(reuniones, settings));
        // Only the part after the person is matched, because Claustro lists no integrantes.
        assertTrue(muestraTexto(reuniones, " - Claustro - *ocupación desconocida*"));
    }

    @Test
    void laOcupacionYEnsenanzaGeneralesSeGuardanSoloMarcadasYLoElegidoSeConservaAlVolver() {
        WizardSettings settings = ajustesDeEjemplo();
        EnsenanzaDeReuniones pagina = new EnsenanzaDeReuniones();
        pagina.rendering(List.of(pagina), settings);
        // The first check box is the general one. The third combo box, in component order, then
        // gets its second item.
        componentes(pagina, JCheckBox.class).get(0).doClick();
        componentes(pagina, JComboBox.class).get(2).setSelectedIndex(1);
        pagina.updateSettings(settings);

        // Departamento de Matemáticas now holds 4 instead of the 5 the untouched page gives, so
        // the selection made by hand wins over the computed one.
        assertEquals(Map.of("Departamento de Matemáticas", 4L, "Tutores de 1º ESO", 3L),
                settings.get("CONF_ENSENANZA_DE_REUNIONES"));
        // The occupation is stored as a Long code and the enseñanza as a String.
        assertEquals(3249481L, settings.get("CONF_ENSENANZA_DE_REUNIONES_OCUPACION_GENERAL"));
        assertEquals("3", settings.get("CONF_ENSENANZA_DE_REUNIONES_ENSENANZA_GENERAL"));

        // Volver a la página con los mismos datos recupera la elección y la casilla marcada.
        assertEquals(Map.of("Departamento de Matemáticas", 4L, "Tutores de 1º ESO", 3L),
                muestraYGuarda(pagina, settings));
        JCheckBox general = componentes(pagina, JCheckBox.class).get(0);
        assertTrue(general.isSelected());

        // Unticking and saving again must remove both keys, not leave the earlier values behind.
        general.doClick();
        pagina.updateSettings(settings);
        assertFalse(settings.containsKey("CONF_ENSENANZA_DE_REUNIONES_OCUPACION_GENERAL"));
        assertFalse(settings.containsKey("CONF_ENSENANZA_DE_REUNIONES_ENSENANZA_GENERAL"));
    }

    @Test
    void sinElementosOSinEnsenanzasMuestraSuMensajeYNoGuardaNada() {
        // One variant has a horario with an empty tareas list; the other has a centre with an
        // occupation but no enseñanzas.
        WizardSettings sinElementos = ajustesDeEjemplo();
        sinElementos.put("CONF_DATOS_GHC", lee("<horario><tareas/></horario>", DatosGHCType.class));
        WizardSettings sinEnsenanzas = ajustesDeEjemplo();
        sinEnsenanzas.put("CONF_DATOS_ITACA", lee("<centro><ocupaciones><ocupacion><codigo>3249487</codigo>"
                + "</ocupacion></ocupaciones></centro>", DatosCentroType.class));

        for (AsignadorDeEnsenanzaAOcupaciones<?> pagina : List.of(new EnsenanzaDeGuardias(),
                new EnsenanzaDeReuniones(), new EnsenanzaDeComplementarias())) {
            // The key is pre-filled with an empty map, so reading null afterwards shows that
            // saving clears it.
            sinElementos.put(pagina.getIdConfEnsenanzaDeElementos(), Map.of());
            assertEquals(null, muestraYGuarda(pagina, sinElementos));
            assertTrue(muestraTexto(pagina, "no define"));
            // Marcar la casilla general sin opciones generales configuradas no falla.
            componentes(pagina, JCheckBox.class).get(0).doClick();

            // The same instance is rendered on the other settings, and its message must switch to
            // the one for missing enseñanzas.
            assertEquals(null, muestraYGuarda(pagina, sinEnsenanzas));
            assertTrue(muestraTexto(pagina, "No se habían definido enseñanzas de ITACA"));
        }
    }

}
