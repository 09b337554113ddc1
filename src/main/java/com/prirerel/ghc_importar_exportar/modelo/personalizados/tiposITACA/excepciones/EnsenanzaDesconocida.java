package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.excepciones;

/**
 * EnsenanzaDesconocida
 * We don't have any information about that teaching type.
 */
public class EnsenanzaDesconocida extends Exception {

    private static final long serialVersionUID = 6037678643714147922L;
    private String ensenanza;

    /**
     * @param ensenanza
     */
    public EnsenanzaDesconocida(final String ensenanza) {
        super();
        // Keeps the rejected key so the handler can tell which one had no known occupations.
        this.ensenanza = ensenanza;
    }

    /**
     * @return the ensenanza
     */
    public String getEnsenanza() {
        return this.ensenanza;
    }

}
