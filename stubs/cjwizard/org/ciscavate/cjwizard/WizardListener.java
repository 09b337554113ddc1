/*
 * Sustituto de la biblioteca CJWizard, que ningún repositorio sirve: solo lo que usa el proyecto.
 */
package org.ciscavate.cjwizard;

import java.util.List;

/**
 * Recibe los eventos del asistente.
 */
public interface WizardListener {

    void onPageChanged(WizardPage newPage, List<WizardPage> path);

    void onFinished(List<WizardPage> path, WizardSettings settings);

    void onCanceled(List<WizardPage> path, WizardSettings settings);

}
