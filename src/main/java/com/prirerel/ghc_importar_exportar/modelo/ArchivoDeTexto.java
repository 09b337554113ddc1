package com.prirerel.ghc_importar_exportar.modelo;

/**
 * Interfaz para implementar generadores de archivos de texto
 */
public interface ArchivoDeTexto
{
    /**
     * Agrega un título al archivo con el formato que le corresponda
     * 
     * @param titulo    Texto del título
     */
    abstract void addTitulo(String titulo);

    /**
     * Agrega un título al archivo con el formato que le corresponda
     * 
     * @param titulo    Texto del título
     * @param nivel     Nivel del título
     */
    abstract void addTitulo(String titulo, int nivel);
    
    /**
     * Agrega un párrafo al archivo
     * 
     * @param parrafo   Cadena de texto con el contenido del párrafo
     */
    abstract void addParrafo(String parrafo);
    
    /**
     * Inicia una nueva lista.
     * Una buena práctica es llamar a finalizaLista() tras 
     * añadir todos los elementos a la lista.
     * 
     * @param textoCabecera
     */
    abstract void iniciaLista(String textoCabecera);
    
    /**
     * Añade un elemento a la lista (elemento hijo)
     * 
     * @param elemento
     */
    abstract void addElementoDeLista(String elemento);
    
    /**
     * Añade una lista completa
     * 
     * @param textoCabecera Texto que es la cabecera de la lista
     * @param elementos     iterable con los elementos de la lista 
     */
    abstract void addListaNoOrdenada(String textoCabecera, Iterable<String> elementos);
    
    /**
     * Da por finalizada una lista
     */
    abstract void finalizaLista();

    /**
     * 
     * @return Retorna true si no tiene contenidos, falso en otro caso
     */
    abstract boolean isEmpty();

    /**
     * Los gestores de archivos de texto deben proveer a la clase del método
     * toString para obtener el texto generado.
     * El uso de esta clase es normalmente:
     * 
     * ArchivoDeTexto txt = parametros...
     * txt.addParrafo(contenido)
     * System.out.println(txt.toString());
     * 
     * De modo que se pueda obtener el texto generado.
     */
    public abstract String toString();

}
