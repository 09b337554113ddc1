/*
 * Builds Markdown text in one StringBuilder: each add method appends a fragment with platform line
 * separators, and toString returns everything appended so far. Headings and paragraphs end with a
 * blank line. A list is a header line and a blank line, then one "- " item per line, closed by the
 * extra separator from finalizaLista. addListaNoOrdenada runs that whole sequence in one call.
 */
package com.prirerel.ghc_importar_exportar.modelo;

/**
 * Clase que facilita la generación de archivos en formato MarkDown.
 *
 */

public class ArchivoDeMarkDown implements ArchivoDeTexto
{
    
    /**
     * Almacena el contenido a lo largo de la formación del archivo.
     */
    private StringBuilder contenidos;
    
    /**
     * Inicializa el generador de archivo markdown
     */
    public ArchivoDeMarkDown() {
        contenidos = new StringBuilder();
    }
    
    
    @Override
    public void addTitulo(String titulo)
    {
        addTitulo(titulo, 1);
    }
    
    @Override
    public void addTitulo(String titulo, int nivel)
    {
        // Only values below 1 are rejected. No upper limit is checked. For example,
        // addTitulo("Aulas", 2) appends "## Aulas" followed by two separators.
        if (nivel <= 0) {
            throw new IndexOutOfBoundsException("El nivel no puede ser inferior a 1");
        }
        
        for (int i = 0; i < nivel; i++) {
            contenidos.append("#");
        }
        contenidos.append(" ");
        contenidos.append(titulo);
        contenidos.append(System.lineSeparator());
        contenidos.append(System.lineSeparator());
    }

    @Override
    public void addParrafo(String parrafo)
    {
        contenidos.append(parrafo);
        contenidos.append(System.lineSeparator());
        contenidos.append(System.lineSeparator());
    }
    
    @Override
    public void iniciaLista(String textoCabecera)
    {
        contenidos.append(textoCabecera);
        contenidos.append(System.lineSeparator());
        contenidos.append(System.lineSeparator());
    }

    @Override
    public void addElementoDeLista(String elemento)
    {
        contenidos.append("- ");
        contenidos.append(elemento);
        contenidos.append(System.lineSeparator());
    }

    @Override
    public void finalizaLista()
    {
        // The lone separator ends the last item's line with a blank line, so following text is not
        // read as part of the list.
        contenidos.append(System.lineSeparator());
    }

    @Override
    public void addListaNoOrdenada(String textoCabecera, Iterable<String> elementos)
    {
       iniciaLista(textoCabecera);
       for (String elemento : elementos) {
           addElementoDeLista(elemento);
       }
       finalizaLista();
    }

    @Override
    public boolean isEmpty()
    {
        // A call such as addParrafo("") still appends two separators, which makes the file
        // non-empty.
        if (contenidos.length() <= 0) {
            return true;
        }
        return false;
    }
    
    @Override
    public String toString()
    {
        return contenidos.toString();
    }

    




}
