/*
 * Feeds the guard-duty data into the generic teaching-assignment page it extends. It fixes the
 * title, description and HTML messages, and reads the guardias from the inherited datosGHC. Each
 * guardia is identified by its nombre and takes its task from getTipoDeTarea. Its members are
 * gathered from the names of its nested Integrante entries. The list getter relies on
 * tieneListadoDeElementos having confirmed that the guardias container exists.
 */
package com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas;

import JalneLix.GuardiaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnsenanzaDeGuardias  extends AsignadorDeEnsenanzaAOcupaciones<GuardiaType> {

	private static final long serialVersionUID = 20230904L;
	private static final String STR_TITULO = "Enseñanzas de las guardias";
	private static final String STR_DESCRIPCION = "En esta página puedes seleccionar las enseñanzas que tendrán las guardias al exportarse.";
	/**
	 * These message constants have no private modifier, so other classes in this package can read
	 * them directly.
	 */
	static final String STR_MENSAJE_SIN_ENSENANZAS =
			"""
			<html><p><b>No se habían definido enseñanzas de ITACA</b>. Son necesarías para una correcta exportación de las Guaridas, se recomienda que exporte un nuevo archivo de ITACA con las enseñanzas.</p><br>\
			<p>Si continua sin enseñanzas se intentará usar la enseñanza de algún profesor que pertenezca a la guardia pero es posible que no se pueda exportar alguna guardia.</p></html>\
			""";
	static final String STR_MENSAJE_CON_ENSENANZAS =
			"""
			<html><p>Seleccione la enseñanza que tendrá cada guardia al realizar la exportación.</p><br>\
			<p>Por defecto se habrá seleccionado la enseñanza de alguno de los profesores pertenecientes a la misma, pero puede cambiarla a la que más se ajuste.</p></html>\
			""";
	static final String STR_MENSAJE_SIN_GUARDIAS =
			"""
			<html><p>El horario que se va a exportar no define guardias, con lo que este paso no es necesario y puede continuar pulsando en 'Siguiente'.</p></html>\
			""";

	public EnsenanzaDeGuardias() {
		super(STR_TITULO, STR_DESCRIPCION);
	}

	@Override
	protected String getMensajeSinOcupaciones() {
		return STR_MENSAJE_SIN_GUARDIAS;
	}

	@Override
	protected String getMensajeConEnsenanzasYOcupaciones() {
		return STR_MENSAJE_CON_ENSENANZAS;
	}

	@Override
	protected String getMensajeSinEnsenanzas() {
		return STR_MENSAJE_SIN_ENSENANZAS;
	}

	@Override
	protected String getIdElemento(GuardiaType guardia) {
		// The guardia's nombre serves as its identifier, so two guardias with the same name yield
		// the same id.
		return guardia.getNombre();
	}

	@Override
	protected String getTareaDeElemento(GuardiaType guardia) {
		return guardia.getTipoDeTarea();
	}

	/**
	 * Calls getGuardias() without a null check; it needs the container that
	 * tieneListadoDeElementos confirmed exists.
	 */
	@Override
	protected List<GuardiaType> obtenListadoElementos() {
		return datosGHC.getGuardias().getGuardia();
	}

	/**
	 * True only for a present, non-empty guardia list; a missing container or zero guardias gives
	 * false.
	 */
	@Override
	protected boolean tieneListadoDeElementos() {
		if (datosGHC.getGuardias() != null &&
				!datosGHC.getGuardias().getGuardia().isEmpty())
			return true;
		return false;
	}

	/**
	 * Copies each integrante's name into a new ArrayList in source order. For example, integrantes
	 * A and B give ["A", "B"]. A null Integrantes container yields an immutable empty list, so
	 * this method never returns null itself.
	 */
	@Override
	protected List<String> getIntegrantes(GuardiaType elemento) {
		if (elemento.getIntegrantes() == null) {
			return Collections.emptyList();
		}
		List<String> integrantes = new ArrayList<>();
		for (GuardiaType.Integrantes.Integrante integrante : elemento.getIntegrantes().getIntegrante()) {
			integrantes.add(integrante.getNombre());
		}
		return integrantes;
	}

	/**
	 * The three configuration ids share the CONF_ENSENANZA_DE_GUARDIAS prefix, so they never
	 * collide with the keys of the other two pages.
	 */
	@Override
	protected String getIdConfEnsenanzaDeElementos() {
		return "CONF_ENSENANZA_DE_GUARDIAS";
	}

	@Override
	protected String getIdConfEnsenanzaGeneral() {
		return "CONF_ENSENANZA_DE_GUARDIAS_ENSENANZA_GENERAL";
	}
	@Override
	protected String getIdConfOcupacionGeneral() {
		return "CONF_ENSENANZA_DE_GUARDIAS_OCUPACION_GENERAL";
	}
}
