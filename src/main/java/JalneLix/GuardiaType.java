/*
 * JAXB data holder for one guard duty in the GHC schedule: its name, its task type and a wrapper
 * of members, each member being an object that carries only a name. The integrantes wrapper is
 * null when its element is missing, but its list getter never returns null.
 */
package JalneLix;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Guardia del horario: su tarea y los profesores que la hacen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuardiaType", propOrder = {})
public class GuardiaType {

    protected String nombre;
    protected String tipoDeTarea;
    protected Integrantes integrantes;

    public String getNombre() {
        return nombre;
    }

    public String getTipoDeTarea() {
        return tipoDeTarea;
    }

    public Integrantes getIntegrantes() {
        return integrantes;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Integrantes {

        protected List<Integrante> integrante;

        // Creates the list on first call and returns the same live instance afterwards, so edits
        // go straight into this object.
        public List<Integrante> getIntegrante() {
            if (integrante == null) {
                integrante = new ArrayList<>();
            }
            return integrante;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Integrante {

            protected String nombre;

            public String getNombre() {
                return nombre;
            }
        }
    }

}
