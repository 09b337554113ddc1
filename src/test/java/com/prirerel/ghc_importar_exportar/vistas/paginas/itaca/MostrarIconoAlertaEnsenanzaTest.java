/*
 * Drives MostrarIconoAlertaEnsenanza from a JComboBox filled with the sample centre's enseñanzas
 * and checks the label it controls. The enseñanza at index 0 gets the error icon, the one missing
 * from the tables gets the warning icon, and the valid one hides the label. After the occupation
 * is cleared, the label stays hidden.
 */
package com.prirerel.ghc_importar_exportar.vistas.paginas.itaca;

import static com.prirerel.ghc_importar_exportar.DatosDePrueba.ajustesDeEjemplo;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.DatosCentroType;
import com.prirerel.ghc_importar_exportar.modelo.personalizados.itaca.EnsenanzaType;

import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class MostrarIconoAlertaEnsenanzaTest {

    @Test
    void errorSiLaOcupacionNoEsDeLaEnsenanzaAvisoSiNoSeConoceYOcultoSiVale() {
        DatosCentroType centro = (DatosCentroType) ajustesDeEjemplo().get("CONF_DATOS_ITACA");
        // 3, 4, 5 y 9, que no está en las tablas.
        JComboBox<EnsenanzaType> combo = new JComboBox<>(new Vector<>(centro.getEnsenanzas().getEnsenanza()));
        JLabel icono = new JLabel();
        Icon aviso = new ImageIcon();
        Icon error = new ImageIcon();
        MostrarIconoAlertaEnsenanza accion = new MostrarIconoAlertaEnsenanza(icono, "764733792", aviso, error);
        // The combo fires its action on every setSelectedIndex, even for the item already
        // selected, so each step below updates the label.
        combo.setAction(accion);

        combo.setSelectedIndex(0);
        assertTrue(icono.isVisible());
        assertSame(error, icono.getIcon());

        // Index 3 is the enseñanza 9 that the tables do not know, which is why it gets the warning
        // icon rather than the error icon.
        combo.setSelectedIndex(3);
        assertTrue(icono.isVisible());
        assertSame(aviso, icono.getIcon());

        combo.setSelectedIndex(2);
        assertFalse(icono.isVisible());

        // Index 0 gave the error icon before; with no occupation, that same choice must now hide
        // the label.
        accion.setOcupacion(null);
        combo.setSelectedIndex(0);
        assertFalse(icono.isVisible());
    }

}
