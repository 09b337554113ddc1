/*
 * Holds one task record for JAXB binding. Field access makes the binding read and write the six
 * protected fields directly, not through the accessors. The empty propOrder lets the child
 * elements appear in any order. The getters and setters only expose those same fields.
 */
package JalneLix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TareasType", propOrder = {})
public class TareasType {

    protected String nombre;
    protected String nombreCompleto;
    protected String claveDeExportacion;
    // Boolean wrappers stay null when the element is absent, so they keep "not given" apart from
    // false.
    protected Boolean requiereMateria;
    protected Boolean requiereGrupo;
    protected PlantillaSinFType plantilla;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombreCompleto() {
        return nombreCompleto;
    }

    public void setNombreCompleto(String nombreCompleto) {
        this.nombreCompleto = nombreCompleto;
    }

    public String getClaveDeExportacion() {
        return claveDeExportacion;
    }

    public void setClaveDeExportacion(String claveDeExportacion) {
        this.claveDeExportacion = claveDeExportacion;
    }

    // Returns the wrapper as stored. Unboxing a null result into boolean throws
    // NullPointerException, so callers must check for null first.
    public Boolean isRequiereMateria() {
        return requiereMateria;
    }

    public void setRequiereMateria(Boolean requiereMateria) {
        this.requiereMateria = requiereMateria;
    }

    public Boolean isRequiereGrupo() {
        return requiereGrupo;
    }

    public void setRequiereGrupo(Boolean requiereGrupo) {
        this.requiereGrupo = requiereGrupo;
    }

    public PlantillaSinFType getPlantilla() {
        return plantilla;
    }

    public void setPlantilla(PlantillaSinFType value) {
        this.plantilla = value;
    }

}
