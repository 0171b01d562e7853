/*
 * Holds Spanish texts for the message keys "1000" to "1015" only. ResourceBundle.getBundle serves
 * it for a Spanish locale that has no more specific match. getContents returns the shared static
 * table, which the base class loads into its lookup map.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * For any key not listed here, such as "1016", ResourceBundle lookup moves on to this bundle's
 * parent. getString throws MissingResourceException if no bundle in the chain has the key.
 */
public class PrkpMsg_es extends ListResourceBundle implements PrkpMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are matched by key, not by position, so the out-of-order 1009/1008 and 1040 entries
     * still resolve correctly.
     */
    static final Object[][] contents =
        {
            {"1000", "No se ha podido recuperar la configuración para la base de datos de agrupamiento {0}"},
            {"1001", "Error al iniciar la instancia {0} en el nodo {1}"},
            {"1002", "Error al parar la instancia {0} en el nodo {1}"},
            {"1003", "Fallo parcial de la operación de inicio"},
            {"1004", "Fallo parcial de la operación de cierre"},
            {"1005", "Fallo al iniciar la base de datos de agrupamiento {0}"},
            {"1006", "Fallo al cerrar la base de datos de agrupamiento {0}"},
            {"1007","Fallo al iniciar todos los listeners asociados a todas las instancias de la base de datos de agrupamiento {0}"},
            {"1009","Fallo al parar todos los listeners asociados a todas las instancias de la base de datos de agrupamiento {0}"},
            {"1008", "Fallo al iniciar los listeners asociados a la instancia {0} en el nodo {1}"},
            {"1010", "Fallo al parar todos los listeners asociados a la instancia {0} en el nodo {1}"},
            {"1011", "Fallo al obtener todos los listeners asociados a la instancia {0} en el nodo {1}"},
            {"1040", "Fallo al obtener el estado de los listeners asociados a la instancia {0} en el nodo {1}"},
            {"1012", "La definición de la variable de entorno {0} para la base de datos de agrupamiento {1} no es válida"},
            {"1013", "{0}: variable de entorno no definida para la base de datos de agrupamiento {1}"},
            {"1014", "{0}: variable de entorno no definida para la instancia {1} de la base de datos de agrupamiento {2}"},
            {"1015", "{0}: variable de entorno no definida"},
        };
}
