/*
 * Supplies German text for numeric message keys 1001 through 1072 as a
 * java.util.ListResourceBundle. A static table of key and pattern rows is handed to the superclass
 * through getContents, and the superclass turns it into its lookup map on first use. A call such
 * as getString("1059") returns the node-not-found text, with {0} left for the caller to fill. The
 * patterns cover configuration and file errors, cluster database and instance operations, the
 * srvconfig usage lines and success messages, and environment-setting failures.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Named with the _de suffix of the ResourceBundle convention, so ResourceBundle.getBundle resolves
 * it for a German locale under the matching base name and links any parent bundles behind it.
 * Extending ListResourceBundle means getContents is the one member this class has to provide.
 * getString, getObject and getKeys are inherited and consult the table it returns. A key found
 * neither in this table nor in a parent ends in MissingResourceException.
 */
public class PrkrMsg_de extends ListResourceBundle implements PrkrMsgID
{
  /**
   * Hands back the static contents array itself rather than a copy, so writing into the returned
   * rows alters the bundle's own data. The superclass calls this method the first time it needs a
   * key and builds its map from the rows at that point. The table must therefore be fully built
   * during class initialization, which the static initializer below guarantees before any instance
   * method can run.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Rows are key and German pattern pairs in no required order, since lookups go by key. The
   * umlauts are written as literal characters in the source, so the compiler has to read the file
   * in an encoding that keeps them intact. The trailing comma after the final row is allowed in a
   * Java array initializer and adds no empty entry. Placeholders are positional in MessageFormat
   * style. For example, 1068 and 1070 name the instance {1} before the cluster database {0}, and
   * 1047 refers only to {1}. Embedded \n and \t split the help and hint texts into lines and align
   * the srvconfig option names.
   */
  static final Object[][] contents = 
  {
    {"1023",                                 "Datei {0} ist nicht vorhanden"},
    {"1024",                                 "Datei {0} hat keine {1} Berechtigungen"},
    {"1025",                                 "Datei {0} enthält Attribut {1} nicht"},
    {"1026",                                 "Attribut {0} in Datei {1} nicht festgelegt"},
    {"1001",                                 "Cluster-Datenbank {0} ist nicht vorhanden"},
    {"1002",                                 "Cluster-Datenbank {0} ist schon vorhanden"},
    {"1003",                                 "Instanz {0} ist nicht vorhanden"},
    {"1004",                                 "Instanz {0} ist schon vorhanden"},
    {"1057",                                 "Umgebungsvariable ist nicht vorhanden"},
    {"1005",                                 "Konfiguration von Cluster-Datenbank {0} konnte nicht hinzugefügt werden, {1}"},
    {"1006",                                 "Konfiguration von Cluster-Datenbank {0} konnte nicht gelöscht werden, {1}"},
    {"1007",                                 "Konfiguration von Cluster-Datenbank {0} konnte nicht abgerufen werden, {1}"},
    {"1008",                                 "Instanz {0} auf Knoten {1} konnte nicht zu Cluster-Datenbank {2} hinzugefügt werden."},
    {"1009",                                 "Instanz {0} konnte nicht aus Cluster-Datenbank {1} gelöscht werden, {2}"},
    {"1010",                                 "Instanz {0} konnte nicht auf Knoten {1} von Cluster-Datenbank {2} verschoben werden, {3}"},
    {"1011",                                 "Instanz {0} konnte nicht in Instanz {1} von Cluster-Datenbank {2} umbenannt werden, {3}"},
    {"1012",                                 "Fehler {0} beim Serialisieren von Konfiguration von Cluster-Datenbank {1}"},
    {"1013",                                 "Fehler {0} beim Deserialisieren von Konfiguration von Cluster-Datenbank {1}"},
    {"1014",                                 "Fehler {0} beim Serialisieren von Verzeichnis"},
    {"1015",                                 "Fehler {0} beim Deserialisieren von Verzeichnis"},
    {"1016",                                 "Konfiguration von Cluster-Datenbank {0} konnte nicht gelesen werden, {1}, {2}"},
    {"1017",                                 "Konfiguration von Cluster-Datenbank {0} konnte nicht geschrieben werden, {1}, {2}"},
    {"1018",                                 "Verzeichnis konnte nicht gelesen werden, {0}, {1}"},
    {"1019",                                 "Verzeichnis konnte nicht geschrieben werden, {0}, {1}"},
    {"1020",                                 "Versionsinformationen konnten nicht gelesen werden, {0}, {1}"},
    {"1021",                                 "Versionsinformationen konnten nicht geschrieben werden, {0}, {1}"},
    {"1028",                                 "Raw-Device {0} ist ungültig\n[HINWEIS: Initialisieren Sie Raw-Device mit Werkzeug \"srvconfig\"]"},
    {"1022",                                 "Raw-Device {0} enthält inkompatible Version, {1} != {2}"},
    {"1027",                                 "Liste mit Cluster-Datenbanken konnte nicht abgerufen werden"},
    {"1029",                                 "Verwendung: srvconfig [Optionen]\n\nwobei Optionen folgendes umfasst:"},
    {"1030",                                 "\t-help        Hilfetext auf Befehlszeile anzeigen"},
    {"1031",                                 "\t-?           identisch mit Option -help"},
    {"1032",                                 "\t-init        Konfigurations-Repository initialisieren"},
    {"1033",                                 "\t-init -f     Initialisierung von Konfigurations-Repository erzwingen"},
    {"1034",                                 "\t-exp < file>  Inhalt von Konfigurations-Repository in angegebene Textdatei exportieren "},
    {"1035",                                 "\t-imp < file>  Inhalt von angegebener Textdatei in Konfigurations-Repository importieren"},
    {"1036",                                 "\t-conv < file> Inhalt von angegebener Konfigurationsdatei in Konfiguration für 9.0 konvertieren"},
    {"1037",                                 "\t-version     Informationen zu Repository-Version anzeigen"},
    {"1038",                                 "Ungültiges Argument {0} für Option -init angegeben"},
    {"1039",                                 "Ungültige Option {0} angegeben"},
    {"1055",                                 "Ungültige zusätzliche Argumente {0} für Option {1} angegeben"},
    {"1040",                                 "Fehlendes Argument < file> bei Option {0}"},
    {"1045",                                 "Repository-Version \"{0}\""},
    {"1041",                                 "srvconfig hat Repository\"{0}\" erfolgreich initialisiert"},
    {"1043",                                 "srvconfig hat Cluster-Datenbank-Konfigurationen erfolgreich in Datei \"{0}\" exportiert"},
    {"1042",                                 "srvconfig hat Konfigurationen aus Datei \"{0}\" für Cluster-Datenbank {1} erfolgreich importiert"},
    {"1044",                                 "srvconfig hat Konfiguration von Cluster-Datenbank \"{0}\" erfolgreich konvertiert"},
    {"1046",                                 "srvconfig hat gültiges Repository \"{0}\"\\ erkannt.\n[HINWEIS: geben Sie die Option -init -f an, um es zwangsweise zu initialisieren]"}, 
    {"1047",                                 "Konfigurations-Repository wird von Daemon(s) auf Knoten {1} benutzt"},
    {"1048",                                 "# DIESE DATEI NICHT BEARBEITEN - sie wurde von \"srvconfig\" generiert"},
    {"1049",                                 "\n########## Konfiguration von Cluster-Datenbank \"{0}\" folgt ##########\n"},
    {"1050",                                 "Erstellen von Datei {0} in Verzeichnis {1} nicht erfolgreich, prüfen Sie die Berechtigungen usw."},
    {"1051",                                 "Datei {0} enthält keinen Eintrag für dbname {1}"},
    {"1052",                                 "Dateiname {0} weist nicht die Form <Cluster-Datenbankname>.conf auf"},
    {"1053",                                 "Ungültiger Bereich {0} in node_list = {1} angegeben"},
    {"1054",                                 "Ungültiger Parameter {0} in inst_oracle_sid = {1} angegeben"},
    {"1056",                                 "Ungültiger Registrierungseintrag {0} gefunden, muss die Form {1} aufweisen"},
    {"1058",                                 "Dienst {0} ist in Cluster-Datenbank {1} nicht vorhanden."},
    {"1059",                                 "Knoten {0} ist nicht vorhanden."},
    {"1060",                                 "Konfiguration für Knoten {0} konnte nicht hinzugefügt werden"},
    {"1061",                                 "Entfernter Befehl für Abrufen von Knotenkonfiguration für Knoten {0} konnte nicht ausgeführt werden"},
    {"1062",                                 "Konfiguration für Knoten {0} konnte nicht gefunden werden"},
    {"1063",                                 "VIP {0} ist schon vorhanden"},
    {"1064",                                 "Allgemeine Exception in OCR"},
    {"1065",                                 "Eigentümer-UID kann nicht abgerufen werden"},
    {"1066",                                 "Domäne von Cluster-Datenbank stimmt nicht überein"},
    {"1067",                                 "Umgebung für Cluster-Datenbank {0}, {1} konnte nicht abgerufen werden"},
    {"1068",                                 "Umgebung für Instanz {1} von Cluster-Datenbank {0}, {2} konnte nicht abgerufen werden"},
    {"1069",                                 "Umgebung für Cluster-Datenbank {0}, {1} konnte nicht festgelegt werden"},
    {"1070",                                 "Umgebung für Instanz {1} von Cluster-Datenbank {0}, {2} konnte nicht festgelegt werden"},
    {"1071",                                 "Festlegung von Umgebung für Cluster-Datenbank {0}, {1} konnte nicht aufgehoben werden"},
    {"1072",                                 "Festlegung von Umgebung für Instanz {1} von Cluster-Datenbank {0}, {2} konnte nicht aufgehoben werden"},
  };
}
