/*
 * Gives Italian texts for the cluster-management messages keyed "1000" to "1024", which
 * ResourceBundle loads for Italian locales through the _it suffix.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_it extends ListResourceBundle implements PrkcMsgID
{
    /**
     * Returns the static table itself. ListResourceBundle reads it once, when first asked for a
     * key, and then answers from its own map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Long texts are split with + across lines, and javac joins them into one constant. The
     * doubled apostrophes in 1019 and 1020 ("dell''handle", "dell''operazione") follow
     * MessageFormat quoting, so 1020 formatted with "nodo3" reads "Eccezione durante l'esecuzione
     * dell'operazione sul nodo remoto nodo3". In 1023 and 1024 the argument sits inside the
     * sentence, as in "Maschera di rete 255.0.0 non valida".
     */
    static final Object[][] contents = {

		// LOCALIZE THIS
		{ "1000",
		  "Non \u00e8 stato individuato alcun nodo " + "attivo nel cluster" },
		{ "1001",
		  "Errore durante la sottomissione dei comandi nel buffer" },
		{ "1002",
		  "Tutti i comandi sottomessi non sono stati eseguiti correttamente" },
		{ "1003",
		  "Interrotto durante il blocco" },
		{ "1004",
		  "Problema durante la copia del file " + "nei nodi" },
		{ "1005",
		  "Problema durante la rimozione del file dai nodi" },
		{ "1006",
		  "Problema durante lo spostamento " + "del file nei nodi" },
		{ "1007",
		  "Problema durante la creazione di " + "directory sui nodi" },
		{ "1008",
		  "Problema durante la rimozione di " + "directory dai nodi" },
		{ "1009",
		  "Avvio del servizio su tutti i nodi " + "non riuscito" },
		{ "1010",
		  "Interruzione del servizio su tutti i " + "nodi non riuscita" },
		{ "1011",
		  "Eliminazione del servizio da tutti i " + "nodi non riuscita" },
		{ "1012",
		  "Creazione del servizio su tutti i " + "nodi non riuscita" },
		{ "1013",
		  "Fase di preparazione della transazione " +
		  "non riuscita. Transazione sottoposta a rollback" },
		{ "1014",
		  "Seconda fase della transazione non riuscita. " +
		  "Utilizzare procedure manuali per il cleanup" },
		{ "1015",
		  "Problema durante la creazione di " + "collegamenti simbolici tra i file" },
		{ "1016",
		  "Problema durante il recupero del " + "valore della variabile di ambiente" },
		{ "1017",
		  "Problema durante il riavvio di GSD" },
		{ "1018",
		  "Errore durante il recupero del nodo coordinatore" },
		{ "1019",
		  "Errore durante la creazione " +
		  "dell''handle per il daemon sul nodo " +
		  "{0}" },
		{ "1020",
		  "Eccezione durante l''esecuzione " +
		  "dell''operazione sul nodo remoto " +
		  "{0}" },
		{ "1021",
		  "Problema nel clusterware" },
		{ "1022",
		  "Impossibile recuperare il \"nome nodo\" " + "per il nodo {0} in {1}" },
		{ "1023",
		  "Formato indirizzo IP {0} non valido"},
		{ "1024",
		  "Maschera di rete {0} non valida" }
		// END: LOCALIZE THIS

    };

}
