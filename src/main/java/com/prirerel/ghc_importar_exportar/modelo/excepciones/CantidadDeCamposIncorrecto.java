package com.prirerel.ghc_importar_exportar.modelo.excepciones;

/**
 * CantidadDeCamposIncorrecto
 * Una clave no tenía los campos que le corresponden.
 */
public class CantidadDeCamposIncorrecto extends Exception {

    private static final long serialVersionUID = 20261218L;

    /**
     * @param mensaje
     */
    public CantidadDeCamposIncorrecto(final String mensaje) {
        super(mensaje);
    }

}
