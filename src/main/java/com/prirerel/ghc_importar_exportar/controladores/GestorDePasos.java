package com.prirerel.ghc_importar_exportar.controladores;

import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.PaginaTareas;
import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas.EnsenanzaDeComplementarias;
import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas.EnsenanzaDeGuardias;
import com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas.EnsenanzaDeReuniones;

import java.util.List;
import java.util.Map;

import org.ciscavate.cjwizard.PageFactory;
import org.ciscavate.cjwizard.WizardPage;
import org.ciscavate.cjwizard.WizardSettings;

/**
 * Entrega al asistente sus páginas, en orden. Cada página se crea una sola vez, de modo que al
 * volver atrás conserva lo elegido.
 */
public class GestorDePasos implements PageFactory {

    private final Map<String, Object> configuracion;
    private final WizardPage[] paginas;

    /**
     * @param configuracion Datos que las páginas leen de los ajustes del asistente
     */
    public GestorDePasos(final Map<String, Object> configuracion) {
        this.configuracion = configuracion;
        this.paginas = new WizardPage[] { new PaginaTareas(), new EnsenanzaDeGuardias(), new EnsenanzaDeReuniones(),
                new EnsenanzaDeComplementarias() };
        WizardPage ultima = this.paginas[this.paginas.length - 1];
        ultima.setNextEnabled(false);
        ultima.setFinishEnabled(true);
    }

    @Override
    public WizardPage createPage(final List<WizardPage> path, final WizardSettings settings) {
        // La primera página recibe la configuración en los ajustes.
        if (path.isEmpty()) {
            settings.putAll(this.configuracion);
        }
        return this.paginas[path.size()];
    }

}
