package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Italian ListResourceBundle for the message IDs declared in PrkrMsgID; ResourceBundle picks it
 * for the "it" locale by the _it suffix, so the class name must keep that suffix. Every key should
 * match one used by the base bundle, or lookups for that key fall back to the parent bundle.
 */
public class PrkrMsg_it extends ListResourceBundle implements PrkrMsgID
{
    /**
     * Returns the shared static table itself, not a copy; ListResourceBundle reads it once to
     * build its lookup map, so entries must not be changed at run time.
     */
    public Object[][] getContents()
    {
        return contents;
	}

    /**
     * Each row is {key, pattern}. Keys must be unique; a duplicate key makes ListResourceBundle
     * fail while loading the bundle. Patterns are MessageFormat strings: {n} is the n-th argument
     * and a literal apostrophe is written doubled, as in "l''istanza", which prints "l'istanza". A
     * single apostrophe starts a quoted section instead, so in rows with no arguments such as the
     * -? help line, MessageFormat would drop it if the text were formatted and not printed as is.
     * Rows with a placeholder must keep the doubled form.
     */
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
      { CONFIGSTORE_CLUSTER_NONEXISTENT,
        "il database cluster {0} non esiste" },
      { CONFIGSTORE_CLUSTER_EXISTS,
        "il database cluster {0} esiste già" },

// 1003 & 1004 Instance
      { CONFIGSTORE_INST_NONEXISTENT,
        "l''istanza {0} non esiste" },
      { CONFIGSTORE_INST_EXISTS,
        "l''istanza {0} esiste già" },

// 1005 - 1011 Get/Add/Update/Delete APIs
      { CONFIGSTORE_ENV_VARIABLE_NONEXIST,
        "la variabile di ambiente non esiste" },
      { CONFIGSTORE_ADD_DBCONFIG,
        "aggiunta della configurazione del database cluster {0} non riuscita, {1}" },
      { CONFIGSTORE_DELETE_DBCONFIG,
        "eliminazione della configurazione del database cluster {0} non riuscita, {1}" },
      { CONFIGSTORE_GET_DBCONFIG,
        "recupero della configurazione del database cluster {0} non riuscito, {1}" },
      { CONFIGSTORE_ADD_INSTANCE,
        "aggiunta dell''istanza {0} sul nodo {1} al database cluster {2} non riuscita." },
      { CONFIGSTORE_DELETE_INSTANCE,
        "eliminazione dell''istanza {0} dal database cluster {1} non riuscita, {2}" },
      { CONFIGSTORE_MOVE_INSTANCE,
        "spostamento dell''istanza {0} sul nodo {1} del database cluster {2} non riuscito, {3}" },
      { CONFIGSTORE_RENAME_INSTANCE,
        "ridenominazione dell''istanza {0} nell''istanza {1} del database cluster {2} non riuscita, {3}" },

// 1012 - 1015 Serialization errors
      { ERROR_SERIALIZE_DBCONFIG,
        "errore {0} durante la serializzazione della configurazione del database cluster {1}" },
      { ERROR_DESERIALIZE_DBCONFIG,
        "errore {0} durante la deserializzazione della configurazione del database cluster {1}" },
      { ERROR_SERIALIZE_DIR,
        "errore {0} durante la serializzazione della directory" },
      { ERROR_DESERIALIZE_DIR,
        "errore {0} durante la deserializzazione della directory" },

// 1016 & 1017 srvConfig Errors
      { ERROR_SRVCONFIG_READ,
        "lettura della configurazione del database cluster {0} non riuscita, {1}, {2}" },
      { ERROR_SRVCONFIG_WRITE,
        "scrittura della configurazione del database cluster {0} non riuscita, {1}, {2}" },

// 1018 & 1019 Directory with srvConfig Errors
      { ERROR_DIRECTORY_SRVCONFIG_READ,
        "lettura della directory non riuscita, {0}, {1}" },
      { ERROR_DIRECTORY_SRVCONFIG_WRITE,
        "scrittura della directory non riuscita, {0}, {1}" },

// 1020 & 1021 Version with srvconfig Errors
      { ERROR_VERSION_SRVCONFIG_READ,
        "lettura delle informazioni sulla versione non riuscita, {0}, {1}" },
      { ERROR_VERSION_SRVCONFIG_WRITE,
        "scrittura delle informazioni sulla versione non riuscita, {0}, {1}" },

