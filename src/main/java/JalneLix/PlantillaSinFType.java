package JalneLix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Plantilla de una tarea. Ningún paso del asistente lee su contenido.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlantillaSinFType", propOrder = {})
public class PlantillaSinFType {

}
