/*
 * Supplies the Catalan text for a numbered set of messages about cluster database configuration,
 * instances, nodes, environment settings and the srvconfig command-line tool. Java's
 * ResourceBundle machinery calls getContents, which returns the static contents table, and then
 * serves lookups by string key. Callers pass a numeric code as a string, such as "1001", and get
 * back a pattern that they fill in with arguments. The class holds no mutable state, so concurrent
 * lookups all read the same fixed table.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Catalan locale because of the "_ca" suffix on
 * the base name. A key this table lacks is resolved through the parent bundle chain instead of
 * failing here.
 */
public class PrkrMsg_ca
extends ListResourceBundle
implements PrkrMsgID {

  /**
   * Returns the shared array itself, not a copy. ListResourceBundle reads it once, on the first
   * lookup, and loads the pairs into a map. Row order therefore does not matter, and the codes may
   * appear out of numeric sequence, as they do below. If a key appeared twice, only one of its
   * values would survive in that map.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row is {key, pattern}. The keys are numeric codes held as strings, and each value is a
   * java.text.MessageFormat pattern whose {n} marks the n-th argument. Inside formatted patterns,
   * apostrophes are written doubled as '' so that MessageFormat prints a single one; a lone
   * apostrophe would open a quoted span and print the placeholders after it literally. For
   * example, "1008" with the arguments ("inst1", "node2", "db") yields "ha fallat l'acció d'afegir
   * l'instance inst1 en el node node2 a la base de dades de clúster db." The embedded \n and \t
   * characters lay out the multi-line srvconfig usage text in entries 1029 to 1037 and the hint
   * lines in 1028 and 1046. A hint is shown on its own line after the main message.
   */
  static final Object[][] contents = {
    { "1023", "el fitxer {0} no existeix"},
    { "1024", "el fitxer {0} no t\u00e9 {1} permisos"},
    { "1025", "el fitxer {0} no cont\u00e9 la propietat {1}"},
    { "1026", "la propietat {0} no est\u00e0 establerta al fitxer {1}"},
    { "1001", "la base de dades de cl\u00fasters {0} no existeix"},
    { "1002", "la base de dades de cl\u00fasters {0} ja existeix"},
    { "1003", "l\'\'instance {0} no existeix"},
    { "1004", "l\'\'instance {0} ja existeix"},
    { "1057", "la variable d\'entorn no existeix"},
    { "1005", "ha fallat l\'\'addici\u00f3 de la configuraci\u00f3 de la base de dades de cl\u00fasters {0}, {1}"},
    { "1006", "ha fallat l\'\'eliminaci\u00f3 de la configuraci\u00f3 de la base de dades de cl\u00fasters {0}, {1}"},
    { "1007", "ha fallat l\'\'obtenci\u00f3 de la configuraci\u00f3 de la base de dades de cl\u00fasters {0}, {1}"},
    { "1008", "ha fallat l\'\'acci\u00f3 d\'\'afegir l\'\'instance {0} en el node {1} a la base de dades de cl\u00faster {2}."},
    { "1009", "ha fallat l\'\'eliminaci\u00f3 de l\'\'instance {0} de la base de dades de cl\u00fasters {1}, {2}"},
    { "1010", "ha fallat el trasllat de l\'\'instance {0} al node {1} de la base de dades de cl\u00fasters {2}, {3}"},
    { "1011", "ha fallat el canvi de nom de l\'\'instance {0} per l\'\'instance {1} de la base de dades de cl\u00fasters {2}, {3}"},
    { "1012", "error {0} en serialitzar la configuraci\u00f3 de la base de dades de cl\u00fasters {1}"},
    { "1013", "error {0} en deserialitzar la configuraci\u00f3 de la base de dades de cl\u00fasters {1}"},
    { "1014", "error {0} en serialitzar el directori"},
    { "1015", "error {0} en deserialitzar el directori"},
    { "1016", "ha fallat la lectura de la configuraci\u00f3 de la base de dades de cl\u00fasters {0}, {1}, {2}"},
    { "1017", "ha fallat l\'\'escriptura de la configuraci\u00f3 de la base de dades de cl\u00fasters {0}, {1}, {2}"},
    { "1018", "ha fallat la lectura del directori, {0}, {1}"},
    { "1019", "ha fallat l\'\'escriptura al directori, {0}, {1}"},
    { "1020", "ha fallat la lectura de la informaci\u00f3 de la versi\u00f3, {0}, {1}"},
    { "1021", "ha fallat l\'\'escriptura de la informaci\u00f3 de la versi\u00f3, {0}, {1}"},
    { "1028", "el dispositiu binari {0} no \u00e9s v\u00e0lid\n[RECOMANACI\u00d3: inicialitzeu el dispositiu binari amb l\'\'eina \"srvconfig\"]"},
    { "1022", "el dispositiu binari {0} cont\u00e9 una versi\u00f3 incompatible, {1} != {2}"},
    { "1027", "no s\'ha pogut recuperar la llista de bases de dades de cl\u00fasters"},
    { "1029", "\u00das: srvconfig [opcions]\n\non les opcions s\u00f3n:"},
    { "1030", "\t-help        mostrar el missatge d\'ajuda de la l\u00ednia de comandes"},
    { "1031", "\t-?           igual que l\'opci\u00f3 -help"},
    { "1032", "\t-init        inicialitzar dip\u00f2sit de configuraci\u00f3"},
    { "1033", "\t-init -f     for\u00e7ar la inicialitzaci\u00f3 del dip\u00f2sit de configuraci\u00f3"},
    { "1034", "\t-exp <fitxer>  exportar el contingut del dip\u00f2sit de configuraci\u00f3 a l\'arxiu de text"},
    { "1035", "\t-imp <fitxer> importar el contingut de l\'arxiu de text al dip\u00f2sit de configuraci\u00f3"},
    { "1036", "\t-conv <fitxer> convertir el contingut del fitxer config a una configuraci\u00f3 de tipus 9.0"},
    { "1037", "\t-version     mostrar la informaci\u00f3 de la versi\u00f3 del dip\u00f2sit"},
    { "1038", "s\'\'ha especificat l\'\'argument no v\u00e0lid {0} a l\'\'opci\u00f3 -init"},
    { "1039", "s\'\'ha especificat l\'\'opci\u00f3 no v\u00e0lida {0}"},
    { "1055", "s\'\'han especificat els arguments adicionals no v\u00e0lids {0} a l\'\'opci\u00f3 {1}"},
    { "1040", "manca l\'\'argument <fitxer> de l\'\'opci\u00f3 {0}"},
    { "1045", "versi\u00f3 del dip\u00f2sit \"{0}\""},
    { "1041", "srvconfig ha inicialitzat correctament el dip\u00f2sit\"{0}\""},
    { "1043", "srvconfig ha exportat correctament les configuracions de base de dades de cl\u00faster al fitxer \"{0}\""},
    { "1042", "srvconfig ha importat correctament les configuracions del fitxer \"{0}\" per a les bases de dades de cl\u00fasters {1}"},
    { "1044", "srvconfig ha convertit correctament la configuraci\u00f3 de la base de dades de cl\u00fasters \"{0}\""},
    { "1046", "srvconfig ha detectat el dip\u00f2sit v\u00e0lid \"{0}\"\n[RECOMANACI\u00d3: especifiqueu l\'\'opci\u00f3 -init -f per for\u00e7ar la inicialitzaci\u00f3]"},
    { "1047", "daemon(s) utilitza el dip\u00f2sit de configuraci\u00f3 en el node(s) {1}"},
    { "1048", "# NO EDITEU AQUEST FITXER - ha estat generat per \"srvconfig\""},
    { "1049", "\n########## Ara es far\u00e0 la configuraci\u00f3 de la base de dades de cl\u00fasters \"{0}\" ##########\n"},
    { "1050", "ha fallat la creaci\u00f3 del fitxer {0} al directori {1}, comproveu els permisos, etc."},
    { "1051", "el fitxer {0} no cont\u00e9 cap entrada per a dbname {1}"},
    { "1052", "el nom del fitxer {0} no t\u00e9 el format <nom de la base de dades de cl\u00fasters>.conf"},
    { "1053", "s\'\'ha especificat un rang no v\u00e0lid {0} a node_list = {1}"},
    { "1054", "s\'\'ha especificat un par\u00e0metre no v\u00e0lid {0} a inst_oracle_sid = {1}"},
    { "1056", "s\'\'ha trobat una entrada de registre no v\u00e0lida {0}, hauria de tenir el format {1}"},
    { "1058", "El servei {0} no existeix en la base de dades de cl\u00fasters {1}."},
    { "1059", "El node {0} no existeix."},
    { "1060", "No s\'\'ha pogut afegir configuraci\u00f3 per al node {0}"},
    { "1061", "No s\'\'ha pogut executar la comanda remota per obtenir la configuraci\u00f3 de node per al node {0}"},
    { "1062", "No s\'\'ha pogut trobar la configuraci\u00f3 per al node {0}"},
    { "1063", "El VIP {0} ja existeix"},
    { "1064", "Excepci\u00f3 General en OCR"},
    { "1065", "No s\'ha pogut obtenir l\'UID de propietari"},
    { "1066", "el domini de la base de dades de cl\u00faster no coincideix"},
    { "1067", "Ha fallat l\'\'obtenci\u00f3 de l\'\'entorn de la base de dades de cl\u00faster {0}, {1}"},
    { "1068", "Ha fallat l\'\'obtenci\u00f3 de l\'\'entorn de l\'\'instance {1} de la base de dades de cl\u00faster {0}, {2}"},
    { "1069", "Ha fallat la definici\u00f3 de l\'\'entorn de la base de dades de cl\u00faster {0}, {1}"},
    { "1070", "Ha fallat la definici\u00f3 de l\'\'entorn de l\'\' instance {1} de la base de dades de cl\u00faster {0}, {2}"},
    { "1071", "Ha fallat la cancel\u00b7laci\u00f3 de la definici\u00f3 de l\'\'entorn de la base de dades de cl\u00faster {0}, {1}"},
    { "1072", "Ha fallat la cancel\u00b7laci\u00f3 de la definici\u00f3 de la inst\u00e0ncia {1} de la base de dades de cl\u00faster {0}, {2}"},
  };
}
