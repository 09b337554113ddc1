/*
 * JAXB data holder for one ITACA teaching: a string code and a Spanish name. VisualizadorEnsenanza
 * shows them joined as "code - name", and either may be null if its element is missing.
 */
package com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Enseñanza de ITACA: su código y su nombre en castellano.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnsenanzaType", propOrder = {})
public class EnsenanzaType {

    protected String ensenanza;
    protected String nombreCas;

    public String getEnsenanza() {
        return ensenanza;
    }

    public String getNombreCas() {
        return nombreCas;
    }

}
