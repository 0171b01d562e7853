/*
 * Supplies Spanish text for the numeric message keys 1001 through 1057 as a
 * java.util.ListResourceBundle. It uses a static table of key and pattern rows that getContents
 * passes to the superclass for lookup. The messages cover configuration and file errors, cluster
 * database and instance operations, and the srvconfig usage screen and its outcome lines. Codes
 * from 1058 upward have no row here. Requests for them are answered by parent bundles, if the
 * loader attached any, and otherwise fail.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix follows the ResourceBundle naming convention, which makes this the bundle
 * ResourceBundle.getBundle picks for a Spanish locale under the matching base name. As a
 * ListResourceBundle subclass it supplies only getContents, while getString and getKeys are
 * inherited. getString throws MissingResourceException when neither this table nor a parent holds
 * the key; for example, "1064" has no row in this table.
 */
public class PrkrMsg_es extends ListResourceBundle implements PrkrMsgID
{
  /**
   * Returns the static array itself rather than a copy, so changes made through the returned rows
   * change this bundle's data. The superclass reads the table once, when it builds its lookup map
   * for the first request. Rows edited after that point are therefore not seen by getString.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row pairs a key with its Spanish pattern. Rows need not be in key order because lookup is
   * by key; 1057, for instance, sits between 1004 and 1005. Accented letters are written directly
   * in the source, so compiling depends on the source encoding. The {n} markers are positional, in
   * MessageFormat style. 1008 takes four arguments: instance {0}, node {1}, cluster database {2}
   * and a reason {3}. 1047 places the raw device as {0} and the node as {1}. Embedded \n and \t
   * lay out the multi-line srvconfig help, and the comma after the final row adds no entry.
   */
  static final Object[][] contents = 
  {
    {"1023",                                 "el archivo {0} no existe"},
    {"1024",                                 "el archivo {0} no tiene permisos {1}"},
    {"1025",                                 "el archivo {0} no contiene la propiedad {1}"},
    {"1026",                                 "la propiedad {0} no está definida en el archivo {1}"},
    {"1001",                                 "la base de datos de agrupamiento {0} no existe"},
    {"1002",                                 "ya existe la base de datos de agrupamiento {0}"},
    {"1003",                                 "la instancia {0} no existe"},
    {"1004",                                 "ya existe la instancia {0}"},
    {"1057",                                 "la variable de entorno no existe"},
    {"1005",                                 "fallo al agregar la configuración de la base de datos de agrupamiento {0}, {1}"},
    {"1006",                                 "fallo al eliminar la configuración de la base de datos de agrupamiento {0}, {1}"},
    {"1007",                                 "fallo al obtener la configuración de la base de datos de agrupamiento {0}, {1}"},
    {"1008",                                 "fallo al agregar la instancia {0} en el nodo {1} a la  base de datos de agrupamiento {2}, {3}"},
    {"1009",                                 "fallo al suprimir la instancia {0} de la base de datos de agrupamiento {1}, {2}"},
    {"1010",                                 "fallo al mover la instancia {0} al nodo {1} de la  base de datos de agrupamiento {2}, {3}"},
    {"1011",                                 "fallo al cambiar el nombre de la instancia {0} a la instancia {1} de la  base de datos de agrupamiento {2}, {3}"},
    {"1012",                                 "error {0} al serializar la configuración de la base de datos de agrupamiento {1}"},
    {"1013",                                 "error {0} al deserializar la configuración de la  base de datos de agrupamiento {1}"},
    {"1014",                                 "error {0} al serializar el directorio"},
    {"1015",                                 "error {0} al deserializar el directorio"},
    {"1016",                                 "fallo al leer la configuración de la base de datos de agrupamiento {0}, {1}, {2}"},
    {"1017",                                 "fallo al escribir la configuración de la base de datos de agrupamiento {0}, {1}, {2}"},
    {"1018",                                 "fallo al leer el directorio, {0}, {1}"},
    {"1019",                                 "fallo al escribir el directorio, {0}, {1}"},
    {"1020",                                 "fallo al leer la información de la versión, {0}, {1}"},
    {"1021",                                 "fallo al escribir la información de la versión, {0}, {1}"},
    {"1028",                                 "el dispositivo raw {0} no es válido\n[INDICACIÓN: Inicialice el dispositivo raw con la herramienta \"srvconfig\" ]"},
    {"1022",                                 "el dispositivo raw {0} contiene una versión incompatible, {1} != {2}"},
    {"1027",                                 "fallo al recuperar la lista de bases de datos de agrupamiento"},
    {"1029",                                 "Sintaxis: srvconfig [opciones]\n\nentre las opciones se incluye:"},
    {"1030",                                 "\t-help        muestra el mensaje de ayuda de la línea de comandos"},
    {"1031",                                 "\t-?           igual que la opción -help"},
    {"1032",                                 "\t-init        inicializar el dispositivo raw configuración"},
    {"1033",                                 "\t-init -f     forzar inicialización del dispositivo raw de configuración"},
    {"1034",                                 "\t-exp <archivo>  exportar el contenido del dispositivo raw de configuración al archivo de texto especificado"},
    {"1035",                                 "\t-imp <archivo>  importar el contenido del archivo de texto especificado al dispositivo raw de configuración"},
    {"1036",                                 "\t-conv <archivo> convertir el contenido del archivo de configuración especificado a la configuración de estilo 9.0"},
    {"1037",                                 "\t-version     mostrar información de la versión del dispositivo raw"},
    {"1038",                                 "se ha especificado un argumento {0} no válido para la opción -init"},
    {"1039",                                 "se ha especificado una opción {0} no válida"},
    {"1055",                                 "se han especificado argumentos adicionales {0} no válidos para la opción {1}"},
    {"1040",                                 "falta el argumento de <archivo> para la opción {0}"},
    {"1045",                                 "versión del dispositivo raw \"{0}\""},
    {"1041",                                 "srvconfig ha inicializado correctamente el dispositivo raw \"{0}\""},
    {"1043",                                 "srvconfig ha exportado correctamente las configuraciones de bases de datos de agrupamiento al archivo \"{0}\""},
    {"1042",                                 "srvconfig ha importado correctamente las configuraciones del archivo \"{0}\" para las bases de datos de agrupamiento {1}"},
    {"1044",                                 "srvconfig ha convertido correctamente la configuración de la base de datos de agrupamiento \"{0}\""},
    {"1046",                                 "srvconfig ha detectado el dispositivo raw válido \"{0}\"\n[INDICACIÓN: Especifique la opción -init -f para forzar completamente su inicialización]"}, 
    {"1047",                                 "al menos un daemon está utilizando el dispositivo raw {0} en el nodo {1}"},
    {"1048",                                 "# NO EDITE ESTE ARCHIVO - se ha generado con \"srvconfig\""},
    {"1049",                                 "\n########## Continuación de la configuración de la base de datos de agrupamiento \"{0}\" ##########\n"},
    {"1050",                                 "fallo al crear el archivo {0} en el directorio {1}, compruebe los permisos, etc."},
    {"1051",                                 "el archivo {0} no contiene una entrada para dbname {1}"},
    {"1052",                                 "el nombre de archivo {0} no tiene el formato <nombre de la base de datos de agrupamiento>.conf"},
    {"1053",                                 "se ha especificado un rango no válido {0} en node_list = {1}"},
    {"1054",                                 "se ha especificado un parámetro {0} no válido en inst_oracle_sid = {1}"},
    {"1056",                                 "se ha encontrado una entrada de registro {0} no válida, debe tener el formato {1}"},
  };
}
