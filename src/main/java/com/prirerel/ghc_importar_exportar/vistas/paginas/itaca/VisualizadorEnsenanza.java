/*
 * Swing list renderer that turns each EnsenanzaType into the text "code - name". It then hands
 * that text to the default renderer, so the usual selection and focus look is kept.
 */
package com.prirerel.ghc_importar_exportar.vistas.paginas.itaca;

import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.EnsenanzaType;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Muestra una enseñanza de ITACA por su código y su nombre.
 */
public class VisualizadorEnsenanza extends DefaultListCellRenderer {

    private static final long serialVersionUID = 20261218L;

    @Override
    public Component getListCellRendererComponent(final JList<?> list, final Object value, final int index,
                                                  final boolean isSelected, final boolean cellHasFocus) {
        Object texto = value;
        // Other values, null included, pass through unchanged and are drawn as the default
        // renderer would draw them. A missing code or name is concatenated as the word null.
        if (value instanceof EnsenanzaType) {
            EnsenanzaType e = (EnsenanzaType) value;
            texto = e.getEnsenanza() + " - " + e.getNombreCas(); //$NON-NLS-1$
        }
        return super.getListCellRendererComponent(list, texto, index, isSelected, cellHasFocus);
    }

}
