package com.prirerel.ghc_importar_exportar;

import com.prirerel.ghc_importar_exportar.controladores.ControladorPrincipal;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXB;

import org.ciscavate.cjwizard.StackWizardSettings;
import org.ciscavate.cjwizard.WizardSettings;

/**
 * Datos comunes de las pruebas: los archivos de ejemplo leídos como los lee el programa.
 */
public class DatosDePrueba {

    /**
     * @return ajustes con la configuración que ControladorPrincipal hace de los archivos de ejemplo
     */
    public static WizardSettings ajustesDeEjemplo() {
        WizardSettings settings = new StackWizardSettings();
        settings.putAll(new ControladorPrincipal(new File("ejemplos/horario.xml"), new File("ejemplos/centro.xml"))
                .getConfiguracion());
        return settings;
    }

    public static <T> T lee(String xml, Class<T> tipo) {
        return JAXB.unmarshal(new StringReader(xml), tipo);
    }

    /**
     * @return los componentes de un tipo que contiene el contenedor, a cualquier profundidad
     */
    public static <T> List<T> componentes(Container contenedor, Class<T> tipo) {
        List<T> encontrados = new ArrayList<>();
        for (Component c : contenedor.getComponents()) {
            if (tipo.isInstance(c)) {
                encontrados.add(tipo.cast(c));
            }
            if (c instanceof Container) {
                encontrados.addAll(componentes((Container) c, tipo));
            }
        }
        return encontrados;
    }

}
