/*
 * Supplies the German PRKC message texts for a German locale, which ResourceBundle.getBundle
 * matches through the _de suffix on the class name. The bundle gets its pairs from getContents,
 * keyed by message codes held as strings, "1000" through "1024". A caller formats a pattern such
 * as 1019 by passing the node as argument {0}. In 1022 the argument {0} is the node and {1} is
 * where it was looked for. Keys missing from this table resolve through the parent bundle chain,
 * so a German lookup for an unknown code goes on to the less specific bundle.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * INTERNAL
 * PrkcMsg_de  - Defines the German contents of the message bundle for PRKC
 */            
public class PrkcMsg_de extends ListResourceBundle
                                implements PrkcMsgID
{


  /**
   * Return the contents of this resource bundle
   */
  public Object [][] getContents()
  {
    // No copy is made. The static table itself is returned, and ListResourceBundle turns it into
    // its internal map once, on the first key lookup.
    return contents;
  }


  /**
   * The contents of the resource bundle
   */
  static final Object[][] contents =
  {
    { "1000",  "Keine aktiven Knoten in dem Cluster ermittelt"},
    { "1001",  "Fehler beim Weiterleiten von Befehlen in den Puffer"},
    { "1002",  "Alle weitergeleiteten Befehle wurden nicht erfolgreich ausgeführt"},
    { "1003",  "Unterbrochen während blockiert"},
    { "1004",  "Problem beim Kopieren von Datei in Knoten"},
    { "1005",  "Problem beim Entfernen von Datei aus Knoten"},
    { "1006",  "Problem beim Verschieben von Datei in Knoten"},
    { "1007",  "Problem beim Erstellen von Verzeichnissen auf den Knoten"},
    { "1008",  "Problem beim Entfernen von Verzeichnissen aus den Knoten"},
    { "1009",  "Der Dienst konnte nicht auf allen Knoten gestartet werden"},
    { "1010",  "Der Dienst konnte nicht auf allen Knoten gestoppt werden"},
    { "1011",  "Der Dienst konnte nicht aus allen Knoten gelöscht werden"},
    { "1012",  "Dienst konnte nicht auf allen Knoten erstellt werden"},
    { "1013",  "Vorbereitung von Transaktionsphase nicht erfolgreich...Transaktion zurückgerollt"},
    { "1014",  "Zweite Transaktionsphase nicht erfolgreich...mit manuellen Prozeduren aufräumen"},
    { "1015",  "Problem beim Erstellen von symbolischen Links zwischen Dateien"},
    { "1016",  "Problem beim Abrufen von Wert der Umgebungsvariablen"},
    { "1017",  "Problem beim Neustarten von GSD"},
    { "1018",  "Fehler beim Abrufen von Koordinatorknoten"},
    { "1019",  "Fehler beim Erstellen von Handle für Daemon auf dem Knoten {0}"},
    { "1020",  "Fehler beim Ausführen des Vorgangs auf dem entfernten Knoten {0}"},
    { "1021",  "Problem in der Clusterware"},
    { "1022",  "\"Knotenname\" für Knoten {0} in {1} konnte nicht abgerufen werden"},
    { "1023",  "Ungültiges IP-Adressformat: {0}"},
    { "1024",  "Ungültige Netzwerkmaske: {0}"}
  };


}
