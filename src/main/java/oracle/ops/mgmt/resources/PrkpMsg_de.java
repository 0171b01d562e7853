/*
 * Supplies German texts for each message key from "1000" to "1040" as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle returns for a German locale.
 * getContents hands the static key/text table to the base class, which turns it into its lookup
 * map on first use. Each text has numbered {n} slots that a caller fills with the names of
 * databases, instances, nodes, services or environment variables.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix of the class name is what ResourceBundle.getBundle matches against the language
 * of the requested locale, so renaming the class detaches it from German lookups.
 */
public class PrkpMsg_de extends ListResourceBundle implements PrkpMsgID
{
    /**
     * ListResourceBundle calls this lazily, on the first key lookup, and copies each pair into its
     * internal map. The same array object is returned every time, so edits made to it after that
     * first lookup do not reach later lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key/message pair. The rows need not be in numeric order (1009 sits before
     * 1008, 1040 after 1011) because lookup goes through a hash map. A null key or text would make
     * the loading step throw NullPointerException. Slot indexes refer to argument positions: for
     * 1001, the arguments "db1" and "nodeA" give "Fehler beim Starten von Instanz db1 auf Knoten
     * nodeA".
     */
    static final Object[][] contents =
        {
            {"1000", "Konfiguration für Cluster-Datenbank {0} kann nicht abgerufen werden"},
            {"1001", "Fehler beim Starten von Instanz {0} auf Knoten {1}"},
            {"1002", "Fehler beim Stoppen von Instanz {0} auf Knoten {1}"},
            {"1003", "Hochfahren-Vorgang teilweise nicht erfolgreich"},
            {"1004", "Herunterfahren-Vorgang teilweise nicht erfolgreich"},
            {"1005", "Cluster-Datenbank {0} konnte nicht hochgefahren werden"},
            {"1006", "Cluster-Datenbank {0} konnte nicht heruntergefahren werden"},
            {"1007","Alle Listener, die mit allen Instanzen von Cluster-Datenbank {0} verknüpft sind, konnten nicht gestartet werden"},
            {"1009","Alle Listener, die mit allen Instanzen von Cluster-Datenbank {0} verknüpft sind, konnten nicht gestoppt werden"},
            {"1008", "Mit Instanz {0} auf Knoten {1} verknüpfte Listener konnten nicht gestartet werden"},
            {"1010", "Mit Instanz {0} auf Knoten {1} verknüpfte Listener konnten nicht gestoppt werden"},
            {"1011", "Alle mit Instanz {0} auf Knoten {1} verknüpften Listener konnten nicht abgerufen werden"},
            {"1040", "Status der Listener, die mit Instanz {0} auf Knoten {1} verknüpft sind, konnte nicht abgerufen werden"},
            {"1012", "Ungültige Einstellung von Umgebungsvariable {0} für Cluster-Datenbank {1}"},
            {"1013", "{0}: undefinierte Umgebungsvariable für Cluster-Datenbank {1}"},
            {"1014", "{0}: undefinierte Umgebungsvariable für Instanz {1} von Cluster-Datenbank {2}"},
            {"1015", "{0}: undefinierte Umgebungsvariable"},
            {"1016", "Datenbank {0} schon aktiviert."},
            {"1017", "Instanz {0} schon aktiviert."},
            {"1018", "Dienst {0} schon aktiviert."},
            {"1019", "Datenbank {0} schon deaktiviert."},
            {"1020", "Instanz {0} schon deaktiviert."},
            {"1021", "Dienst {0} schon deaktiviert."},
            {"1022", "Die Datenbank {0} wird noch ausgeführt."},
            {"1023", "Die Instanz {0} wird noch ausgeführt."},
            {"1024", "Der Dienst {0} wird noch ausgeführt."},
            {"1025", "Der Dienst {0} ist nicht vorhanden."},
            {"1026", "Keine Instanz für Datenbank {0} gefunden."},
            {"1027", "Instanz {0} für Datenbank {1} nicht gefunden."},
            {"1028", "Keine bevorzugte(n) Instanz(en) für Dienst {0}."},
            {"1029", "Der Dienst {0} konnte nicht registriert werden."},
            {"1030", "Der Dienst {0} konnte nicht hochgefahren werden."},
            {"1031", "Der Dienst {0} konnte nicht heruntergefahren werden."},
            {"1032", "Deaktivierter Dienst {0} kann nicht hochgefahren werden."},
            {"1033", "Dienst {0} kann nicht von Instanz {1} in Instanz {2} umgespeichert werden. "},
            {"1034", "{0}: undefinierte Umgebungsvariable für Knoten {1}."},
            {"1035", "Ungültige Einstellung von Umgebungsvariable {0} für Knoten {1}."},
            {"1036", "Registrierung von HA-Ressource {0} konnte nicht aufgehoben werden."},
            {"1037", "Cluster-Datenbank {0} konnte nicht erstellt werden."},
            {"1038", "Ungültige Instanz {0} für den Dienst {1} angegeben."},
            {"1039", "Ergebnis von Vorgang ist null"},
        };
}
