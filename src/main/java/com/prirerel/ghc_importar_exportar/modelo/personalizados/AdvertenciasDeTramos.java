package com.prirerel.ghc_importar_exportar.modelo.personalizados;

import com.prirerel.ghc_importar_exportar.modelo.DetallesDelResultado;
import com.prirerel.utils.datos.IdTramo;

/**
 * Advertencias de los tramos de los marcos, agrupadas por {@link IdTramo}.
 */
public class AdvertenciasDeTramos extends Advertencias<IdTramo>
{

    public AdvertenciasDeTramos(String categoria, String titulo, String tituloElemento, DetallesDelResultado detalles)
    {
        super(categoria, titulo, tituloElemento, detalles);
    }

}
