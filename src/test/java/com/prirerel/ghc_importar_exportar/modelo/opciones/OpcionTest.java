/*
 * Tests how Opcion values become Swing tree nodes and how OpcionCellRender labels them, covering
 * lists, maps, plain leaf values and nested options.
 */
package com.prirerel.ghc_importar_exportar.modelo.opciones;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.prirerel.ghc_importar_exportar.vistas.OpcionCellRender;

import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

class OpcionTest {

    /**
     * Renders the node unselected, collapsed and without focus in a fresh JTree, passing the
     * node's own leaf state. It returns the label so the test can inspect its text and tooltip.
     */
    private static JLabel pinta(DefaultMutableTreeNode nodo) {
        return (JLabel) new OpcionCellRender().getTreeCellRendererComponent(new JTree(), nodo, false, false,
                nodo.isLeaf(), 0, false);
    }

    @Test
    void elArbolDeUnaOpcionSePintaConSusTresFormas() {
        // lista2Opcion makes one child option per element. The tooltip pattern receives the
        // element title and the value, so the second child reads "Grupo número 2".
        Opcion<List<Opcion<Integer>>> grupos = Opcion.lista2Opcion(List.of(1, 2), "Grupos", "Los grupos", "Grupo",
                "%s número %s");
        DefaultMutableTreeNode raiz = grupos.toTreeNode();
        assertEquals(2, raiz.getChildCount());

        JLabel etiqueta = pinta(raiz);
        assertEquals("<html><b>Grupos:</b></html>", etiqueta.getText());
        assertEquals("Los grupos", etiqueta.getToolTipText());
        etiqueta = pinta((DefaultMutableTreeNode) raiz.getChildAt(1));
        assertEquals("<html><b>Grupo:</b> 2</html>", etiqueta.getText());
        assertEquals("Grupo número 2", etiqueta.getToolTipText());
        // An option with a null value renders its title with a trailing period instead of a colon.
        assertEquals("<html><b>Vacía.</b></html>", pinta(new Opcion<>("Vacía", "", null).toTreeNode()).getText());
    }

    @Test
    void unMapaDaUnaOpcionPorEntradaYLosValoresQueNoSonOpcionSonHojas() {
        // mapa2Opcion gives one child per map entry, formatting the tooltip from the key and the
        // value.
        Opcion<List<Opcion<String>>> aulas = Opcion.mapa2Opcion(Map.of("A1", "Aula 1"), "Aulas", "", "%s es %s");
        assertEquals("A1 es Aula 1", aulas.getValor().get(0).getTooltip());

        // List elements that are not Opcion become leaf nodes shown as plain text, without HTML.
        DefaultMutableTreeNode raiz = new Opcion<>("Profesores", "", List.of("ANA", "LUIS")).toTreeNode();
        DefaultMutableTreeNode hoja = (DefaultMutableTreeNode) raiz.getChildAt(1);
        assertEquals("LUIS", pinta(hoja).getText());
        // A nested option's node text wraps the child's complete HTML inside the parent's.
        assertEquals("<html><b>Anidada:</b> <html><b>Hija:</b> 1</html></html>",
                new Opcion<>("Anidada", "", new Opcion<>("Hija", "", 1)).toTreeNode().toString());
    }

}
