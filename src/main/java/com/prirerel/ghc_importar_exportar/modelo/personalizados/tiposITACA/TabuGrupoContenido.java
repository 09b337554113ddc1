package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Detector de grupos y contenido a la misma hora
 *
 */
public class TabuGrupoContenido
{
    /**
     * Key for one grupo-contenido pair. equals treats two nulls as equal, which matches
     * Objects.hash, so null parts still match one another in the set.
     */
    private static class GrupoContenido {
        private String grupo;
        private String contenido;
        
        public GrupoContenido(String grupo, String contenido)
        {
            this.grupo = grupo;
            this.contenido = contenido;
        }
        
        @Override
        public int hashCode()
        {
            return Objects.hash(grupo, contenido);
        }
        
        @Override
        public boolean equals(Object obj)
        {
            if (obj instanceof GrupoContenido) {
                GrupoContenido otro = (GrupoContenido) obj;
                if ((grupo == null && otro.grupo == null || grupo != null && grupo.equals(otro.grupo))
                        && (contenido == null && otro.contenido == null || contenido != null && contenido.equals(otro.contenido))) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        
    }
    
    /**
     * Contiene, por día de la semana y hora, los grupo-contenido asignados, para detectar posteriormente
     * si se repiten a la misma hora.
     */
    private Map<String, Set<GrupoContenido>> cacheGrupoContenido;
    
    public TabuGrupoContenido()
    {
        // One set per day-hour key. Entries are never removed, so a single instance covers the
        // whole run that uses it.
        cacheGrupoContenido = new HashMap<>();
    }
    

    /**
     * Si ya existe devuelve true
     * Si no existe lo agrega, devuelve false
     * 
     *  Crea una cache entre día-hora 
     * 
     * @param grupo
     * @param contenido
     * @param diaSemana
     * @param horaDesde
     * @return true si el grupo-contenido ya estaba registrado en ese día y hora
     */
    public boolean compruebaYAgrega(String grupo, String contenido, String diaSemana, String horaDesde)
    {
        // Checks and records in one call: the first call with given values returns false, and a
        // repeat of the same four values returns true.
        GrupoContenido grupoContenido = new GrupoContenido(grupo, contenido);
        
        // Day and hour are joined without a separator, e.g. "L" and "08:00" give "L08:00".
        String diaHora = diaSemana + horaDesde;
        Set<GrupoContenido> elementos = cacheGrupoContenido.get(diaHora);

        if (elementos == null) {
            Set<GrupoContenido> nuevosElementos = new HashSet<>();
            nuevosElementos.add(grupoContenido);
            cacheGrupoContenido.put(diaHora, nuevosElementos);
            return false;
        } else if (!elementos.contains(grupoContenido)) {
            elementos.add(grupoContenido);
            return false;
        } else {
            return true;
        }
    }
    
    
}
