package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA;

import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.ensenanzas.Ensenanza_3;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.ensenanzas.Ensenanza_4;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.ensenanzas.Ensenanza_5;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.excepciones.EnsenanzaDesconocida;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.excepciones.NoSeConocenEnsenanzasParaOcupacion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Clase auxiliar que proporciona resolución de conflictos de ensenanza y ocupación, está configurado dinámicamente en el código.
 * 
 * Si hay un cambio en la codificación de las ensenanzas/ocupaciones de ITACA, es necesario actualizarlo.
 * 
 * 
 */
public class GestorEnsenanzaOcupacion
{
    
    /*
     * Se marca qué ensenanzas/ocupaciones son válidas. 
     * Las relaciones se definen en las clases Ensenanza_X
     * 
     * Si ninguna ensenanza proporcionada es válida, se retorna la primera ensenanza válida
     */

    /**
     * Configuración dinámica de las relaciones válidas
     */
    
    /*
     * UML
     *                           HashMap
     *                      String -> List<String>
     * 
     *     Gestor ens/ocup  ensX  ->  2   |
     *                      ensY  ->  5   |  Registro de codificaciones
     *                      ensZ  ->  1   |
     *                      ----------------
     *                      HashMap
     *                      String -> 1   |  Registro inverso para poder elegir 
     *                            -> 2   |  la primera ens válida
     *                            -> 5   |
     *   
     */
    
    private static Map<String, List<String>> ocupacionesDeEnsenanzas = cargaRelaciones();
    /**
     * Static fields are initialised in the order they are written. This map must stay after
     * ocupacionesDeEnsenanzas because its generator reads that map; swapping the two lines makes
     * class loading fail with a NullPointerException.
     */
    private static Map<String, List<String>> ensenanzasDeOcupaciones = generaEnsenanzasDeOcupaciones();

    
    /*
     * Configuración dinámica de las relaciones ensenanza-ocupación
     */
    private static Map<String, List<String>> cargaRelaciones()
    {
        Map<String, List<String>> relaciones = new HashMap<String, List<String>>();
        
        // Keys come from each Ensenanza_X. If two shared a key, the later put would replace the
        // earlier list.
        relaciones.put(Ensenanza_3.getEnsenanza(), Ensenanza_3.getOcupaciones());
        relaciones.put(Ensenanza_4.getEnsenanza(), Ensenanza_4.getOcupaciones());
        relaciones.put(Ensenanza_5.getEnsenanza(), Ensenanza_5.getOcupaciones());
        
        return relaciones;
    }
    

    /**
     * Lee las relaciones de ensenanzas/ocupaciones y las invierte
     * @return
     */
    private static Map<String, List<String>> generaEnsenanzasDeOcupaciones()
    {
        Map<String, List<String>> ensenanzasDeOcupaciones = new HashMap<>();
        String ensenanza;
        List<String> ocupaciones;
        // Inverts the relation so that each ocupacion lists every ensenanza that allows it, e.g.
        // if 3 and 5 both allow "X", then "X" maps to [3, 5]. The order of that list follows the
        // HashMap iteration, and the "first valid" default depends on it.
        for (Map.Entry<String, List<String>> entry : ocupacionesDeEnsenanzas.entrySet()) {
            ensenanza = entry.getKey();
            ocupaciones = entry.getValue();
            for (String ocupacion : ocupaciones) {
                if (!ensenanzasDeOcupaciones.containsKey(ocupacion)) {
                    ensenanzasDeOcupaciones.put(ocupacion, new ArrayList<>());
                }
                ensenanzasDeOcupaciones.get(ocupacion).add(ensenanza);
            }
        }
        
        return ensenanzasDeOcupaciones;
    }


    public static boolean esRelacionValida(String ocupacion, String ensenanza) throws EnsenanzaDesconocida
    {
        // Only an unknown ensenanza throws. An unknown ocupacion simply gives false.
        if (!ocupacionesDeEnsenanzas.containsKey(ensenanza)) {
            throw new EnsenanzaDesconocida(ensenanza);
        }
        
        return ocupacionesDeEnsenanzas.get(ensenanza).contains(ocupacion);     
    }
    
    public static List<String> obtenEnsenanzasDeOcupacion(String ocupacion)
    {
        // Returns null for an ocupacion that no ensenanza lists. The list returned is the one held
        // in the static map, so callers must not modify it.
        return ensenanzasDeOcupaciones.get(ocupacion);
    }

    
    /* 
     * Lógica para resolver los conflictos de ensenanza-ocupación
     */
    
    public static Long obtenEnsenanzaValida(Long ocupacion, String ensenanzaProfesor) throws NoSeConocenEnsenanzasParaOcupacion, EnsenanzaDesconocida
    {
        return obtenEnsenanzaValida(ocupacion, ensenanzaProfesor, null);
    }
    
