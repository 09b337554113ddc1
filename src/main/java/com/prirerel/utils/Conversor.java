package com.prirerel.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversiones entre estructuras de datos.
 */
public class Conversor {

    /**
     * Indexa una lista por el identificador de cada elemento. Si dos elementos comparten
     * identificador, queda el último.
     *
     * @param lista Elementos a indexar
     * @param id    Da el identificador de cada elemento
     * @return Mapa del identificador al elemento
     */
    public static <T, K> Map<K, T> getHashMap(List<T> lista, ConID<T, K> id) {
        Map<K, T> mapa = new HashMap<>();
        for (T elemento : lista) {
            mapa.put(id.getID(elemento), elemento);
        }
        return mapa;
    }

}
