package com.prirerel.ghc_importar_exportar.modelo.personalizados;

import com.prirerel.ghc_importar_exportar.modelo.DetallesDelResultado;
import com.prirerel.ghc_importar_exportar.modelo.opciones.Opcion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Esta clase proporciona métodos y estructuras de datos para añadir advertencias a un elemento del horario
 * 
 * Ver la implementación en {@link GestorDeAdvertenciasITACA } para más detalles.
 * 
 *@see DetallesDelResultado 
 * 
 * @param <T> Identificador del elemento al que pertenecen las advertencias
 * 
 */
public class Advertencias<T>
{
    /**
     * Objeto donde se agruparán las advertencias generadas 
     */
    protected final DetallesDelResultado detalles;

    /**
     * Soporte auxiliar, para poder acceder a las advertencias rápidamente (y no tener que buscarlas en el árbol)
     */
    protected final Map<T, List<Opcion<?>>> cacheListaDeAdv;
    
    /**
     * Created only when the first warning arrives, so a category with no warnings is never added
     * to detalles.
     */
    protected List< Opcion< List< Opcion<?> > > > listaElementos;
    
    private final String categoria;
    private final String tituloCategoria;
    private final String tituloElemento;

    /**
     * @param categoria             Nombre de la categoría
     * @param titulo                Descripción de la categoría que aparecerá en el árbol del resultado
     * @param tituloElemento        Texto que servirá de título general para las advertencias de esta categoría (ej. son la advertencias relacionadas con el aula XYZ)
     * @param detalles              Objeto donde se almacenarán los contenidos
     */
    public Advertencias(String categoria, String titulo, String tituloElemento, DetallesDelResultado detalles)
    {
        cacheListaDeAdv = new HashMap<>();
        listaElementos = null;
        this.categoria = categoria;
        this.tituloCategoria = titulo;
        this.tituloElemento = tituloElemento;
        this.detalles = detalles;
    }
    
    /**
     * Añade una advertencia a un elemento.
     * Si el elemento aún no se encuentra, lo crea y lo vincula con las advertencias. En caso contrario,
     * añade la advertencia al elemento.
     * @param elemento  Identificador del elemento de la jerarquía
     * @param cabecera  Cadena que servirá como cabecera de la opción, descripción general de la advertencia
     * @param tooltip   Tooltip de la advertencia (información adicional para el usuario)
     * @param valor     Añadir información adicional sobre la advertencia. Tipos básicos sin formato (String, fecha, Integer...) o {@link Opcion} 
     */
    public void addAdvertencia(T elemento, String cabecera, String tooltip, Object valor)
    {
        
        List<Opcion<?>> lista;
        // Lookup uses equals and hashCode of T, so every warning for an equal elemento ends up
        // under the same node.
        if (cacheListaDeAdv.containsKey(elemento)) {
            lista = cacheListaDeAdv.get(elemento);
        } else {
            lista = new ArrayList<>();
            cacheListaDeAdv.put(elemento, lista);
            
            // The category node is registered in detalles only once. It holds the live
            // listaElementos, so elements added later show up through that shared reference.
            if (listaElementos == null) {
                listaElementos = new ArrayList<>();
                Opcion<List<Opcion<List<Opcion<?>>>>> opcion = new Opcion<List<Opcion<List<Opcion<?>>>>>(categoria, 
                                                                                                          tituloCategoria, 
                                                                                                          listaElementos);
                detalles.addOpcionAdvertencia(opcion);
            }
            
            // tituloElemento is formatted with elemento as its one argument. The node is named
            // with elemento.toString(), so elemento must not be null.
            listaElementos.add(new Opcion<>(elemento.toString(), String.format(tituloElemento, elemento), lista));
        }
        
        // This list is the value of the element node built earlier. Adding to it updates the tree
        // without registering anything again.
        lista.add(new Opcion<>(cabecera, tooltip, valor));
    }
    

}
