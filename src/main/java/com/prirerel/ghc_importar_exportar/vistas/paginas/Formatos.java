package com.prirerel.ghc_importar_exportar.vistas.paginas;

import java.awt.Font;

/**
 * Formatos comunes de las páginas del asistente.
 */
public class Formatos {

    public static final Font FUENTE_NORMAL = new Font(Font.SANS_SERIF, Font.PLAIN, 12);

}
