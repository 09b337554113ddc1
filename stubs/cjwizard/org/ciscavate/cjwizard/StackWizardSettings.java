/*
 * Sustituto de la biblioteca CJWizard, que ningún repositorio sirve: solo lo que usa el proyecto.
 */
package org.ciscavate.cjwizard;

import java.util.HashMap;

/**
 * Ajustes del asistente guardados en un mapa.
 */
public class StackWizardSettings extends HashMap<String, Object> implements WizardSettings {

    private static final long serialVersionUID = 20261218L;

}
