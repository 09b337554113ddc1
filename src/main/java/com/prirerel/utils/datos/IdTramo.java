package com.prirerel.utils.datos;

import java.util.Objects;

/**
 * Identifica un tramo de un marco horario.
 */
public class IdTramo {

    private final String marco;
    private final String tramo;

    /**
     * @param marco Identificador del marco
     * @param tramo Identificador del tramo dentro del marco
     */
    public IdTramo(String marco, String tramo) {
        this.marco = marco;
        this.tramo = tramo;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IdTramo)) {
            return false;
        }
        IdTramo otro = (IdTramo) obj;
        return Objects.equals(marco, otro.marco) && Objects.equals(tramo, otro.tramo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(marco, tramo);
    }

    @Override
    public String toString() {
        return marco + " - " + tramo;
    }

}
