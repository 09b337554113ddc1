/*
 * JAXB data holder for one complementary session read from the GHC schedule file. Field access
 * means unmarshalling fills the three string fields directly, and each getter returns null when
 * its element is absent.
 */
package JalneLix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Sesión complementaria del horario: su identificador, su tarea y su profesor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplementariasType", propOrder = {})
public class ComplementariasType {

    protected String identificador;
    protected String tarea;
    protected String profesor;

    public String getIdentificador() {
        return identificador;
    }

    public String getTarea() {
        return tarea;
    }

    public String getProfesor() {
        return profesor;
    }

}
