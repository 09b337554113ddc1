/*
 * Feeds the complementary-activity data into the generic teaching-assignment page it extends. It
 * fixes the page title, description and HTML messages, and reads the list of complementarias from
 * the inherited datosGHC. For each item it gives an id, a task and its members. Each method is an
 * override for the superclass to call, and the only state they share is datosGHC. The element list
 * can only be fetched once tieneListadoDeElementos has reported that it exists and is non-empty.
 */
package com.prirerel.ghc_importar_exportar.vistas.paginas.itaca.ocupacionesensenanzas;

import JalneLix.ComplementariasType;

import java.util.Collections;
import java.util.List;

public class EnsenanzaDeComplementarias  extends AsignadorDeEnsenanzaAOcupaciones<ComplementariasType> {

	private static final long serialVersionUID = 20230904L;
	private static final String STR_TITULO = "Enseñanzas de las complementarias";
	private static final String STR_DESCRIPCION = "En esta página puedes seleccionar las enseñanzas que tendrán las complementarias al exportarse.";
	/**
	 * Each line of these HTML text blocks ends in a backslash, which joins the lines so the string
	 * holds no newline characters; line breaks come only from the <br> tags.
	 */
	private static final String STR_MENSAJE_SIN_ENSENANZAS =
			"""
			<html><p><b>No se habían definido enseñanzas de ITACA</b>. Son necesarías para una correcta exportación de las Complementarias, se recomienda que exporte un nuevo archivo de ITACA con las enseñanzas.</p><br>\
			<p>Si continua sin enseñanzas se intentará usar la enseñanza de algún profesor que pertenezca a la reunión pero es posible que no se pueda exportar alguna.</p></html>\
			""";
	private static final String STR_MENSAJE_CON_ENSENANZAS =
			"""
			<html><p>Seleccione la enseñanza que tendrá cada complementaria al realizar la exportación.</p><br>\
			<p>Por defecto se habrá seleccionado la enseñanza de alguno de los profesores pertenecientes a la misma, pero puede cambiarla a la que más se ajuste.</p></html>\
			""";
	private static final String STR_MENSAJE_SIN_COMPLEMENTARIAS =
			"""
			<html><p>El horario que se va a exportar no define complementarias, con lo que este paso no es necesario y puede continuar pulsando en 'Siguiente'.</p></html>\
			""";

	public EnsenanzaDeComplementarias() {
		super(STR_TITULO, STR_DESCRIPCION);
	}


	@Override
	protected String getMensajeSinOcupaciones() {
		return STR_MENSAJE_SIN_COMPLEMENTARIAS;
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
	protected String getIdElemento(ComplementariasType elemento) {
		return elemento.getIdentificador();
	}

	@Override
	protected String getTareaDeElemento(ComplementariasType elemento) {
		return elemento.getTarea();
	}

	/**
	 * True only when the complementarias container exists and its list has at least one item; a
	 * null container and an empty list both give false.
	 */
	@Override
	protected boolean tieneListadoDeElementos() {
		if (datosGHC.getComplementarias() != null &&
				!datosGHC.getComplementarias().getComplementaria().isEmpty())
			return true;
		return false;
	}

	/**
	 * Calls getComplementarias() without a null check, so it relies on the container that
	 * tieneListadoDeElementos has already tested.
	 */
	@Override
	protected List<ComplementariasType> obtenListadoElementos() {
		return datosGHC.getComplementarias().getComplementaria();
	}

	/**
	 * A complementaria carries a single profesor, so the result always has exactly one entry and
	 * cannot be modified; a null profesor still gives a one-element list that holds null.
	 */
	@Override
	protected List<String> getIntegrantes(ComplementariasType elemento) {
		return Collections.singletonList(elemento.getProfesor());
	}

	/**
	 * The three configuration ids share the CONF_ENSENANZA_DE_COMPLEMENTARIAS prefix, which keeps
	 * them apart from the keys of the guardias and reuniones pages.
	 */
	@Override
	protected String getIdConfEnsenanzaDeElementos() {
		return "CONF_ENSENANZA_DE_COMPLEMENTARIAS";
	}

	@Override
	protected String getIdConfEnsenanzaGeneral() {
		return "CONF_ENSENANZA_DE_COMPLEMENTARIAS_ENSENANZA_GENERAL";
	}
	@Override
	protected String getIdConfOcupacionGeneral() {
		return "CONF_ENSENANZA_DE_COMPLEMENTARIAS_OCUPACION_GENERAL";
	}
}
