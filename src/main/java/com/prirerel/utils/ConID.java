package com.prirerel.utils;

/**
 * Obtiene el identificador de un elemento.
 *
 * @param <T> Tipo del elemento
 * @param <K> Tipo del identificador
 */
public interface ConID<T, K> {

    K getID(T elemento);

}
