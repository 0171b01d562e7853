/*
 * Supplies Danish text for a set of messages keyed by four-digit numeric strings, from 1001 to
 * 1072, as a java.util.ListResourceBundle. The static contents table pairs each key with a
 * pattern. getContents hands that table to the ListResourceBundle superclass, which builds its key
 * lookup from it on first use. So getString("1005") on this bundle returns the Danish text for a
 * failed attempt to add a cluster database configuration. The texts cover repository and file
 * errors, instance and node operations, the srvconfig usage screen and its result lines, and
 * environment-setting failures.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _da suffix follows the ResourceBundle naming convention, so ResourceBundle.getBundle picks
 * this class for a Danish locale when asked for the matching base name. A key this class lacks
 * falls back along whatever parent chain getBundle sets up. Because the class extends
 * ListResourceBundle, getContents is the only member it has to supply; key lookup, getString and
 * getKeys come from the superclass. A lookup for a key absent from this table and from every
 * parent throws MissingResourceException.
 */
public class PrkrMsg_da extends ListResourceBundle implements PrkrMsgID
{
  /**
   * Returns the shared static table itself, not a copy, so a caller that writes into the returned
   * rows changes the bundle's data. ListResourceBundle reads this table once, when it builds its
   * lookup map for the first key request. The array must therefore be complete before any
   * getString call, and later writes to it would not reach that map.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row is a key followed by its Danish pattern. Row order is free because lookup goes by
   * key, so the codes need not be sorted: 1023 comes first, and 1057 sits between 1004 and 1005.
   * Every value is a String, so getString does not throw ClassCastException. The {n} markers are
   * positional arguments in java.text.MessageFormat style. In 1068 the instance is {1} and the
   * cluster database is {0}, so a caller passing ("db1", "inst2", reason) gets instance inst2 of
   * cluster database db1. Unicode escapes turn into Danish letters at compile time, and \n and \t
   * lay out the multi-line srvconfig help.
   */
  static final Object[][] contents = 
  {
    {"1023",                                 "fil {0} findes ikke"},
    {"1024",                                 "fil {0} har ikke {1} tilladelser"},
    {"1025",                                 "fil {0} indeholder ikke egenskab {1}"},
    {"1026",                                 "egenskab {0} ikke sat i fil {1}"},
    {"1001",                                 "klyngedatabase {0} findes ikke"},
    {"1002",                                 "klyngedatabase {0} findes allerede"},
    {"1003",                                 "instans {0} findes ikke"},
    {"1004",                                 "instans {0} findes allerede"},
    {"1057",                                 "milj\u00f8variabel findes ikke"},
    {"1005",                                 "tilf\u00f8jelse af konfiguration for klyngedatabase {0} fejlede, {1}"},
    {"1006",                                 "sletning af konfiguration for klyngedatabase {0} fejlede, {1}"},
    {"1007",                                 "hentning af konfiguration for klyngedatabase {0} fejlede, {1}"},
    {"1008",                                 "tilf\u00f8jelse af instans {0} p\u00e5 node {1} i klyngedatabase {2} fejlede."},
    {"1009",                                 "sletning af instans {0} fra klyngedatabase {1} fejlede, {2}"},
    {"1010",                                 "flytning af instans {0} til node {1} i klyngedatabase {2} fejlede, {3}"},
    {"1011",                                 "omd\u00f8bning af instans {0} til instans {1} i klyngedatabase {2} fejlede, {3}"},
    {"1012",                                 "fejl {0} under serialisering af konfiguration for klyngedatabase {1}"},
    {"1013",                                 "fejl {0} under afserialisering af konfiguration for klyngedatabase {1}"},
    {"1014",                                 "fejl {0} under serialisering af katalog"},
    {"1015",                                 "fejl {0} under afserialisering  af katalog"},
    {"1016",                                 "l\u00e6sning af konfiguration for klyngedatabase {0} fejlede, {1}, {2}"},
    {"1017",                                 "skrivning af konfiguration for klyngedatabase {0} fejlede, {1}, {2}"},
    {"1018",                                 "l\u00e6sning af katalog fejlede, {0}, {1}"},
    {"1019",                                 "skrivning af katalog fejlede, {0}, {1}"},
    {"1020",                                 "l\u00e6sning af versionsoplysninger fejlede, {0}, {1}"},
    {"1021",                                 "skrivning af versionoplysninger fejlede, {0}, {1}"},
    {"1028",                                 "raw-enhed {0} er ugyldig\n[HINT: initialis\u00e9r raw-enhed vha.\"srvconfig\"-v\u00e6rkt\u00f8j]"},
    {"1022",                                 "raw-enhed {0} indeholder inkompatibel version, {1} != {2}"},
    {"1027",                                 "liste over klyngedatabaser kunne ikke hentes"},
    {"1029",                                 "Format: srvconfig [valg]\n\nhvor valg inkluderer:"},
    {"1030",                                 "\t-help        vis kommandolinje-hj\u00e6lpemeddelelse"},
    {"1031",                                 "\t-?           samme som valget -help"},
    {"1032",                                 "\t-init        initialis\u00e9r konfigurations-repository"},
    {"1033",                                 "\t-init -f     gennemtving initialisering af konfigurations-repository"},
    {"1034",                                 "\t-exp < file>  eksport\u00e9r konfigurations-repository-inhold til angivet tekstfil"},
    {"1035",                                 "\t-imp < file>  import\u00e9r angivet tekstfils indhold til konfigurations-repository'et"},
    {"1036",                                 "\t-conv <fil> konvert\u00e9r indhold af angivet konfigurationsfil til type 9.0-konfiguration"},
    {"1037",                                 "\t-version     vis repository-versionsoplysninger"},
    {"1038",                                 "ugyldigt argument {0} angivet for valget -init"},
    {"1039",                                 "ugyldigt valg {0} angivet"},
    {"1055",                                 "ugyldige ekstra argumenter {0} angivet for valget {1}"},
    {"1040",                                 "manglende <fil> argument for valget {0}"},
    {"1045",                                 "repository-version \"{0}\""},
    {"1041",                                 "srvconfig har initialiseret repository\"{0}\""},
    {"1043",                                 "srvconfig har eksporteret klyngedatabasekonfigurationer til fil \"{0}\""},
    {"1042",                                 "srvconfig har importeret konfigurationer fra fil \"{0}\" for klyngedatabaser {1}"},
    {"1044",                                 "srvconfig har konverteret konfiguration af klyngedatabase \"{0}\""},
    {"1046",                                 "srvconfig fandt gyldigt repository \"{0}\"\n[TIP: angiv -init -f-valg for at gennemtvinge initialisering af det]"},
    {"1047",                                 "konfigurations-repository bruges af daemon(s) p\u00e5 node(r) {1}"},
    {"1048",                                 "# DENNE FIL M\u00c5 IKKE REDIGERES - den er genereret af \"srvconfig\""},
    {"1049",                                 "\n########## Konfiguration af klyngedatabase \"{0}\" f\u00f8lger ##########\n"},
    {"1050",                                 "oprettelse af fil {0} i katalog {1} fejlede, kontroll\u00e9r tilladelser osv."},
    {"1051",                                 "fil {0} indeholder ikke en indgang for dbname {1}"},
    {"1052",                                 "filnavn {0} er ikke i formatet <klyngedatabasenavn>.conf"},
    {"1053",                                 "ugyldigt interval {0} angivet i node_list = {1}"},
    {"1054",                                 "ugyldig parameter {0} angivet i inst_oracle_sid = {1}"},
    {"1056",                                 "ugyldig registreringsdatabasepost {0} fundet, b\u00f8r have formatet {1}"},
    {"1058",                                 "Service {0} findes ikke i klyngedatabase {1}."},
    {"1059",                                 "Node {0} findes ikke."},
    {"1060",                                 "Kunne ikke tilf\u00f8je konfiguration for node {0}"},
    {"1061",                                 "Kunne ikke udf\u00f8re ekstern kommando for at hente nodekonfiguration for node {0}"},
    {"1062",                                 "Kunne ikke finde konfiguration for node {0}"},
    {"1063",                                 "VIP {0} findes allerede"},
    {"1064",                                 "Generel undtagelse i OCR"},
    {"1065",                                 "Kan ikke hente ejer-UID'et"},
    {"1066",                                 "klyngedatabasedom\u00e6ne matcher ikke"},
    {"1067",                                 "Kunne ikke hente milj\u00f8 for klyngedatabase {0}, {1}"},
    {"1068",                                 "Kunne ikke hente milj\u00f8 for instans {1} af klyngedatabase {0}, {2}"},
    {"1069",                                 "Kunne ikke s\u00e6tte milj\u00f8 for klyngedatabase {0}, {1}"},
    {"1070",                                 "Kunne ikke s\u00e6tte milj\u00f8 for instans {1} af klyngedatabase {0}, {2}"},
    {"1071",                                 "Kunne ikke oph\u00e6ve indstilling af milj\u00f8 for klyngedatabase {0}, {1}"},
    {"1072",                                 "Kunne ikke oph\u00e6ve indstilling af milj\u00f8 for instans {1} af klyngedatabase {0}, {2}"}
  };
}
