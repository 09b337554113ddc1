package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA;

import com.prirerel.ghc_importar_exportar.modelo.DetallesDelResultado;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.Advertencias;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.AdvertenciasDeTramos;
import com.prirerel.utils.datos.IdTramo;

/**
 * Gestiona las advertencias a cerca de los elementos de las jerARquías ITACA, agrupando las advertencias por elemento.
 * 
 *
 */
public class GestorDeAdvertenciasITACA
{
    /* En el tema de advertencias, son todas listas:
     * listaAdvertencias
     *  |---[opción]  <- elemento
     *  |          |_ [opción] (lista) : descripción, valor
     *  ...
     * 
     */
    
    /*
     * Tenemos un árbol, pero queremos acceso sencillo 
     * => Agregamos un estructura de acceso que apunte a los elementos del árbol
     * 
     * Advertencias<elemento, referencia a la lista (opción)> 
     * 
     * Son dos nodos string por cada agrupador de advertencia
     *   - Opción que agrupa todas las advertencias
     *   - Opción de cada elemento con advertencia
     * 
     */
    
    private Advertencias<String> advProfesores;
    /**
     * One Advertencias per category. Each one adds its category node to detalles only when its
     * first warning arrives, so categories without warnings never appear in the result, and the
     * order of the nodes follows the order of the first warnings rather than the order of these
     * fields.
     */
    private Advertencias<String> advAulas;
    private Advertencias<String> advMaterias;
    private Advertencias<String> advGrupos;
    private Advertencias<String> advMarcos;
    /**
     * The only category not keyed by String. Warnings for the same tramo group together only if
     * IdTramo instances compare equal with equals and hashCode.
     */
    private Advertencias<IdTramo> advTramos;
    private Advertencias<String> advTareas;
    private Advertencias<String> advGuardias;
    private Advertencias<String> advComplementarias;
    private Advertencias<String> advCursos;
    private Advertencias<String> advCodocencias;
    private Advertencias<String> advGrupoContenidoSimultaneo;

    /**
     * Inicializar el gestor, generando y vinculando las opciones básicas del árbol
     * 
     * @param detalles Objeto a dónde se añadirán las advertencias
     */
    public GestorDeAdvertenciasITACA(DetallesDelResultado detalles)
    {
        // Nothing is added to detalles here. Each third argument is a format with a single %s that
        // receives the element identifier when that element's node is created.
        advProfesores = new Advertencias<>("Profesores", 
                                           "Advertencias relacionadas con los profesores", 
                                           "Son las advertencias relacionadas con el profesor %s", 
                                           detalles);
        
        advAulas = new Advertencias<>("Aulas", 
                                      "Advertencias relacionadas con las aulas", 
                                      "Son las advertencias relacionadas con el aula %s", 
                                      detalles);
        
        advMarcos = new Advertencias<>("Marcos", 
                                       "Advertencias relacionadas con los marcos", 
                                       "Son las advertencias relacionadas con el marco %s", 
                                       detalles);
        
        // A subclass of Advertencias fills the IdTramo-typed field. Calls go through the same
        // addAdvertencia signature.
        advTramos = new AdvertenciasDeTramos("Tramos", 
                                       "Advertencias relacionadas con los tramos de los marcos", 
                                       "Son las advertencias relacionadas con el tramo %s", 
                                       detalles);
        
        advMaterias = new Advertencias<>("Materias", 
                                         "Advertencias relacionadas con las materias", 
                                         "Son las advertencias relacionadas con la materia %s", 
                                         detalles);
        
        advGrupos = new Advertencias<>("Grupos", 
                                       "Advertencias relacionadas con los grupos", 
                                       "Son las advertencias relacionadas con el grupo %s", 
                                       detalles);
        
        advTareas = new Advertencias<>("Tareas", 
                                       "Advertencias relacionadas con las tareas", 
                                       "Son las advertencias relacionadas con la tarea %s", 
                                       detalles);
        
        advComplementarias = new Advertencias<>("Complementarias", 
                                                "Advertencias relacionadas con las sesiones complementarias", 
                                                "Son las advertencias relacionadas con la sesión complementaria %s", 
                                                detalles);

        advGuardias = new Advertencias<>("Guardias", 
                                         "Advertencias relacionadas con las guardias", 
                                         "Son las advertencias relacionadas con la guardia %s", 
                                         detalles);
        
        advCursos = new Advertencias<>("Cursos", 
                                       "Advertencias relacionadas con los cursos", 
                                       "Son las advertencias relacionadas con el curso %s", 
                                       detalles);
        
        // A category separate from advProfesores. The same teacher id can have independent warning
        // lists here and under Profesores.
        advCodocencias = new Advertencias<>("Codocencias", 
                                            "Advertencias de uso de profesores codocentes", 
                                            "Son las advertencias relacionadas con la coodocencia del profesor %s", 
                                            detalles);
        
        // Keys in this category are composite grupo-contenido strings built by
        // addAdvertenciaGrupoContenidoSimultaneo.
        advGrupoContenidoSimultaneo = new Advertencias<>("Grupo-Contenido simultaneo", 
                                                         "Advertencias de uso del mismo grupo-contenido a la misma hora", 
                                                         "Son las advertencias relacionadas con el grupo-contenido %s que se ha usado varias veces a la misma hora", 
                                                         detalles);
        
        
    }
    
