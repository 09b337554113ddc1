/*
 * Root JAXB object of the ITACA centre data file, which ControladorPrincipal stores under
 * CONF_DATOS_ITACA. Its two sections, occupations and teachings, are wrapper objects that stay
 * null when absent. Each wrapper holds a list that is created empty on first access, so callers
 * check the wrapper but not the list.
 */
package com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Datos del centro exportados de ITACA: sus ocupaciones y sus enseñanzas.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosCentroType", propOrder = {})
public class DatosCentroType {

    protected Ocupaciones ocupaciones;
    protected Ensenanzas ensenanzas;

    public Ocupaciones getOcupaciones() {
        return ocupaciones;
    }

    public Ensenanzas getEnsenanzas() {
        return ensenanzas;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Ocupaciones {

        protected List<OcupacionType> ocupacion;

        // Returns the same live list on every call, created empty if the section had no entries.
        public List<OcupacionType> getOcupacion() {
            if (ocupacion == null) {
                ocupacion = new ArrayList<>();
            }
            return ocupacion;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Ensenanzas {

        protected List<EnsenanzaType> ensenanza;

        public List<EnsenanzaType> getEnsenanza() {
            if (ensenanza == null) {
                ensenanza = new ArrayList<>();
            }
            return ensenanza;
        }
    }

}
