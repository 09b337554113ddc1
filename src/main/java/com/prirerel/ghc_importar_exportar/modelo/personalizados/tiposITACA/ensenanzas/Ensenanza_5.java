package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.ensenanzas;

import java.util.ArrayList;
import java.util.List;

/**
 * Ensenanza_5
 */
public class Ensenanza_5 {

    /**
     * @return the ensenanza
     */
    public static String getEnsenanza() {
        // Returns the key under which this occupation list is grouped ("5").
        return ENSENANZA;
    }

    private static final String ENSENANZA = "5"; //$NON-NLS-1$

    /**
     * @return the ocupaciones
     */
    public static List<String> getOcupaciones() {
        // A new list is built on every call, so a caller that modifies the returned list does not
        // change what the next caller receives.
        List<String> lista = new ArrayList<>();
        lista.add("3249487"); //$NON-NLS-1$
        lista.add("3249457"); //$NON-NLS-1$
        lista.add("3249490"); //$NON-NLS-1$
        lista.add("149034734"); //$NON-NLS-1$
        // Codes stay strings, so large values never need a numeric type and are matched character
        // by character.
        lista.add("764733792"); //$NON-NLS-1$
        lista.add("3249481"); //$NON-NLS-1$
        lista.add("1026174383"); //$NON-NLS-1$
        lista.add("3249459"); //$NON-NLS-1$
        lista.add("3249491"); //$NON-NLS-1$
        lista.add("3249493"); //$NON-NLS-1$
        lista.add("3249492"); //$NON-NLS-1$
        lista.add("3249477"); //$NON-NLS-1$
        lista.add("3249473"); //$NON-NLS-1$
        lista.add("3249489"); //$NON-NLS-1$
        lista.add("764391072"); //$NON-NLS-1$
        lista.add("766394045"); //$NON-NLS-1$
        lista.add("764342504"); //$NON-NLS-1$
        lista.add("741945492"); //$NON-NLS-1$
        lista.add("3249471"); //$NON-NLS-1$
        lista.add("3249458"); //$NON-NLS-1$
        lista.add("3249454"); //$NON-NLS-1$
        lista.add("3249476"); //$NON-NLS-1$
        lista.add("3249479"); //$NON-NLS-1$
        lista.add("3249470"); //$NON-NLS-1$
        lista.add("3249468"); //$NON-NLS-1$
        lista.add("3249488"); //$NON-NLS-1$
        lista.add("3249466"); //$NON-NLS-1$
        lista.add("3249455"); //$NON-NLS-1$
        lista.add("3249460"); //$NON-NLS-1$
        lista.add("741918477"); //$NON-NLS-1$
        lista.add("551733120"); //$NON-NLS-1$
        lista.add("551733926"); //$NON-NLS-1$
        lista.add("741916632"); //$NON-NLS-1$
        lista.add("776410283"); //$NON-NLS-1$
        lista.add("3249469"); //$NON-NLS-1$
        lista.add("3249456"); //$NON-NLS-1$
        // The list holds 36 codes.
        return lista;
    }

}
