/*
 * Supplies the Italian texts for the cluster-database configuration messages as a Java resource
 * bundle. Each row of the table pairs a message key with a pattern whose {0}, {1} and later
 * placeholders are filled in by the caller. ListResourceBundle reads that table through
 * getContents and answers key lookups from it. Keys are either literal numeric strings or
 * constants taken from the PrkrMsgID interface.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what lets ResourceBundle.getBundle choose this class for an Italian locale
 * under the same base name. Implementing PrkrMsgID is what brings the key constants into scope
 * without qualification. A key with no row here is looked up in whatever parent bundle getBundle
 * has linked in.
 */
public class PrkrMsg_it extends ListResourceBundle implements PrkrMsgID
{
    /**
     * ListResourceBundle calls this when it first builds its lookup map, then answers getString
     * and getObject from that map. Every key must be a non-null String and every value non-null,
     * or building the map fails with a ClassCastException or NullPointerException.
     */
    public Object[][] getContents()
    {
        // This hands back the shared static array itself, with no copy. Any change made to it
        // before the bundle builds its map would change the texts every Italian lookup sees.
        return contents;
	}

    static final Object[][] contents=
    {
// 1023 - 1026 File and property errors
      { "1023",
        "il file {0} non esiste" },
      { "1024",
        "il file {0} non ha le autorizzazioni {1}" },
      { "1025",
        "il file {0} non contiene la proprietà {1}" },
      { "1026",
        "proprietà {0} non impostata nel file {1}" },

// 1001 & 1002 Database Cluster
      { NO_OPS,
        "il database cluster {0} non esiste" },
      { OPS_EXISTS,
        "il database cluster {0} esiste già" },

// 1003 & 1004 Instance
      { NO_INST,
        "l''istanza {0} non esiste" },
      { INST_EXISTS,
        "l''istanza {0} esiste già" },

// 1005 - 1011 Get/Add/Update/Delete APIs
      { NO_ENV,
        "la variabile di ambiente non esiste" },
      { ADD_CONFIG,
        "aggiunta della configurazione del database cluster {0} non riuscita, {1}" },
      { DEL_CONFIG,
        "eliminazione della configurazione del database cluster {0} non riuscita, {1}" },
      { GET_CONFIG,
        "recupero della configurazione del database cluster {0} non riuscito, {1}" },
      { ADD_INST,
        "aggiunta dell''istanza {0} sul nodo {1} al database cluster {2} non riuscita." },
      { DEL_INST,
        "eliminazione dell''istanza {0} dal database cluster {1} non riuscita, {2}" },
      { MOV_INST,
        "spostamento dell''istanza {0} sul nodo {1} del database cluster {2} non riuscito, {3}" },
      { REN_INST,
        "ridenominazione dell''istanza {0} nell''istanza {1} del database cluster {2} non riuscita, {3}" },

// 1012 - 1015 Serialization errors
      { SERIAL_CONFIG,
        "errore {0} durante la serializzazione della configurazione del database cluster {1}" },
      { DESERIAL_CONFIG,
        "errore {0} durante la deserializzazione della configurazione del database cluster {1}" },
      { SERIAL_DIR,
        "errore {0} durante la serializzazione della directory" },
      { DESERIAL_DIR,
        "errore {0} durante la deserializzazione della directory" },

// 1016 & 1017 srvConfig Errors
      { READ_CONFIG,
        "lettura della configurazione del database cluster {0} non riuscita, {1}, {2}" },
      { WRITE_CONFIG,
        "scrittura della configurazione del database cluster {0} non riuscita, {1}, {2}" },

// 1018 & 1019 Directory with srvConfig Errors
      { READ_DIR,
        "lettura della directory non riuscita, {0}, {1}" },
      { WRITE_DIR,
        "scrittura della directory non riuscita, {0}, {1}" },

// 1020 & 1021 Version with srvconfig Errors
      { READ_VERSION,
        "lettura delle informazioni sulla versione non riuscita, {0}, {1}" },
      { WRITE_VERSION,
        "scrittura delle informazioni sulla versione non riuscita, {0}, {1}" },

      { INVALID_RAW_DEVICE,
        "l''unità raw {0} non è valida\n"
        + "[SUGGERIMENTO: inizializzare l''unità raw utilizzando lo strumento \"srvconfig\"]" },
	{ INCOMPATIBLE,
	  "l''unità raw {0} contiene una versione incompatibile, {1} != {2}" },
      { NO_OPS_LIST,
      	"recupero della lista di database cluster non riuscito" },

// 1029 - 1049 OPSConfig 
      { UTIL_BANNER,
        "Uso: srvconfig [opzioni]\n"                     +
        "\n"                                             +
        "dove le opzioni includono:" },
      { UTIL_HELP,
        "\t-help        visualizza il messaggio della Guida della riga di comando" },
      { UTIL_QMARK,
        "\t-?           equivale all'opzione -help" },
      { UTIL_INIT,
        "\t-init        inizializza il repository di configurazione" },
      { UTIL_INITF,
        "\t-init -f     forza l'inizializzazione del repository di configurazione" },
      { UTIL_EXPORT,
        "\t-exp < file>  esporta il contenuto del repository di configurazione nel file di testo specificato" },
      { UTIL_IMPORT,
        "\t-imp < file>  importa il contenuto del file di testo specificato nel repository di configurazione" },
      { UTIL_CONVERT,
        "\t-conv < file> converte i contenuti del file di configurazione specificato " +
        "nella configurazione di stile 9.0" },
      { UTIL_VERSION,
        "\t-version     visualizza le informazioni sulla versione del repository" },
      { INVALID_INIT,
        "argomento {0} non valido specificato nell''opzione -init" },
      { INVALID_OPT,
        "opzione {0} non valida specificata" },
      { EXTRA_ARGS,
        "argomenti aggiuntivi {0} non validi specificati nell''opzione {1}" },
      { MISSING_FILE,
        "argomento < file> mancante per l''opzione {0}" },
      { RAW_DEVICE_VERSION,
        "versione del repository \"{0}\"" },
      { SUCC_INIT,
        "srvconfig ha completato l''inizializzazione del repository" +
        "\"{0}\"" },
      { SUCC_EXPORT,
        "srvconfig ha correttamente esportato le configurazioni del database cluster nel file " +
        "\"{0}\"" },
      { SUCC_IMPORT,
        "srvconfig ha correttamente importato le configurazioni dal file " +
        "\"{0}\" per i database cluster {1}" },
      { SUCC_CONVERT,
        "srvconfig ha correttamente convertito la configurazione del database cluster " +
        "\"{0}\"" },
      { VALID_RAW_DEVICE,
        "srvconfig ha rilevato il repository valido \"{0}\"\n" +
        "[SUGGERIMENTO: specificare l''opzione -init -f per forzarne l''inizializzazione]" },
      { BUSY_RAW_DEVICE,
        "repository di configurazione utilizzato dal daemon o dai daemon sul nodo o sui nodi " +
        "{1}" },
      { EXPORT_BANNER,
        "# NON MODIFICARE QUESTO FILE - è stato generato da \"srvconfig\"" },
      { CONFIG_BANNER,
        "\n##########Segue la configurazione del database cluster \"{0}\" ##########\n" },

// 1050 - 1054 GenericConfig
      { FILE_CREATE,
        "creazione del file {0} nella directory {1} non riuscita, verifica delle autorizzazioni " +
        "e così via" },
      { NO_ORATAB_ENTRY,
        "il file {0} non contiene una voce per dbname {1}" },
      { INVALID_CONFIG_FILE,
        "il nome file {0} non è di tipo <cluster database name>.conf" },
      { INVALID_RANGE_SPEC,
        "intervallo {0} non valido specificato in node_list = {1}" },
      { INVALID_PARAM_SPEC,
        "parametro {0} non valido specificato in inst_oracle_sid = {1}" },

// 1056 Invalid registry key
      { INVALID_REGISTRY_ENTRY,
        "è stata individuata una voce di registro {0} non valida, deve essere di tipo " +
        "{1}" },

// 1058 Service
      { NO_SERV, "Il servizio {0} non esiste nel database cluster {1}." },

// 1059 - 1063 Node
		{ NO_NODE, "Il nodo {0} non esiste." },
      { ADD_NODECONF_FAIL, "Aggiunta della configurazione per il nodo {0} non riuscita" },
      { REMOTE_COMMAND_FAIL, "Esecuzione del comando remoto per il recupero della configurazione per il nodo {0} non riuscita" },
      { NODECONF_NOT_FOUND, "Individuazione della configurazione per il nodo {0} non riuscita" },
     { VIP_EXISTS, "VIP {0} già esistente" },
		
// 1064 Unknown Error
		{ OCR_ERROR, "Eccezione generale in OCR" },

// 1065 Owner UID failure
		{ UID_ERROR,
		  "Impossibile ottenere l'UID del proprietario" },

// 1066 Domain Mismatch
		{ DOMAIN_MISMATCH,
		  "dominio del database cluster non corrispondente" },

// 1067, 1068 - Get Database Environment variables failed
      { DB_GETENV,
        "Recupero dell''ambiente per il database cluster {0} non riuscito, {1}" },
      { INST_GETENV,
        "Recupero dell''ambiente per l''istanza {1} del database cluster {0} non riuscito, {2}" },

// 1069, 1070 - set Database Environment variables failed
      { DB_SETENV,
        "Impostazione dell''ambiente per il database cluster {0} non riuscita, {1}" },
      { INST_SETENV,
        "Impostazione dell''ambiente per l''istanza {1} del database cluster {0} non riuscita, {2}" },

// 1071, 1072 - unset Database Environment variables failed
      { DB_UNSETENV,
        "Annullamento dell''impostazione dell''ambiente per il database cluster {0} non riuscito, {1}" },
      { INST_UNSETENV,
        "Annullamento dell''impostazione dell''ambiente per l''istanza {1} del database cluster {0} non riuscito, {2}" },

    };
}
