/*
 * Sustituto de la biblioteca CJWizard, que ningún repositorio sirve: solo lo que usa el proyecto.
 */
package org.ciscavate.cjwizard;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Una página del asistente, con su título, su descripción y los botones que permite.
 */
public class WizardPage extends JPanel {

    private static final long serialVersionUID = 20261218L;

    private final String title;
    private final String description;
    private boolean nextEnabled = true;
    private boolean finishEnabled = false;

    public WizardPage(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Se llama cada vez que la página se muestra.
     */
    public void rendering(List<WizardPage> path, WizardSettings settings) {
    }

    /**
     * Guarda el elemento elegido de cada JComboBox con nombre de la página, bajo ese nombre.
     */
    public void updateSettings(WizardSettings settings) {
        guardaComboBoxes(this, settings);
    }

    private static void guardaComboBoxes(Container contenedor, WizardSettings settings) {
        for (Component componente : contenedor.getComponents()) {
            if (componente instanceof JComboBox && componente.getName() != null) {
                settings.put(componente.getName(), ((JComboBox<?>) componente).getSelectedItem());
            } else if (componente instanceof Container) {
                guardaComboBoxes((Container) componente, settings);
            }
        }
    }

    public boolean isNextEnabled() {
        return nextEnabled;
    }

    public void setNextEnabled(boolean nextEnabled) {
        this.nextEnabled = nextEnabled;
    }

    public boolean isFinishEnabled() {
        return finishEnabled;
    }

    public void setFinishEnabled(boolean finishEnabled) {
        this.finishEnabled = finishEnabled;
    }

}
