package com.prirerel.ghc_importar_exportar.controladores;

import JalneLix.DatosGHCType;

import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.DatosCentroType;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.OcupacionType;
import com.prirerel.ghc_importar_exportar.vistas.VentanaPrincipal;

import java.io.File;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.SwingUtilities;
import javax.xml.bind.JAXB;

import org.ciscavate.cjwizard.WizardListener;
import org.ciscavate.cjwizard.WizardPage;
import org.ciscavate.cjwizard.WizardSettings;

/**
 * Arranca el asistente con un archivo de horario de GHC y uno de datos del centro de ITACA, y
 * entrega lo elegido al terminar.
 */
public class ControladorPrincipal implements WizardListener {

    private final Map<String, Object> configuracion = new HashMap<>();

    /**
     * Lee los dos archivos y los deja en la configuración.
     *
     * @param horario Archivo de horario de GHC
     * @param centro  Archivo de datos del centro de ITACA
     */
    public ControladorPrincipal(final File horario, final File centro) {
        this.configuracion.put("CONF_DATOS_GHC", JAXB.unmarshal(horario, DatosGHCType.class)); //$NON-NLS-1$
        this.configuracion.put("CONF_DATOS_ITACA", JAXB.unmarshal(centro, DatosCentroType.class)); //$NON-NLS-1$
        // Sin página de sincronización: las páginas usan la clave de exportación de cada elemento.
        this.configuracion.put("CONF_SINC_TAREAS", new HashMap<String, String>()); //$NON-NLS-1$
        this.configuracion.put("CONF_SINC_PROFESORES", new HashMap<String, String>()); //$NON-NLS-1$
    }

    /**
     * @return la configuración que reciben las páginas del asistente
     */
    public Map<String, Object> getConfiguracion() {
        return this.configuracion;
    }

    public static void main(final String[] args) {
        if (args.length != 2) {
            System.err.println("Uso: java -jar ghc-importar-exportar.jar HORARIO.xml CENTRO.xml"); //$NON-NLS-1$
            System.exit(1);
        }
        ControladorPrincipal cp = new ControladorPrincipal(new File(args[0]), new File(args[1]));
        SwingUtilities.invokeLater(() -> {
            VentanaPrincipal ventana = new VentanaPrincipal(cp);
            ventana.setLocationRelativeTo(null);
            ventana.setVisible(true);
        });
    }

    @Override
    public void onPageChanged(final WizardPage newPage, final List<WizardPage> path) {
    }

    @Override
    public void onFinished(final List<WizardPage> path, final WizardSettings settings) {
        escribeOpciones(settings, System.out);
        System.exit(0);
    }

    @Override
    public void onCanceled(final List<WizardPage> path, final WizardSettings settings) {
        System.exit(0);
    }

    /**
     * Escribe una línea CLAVE = valor por cada elección guardada en los ajustes: las ocupaciones de
     * las tareas por su código y las enseñanzas y ocupaciones de guardias, reuniones y
     * complementarias.
     */
    static void escribeOpciones(final Map<String, Object> settings, final PrintStream salida) {
        for (String clave : new TreeSet<>(settings.keySet())) {
            Object valor = settings.get(clave);
            if (clave.startsWith("CONF_TAREA_")) { //$NON-NLS-1$
                valor = ((OcupacionType) valor).getCodigo();
            } else if (!clave.startsWith("CONF_ENSENANZA_DE_")) { //$NON-NLS-1$
                continue;
            }
            salida.println(clave + " = " + valor); //$NON-NLS-1$
        }
    }

}
