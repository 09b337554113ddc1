/*
 * End-to-end test of the wizard flow on the sample files. It builds the configuration from
 * ejemplos/horario.xml and ejemplos/centro.xml, then asks GestorDePasos for each page in turn as
 * the wizard would. It renders each page and saves its choices. Finally it checks the shared data,
 * the finish controls, page reuse and the lines escribeOpciones writes. It needs the ejemplos
 * folder in the working directory.
 */
package com.prirerel.ghc_importar_exportar.controladores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.PaginaTareas;
import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas.EnsenanzaDeComplementarias;
import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas.EnsenanzaDeGuardias;
import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas.EnsenanzaDeReuniones;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.ciscavate.cjwizard.StackWizardSettings;
import org.ciscavate.cjwizard.WizardPage;
import org.ciscavate.cjwizard.WizardSettings;
import org.junit.jupiter.api.Test;

class ControladorPrincipalTest {

    @Test
    void losArchivosLleganAlAsistenteQueRecorreSusPaginasYFinalizarEscribeLoElegido() {
        ControladorPrincipal cp = new ControladorPrincipal(new File("ejemplos/horario.xml"),
                new File("ejemplos/centro.xml"));
        GestorDePasos gestor = new GestorDePasos(cp.getConfiguracion());
        WizardSettings settings = new StackWizardSettings();
        List<WizardPage> path = new ArrayList<>();

        // The path grows by one page per step, so createPage returns the page at index
        // path.size(). The first call, with an empty path, also copies the configuration into
        // settings.
        for (Class<?> tipo : List.of(PaginaTareas.class, EnsenanzaDeGuardias.class, EnsenanzaDeReuniones.class,
                EnsenanzaDeComplementarias.class)) {
            WizardPage pagina = gestor.createPage(path, settings);
            assertEquals(tipo, pagina.getClass());
            path.add(pagina);
            // Calling rendering and then updateSettings mimics the wizard showing a page and
            // leaving it, so each page's choices reach the settings without user input.
            pagina.rendering(path, settings);
            pagina.updateSettings(settings);
        }
        // assertSame rather than assertEquals: the settings must hold the very objects the
        // controller unmarshalled.
        assertSame(cp.getConfiguracion().get("CONF_DATOS_GHC"), settings.get("CONF_DATOS_GHC"));
        assertSame(cp.getConfiguracion().get("CONF_DATOS_ITACA"), settings.get("CONF_DATOS_ITACA"));
        // Only the last page has Finish on and Next off, as set in the GestorDePasos constructor.
        assertTrue(path.get(3).isFinishEnabled());
        assertFalse(path.get(3).isNextEnabled());
        // Al volver atrás y avanzar, la página es la misma.
        assertSame(path.get(1), gestor.createPage(path.subList(0, 1), settings));

        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        ControladorPrincipal.escribeOpciones(settings, new PrintStream(salida, true, StandardCharsets.UTF_8));
        List<String> lineas = salida.toString(StandardCharsets.UTF_8).lines().toList();
        // escribeOpciones keeps only CONF_TAREA_ and CONF_ENSENANZA_DE_ keys, so the data and sync
        // entries copied from the configuration produce no lines.
        assertEquals(6, lineas.size());
        // Task choices print as the occupation's numeric code, not as the object.
        assertTrue(lineas.contains("CONF_TAREA_LECTIVA = 3249481"));
        assertTrue(lineas.contains("CONF_TAREA_GUARDIA = 3249487"));
        assertTrue(lineas.contains("CONF_TAREA_REUNION = 3249457"));
        // The teaching map prints through its toString, whose entry order is not fixed, so only
        // the opening brace and one entry are checked.
        assertTrue(lineas.stream().anyMatch(l -> l.startsWith("CONF_ENSENANZA_DE_REUNIONES = {")
                && l.contains("Departamento de Matemáticas=5")));
    }

}
