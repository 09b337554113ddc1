/*
 * JAXB data holder for one meeting in the GHC schedule. Unlike GuardiaType, its members are plain
 * name strings rather than objects. The integrantes wrapper may be null, but its list may not.
 */
package JalneLix;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Reunión del horario: su tarea y los nombres de los profesores que asisten.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReunionesType", propOrder = {})
public class ReunionesType {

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

        protected List<String> integrante;

        // Lazily creates the list, so a meeting with no members gives an empty, live list.
        public List<String> getIntegrante() {
            if (integrante == null) {
                integrante = new ArrayList<>();
            }
            return integrante;
        }
    }

}
