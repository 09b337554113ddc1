/*
 * Builds the main JFrame around a cjwizard WizardContainer. Its pages come from a GestorDePasos
 * built with the controller's configuration, and the controller is registered as the wizard's
 * listener. Callers only see visibility and positioning, which delegate to the frame created in
 * the constructor.
 */
package com.prirerel.ghc_importar_exportar.vistas;

import com.prirerel.ghc_importar_exportar.controladores.ControladorPrincipal;
import com.prirerel.ghc_importar_exportar.controladores.GestorDePasos;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.ciscavate.cjwizard.PageFactory;
import org.ciscavate.cjwizard.StackWizardSettings;
import org.ciscavate.cjwizard.WizardContainer;
import org.ciscavate.cjwizard.pagetemplates.TitledPageTemplate;

/**
 * VentanaPrincipal
 */
public class VentanaPrincipal {

    /**
     * Crea una nueva ventana principal.
     * 
     * @param cp
     */
    public VentanaPrincipal(final ControladorPrincipal cp) {

        // The factory supplies each wizard page, and it is built from the configuration held by
        // the controller.
        PageFactory pageFactory = new GestorDePasos(cp.getConfiguracion());

        // TitledPageTemplate wraps each page under its title and description. The
        // StackWizardSettings object is the settings store the pages read from, such as
        // PaginaTareas reading CONF_DATOS_ITACA.
        WizardContainer wizard = new WizardContainer(pageFactory, new TitledPageTemplate(), new StackWizardSettings());
        wizard.addWizardListener(cp);

        ventana = new JFrame();
        ventana.getContentPane().add(wizard);

        // pack uses the 800x600 preferred size, while the maximized extended state takes effect
        // when the frame is shown.
        ventana.setPreferredSize(new Dimension(800, 600));
        ventana.setExtendedState(Frame.MAXIMIZED_BOTH);
        ventana.setTitle(Messages.getString("VentanaPrincipal.TituloVentana")); //$NON-NLS-1$
        ventana.pack();

        // Closing the window disposes the frame instead of calling System.exit.
        ventana.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    /**
     * @param mostrar
     * @see java.awt.Window#setVisible(boolean)
     */
    public void setVisible(final boolean mostrar) {
        this.ventana.setVisible(mostrar);
    }

    /**
     * @param c
     * @see java.awt.Window#setLocationRelativeTo(java.awt.Component)
     */
    public void setLocationRelativeTo(final Component c) {
        this.ventana.setLocationRelativeTo(c);
    }

    private JFrame ventana;

}
