/*
 * Holds Spanish texts for Spain, covering each key from "1000" to "1040", with the same wording as
 * the general Spanish table for "1000" to "1015". ResourceBundle.getBundle chooses it for the
 * es_ES locale ahead of the es bundle, which then becomes its parent in the lookup chain.
 * getContents feeds the static table to ListResourceBundle, which builds its hash lookup once, on
 * first access.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * This bundle lists each of the 41 keys itself, so an es_ES lookup for any of them is answered
 * here and never falls back to the parent.
 */
public class PrkpMsg_es_ES extends ListResourceBundle implements PrkpMsgID
{
    /**
     * Returns the table itself rather than a copy. The base class reads it only once, when the
     * first key is requested.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Slots are replaced by argument index. For "1033" with the arguments "ventas", "inst1" and
     * "inst2", the text reads "No se puede reubicar el servicio ventas de la instancia inst1 a la
     * instancia inst2." If a key appeared twice, the later row would overwrite the earlier one in
     * the lookup map.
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
            {"1016", "La base de datos {0} ya está activada."},
            {"1017", "La instancia {0} ya está activada."},
            {"1018", "El servicio {0} ya está activado."},
            {"1019", "La base de datos {0} ya está desactivada."},
            {"1020", "La instancia {0} ya está desactivada."},
            {"1021", "El servicio {0} ya está desactivado."},
            {"1022", "La base de datos {0} todavía se está ejecutando."},
            {"1023", "La instancia {0} todavía se está ejecutando."},
            {"1024", "El servicio {0} todavía se está ejecutando."},
            {"1025", "No existe el servicio {0}."},
            {"1026", "No se ha encontrado ninguna instancia para la base de datos {0}."},
            {"1027", "No se ha encontrado la instancia {0} para la base de datos {1}."},
            {"1028", "No hay ninguna instancia preferida para el servicio {0}."},
            {"1029", "Fallo al registrar el servicio {0}."},
            {"1030", "Fallo al iniciar el servicio {0}."},
            {"1031", "Fallo al parar el servicio {0}."},
            {"1032", "No se puede iniciar el servicio desactivado {0}."},
            {"1033", "No se puede reubicar el servicio {0} de la instancia {1} a la instancia {2}."},
            {"1034", "{0}: La variable de entorno no está definida para el nodo {1}."},
            {"1035", "El valor {0} de la variable de entorno no es válido para el nodo {1}."},
            {"1036", "Fallo al anular el registro del recurso HA {0}."},
            {"1037", "Fallo al crear la base de datos de agrupamiento {0}."},
            {"1038", "Instancia {0} no válida especificada para el servicio {1}."},
			{"1039", "el resultado de la operación es nulo"},
        };
}
