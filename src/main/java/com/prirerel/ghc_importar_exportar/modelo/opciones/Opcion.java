package com.prirerel.ghc_importar_exportar.modelo.opciones;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Clase que representa una opción, elemento o una rama del árbol construido con los resultados de un proceso
 * La clase es generica, el parámetro de tipo es el tipo del valor asociado
 */

public class Opcion<T>
{

    /**
     * Default label is the name in bold followed by the value, as HTML so that Swing tree labels
     * render it. It takes two %s arguments: nombre, then valor.
     */
    private static final String DEFAULT_PLANTILLA_RAIZ = "<html><b>%s:</b> %s</html>";
    
    private String nombre;
    private String tooltip;
    private T valor;
    private String plantillaRaiz;
    
    /**
     * @param nombre
     * @param tooltip
     * @param valor
     */
    public Opcion(String nombre, String tooltip, T valor)
    {
        this(nombre, tooltip, valor, null);
    }
    
    /**
     * @param nombre
     * @param tooltip
     * @param valor
     * @param plantillaRaiz
     */
    public Opcion(String nombre, String tooltip, T valor, String plantillaRaiz)
    {
        this.nombre = nombre;
        this.tooltip = tooltip;
        this.valor = valor;
        
        // A null template falls back to the default. A custom template must take nombre and valor,
        // in that order.
        if (plantillaRaiz == null) {
            this.plantillaRaiz = DEFAULT_PLANTILLA_RAIZ;
        } else {
            this.plantillaRaiz = plantillaRaiz;
        }
    }
    
    /**
     * @return the nombre
     */
    public final String getNombre()
    {
        return nombre;
    }

    /**
     * @return the tooltip
     */
    public final String getTooltip()
    {
        return tooltip;
    }

    /**
     * @return the valor
     */
    public final T getValor()
    {
        return valor;
    }

    @Override
    public String toString()
    {
        // valor is formatted with %s, so a null value prints "null". A template with more
        // specifiers than these two arguments throws MissingFormatArgumentException.
        return String.format(plantillaRaiz, nombre, valor);
    }
    
    /**
     * Builds the Swing subtree recursively. A nested Opcion, or the elements of a Collection,
     * become child nodes. Any other value appears only in the root label.
     */
    public DefaultMutableTreeNode toTreeNode()
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(this);
        
        if (valor instanceof Opcion) {
            root.add(((Opcion<?>) valor).toTreeNode());
        } else if (valor instanceof Collection<?>) {
            Collection<?> lista = (Collection<?>) valor;
            for (Object v : lista) {
                if (v instanceof Opcion<?>) {
                    root.add(((Opcion<?>) v).toTreeNode());
                } else {
                    // Elements that are not an Opcion become leaves labelled with their own
                    // toString.
                    root.add(new DefaultMutableTreeNode(v));
                }
            }
        }
        
        return root;
    }

    /**
     * Convierte un mapa de String con valor T en una opción que contendrá una colección de opciones
     * Utilizar en caso de que se tenga un mapa, pero no sea necesario obtener las claves.
     * 
     * Cada entrada del mapa genera una Opción cuyo nombre es la clave y cuyo valor es el valor de la entrada.
     * 
     * @param mapa              Mapa del cual se extraen los datos para las posiciones de la lista (cada entrada del mapa será un valor T)
     * @param nombre            Nombre de la opción resultante (je. grupos)
     * @param descripcion       Descripción de la opción resultante
     * @param descripcionElemento Plantilla de formateo para el nombre y valor del elemento (entrada del mapa) 
     * @return  Opción cuyo valor es una Lista no ordenada (elementos de tipo Opcion &lt;T&gt;).
     */
    public static <T> Opcion< List< Opcion<T> > > mapa2Opcion(Map<String, T> mapa, String nombre, String descripcion, String descripcionElemento)
    {
        // The children follow the map's iteration order, which a HashMap does not fix.
        List< Opcion<T> > lista = new ArrayList<>(mapa.size());
        for (Map.Entry<String, T> entrada : mapa.entrySet()) {
            // descripcionElemento receives the key and then the value. The result becomes that
            // child's tooltip.
            lista.add(new Opcion<T>(entrada.getKey(), String.format(descripcionElemento, entrada.getKey(), entrada.getValue()), entrada.getValue()));  
        }

        return new Opcion<> (nombre, descripcion, lista);
    }

    
    /**
     * Convierte un Lista de un tipo T en una opción, que contendrá una colección de Opciones&lt;T&gt;
     * Utilizar cuando se tiene una lista de datos, pero no es necesario usar los valores del índice como nombres de las opciones
     * 
     * Todas las opciones generadas tienen como nombre nombreElemento.
     * 
     * @param listaEntrada          Lista con los elementos de tipo T a partir de los cuales se crea la colección de opciones
     * @param nombre                Nombre de la opción resultante (je. grupos)
     * @param descripcion           Descripcion de la opción resultante
     * @param nombreElemento        Nombre base del elemento a añadir
     * @param descripcionElemento   Plantilla de formateo, se le pasa (por este orden) nombreElemento y el valor del elemento de la lista
     * 
     * @return Opción cuyo valor es una Lista no ordenada (elementos de tipo Opcion &lt;T&gt;) 
     */
    public static <T> Opcion< List< Opcion<T> > > lista2Opcion(List<T> listaEntrada, String nombre, String descripcion, String nombreElemento, String descripcionElemento)
    {
        List< Opcion<T> > lista = new ArrayList<>(listaEntrada.size());
        for (T valor : listaEntrada) {
            // Every child gets the same name, nombreElemento. Children differ only in their value
            // and tooltip.
            lista.add(new Opcion<T>(nombreElemento, String.format(descripcionElemento, nombreElemento, valor), valor));  
        }
        
        return new Opcion<List< Opcion<T> >> (nombre, descripcion, lista);
    }
    
}