      { CONFIGSTORE_RAWDEV_INVALID,
        "l''unità raw {0} non è valida\n"
        + "[SUGGERIMENTO: inizializzare l''unità raw utilizzando lo strumento \"srvconfig\"]" },
	{ CONFIGSTORE_RAWDEV_VERSION_INVALID,
	  "l''unità raw {0} contiene una versione incompatibile, {1} != {2}" },
      { CONFIGSTORE_CANNOT_GET_CLUSTER_LIST,
      	"recupero della lista di database cluster non riuscito" },

// 1029 - 1049 OPSConfig 
      { OPSCONFIG_USAGE,
        "Uso: srvconfig [opzioni]\n"                     +
        "\n"                                             +
        "dove le opzioni includono:" },
      { OPSCONFIG_USAGE_HELP,
        "\t-help        visualizza il messaggio della Guida della riga di comando" },
      { OPSCONFIG_USAGE_QUESTION,
        "\t-?           equivale all'opzione -help" },
      { OPSCONFIG_USAGE_INIT,
        "\t-init        inizializza il repository di configurazione" },
      { OPSCONFIG_USAGE_INIT_FORCE,
        "\t-init -f     forza l'inizializzazione del repository di configurazione" },
      { OPSCONFIG_USAGE_EXP_FILE,
        "\t-exp < file>  esporta il contenuto del repository di configurazione nel file di testo specificato" },
      { OPSCONFIG_USAGE_IMP_FILE,
        "\t-imp < file>  importa il contenuto del file di testo specificato nel repository di configurazione" },
      { OPSCONFIG_USAGE_CONV_FILE,
        "\t-conv < file> converte i contenuti del file di configurazione specificato " +
        "nella configurazione di stile 9.0" },
      { OPSCONFIG_USAGE_VERSION,
        "\t-version     visualizza le informazioni sulla versione del repository" },
      { OPSCONFIG_INVALID_ARG_INIT,
        "argomento {0} non valido specificato nell''opzione -init" },
      { OPSCONFIG_INVALID_OPTION,
        "opzione {0} non valida specificata" },
      { OPSCONFIG_INVALID_ADDITIONAL_ARGS,
        "argomenti aggiuntivi {0} non validi specificati nell''opzione {1}" },
      { OPSCONFIG_MISSING_FILE,
        "argomento < file> mancante per l''opzione {0}" },
      { OPSCONFIG_VERSION,
        "versione del repository \"{0}\"" },
      { OPSCONFIG_INIT_SUCC,
        "srvconfig ha completato l''inizializzazione del repository" +
        "\"{0}\"" },
      { OPSCONFIG_EXP_SUCC,
        "srvconfig ha correttamente esportato le configurazioni del database cluster nel file " +
        "\"{0}\"" },
      { OPSCONFIG_IMP_SUCC,
        "srvconfig ha correttamente importato le configurazioni dal file " +
        "\"{0}\" per i database cluster {1}" },
      { OPSCONFIG_CONV_SUCC,
        "srvconfig ha correttamente convertito la configurazione del database cluster " +
        "\"{0}\"" },
      { OPSCONFIG_INIT_FAIL,
        "srvconfig ha rilevato il repository valido \"{0}\"\n" +
        "[SUGGERIMENTO: specificare l''opzione -init -f per forzarne l''inizializzazione]" },
      { CONFIGSTORE_SERVER_INFO,
        "repository di configurazione utilizzato dal daemon o dai daemon sul nodo o sui nodi " +
        "{1}" },
      { CONFIGSTORE_FILE_TAG,
        "# NON MODIFICARE QUESTO FILE - è stato generato da \"srvconfig\"" },
      { CONFIGSTORE_DBNAME_TAG,
        "\n##########Segue la configurazione del database cluster \"{0}\" ##########\n" },

// 1050 - 1054 GenericConfig
      { ERROR_LINUX_CREATE,
        "creazione del file {0} nella directory {1} non riuscita, verifica delle autorizzazioni " +
        "e così via" },
      { ERROR_MISSING_DBNAME,
        "il file {0} non contiene una voce per dbname {1}" },
      { ERROR_INVALID_FILE,
        "il nome file {0} non è di tipo <cluster database name>.conf" },
      { ERROR_INVALID_NODE_RANGE,
        "intervallo {0} non valido specificato in node_list = {1}" },
      { ERROR_INVALID_ORACLE_SID,
        "parametro {0} non valido specificato in inst_oracle_sid = {1}" },

// 1056 Invalid registry key
      { ERROR_INVALID_REG_KEY,
        "è stata individuata una voce di registro {0} non valida, deve essere di tipo " +
        "{1}" },

// 1058 Service
      { ERROR_SERVICE_DOESNT_EXIST, "Il servizio {0} non esiste nel database cluster {1}." },

// 1059 - 1063 Node
		{ ERROR_NODE_DOESNT_EXIST, "Il nodo {0} non esiste." },
      { ERROR_NODE_ADD_CONFIG_FAILED, "Aggiunta della configurazione per il nodo {0} non riuscita" },
      { ERROR_NODE_RETRIEVE_CONFIG_FAILED, "Esecuzione del comando remoto per il recupero della configurazione per il nodo {0} non riuscita" },
      { ERROR_NODE_ADD_DB_FAILED, "Individuazione della configurazione per il nodo {0} non riuscita" },
     { ERROR_VIP_EXIST, "VIP {0} già esistente" },
		
// 1064 Unknown Error
		{ UNKNOWN_ERROR, "Eccezione generale in OCR" },

// 1065 Owner UID failure
		{ ERROR_DETERMINE_OWNER_UID,
		  "Impossibile ottenere l'UID del proprietario" },

// 1066 Domain Mismatch
		{ ERROR_DOMAIN_MISMATCH,
		  "dominio del database cluster non corrispondente" },

// 1067, 1068 - Get Database Environment variables failed
      { ERROR_GET_DATABASE_ENV,
        "Recupero dell''ambiente per il database cluster {0} non riuscito, {1}" },
      { ERROR_GET_INSTANCE_ENV,
        "Recupero dell''ambiente per l''istanza {1} del database cluster {0} non riuscito, {2}" },

// 1069, 1070 - set Database Environment variables failed
      { ERROR_SET_DATABASE_ENV,
        "Impostazione dell''ambiente per il database cluster {0} non riuscita, {1}" },
      { ERROR_SET_INSTANCE_ENV,
        "Impostazione dell''ambiente per l''istanza {1} del database cluster {0} non riuscita, {2}" },

// 1071, 1072 - unset Database Environment variables failed
      { ERROR_UNSET_DATABASE_ENV,
        "Annullamento dell''impostazione dell''ambiente per il database cluster {0} non riuscito, {1}" },
      { ERROR_UNSET_INSTANCE_ENV,
        "Annullamento dell''impostazione dell''ambiente per l''istanza {1} del database cluster {0} non riuscito, {2}" },

    };
}
