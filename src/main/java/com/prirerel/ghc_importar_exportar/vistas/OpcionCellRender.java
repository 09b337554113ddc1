/*
 * Shows each tree node as a bold HTML label when its user object is an Opcion, and as plain
 * toString text otherwise. The format depends on the option's value: a list value shows only the
 * name and a colon, a null value shows the name and a full stop, and any other value is printed
 * after the colon. The option's tooltip goes on the same component, which is returned for every
 * cell.
 */
package com.prirerel.ghc_importar_exportar.vistas;

import com.prirerel.ghc_importar_exportar.modelo.opciones.Opcion;

import java.awt.Component;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * OpcionCellRender
 */
public class OpcionCellRender extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = 20141017L;

    @Override
    public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean sel, final boolean expanded,
                                                  final boolean leaf, final int row, final boolean hasFocus) {
        // The superclass call sets the selection colours and the leaf or folder icon first, so
        // only the text and tooltip need replacing afterwards.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        Object obj = ((DefaultMutableTreeNode) value).getUserObject();
        if (obj instanceof Opcion) {
            Opcion<?> opc = (Opcion<?>) obj;
            // A list value is not printed inline, so the label is just the name and a colon.
            if (opc.getValor() instanceof List) {
                this.setText(String.format("<html><b>%s:</b></html>", opc.getNombre())); //$NON-NLS-1$
            } else if (opc.getValor() == null) {
                this.setText(String.format("<html><b>%s.</b></html>", opc.getNombre())); //$NON-NLS-1$
            } else {
                // The value is printed through %s. For example, name "Curso" with value 2015 gives
                // "<html><b>Curso:</b> 2015</html>".
                this.setText(String.format("<html><b>%s:</b> %s</html>", opc.getNombre(), opc.getValor())); //$NON-NLS-1$
            }
            this.setToolTipText(opc.getTooltip());
        } else {
            this.setText(obj.toString());
        }
        // The same renderer instance is returned for every row, so each call must set the text
        // again.
        return this;
    }

}
