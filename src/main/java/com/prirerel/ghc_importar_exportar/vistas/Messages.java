package com.prirerel.ghc_importar_exportar.vistas;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Textos de las vistas, leídos de messages.properties.
 */
public class Messages {

    private static final String BUNDLE_NAME = "com.prirerel.ghc_importar_exportar.vistas.messages"; //$NON-NLS-1$

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    /**
     * @param key
     * @return el texto de la clave, o la clave entre '!' si no está
     */
    public static String getString(final String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }

}
