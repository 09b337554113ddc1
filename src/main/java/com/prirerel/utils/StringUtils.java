package com.prirerel.utils;

/**
 * Utilidades de cadenas.
 */
public class StringUtils {

    /**
     * Une las partes poniendo el separador entre cada dos.
     */
    public static String implode(String separador, String[] partes) {
        return String.join(separador, partes);
    }

}
