/*
 * JAXB data holder for one ITACA occupation. The code is a boxed Long, so it is null when missing,
 * and it is what escribeOpciones prints for each CONF_TAREA_ choice.
 */
package com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Ocupación de ITACA: su código y su nombre en castellano.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OcupacionType", propOrder = {})
public class OcupacionType {

    protected Long codigo;
    protected String nombreCas;

    public Long getCodigo() {
        return codigo;
    }

    public String getNombreCas() {
        return nombreCas;
    }

}
