/*
 * Feeds GestorDeAdvertenciasITACA warnings of several kinds and checks the tree it writes into
 * DetallesDelResultado. The tree has one Opcion per category, in the order each category gets its
 * first warning. Each category holds one Opcion per element, and that element's warnings are kept
 * in arrival order. A later warning for an element already seen joins that element's entry instead
 * of opening a new one.
 */
package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.prirerel.ghc_importar_exportar.modelo.DetallesDelResultado;
import com.prirerel.ghc_importar_exportar.modelo.opciones.Opcion;
import com.prirerel.utils.datos.IdTramo;

import java.util.List;

import org.junit.jupiter.api.Test;

class GestorDeAdvertenciasITACATest {

    /**
     * getValor is reached through Opcion<?>, so the cast is unchecked. It assumes each category's
     * value is a list of per-element options.
     */
    @SuppressWarnings("unchecked")
    private static List<Opcion<List<Opcion<?>>>> elementos(Opcion<?> categoria) {
        return (List<Opcion<List<Opcion<?>>>>) categoria.getValor();
    }

    @Test
    void agrupaLasAdvertenciasPorElementoBajoSuCategoriaEnOrdenDeLlegada() {
        DetallesDelResultado detalles = new DetallesDelResultado();
        GestorDeAdvertenciasITACA gestor = new GestorDeAdvertenciasITACA(detalles);

        gestor.addAdvertenciaTarea("T1", "Sin ocupación", "La tarea no tiene ocupación", null);
        gestor.addAdvertenciaAula("A1", "Aula repetida", "Se usa dos veces", 2);
        gestor.addAdvertenciaTarea("T2", "Sin ocupación", "La tarea no tiene ocupación", null);
        gestor.addAdvertenciaTarea("T1", "Sin grupo", "La tarea no tiene grupo", "1A");
        // These two IdTramo are built from the same pair of strings and must end up as one element
        // holding both warnings.
        gestor.addAdvertenciaTramo(new IdTramo("M1", "L1"), "Tramo vacío", "", null);
        gestor.addAdvertenciaTramo(new IdTramo("M1", "L1"), "Tramo solapado", "", null);
        // The element name joins the group and the content with a hyphen, which gives 1A-MAT.
        gestor.addAdvertenciaGrupoContenidoSimultaneo("1A", "MAT", "Simultáneo", "", null);

        List<Opcion<?>> categorias = detalles.getAdvertencias();
        // Aulas comes second because A1 arrived before any tramo warning; the order follows first
        // arrival, not the kind of warning.
        assertEquals(List.of("Tareas", "Aulas", "Tramos", "Grupo-Contenido simultaneo"),
                categorias.stream().map(Opcion::getNombre).toList());

        List<Opcion<List<Opcion<?>>>> tareas = elementos(categorias.get(0));
        assertEquals(List.of("T1", "T2"), tareas.stream().map(Opcion::getNombre).toList());
        // The tooltip embeds the element name, here T1.
        assertEquals("Son las advertencias relacionadas con la tarea T1", tareas.get(0).getTooltip());
        assertEquals(List.of("Sin ocupación", "Sin grupo"),
                tareas.get(0).getValor().stream().map(Opcion::getNombre).toList());

        List<Opcion<List<Opcion<?>>>> tramos = elementos(categorias.get(2));
        assertEquals(1, tramos.size());
        assertEquals(2, tramos.get(0).getValor().size());
        assertEquals("1A-MAT", elementos(categorias.get(3)).get(0).getNombre());
    }

}
