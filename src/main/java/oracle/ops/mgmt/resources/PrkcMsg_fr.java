/*
 * Provides French texts for the cluster-management messages "1000" to "1024", which ResourceBundle
 * chooses for French locales through the _fr suffix. Messages are read with getString on their ID,
 * and the {n} placeholders are left in the text for the caller to fill.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_fr extends ListResourceBundle implements PrkcMsgID
{
    /**
     * Returns the single static table; ListResourceBundle copies its rows into a lookup map and
     * throws NullPointerException if any key or value is null.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
		// LOCALIZE THIS
		{ "1000", "Aucun noeud d\u00e9tect\u00e9 dans le cluster" },
		{ "1001",
		  "Erreur lors de la soumission des commandes dans le tampon" },
		{ "1002",
		  "Les commandes soumises n'ont pas toutes \u00e9t\u00e9 ex\u00e9cut\u00e9es " +
		  "avec succ\u00e8s" },
		{ "1003", "Interruption lors du groupage" },
		{ "1004",
		  "Incident lors de la copie du fichier sur les noeuds" },
		{ "1005",
		  "Incident lors de la suppression du fichier sur les " +
		  "noeuds" },
		{ "1006",
		  "Incident lors du d\u00e9placement du fichier sur les " +
		  "noeuds" },
		{ "1007",
		  "Incident lors de la cr\u00e9ation des r\u00e9pertoires " +
		  "sur les noeuds" },
		{ "1008",
		  "Incident lors de la suppression des r\u00e9pertoires " +
		  "sur les noeuds" },
		{ "1009",
		  "Echec de d\u00e9marrage du service sur tous les noeuds" },
		{ "1010",
		  "Echec d'arr\u00eat du service sur tous les noeuds" },
		{ "1011",
		  "Echec de suppression du service sur tous les noeuds" },
		{ "1012",
		  "Echec de cr\u00e9ation du service sur tous les noeuds" },
		{ "1013",
		  "Echec de la phase de pr\u00e9paration de la " +
		  "transaction... Transaction annul\u00e9e" },
		{ "1014",
		  "Echec de la seconde phase de la transaction... " +
		  "Effectuez le nettoyage \u00e0 l'aide des proc\u00e9dures manuelles" },
		{ "1015",
		  "Incident lors de la cr\u00e9ation des liens symboliques entre " +
		  "fichiers" },
		{ "1016",
		  "Incident lors de l'extraction de la valeur de la variable " +
		  "d'environnement" },
		{ "1017", "Incident lors du red\u00e9marrage de GSD" },
		{ "1018",
		  "Erreur lors de l'obtention du noeud du coordinateur" },
		{ "1019",
		  "Erreur lors de la cr\u00e9ation du descripteur " +
		  "dans le d\u00e9mon sur le noeud {0}" },
		{ "1020",
		  "Exception lors de l''ex\u00e9cution de l''op\u00e9ration sur le " +
		  "noeud \u00e9loign\u00e9 {0}" },
		{ "1021", "Incident dans le clusterware" },
		{ "1022",
		  "Obtention impossible du \"nom de noeud\" pour le noeud {0} dans {1}" },
		{ "1023", "Format d''adresse IP non valide : {0}" },
		{ "1024", "Masque r\u00e9seau non valide : " + "{0}" }
		// END: LOCALIZE THIS
	};
}
