/*
 * Action for a combo box of enseñanzas that shows or hides a warning label for the currently
 * stored occupation. On each event it asks GestorEnsenanzaOcupacion whether the occupation belongs
 * to the selected enseñanza. The label gets the error icon when the relation is invalid and the
 * warning icon when the enseñanza is unknown, and it is hidden otherwise. setOcupacion can change
 * the occupation between events, and the event source must be a JComboBox of EnsenanzaType.
 */
package com.prirerel.ghc_importar_exportar.vistas.paginas.itaca;

import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.EnsenanzaType;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.GestorEnsenanzaOcupacion;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.excepciones.EnsenanzaDesconocida;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * MostrarIconoAlertaEnsenanza
 */
public class MostrarIconoAlertaEnsenanza extends AbstractAction {

    private static final long serialVersionUID = -8179371441302458897L;

    /**
     * A single label is reused for both alerts, so its icon, tooltip and visibility are rewritten
     * on every event.
     */
    private JLabel iconosEnsenanza;
    private String ocupacion;
    private Icon iconoWarning;
    private Icon iconoError;

    /**
     * @param iconosEnsenanza
     * @param ocupacion
     * @param iconoWarning
     * @param iconoError
     */
    public MostrarIconoAlertaEnsenanza(final JLabel iconosEnsenanza, final String ocupacion, final Icon iconoWarning,
                                       final Icon iconoError) {
        this.iconosEnsenanza = iconosEnsenanza;
        this.ocupacion = ocupacion;
        this.iconoWarning = iconoWarning;
        this.iconoError = iconoError;
    }

    /**
     * @param ocupacion
     *                      the ocupacion to set
     */
    public void setOcupacion(final String ocupacion) {
        this.ocupacion = ocupacion;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // With no occupation there is nothing to check, so the label is hidden.
        if (this.ocupacion == null) {
            this.iconosEnsenanza.setVisible(false);
            return;
        }
        // The cast requires that this action is registered only on an EnsenanzaType combo box.
        @SuppressWarnings("unchecked") JComboBox<EnsenanzaType> cbEnsenanza = (JComboBox<EnsenanzaType>) e.getSource();
        EnsenanzaType ensenanza = (EnsenanzaType) cbEnsenanza.getSelectedItem();
        // No selection, or a selection without a code, hides the label.
        if (ensenanza == null || ensenanza.getEnsenanza() == null) {
            this.iconosEnsenanza.setVisible(false);
            return;
        }
        Icon icono = null;
        String tooltip = null;
        try {
            // A valid relation leaves icono null, which hides the label below.
            if (!GestorEnsenanzaOcupacion.esRelacionValida(this.ocupacion, ensenanza.getEnsenanza())) {
                icono = this.iconoError;
                tooltip = "La ocupación del elemento no pertenece a la enseñanza elegida"; //$NON-NLS-1$
            }
        } catch (EnsenanzaDesconocida error) {
            // An unknown enseñanza gets only a warning, because validity cannot be decided.
            icono = this.iconoWarning;
            tooltip = "No tenemos información de la enseñanza elegida, podría fallar el traspaso. Por favor pongase en contacto con Acme Horarios."; //$NON-NLS-1$
        }
        if (icono != null) {
            this.iconosEnsenanza.setIcon(icono);
            this.iconosEnsenanza.setVisible(true);
            this.iconosEnsenanza.setToolTipText(tooltip);
        } else {
            this.iconosEnsenanza.setVisible(false);
        }
    }

}
