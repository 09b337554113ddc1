package JalneLix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Profesor del horario, con la clave de exportación que lleva sus datos de ITACA.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfesorType", propOrder = {})
public class ProfesorType {

    protected String nombre;
    protected String claveDeExportacion;

    public String getNombre() {
        return nombre;
    }

    public String getClaveDeExportacion() {
        return claveDeExportacion;
    }

}
