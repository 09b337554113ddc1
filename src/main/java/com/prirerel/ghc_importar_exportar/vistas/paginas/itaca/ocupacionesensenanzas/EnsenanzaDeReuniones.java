/*
 * Feeds the meeting data into the generic teaching-assignment page it extends. It fixes the title,
 * description and HTML messages, and reads the reuniones from the inherited datosGHC. Each reunión
 * is identified by its nombre and takes its task from getTipoDeTarea. Its members are already
 * stored as plain strings. Fetching the list relies on tieneListadoDeElementos having confirmed
 * that the reuniones container is present.
 */
package com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas;

import JalneLix.ReunionesType;

import java.util.Collections;
import java.util.List;

public class EnsenanzaDeReuniones extends AsignadorDeEnsenanzaAOcupaciones<ReunionesType> {

	private static final long serialVersionUID = 20230904L;
	private static final String STR_TITULO = "Enseñanzas de las reuniones";
	private static final String STR_DESCRIPCION = "En esta página puedes seleccionar las enseñanzas que tendrán las reuniones al exportarse.";
	private static final String STR_MENSAJE_SIN_ENSENANZAS =
			"""
			<html><p><b>No se habían definido enseñanzas de ITACA</b>. Son necesarías para una correcta exportación de las Reuniones, se recomienda que exporte un nuevo archivo de ITACA con las enseñanzas.</p><br>\
			<p>Si continua sin enseñanzas se intentará usar la enseñanza de algún profesor que pertenezca a la reunión pero es posible que no se pueda exportar alguna.</p></html>\
			""";
	private static final String STR_MENSAJE_CON_ENSENANZAS =
			"""
			<html><p>Seleccione la enseñanza que tendrá cada reunión al realizar la exportación.</p><br>\
			<p>Por defecto se habrá seleccionado la enseñanza de alguno de los profesores pertenecientes a la misma, pero puede cambiarla a la que más se ajuste.</p></html>\
			""";
	private static final String STR_MENSAJE_SIN_REUNIONES =
			"""
			<html><p>El horario que se va a exportar no define reuniones, con lo que este paso no es necesario y puede continuar pulsando en 'Siguiente'.</p></html>\
			""";
	public EnsenanzaDeReuniones() {
		super(STR_TITULO, STR_DESCRIPCION);
	}

	/**
	 * The three configuration ids share the CONF_ENSENANZA_DE_REUNIONES prefix, which separates
	 * them from the guardias and complementarias keys.
	 */
	@Override
	protected String getIdConfEnsenanzaDeElementos() {
		return "CONF_ENSENANZA_DE_REUNIONES";
	}

	@Override
	protected String getIdConfEnsenanzaGeneral() {
		return "CONF_ENSENANZA_DE_REUNIONES_ENSENANZA_GENERAL";
	}

	@Override
	protected String getIdConfOcupacionGeneral() {
		return "CONF_ENSENANZA_DE_REUNIONES_OCUPACION_GENERAL";
	}

	/**
	 * The reunión's nombre acts as its id, so reuniones with equal names cannot be told apart
	 * through this value.
	 */
	@Override
	protected String getIdElemento(ReunionesType elemento) {
		return elemento.getNombre();
	}

	/**
	 * Unlike guardias, the integrantes are already strings, so the list from getIntegrante() is
	 * returned as is, without copying. A missing Integrantes element gives an immutable empty list
	 * instead.
	 */
	@Override
	protected List<String> getIntegrantes(ReunionesType elemento) {
		if (elemento.getIntegrantes() == null) {
			return Collections.emptyList();
		}
		return elemento.getIntegrantes().getIntegrante();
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
	protected String getMensajeSinOcupaciones() {
		return STR_MENSAJE_SIN_REUNIONES;
	}

	@Override
	protected String getTareaDeElemento(ReunionesType elemento) {
		return elemento.getTipoDeTarea();
	}

	/**
	 * Calls getReuniones() with no null check, so it depends on tieneListadoDeElementos having
	 * seen a non-null container.
	 */
	@Override
	protected List<ReunionesType> obtenListadoElementos() {
		return datosGHC.getReuniones().getReunion();
	}

	/**
	 * True only when the reuniones container exists and holds at least one reunión; otherwise the
	 * superclass gets false.
	 */
	@Override
	protected boolean tieneListadoDeElementos() {
		if (datosGHC.getReuniones() != null &&
			!datosGHC.getReuniones().getReunion().isEmpty())
			return true;
		return false;
	}

}
