/*
 * Tests ArchivoDeMarkDown through the ArchivoDeTexto type. They cover the Markdown text built from
 * titles, paragraphs and bullet lists, and the rejection of a title level below one.
 */
package com.prirerel.ghc_importar_exportar.modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ArchivoDeMarkDownTest {

    @Test
    void escribeTitulosParrafosYListas() {
        ArchivoDeTexto md = new ArchivoDeMarkDown();
        assertTrue(md.isEmpty());

        md.addTitulo("Advertencias");
        md.addTitulo("Aulas", 3);
        md.addParrafo("Texto");
        md.addListaNoOrdenada("Aulas:", List.of("A1", "A2"));
        md.addParrafo("Fin");

        String n = System.lineSeparator();
        // Each block ends with a blank line made from the platform line separator. List items
        // follow their heading on consecutive lines.
        assertEquals("# Advertencias" + n + n + "### Aulas" + n + n + "Texto" + n + n
                + "Aulas:" + n + n + "- A1" + n + "- A2" + n + n + "Fin" + n + n, md.toString());
        assertFalse(md.isEmpty());
    }

    @Test
    void unNivelMenorQueUnoNoEscribeNada() {
        ArchivoDeTexto md = new ArchivoDeMarkDown();
        // A level of 0 throws and leaves the file empty, so no partial title is written.
        assertThrows(IndexOutOfBoundsException.class, () -> md.addTitulo("Aulas", 0));
        assertTrue(md.isEmpty());
    }

}
