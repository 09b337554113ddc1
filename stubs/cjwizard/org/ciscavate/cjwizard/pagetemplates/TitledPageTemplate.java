/*
 * Sustituto de la biblioteca CJWizard, que ningún repositorio sirve: solo lo que usa el proyecto.
 */
package org.ciscavate.cjwizard.pagetemplates;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.ciscavate.cjwizard.WizardPage;

/**
 * Muestra la página bajo su título y su descripción.
 */
public class TitledPageTemplate extends JPanel {

    private static final long serialVersionUID = 20261218L;

    private final JLabel titulo = new JLabel();
    private final JLabel descripcion = new JLabel();

    public TitledPageTemplate() {
        super(new BorderLayout());
        titulo.setFont(titulo.getFont().deriveFont(16f));
        JPanel cabecera = new JPanel(new BorderLayout());
        cabecera.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        cabecera.add(titulo, BorderLayout.NORTH);
        cabecera.add(descripcion, BorderLayout.SOUTH);
        add(cabecera, BorderLayout.NORTH);
    }

    public void setPage(WizardPage page) {
        titulo.setText(page.getTitle());
        descripcion.setText(page.getDescription());
        BorderLayout layout = (BorderLayout) getLayout();
        if (layout.getLayoutComponent(BorderLayout.CENTER) != null) {
            remove(layout.getLayoutComponent(BorderLayout.CENTER));
        }
        add(page, BorderLayout.CENTER);
    }

}
