/*
 * Supplies the Spanish (Spain) PRKC message texts for the es_ES locale. ResourceBundle.getBundle
 * loads this class first for that locale and chains it to the es bundle as its parent. Each key
 * from "1000" to "1022" carries the same text as in the es bundle and shadows that entry. This
 * class also defines 1023 and 1024, which hold an IP address or a netmask in {0}, so Spain lookups
 * for those codes end here without reaching the parent.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * INTERNAL
 * PrkcMsg_es_ES  - Defines the Spanish (Spain) contents of the message bundle for PRKC
 */  
public class PrkcMsg_es_ES extends ListResourceBundle
                                implements PrkcMsgID
{


  /**
   * Return the contents of this resource bundle
   */
  public Object [][] getContents()
  {
    // ListResourceBundle calls this on the first lookup and indexes the returned static pairs by
    // their code string.
    return contents;
  }


  /**
   * The contents of the resource bundle
   */
  static final Object[][] contents =
  {
    { "1000",  "No se ha detectado ningún nodo activo en el agrupamiento"},
    { "1001",  "Error al ejecutar comandos en el buffer"},
    { "1002",  "No se han ejecutado correctamente todos los comandos"},
    { "1003",  "Interrumpido durante el bloqueo"},
    { "1004",  "Problema al copiar el archivo en los nodos"},
    { "1005",  "Problema al eliminar el archivo de los nodos"},
    { "1006",  "Problema al mover el archivo a los nodos"},
    { "1007",  "Problema al crear directorios en los nodos"},
    { "1008",  "Problema al eliminar directorios de los nodos"},
    { "1009",  "Fallo al iniciar el servicio en todos los nodos"},
    { "1010",  "Fallo al parar el servicio en todos los nodos"},
    { "1011",  "Fallo al suprimir el servicio de todos los nodos"},
    { "1012",  "Fallo al crear el servicio en todos los nodos"},
    { "1013",  "Fallo en la fase de preparación de la transacción... transacción con rollback"},
    { "1014",  "Fallo en la segunda fase de la transacción... utilice los procedimientos manuales para limpiar"},
    { "1015",  "Problema al crear enlaces simbólicos entre los archivos"},
    { "1016",  "Problema al recuperar el valor de la variable de entorno"},
    { "1017",  "Problema al reiniciar GSD"},
    { "1018",  "Error al obtener el nodo coordinador"},
    { "1019",  "Error al crear el manejador para el daemon en el nodo {0}"},
    { "1020",  "Excepción al ejecutar la operación en el nodo remoto {0}"},
    { "1021",  "Problema en el agrupamiento"},
    { "1022",  "No se ha podido obtener \"nombre de nodo\" para el nodo {0} en {1}"},
    { "1023",  "Formato de dirección IP no válido: {0}"},
    { "1024",  "Máscara de red no válida: {0}"}
  };


}
