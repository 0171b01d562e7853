/*
 * Holds French texts for each message key from "1000" to "1040", returned by
 * ResourceBundle.getBundle for a French locale. getContents passes the static key/text table to
 * ListResourceBundle, which indexes it by key on first lookup. Each text holds {n} slots for the
 * names of the affected database, instance, node, service or environment variable.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The class name suffix _fr ties this bundle to the French language in getBundle's search through
 * candidate bundle names.
 */
public class PrkpMsg_fr extends ListResourceBundle implements PrkpMsgID
{
    /**
     * Returns the shared static array. The base class copies its pairs into a map once, so the
     * array is read a single time per bundle instance.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Many texts use a doubled apostrophe, as in "l''instance". When a text is formatted with
     * java.text.MessageFormat, a single quote starts quoted text and a pair turns into one
     * apostrophe. So with the arguments "orcl1" and "noeud2", key "1001" formats to "Erreur lors
     * du démarrage de l'instance orcl1 sur le noeud noeud2". Keys are looked up in a hash map, so
     * the order of rows, such as 1009 before 1008, has no effect.
     */
    static final Object[][] contents =
        {
            {"1000", "Extraction impossible de la configuration pour la base de données de cluster {0}"},
            {"1001", "Erreur lors du démarrage de l''instance {0} sur le noeud {1}"},
            {"1002", "Erreur lors de l''arrêt de l''instance {0} sur le noeud {1}"},
            {"1003", "Echec partiel de l'opération de démarrage"},
            {"1004", "Echec partiel de l'opération d'arrêt"},
            {"1005", "Echec de démarrage de la base de données de cluster {0}"},
            {"1006", "Echec d''arrêt de la base de données de cluster {0}"},
            {"1007","Echec de démarrage de tous les modules d''écoute associés à toutes les instances de la base de données de cluster {0}"},
            {"1009","Echec d''arrêt de tous les modules d''écoute associés à toutes les instances de la base de données de cluster {0}"},
            {"1008", "Echec de démarrage des modules d''écoute associés à l''instance {0} sur le noeud {1}"},
            {"1010", "Echec d''arrêt de tous les modules d''écoute associés à l''instance {0} sur le noeud {1}"},
            {"1011", "Echec d''obtention de tous les modules d''écoute associés à l''instance {0} sur le noeud {1}"},
            {"1040", "Echec d''obtention du statut des modules d''écoute associés à l''instance {0} sur le noeud {1}"},
            {"1012", "Définition de la variable d''environnement {0} non valide pour la base de données de cluster {1}"},
            {"1013", "{0} : variable d''environnement non définie pour la base de données de cluster {1}"},
            {"1014", "{0} : variable d''environnement non définie pour l''instance {1} de la base de données de cluster {2}"},
            {"1015", "{0} : variable d''environnement non définie"},
            {"1016", "La base de données {0} est déjà activée."},
            {"1017", "L''instance {0} est déjà activée."},
            {"1018", "Le service {0} est déjà activé."},
            {"1019", "La base de données {0} est déjà désactivée."},
            {"1020", "L''instance {0} est déjà désactivée."},
            {"1021", "Le service {0} est déjà désactivé."},
            {"1022", "La base de données {0} est encore en cours d''exécution."},
            {"1023", "L''instance {0} est encore en cours d''exécution."},
            {"1024", "Le service {0} est encore en cours d''exécution."},
            {"1025", "Le service {0} n''existe pas."},
            {"1026", "Aucune instance trouvée pour la base de données {0}."},
            {"1027", "Instance {0} introuvable pour la base de données {1}."},
            {"1028", "Aucune instance préférée pour le service {0}."},
            {"1029", "Echec d''inscription du service {0}."},
            {"1030", "Echec de démarrage du service {0}."},
            {"1031", "Echec d''arrêt du service {0}."},
            {"1032", "Impossible de démarrer le service désactivé {0}."},
            {"1033", "Impossible de transférer le service {0} de l''instance {1} vers l''instance {2}."},
            {"1034", "{0} : variable d''environnement non définie pour le noeud {1}."},
            {"1035", "Définition non valide de la variable d''environnement {0} pour le noeud {1}."},
            {"1036", "Echec d''annulation d''inscription de la ressource HA {0}."},
            {"1037", "Echec de création de la base de données de cluster {0}."},
            {"1038", "L''instance {0} indiquée pour le service {1} n''est pas valide."},
			{"1039", "le résultat de l'opération est null"},
        };
}
