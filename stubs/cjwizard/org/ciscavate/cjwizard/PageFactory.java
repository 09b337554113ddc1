/*
 * Sustituto de la biblioteca CJWizard, que ningún repositorio sirve: solo lo que usa el proyecto.
 */
package org.ciscavate.cjwizard;

import java.util.List;

/**
 * Entrega al asistente la página que sigue al camino recorrido.
 */
public interface PageFactory {

    WizardPage createPage(List<WizardPage> path, WizardSettings settings);

}
