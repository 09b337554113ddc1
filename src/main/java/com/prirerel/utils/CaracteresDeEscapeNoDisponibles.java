package com.prirerel.utils;

/**
 * CaracteresDeEscapeNoDisponibles
 * Una cadena usaba una secuencia de escape que no existe.
 */
public class CaracteresDeEscapeNoDisponibles extends Exception {

    private static final long serialVersionUID = 20261218L;

    /**
     * @param mensaje
     */
    public CaracteresDeEscapeNoDisponibles(final String mensaje) {
        super(mensaje);
    }

}
