/*
 * Maps numeric message keys to Italian texts for errors and states met when starting, stopping,
 * enabling and relocating cluster databases, instances, listeners and services. ResourceBundle
 * lookup chooses it for an Italian locale and calls getContents to build its key map. Keys it
 * lacks fall back to the parent bundle for the same base name.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The class stores nothing beyond the array below. All lookup behaviour comes from
 * ListResourceBundle.
 */
public class PrkpMsg_it extends ListResourceBundle
    implements PrkpMsgID
{
  /**
   * Returns the static array directly. The inherited lookup copies its pairs into a map on first
   * use, so the array is only read at that point.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Keys are strings of digits, so lookups must pass the text form, such as "1033". Rows need not
   * be in key order, because the lookup goes through a map. Each key appears once, so no row
   * overrides another. Placeholders are positional: in 1033, {0} is the service, {1} the source
   * instance and {2} the target instance.
   */
  static final Object[][] contents = { { "1000", "Impossibile recuperare la configurazione per il database cluster {0}" }, 
  { "1001", "Errore durante l''avvio dell''istanza {0} sul nodo {1}" }, 
  { "1002", "Errore durante l''interruzione dell''istanza {0} sul nodo {1}" }, 
  { "1003", "Operazione di avvio parzialmente non riuscita" }, 
  { "1004", "Operazione di chiusura parzialmente non riuscita" }, 
  { "1005", "Avvio del database cluster {0} non riuscito" }, 
  { "1006", "Chiusura del database cluster {0} non riuscita" }, 
  { "1007", "Avvio di tutti i listener associati alle istanze del database cluster {0} non riuscito" }, 
  { "1009", "Interruzione di tutti i listener associati alle istanze del database cluster {0} non riuscita" }, 
  { "1008", "Avvio dei listener associati all''istanza {0} sul nodo {1} non riuscito" }, 
  { "1010", "Interruzione di tutti i listener associati all''istanza {0} sul nodo {1} non riuscita" }, 
  { "1011", "Recupero di tutti i listener associati all''istanza {0} sul nodo {1} non riuscito" }, 
  { "1040", "Recupero dello stato dei listener associati all''istanza {0} sul nodo {1} non riuscito" }, 
  { "1012", "Impostazione della variabile di ambiente {0} per il database cluster {1} non valida" }, 
  { "1013", "{0}: variabile di ambiente non definita per il database cluster {1}" }, 
  { "1014", "{0}: variabile di ambiente non definita per l''istanza {1} del database cluster {2}" }, 
  { "1015", "{0}: variabile di ambiente non definita" }, 
  { "1016", "Database {0} già abilitato." }, 
  { "1017", "Istanza {0} già abilitata." }, 
  { "1018", "Servizio {0} già abilitato." }, 
  { "1019", "Database {0} già disabilitato." }, 
  { "1020", "Istanza {0} già disabilitata." }, 
  { "1021", "Servizio {0} già disabilitato." }, 
  { "1022", "Il database {0} è ancora in esecuzione." }, 
  { "1023", "L''istanza {0} è ancora in esecuzione." }, 
  { "1024", "Il servizio {0} è ancora in esecuzione." }, 
  { "1025", "Il servizio {0} non esiste." }, 
  { "1026", "Nessuna istanza trovata per il database {0}." }, 
  { "1027", "Istanza {0} non trovata per il database {1}." }, 
  { "1028", "Istanza o istanze preferite inesistenti per il servizio {0}." }, 
  { "1029", "Registrazione del servizio {0} non riuscita." }, 
  { "1030", "Avvio del servizio {0} non riuscito." }, 
  { "1031", "Arresto del servizio {0} non riuscito." }, 
  { "1032", "Impossibile avviare il servizio disabilitato {0}." }, 
  { "1033", "Impossibile riposizionare il servizio {0} dall''istanza {1} all''istanza {2}." }, 
  { "1034", "{0}: variabile di ambiente non definita per il nodo {1}." }, 
  { "1035", "Impostazione della variabile di ambiente {0} non valida per il nodo {1}." }, 
  { "1036", "Annullamento della registrazione della risorsa HA {0} non riuscito." }, 
  { "1037", "Creazione del database cluster {0} non riuscita." }, 
  { "1038", "Istanza {0} non valida specificata per il servizio {1}." }, 
  { "1039", "risultato dell'operazione nullo" } };
}
