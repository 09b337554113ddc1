/*
 * Wizard page that maps three default GHC tasks (lectivas, guardias and reuniones) to ITACA
 * occupations. Whenever the page is rendered, it reads the DatosCentroType stored under
 * CONF_DATOS_ITACA in the wizard settings. It then fills the three combo boxes with that
 * occupation list and preselects each one by its Spanish name. If the data has no occupations, it
 * shows an error and blocks the Next button.
 */
package com.prirerel.ghc_importar_exportar.vistas.paginas.itaca;

import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.DatosCentroType;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.OcupacionType;
import com.prirerel.ghc_importar_exportar.vistas.paginas.Formatos;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

import org.ciscavate.cjwizard.WizardPage;
import org.ciscavate.cjwizard.WizardSettings;

/**
 * PaginaTareas
 */
public class PaginaTareas extends WizardPage {

    private static final long serialVersionUID = 20150226L;

    /**
     * Hidden until setMensaje gives it text, which happens only when the ITACA data has no
     * occupations.
     */
    private JLabel mensaje;
    private JComboBox<OcupacionType> tareaL;
    private JComboBox<OcupacionType> tareaG;
    private JComboBox<OcupacionType> tareaR;
    /**
     * The data last loaded into the combo boxes. rendering compares it with the settings so that
     * revisiting the page with the same data keeps the user's choices.
     */
    private DatosCentroType datosItaca = null;