    /**
     * Ver obtenEnsenanzaValida(List&lt;String> ensenanzaProfesores)
     * 
     * @param ocupacion
     * @param ensenanzaProfesor Ensenanza dada en el profesor
     * @param filtroEnsenanzas  Lista que representa las ensenanzas válidas de un grupo, si es no null y ninguna coincide con una válida para la ocupación se lanza NoSeConocenEnsenanzasParaOcupacion
     * @throws NoSeConocenEnsenanzasParaOcupacion
     * @throws EnsenanzaDesconocida
     */
    public static Long obtenEnsenanzaValida(Long ocupacion, String ensenanzaProfesor, List<String> filtroEnsenanzas) throws NoSeConocenEnsenanzasParaOcupacion, EnsenanzaDesconocida
    {
        // singletonList also wraps a null ensenanzaProfesor. Long.valueOf rejects null with
        // NumberFormatException, so such an entry is skipped.
        return obtenEnsenanzaValida(ocupacion, Collections.singletonList(ensenanzaProfesor), filtroEnsenanzas);
    }

    
    /* Versión para poder pasar una lista y funcionar sin filtro*/
    /**
     * Resuelve los conflictos de ensenanza-ocupación, cuando se introduce una ensenanza para el profesor.
     * No determina si una ensenanza es más correcta que otra (salvo para la opción por defecto),
     * solo comprueba que sea valida o no.
     * 
     * Dado que el usuario puede introducir ensenanzas previas, este método hace varias cosas:
     * 
     * <ul> 
     * <li> Calcula por sí solo la ensenanza válida a partir de las ensenanzas conocidas de la ocupación (obtenEnsenanzasDeOcupacion)</li>
     * <li> Verifica que la ensenanza introducida por el importador sea válida</li>
     * <li> De una lista de posibles ensenanzas (ensProfesores) determina cual es la válida por modelo, 
     * OJO: si hay varias válidas adopta la primera válida</li>
     * </ul>
     * 
     * @param ocupacion 
     * @param ensenanzaProfesores   Lista de String con las posibles ensenanzas, el importador 
     * podrá usar su conocimiento para determinar la lista, y se resuelven los conflictos
     * @param filtroEnsenanzas  Lista que representa las ensenanzas válidas de un grupo, si es no null y ninguna coincide con una válida para la ocupación se lanza NoSeConocenEnsenanzasParaOcupacion
     * @throws NoSeConocenEnsenanzasParaOcupacion El importador no ha introducido ninguna ensenanza válida, y no existe ninguna ensenanza para la ocupación
     * @throws EnsenanzaDesconocida No se conocen las ensenanzas, se deben actualizar las ensenanzas (actualizar el soporte dado en {@link #GestorEnsenanzaOcupacion.class})
     */
    public static Long obtenEnsenanzaValida(Long ocupacion, List<String> ensenanzaProfesores, List<String> filtroEnsenanzas) throws NoSeConocenEnsenanzasParaOcupacion, EnsenanzaDesconocida
    {
        Long ensenanza = null;
        
        /*
         * Se prueba con las ensenanzas introducidas por el importador, se adopta la primera correcta.
         * Si ninguna es correcta o no estaban, se adopta una por defecto
         */
        for (String ensenanzaProfesor : ensenanzaProfesores) {
            
            try {
                // Entries that are not numeric are skipped. Numeric ones are looked up by their
                // Long form, so "03" is checked as "3". A numeric ensenanza missing from the table
                // throws EnsenanzaDesconocida and stops the whole method instead of moving on to
                // the next candidate.
                ensenanza = Long.valueOf(ensenanzaProfesor);
            } catch (NumberFormatException e) {
                ensenanza = null;
                continue;
            }
            
            // Comprueba si la ensenanza es válida para la ocupación
            if (esRelacionValida(ocupacion.toString(), ensenanza.toString())) {
                // The first candidate valid for the ocupacion wins, even if later ones are valid
                // too.
                return ensenanza;
            }
        }
        
        /*
         * Ninguna de las ensenanzas es concordante o no se han proporcionado, se adopta por defecto
         */
        
        /*
         * obtenEnsenanzasDeOcupacion(ocupacion) busca en la estructura de datos y devuelve
         * las ensenanzas disponibles para la ocupación
         */
        List<String> ensenanzasPosibles = obtenEnsenanzasDeOcupacion(ocupacion.toString());
        // ocupacion must not be null, since it is converted with toString. An ocupacion with no
        // known ensenanza throws whatever the candidates were.
        if (ensenanzasPosibles == null || ensenanzasPosibles.isEmpty()) {
            throw new NoSeConocenEnsenanzasParaOcupacion(); 
        }
        
        // Sin filtro se toma la primera
        if (filtroEnsenanzas == null) {
            // Without a filter the default is the first entry of the inverted list.
            return Long.valueOf(ensenanzasPosibles.get(0));
        }

        /*
         * Se usa el filtro, que define las ensenanzas válidas para el grupo, 
         * y se asigna al profesor la primera ensenanza de la ocupación que esté en él.
         * 
         * Si es un filtro vacío, el importador debe introducir una ensenanza dónde pretende usar al profesor
         */
        ensenanza = null;
        // Stops at the first match. Precedence follows the ocupacion's list, not the order of the
        // filter.
        for(Iterator<String> iter = ensenanzasPosibles.iterator(); iter.hasNext() && ensenanza == null; ) {
              String ensePosible = iter.next();

              // Si la ensenanza válida de la ocupación se encuentra en las ens del grupo => ok
              if (filtroEnsenanzas.contains(ensePosible)) {
                  // The filter is compared as plain strings, so it must hold exactly the table's
                  // keys, e.g. "3" and not "03".
                  ensenanza = Long.valueOf(ensePosible);
              }
        }
        
        // An empty filter always ends here, so no default is chosen for a group with no declared
        // ensenanzas.
        if (ensenanza == null) {
            /*
             * No es posible afinar, no debemos adoptar por defecto ninguna ensenanza
             */
            throw new NoSeConocenEnsenanzasParaOcupacion();
        }
        
        /*
         * El importador no ha encontrado ninguna ensenanza para un profesor, pero
         * existe una ensenanza válida que es compatible con las ens. que requiere
         * el grupo al que va a dar
         */

        
        return ensenanza;
    }
}
