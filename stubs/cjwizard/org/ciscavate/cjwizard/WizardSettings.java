/*
 * Sustituto de la biblioteca CJWizard, que ningún repositorio sirve: solo lo que usa el proyecto.
 */
package org.ciscavate.cjwizard;

import java.util.Map;

/**
 * Valores que las páginas del asistente leen y escriben, por su clave.
 */
public interface WizardSettings extends Map<String, Object> {
}