    /**
     * Crea la página de selección de las ocupaciones de ITACA para las tareas de GHC.
     */
    public PaginaTareas() {
        // The title and description shown by the wizard's page template.
        super("Selección de las ocupaciones de ITACA", //$NON-NLS-1$
                "Permite seleccionar que ocupaciones de ITACA corresponden a las tareas de GHC"); //$NON-NLS-1$

        JLabel lblSeleccioneLasOcupaciones = new JLabel("<html><p>" //$NON-NLS-1$
                + "Seleccione las ocupaciones de ITACA que corresponden a cada tarea por defecto de GHC." //$NON-NLS-1$
                + "</p></html>"); //$NON-NLS-1$
        lblSeleccioneLasOcupaciones.setFont(Formatos.FUENTE_NORMAL);
        this.mensaje = new JLabel();
        this.mensaje.setVisible(false);
        this.mensaje.setFont(Formatos.FUENTE_NORMAL);
        JLabel lblTareaL = new JLabel("Tarea de lectivas"); //$NON-NLS-1$
        // One renderer instance is shared by all three combo boxes.
        VisualizadorOcupacion visualizadorOcupaciones = new VisualizadorOcupacion();
        this.tareaL = new JComboBox<>();
        // The combo names (CONF_TAREA_LECTIVA, CONF_TAREA_GUARDIA, CONF_TAREA_REUNION) identify
        // each selection in the same CONF_ style as the settings key read in rendering.
        this.tareaL.setName("CONF_TAREA_LECTIVA"); //$NON-NLS-1$
        this.tareaL.setRenderer(visualizadorOcupaciones);

        JLabel lblTareaG = new JLabel("Tarea de guardias"); //$NON-NLS-1$
        this.tareaG = new JComboBox<>();
        this.tareaG.setName("CONF_TAREA_GUARDIA"); //$NON-NLS-1$
        this.tareaG.setRenderer(visualizadorOcupaciones);
        JLabel lblTareaR = new JLabel("Tarea de reuniones"); //$NON-NLS-1$
        this.tareaR = new JComboBox<>();
        this.tareaR.setName("CONF_TAREA_REUNION"); //$NON-NLS-1$
        this.tareaR.setRenderer(visualizadorOcupaciones);

        // Labels sit in one column and the combo boxes in a second column that grows with the
        // page. The combo boxes have a minimum width of 0 and a preferred width of 275.
        GroupLayout gl = new GroupLayout(this);
        gl.setHorizontalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                gl.createSequentialGroup().addContainerGap().addGroup(
                        gl.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(lblSeleccioneLasOcupaciones, GroupLayout.DEFAULT_SIZE, 426,
                                        Short.MAX_VALUE)
                        .addComponent(this.mensaje, GroupLayout.DEFAULT_SIZE, 426, Short.MAX_VALUE)
                        .addGroup(gl.createSequentialGroup().addGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(lblTareaR).addComponent(lblTareaG).addComponent(lblTareaL))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(gl
                                .createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(this.tareaL, 0, 275, Short.MAX_VALUE)
                        .addComponent(this.tareaG, 0, 275, Short.MAX_VALUE)
                        .addComponent(this.tareaR, 0, 275, Short.MAX_VALUE)))).addContainerGap()));
        // Rows run top to bottom: intro text, message, then one baseline-aligned label and combo
        // pair per task. A trailing gap of at least 126 keeps the rows toward the top.
        gl.setVerticalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(gl.createSequentialGroup()
                .addContainerGap().addComponent(lblSeleccioneLasOcupaciones).addGap(18).addComponent(this.mensaje)
                .addGap(18).addGroup(
                        gl.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblTareaL).addComponent(
                                this.tareaL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblTareaG)
                        .addComponent(this.tareaG, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblTareaR)
                        .addComponent(this.tareaR, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)).addContainerGap(126, Short.MAX_VALUE)));
        this.setLayout(gl);
    }

    /* Actualiza la página. */
    @Override
    public void rendering(final List<WizardPage> path, final WizardSettings settings) {
        super.rendering(path, settings);
        // The combo boxes are rebuilt only on the first render or when the settings hold data that
        // is not equal to the last data loaded. Otherwise the user's selections are kept.
        if (this.datosItaca == null
                || !this.datosItaca.equals(settings.get("CONF_DATOS_ITACA"))) { //$NON-NLS-1$
            this.datosItaca = (DatosCentroType) settings.get("CONF_DATOS_ITACA"); //$NON-NLS-1$
            // A missing occupations element, a null list or an empty list are all treated alike:
            // error text is shown and Next is disabled, so the user must go back and choose
            // another file.
            if (this.datosItaca.getOcupaciones() == null || this.datosItaca.getOcupaciones().getOcupacion() == null
                    || this.datosItaca.getOcupaciones().getOcupacion().isEmpty()) {
                this.setMensaje(
                        "<html><p><font color=red><b>¡Error!</b> " //$NON-NLS-1$
                                + "El archivo de ITACA seleccionado no contenía ocupaciones. "
                                + "Seleccione un archivo de ITACA en el que haya exportado las Ocupaciones.</font></p></html>"); //$NON-NLS-1$
                this.setNextEnabled(false);
                // Returning here leaves the combo boxes unchanged. datosItaca is already updated,
                // so a later render with the same data skips this block.
                return;
            }
            // Each combo box gets its own DefaultComboBoxModel, so the three selections are
            // independent. Each model starts with the first occupation selected.
            Vector<OcupacionType> v = new Vector<>(this.datosItaca.getOcupaciones().getOcupacion());
            this.tareaL.setModel(new DefaultComboBoxModel<>(v));
            this.tareaG.setModel(new DefaultComboBoxModel<>(v));
            this.tareaR.setModel(new DefaultComboBoxModel<>(v));
            OcupacionType o;
            // Preselection falls back to that first occupation when no name matches. For example,
            // if there is no "Guardia" occupation, tareaG stays on element 0.
            o = this.buscaOcupacionPorNombre(v, "Lectivas autorizadas"); //$NON-NLS-1$
            if (o != null) {
                this.tareaL.setSelectedItem(o);
            }
            o = this.buscaOcupacionPorNombre(v, "Guardia"); //$NON-NLS-1$
            if (o != null) {
                this.tareaG.setSelectedItem(o);
            }
            o = this.buscaOcupacionPorNombre(v, "Reunión departamento didáctico"); //$NON-NLS-1$
            if (o != null) {
                this.tareaR.setSelectedItem(o);
            }
        }
    }

    /**
     * @param mensaje
     */
    private void setMensaje(final String mensaje) {
        this.mensaje.setText(mensaje);
        // null hides the label, and any other text shows it.
        this.mensaje.setVisible(mensaje != null);
    }

    /**
     * Busca una ocupacion que tenga el nombre que se indica.
     * 
     * @param lista
     *                a manejar
     * @param nombre
     *                a buscar
     * @return la ocupacion que tiene ese nombre o null si no la encuentra
     */
    private OcupacionType buscaOcupacionPorNombre(final List<OcupacionType> lista, final String nombre) {
        // Linear search that returns the first occupation whose getNombreCas equals the name,
        // ignoring case, or null when none matches, including an empty list. For example,
        // "guardia" matches "Guardia" but not "Guardia de recreo", because the whole name is
        // compared.
        Iterator<OcupacionType> iter = lista.iterator();
        OcupacionType o;
        do {
            if (!iter.hasNext()) {
                return null;
            }
            o = iter.next();
        } while (!o.getNombreCas().equalsIgnoreCase(nombre));
        return o;
    }
}
