/*
 * Root JAXB object of the GHC schedule file, which ControladorPrincipal unmarshals into the wizard
 * configuration under CONF_DATOS_GHC. Each section element maps to a nested wrapper class that
 * holds a list of entries. The root getters return the wrapper, or null if the section is missing.
 * Each wrapper's list getter creates an empty list on first call. Callers must therefore
 * null-check the wrapper but never the list.
 */
package JalneLix;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Datos del archivo de horario de GHC: tareas, profesores, guardias, reuniones y complementarias.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosGHCType", propOrder = {})
public class DatosGHCType {

    // Any of these five stays null when its section element is missing from the XML, since field
    // access only sets what the document contains.
    protected Tareas tareas;
    protected Profesores profesores;
    protected Guardias guardias;
    protected Reuniones reuniones;
    protected Complementarias complementarias;

    public Tareas getTareas() {
        return tareas;
    }

    public Profesores getProfesores() {
        return profesores;
    }

    public Guardias getGuardias() {
        return guardias;
    }

    public Reuniones getReuniones() {
        return reuniones;
    }

    public Complementarias getComplementarias() {
        return complementarias;
    }

    // The wrappers have an empty XML type name, so each is an anonymous type local to its section
    // element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Tareas {

        protected List<TareasType> tarea;

        // Lazy creation: every call returns the same live list, so adding to it changes this
        // object, and a section with no entries yields an empty list rather than null.
        public List<TareasType> getTarea() {
            if (tarea == null) {
                tarea = new ArrayList<>();
            }
            return tarea;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Profesores {

        protected List<ProfesorType> profesor;

        public List<ProfesorType> getProfesor() {
            if (profesor == null) {
                profesor = new ArrayList<>();
            }
            return profesor;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Guardias {

        protected List<GuardiaType> guardia;

        public List<GuardiaType> getGuardia() {
            if (guardia == null) {
                guardia = new ArrayList<>();
            }
            return guardia;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Reuniones {

        protected List<ReunionesType> reunion;

        public List<ReunionesType> getReunion() {
            if (reunion == null) {
                reunion = new ArrayList<>();
            }
            return reunion;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Complementarias {

        protected List<ComplementariasType> complementaria;

        public List<ComplementariasType> getComplementaria() {
            if (complementaria == null) {
                complementaria = new ArrayList<>();
            }
            return complementaria;
        }
    }

}
