/*
 * Supplies the Spanish (Spain) texts for a set of numbered messages through Java's
 * ListResourceBundle mechanism. A single static two-column table holds the data: the first column
 * is the message number as a string and the second is the localized text. getContents hands that
 * table to the ListResourceBundle base class, which builds its key lookup from it. When
 * ResourceBundle.getBundle resolves the es_ES locale for this bundle family, lookups by number
 * land here. A number missing from the table falls through to the parent bundle in the locale
 * chain.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/** 
 * Spanish (Spain) message texts for srvconfig and the configuration repository.
 */
public class PrkrMsg_es_ES extends ListResourceBundle implements PrkrMsgID {

    /**
     * Returns the same static array on every call rather than a fresh copy. ListResourceBundle
     * reads the array the first time it needs a key and loads each row into its lookup map. It
     * throws an error for a row whose key or value is null. Because lookup goes through that map,
     * the order of rows in the array does not matter. If a number appeared twice, the row read
     * later would replace the earlier one.
     */
    public Object[][] getContents() {
        // The field is static, so every instance of this class returns this one array. getBundle
        // normally caches the bundle it builds, so in the usual case the table is turned into a
        // map once per class loader and locale.
        return contents;
	}



    /**
     * Each row is { number, text }. Rows are grouped by purpose, not sorted: 1057 sits beside 1001
     * to 1004, and 1055 sits among the option errors. The keys cover every number from 1001 to
     * 1072 exactly once. Braced indices mark argument positions, not order of appearance: 1068,
     * 1070 and 1072 put the instance at {1} ahead of the database at {0}, and 1047 uses only {1}.
     * Embedded newlines split hints and headers, and the tab plus padding spaces in 1030 to 1037
     * line up the option descriptions.
     */
    static final Object[][] contents = {
        { "1023",
          "el archivo {0} no existe" },
        { "1024",
          "el archivo {0} no tiene permisos {1}" },
        { "1025",
          "el archivo {0} no contiene la propiedad {1}" },
        { "1026",
          "la propiedad {0} no está definida en el archivo {1}" },

        { "1001",
          "la base de datos de agrupamiento {0} no existe" },
        { "1002",
          "ya existe la base de datos de agrupamiento {0}" },
        { "1003",
          "la instancia {0} no existe" },
        { "1004",
          "ya existe la instancia {0}" },
        { "1057",
          "la variable de entorno no existe" },

        { "1005",
          "fallo al agregar la configuración de la base de datos de agrupamiento {0}, {1}" },
        { "1006",
          "fallo al eliminar la configuración de la base de datos de agrupamiento {0}, {1}" },
        { "1007",
          "fallo al obtener la configuración de la base de datos de agrupamiento {0}, {1}" },
        { "1008",
          "fallo al agregar la instancia {0} en el nodo {1} a la base de datos de agrupamiento {2}." },
        { "1009", 
          "fallo al suprimir la instancia {0} de la base de datos de agrupamiento {1}, {2}" },
        { "1010",
          "fallo al mover la instancia {0} al nodo {1} de la  base de datos de agrupamiento {2}, {3}" },
        { "1011",
          "fallo al cambiar el nombre de la instancia {0} a la instancia {1} de la  base de datos de agrupamiento {2}, {3}" },

        { "1012",
          "error {0} al serializar la configuración de la base de datos de agrupamiento {1}" },
        { "1013",
          "error {0} al deserializar la configuración de la  base de datos de agrupamiento {1}" },
        { "1014",
          "error {0} al serializar el directorio" },
        { "1015",
          "error {0} al deserializar el directorio" },
        { "1016",
          "fallo al leer la configuración de la base de datos de agrupamiento {0}, {1}, {2}" },
        { "1017",
          "fallo al escribir la configuración de la base de datos de agrupamiento {0}, {1}, {2}" },
        { "1018",
          "fallo al leer el directorio, {0}, {1}" },
        { "1019",
          "fallo al escribir el directorio, {0}, {1}" },
        { "1020",
          "fallo al leer la información de la versión, {0}, {1}" },
        { "1021",
          "fallo al escribir la información de la versión, {0}, {1}" },
        { "1028",
          "el dispositivo raw {0} no es válido\n[INDICACIÓN: Inicialice el dispositivo raw con la herramienta \"srvconfig\" ]" },
        { "1022",
          "el dispositivo raw {0} contiene una versión incompatible, {1} != {2}" },
        { "1027",
          "fallo al recuperar la lista de bases de datos de agrupamiento" },


        /* usage */
        { "1029",
          "Sintaxis: srvconfig [opciones]\n\nentre las opciones se incluye:" },
        { "1030",
          "\t-help        muestra el mensaje de ayuda de la línea de comandos" },
        { "1031",
          "\t-?           igual que la opción -help" },
        { "1032",
          "\t-init         inicializar el repositorio de configuración" },
        { "1033",
          "\t-init -f     forzar inicialización del repositorio de configuración" },
        { "1034",
          "\t-exp <archivo>  exportar el contenido del repositorio de configuración al archivo de texto especificado" },
        { "1035",
          "\t-imp <archivo>  importar el contenido del archivo de texto especificado al repositorio de configuración" },
        { "1036",
          "\t-conv <archivo> convertir el contenido del archivo de configuración especificado a la configuración de estilo 9.0" },
        { "1037",
          "\t-version     mostrar información de la versión del repositorio" },

        //bad options
        { "1038",
          "se ha especificado un argumento {0} no válido para la opción -init" },
        { "1039",
          "se ha especificado una opción {0} no válida" },
        { "1055",
          "se han especificado argumentos adicionales {0} no válidos para la opción {1}" },
        { "1040",
          "falta el argumento de <archivo> para la opción {0}" },

        //messages
        { "1045",
          "versión del repositorio \"{0}\"" },
        { "1041",
          "srvconfig ha inicializado correctamente el repositorio \"{0}\"" },
        { "1043",
          "srvconfig ha exportado correctamente las configuraciones de bases de datos de agrupamiento al archivo \"{0}\"" },
        { "1042",
          "srvconfig ha importado correctamente las configuraciones del archivo \"{0}\" para las bases de datos de agrupamiento {1}" },
        { "1044",
          "srvconfig ha convertido correctamente la configuración de la base de datos de agrupamiento \"{0}\"" },
        { "1046",
          "srvconfig ha detectado el repositorio válido \"{0}\"\n[INDICACIÓN: Especifique la opción -init -f para forzar completamente su inicialización]" },

        { "1047",
          "al menos un daemon está utilizando el repositorio de configuración en el nodo {1}" },

        { "1048",
          "# NO EDITE ESTE ARCHIVO - se ha generado con \"srvconfig\"" },
        { "1049",
          "\n########## Continuación de la configuración de la base de datos de agrupamiento \"{0}\" ##########\n" },

        { "1050",
          "fallo al crear el archivo {0} en el directorio {1}, compruebe los permisos, etc." },
        { "1051",
          "el archivo {0} no contiene una entrada para dbname {1}" },
        { "1052",
          "el nombre de archivo {0} no tiene el formato <nombre de la base de datos de agrupamiento>.conf" },
        { "1053",
          "se ha especificado un rango no válido {0} en node_list = {1}" },
        { "1054",
          "se ha especificado un parámetro {0} no válido en inst_oracle_sid = {1}" },
        { "1056",
          "se ha encontrado una entrada de registro {0} no válida, debe tener el formato {1}" },

        { "1058",
          "El servicio {0} no existe en la base de datos de agrupamiento {1}." },
        { "1059",
            "El nodo {0} no existe." },
        { "1060",
            "Fallo al agregar la configuración para el nodo {0}" },
        { "1061",
            "Fallo al ejecutar el comando remoto para obtener la configuración del nodo {0}" },
        { "1062",
            "No se ha encontrado la configuración del nodo {0}" },

        { "1063",
            "VIP {0} ya existe" },
        { "1064",
            "Excepción General en OCR" },
        { "1065",
            "No se ha podido obtener el UID de propietario" },
        { "1066",
            "el dominio de la base de datos de agrupamiento no coincide" },
        /* Env */
        { "1067",
            "Fallo al obtener el entorno de la base de datos de agrupamiento {0}, {1}" },
        { "1068",
            "Fallo al obtener el entorno de la instancia {1} de la base de datos de agrupamiento {0}, {2}" },
        { "1069",
            "Fallo al definir el entorno de la base de datos de agrupamiento {0}, {1}" },
        { "1070",
            "Fallo al definir el entorno de la instancia {1} de la base de datos de agrupamiento {0}, {2}" },
        { "1071",
            "Fallo al anular la definición del entorno de la base de datos de agrupamiento {0}, {1}" },
        { "1072",
            "Fallo al anular la definición del entorno de la instancia {1} de la base de datos de agrupamiento {0}, {2}" }
    };
}
