package com.prirerel.ghc_importar_exportar.modelo.personalizados.tiposITACA.excepciones;

/**
 * NoSeConocenEnsenanzasParaOcupacion
 */
public class NoSeConocenEnsenanzasParaOcupacion extends Exception {

}