    /**
     * @param aula  Identificador del aula
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */
    public void addAdvertenciaAula(String aula, String titulo, String descripcion, Object valor) 
    {
        // valor goes unchanged into the warning's Opcion. An Opcion or a Collection becomes a
        // subtree when the tree is built; any other value shows only in the label.
        advAulas.addAdvertencia(aula, titulo, descripcion, valor);
    }

    
    /**
     * @param marco     Id del marco al que pertenece
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */
    public void addAdvertenciaMarco(String marco, String titulo, String descripcion, Object valor) 
    {
        advMarcos.addAdvertencia(marco, titulo, descripcion, valor);
    }
    

    /**
     * @param tramo     Id del tramo al que ocurre la anomalía
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */
    public void addAdvertenciaTramo(IdTramo tramo, String titulo, String descripcion, Object valor) 
    {
        // tramo is used as a map key, so it must not be null, and its toString becomes the node
        // name.
        advTramos.addAdvertencia(tramo, titulo, descripcion, valor);
    }
    
    /**
     * @param materia   Sigla de la materia (ocupación)
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */
    public void addAdvertenciaMateria(String materia, String titulo, String descripcion, Object valor) 
    {
        advMaterias.addAdvertencia(materia, titulo, descripcion, valor);
    }
    
    /**
     * @param grupo     Sigla del grupo
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */
    public void addAdvertenciaGrupo(String grupo, String titulo, String descripcion, Object valor) 
    {
        advGrupos.addAdvertencia(grupo, titulo, descripcion, valor);
    }
    
    /**
     * @param profesor  Id abreviado del profesor
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */

    public void addAdvertenciaProfesor(String profesor, String titulo, String descripcion, Object valor) 
    {
        // Goes to the Profesores category. Codocencia warnings for the same teacher go to
        // addAdvertenciaCodocencia instead.
        advProfesores.addAdvertencia(profesor, titulo, descripcion, valor);
    }
    
    /**
     * @param profesor  Id abreviado del profesor
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */
    public void addAdvertenciaCodocencia(String profesor, String titulo, String descripcion, Object valor) 
    {
        advCodocencias.addAdvertencia(profesor, titulo, descripcion, valor);
    }
    
    /**
     * Only this method builds a composite key. Grupo "1A" with contenido "MAT" gives the key
     * "1A-MAT", which is also the name shown for the node.
     */
    public void addAdvertenciaGrupoContenidoSimultaneo(String grupo, String contenido, String titulo, String descripcion, Object valor) 
    {
      advGrupoContenidoSimultaneo.addAdvertencia(grupo + "-" + contenido,
                                                 titulo, 
                                                 descripcion, 
                                                 valor);
    }

    /**
     * @param tarea     Id de la tarea
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */
    public void addAdvertenciaTarea(String tarea, String titulo, String descripcion, Object valor)
    {
        // Like the other adders: the first warning for a tarea creates its node, and later ones
        // are added under it.
        advTareas.addAdvertencia(tarea, titulo, descripcion, valor);   
    }

    /**
     * @param guardia   Id de la guardia
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */
    public void addAdvertenciaGuardia(String guardia, String titulo, String descripcion, Object valor)
    {
        advGuardias.addAdvertencia(guardia, titulo, descripcion, valor);   
    }
	
    /**
     * @param curso     Nombre del curso
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */
    public void addAdvertenciaCurso(String curso, String titulo, String descripcion, Object valor)
    {
        advCursos.addAdvertencia(curso, titulo, descripcion, valor);   
    }
	
    /**
     * @param complementaria    Código de la actividad complementaria
     * @param titulo    Cadena con la descripción de la advertencia
     * @param descripcion   Información adicional sobre la descripción
     * @param valor Información a añadir a la advertencia, por ahora si no son tipos básicos solo 
     *  "Opcion<>" con los valores formateados
     */
    public void addAdvertenciaComple(String complementaria, String titulo, String descripcion, Object valor)
    {
        // Goes to the Complementarias category, keyed by the activity code as given.
        advComplementarias.addAdvertencia(complementaria, titulo, descripcion, valor);   
    }

}
