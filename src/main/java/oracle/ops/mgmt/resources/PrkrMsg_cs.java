/*
 * Provides the Czech wording for the same numbered message codes, covering cluster database
 * configuration, instances, nodes, environment variables and the srvconfig tool. The bundle lookup
 * calls getContents once to read the contents table and then answers each key query from it. A
 * caller formats the returned pattern with its own arguments to produce the final text. Only
 * static final data is involved, so every lookup sees the same table.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for a Czech locale through the "_cs" name suffix. It is a
 * sibling of the other language tables, and any code missing here is looked up in the parent
 * bundles.
 */
public class PrkrMsg_cs
extends ListResourceBundle
implements PrkrMsgID {

  /**
   * Hands back the static array directly. ListResourceBundle copies its rows into an internal map
   * on first use, so later lookups do not touch the array. Because of that map, the out-of-order
   * rows below work the same as sorted ones.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Rows pair a numeric string key with a MessageFormat pattern. Placeholders are positional, so a
   * translation may reorder them. For instance, "1068" with the arguments ("db1", "inst2", "err")
   * prints the instance inst2 before the database db1, since {1} comes first in the Czech
   * sentence. The Czech text contains no apostrophes, so no '' escaping is needed here. Tabs and
   * newlines inside the strings format the srvconfig help lines (1029 to 1037), and "1048" is a
   * comment header line beginning with #.
   */
  static final Object[][] contents = {
    { "1023", "soubor {0} neexistuje"},
    { "1024", "soubor {0} nem\u00e1 {1} povolen\u00ed"},
    { "1025", "soubor {0} neobsahuje vlastnost {1}"},
    { "1026", "vlastnost {0} nen\u00ed nastavena v souboru {1}"},
    { "1001", "datab\u00e1ze typu cluster {0} neexistuje"},
    { "1002", "datab\u00e1ze typu cluster {0} ji\u017e existuje"},
    { "1003", "instance {0} neexistuje"},
    { "1004", "instance {0} ji\u017e existuje"},
    { "1057", "prom\u011bnn\u00e1 prost\u0159ed\u00ed neexistuje"},
    { "1005", "p\u0159id\u00e1n\u00ed konfigurace datab\u00e1ze typu cluster {0} selhalo, {1}"},
    { "1006", "odstran\u011bn\u00ed konfigurace datab\u00e1ze typu cluster {0} selhalo, {1}"},
    { "1007", "z\u00edsk\u00e1n\u00ed konfigurace datab\u00e1ze typu cluster {0} selhalo, {1}"},
    { "1008", "p\u0159id\u00e1n\u00ed instance {0} na uzlu {1} do datab\u00e1ze typu cluster {2} selhalo."},
    { "1009", "odstran\u011bn\u00ed instance {0} z datab\u00e1ze typu cluster {1} selhalo, {2}"},
    { "1010", "p\u0159esunut\u00ed instance {0} na uzel {1} datab\u00e1ze typu cluster {2} selhalo, {3}"},
    { "1011", "p\u0159ejmenov\u00e1n\u00ed instance {0} na instanci {1} datab\u00e1ze typu cluster {2} selhalo, {3}"},
    { "1012", "chyba {0} p\u0159i \u0159azen\u00ed konfigurace datab\u00e1ze typu cluster {1}"},
    { "1013", "chyba {0} p\u0159i ru\u0161en\u00ed \u0159azen\u00ed konfigurace datab\u00e1ze typu cluster {1}"},
    { "1014", "chyba {0} p\u0159i \u0159azen\u00ed adres\u00e1\u0159e"},
    { "1015", "chyba {0} p\u0159i ru\u0161en\u00ed \u0159azen\u00ed adres\u00e1\u0159e"},
    { "1016", "\u010dten\u00ed konfigurace datab\u00e1ze typu cluster {0} selhalo, {1}, {2}"},
    { "1017", "z\u00e1pis konfigurace datab\u00e1ze typu cluster {0} selhal, {1}, {2}"},
    { "1018", "\u010dten\u00ed adres\u00e1\u0159e selhalo, {0}, {1}"},
    { "1019", "z\u00e1pis adres\u00e1\u0159e selhal, {0}, {1}"},
    { "1020", "\u010dten\u00ed informac\u00ed o verzi selhalo, {0}, {1}"},
    { "1021", "z\u00e1pis informac\u00ed o verzi selhal, {0}, {1}"},
    { "1028", "za\u0159\u00edzen\u00ed raw {0} je neplatn\u00e9\n[N\u00c1POV\u011aDA: inicializujte za\u0159\u00edzen\u00ed raw pomoc\u00ed n\u00e1stroje \"srvconfig\"]"},
    { "1022", "za\u0159\u00edzen\u00ed raw {0} obsahuje nekompatibiln\u00ed verzi, {1} != {2}"},
    { "1027", "selhalo vyhled\u00e1n\u00ed seznamu datab\u00e1z\u00ed typu cluster"},
    { "1029", "Pou\u017eit\u00ed: srvconfig [volby]\n\nkde volby zahrnuj\u00ed:"},
    { "1030", "\t-help        zobrazit zpr\u00e1vu n\u00e1pov\u011bdy p\u0159\u00edkazov\u00e9ho \u0159\u00e1dku"},
    { "1031", "\t-?           tot\u00e9\u017e jako volba -help"},
    { "1032", "\t-init        inicializovat konfigura\u010dn\u00ed repository"},
    { "1033", "\t-init -f     vynutit incializaci pro konfigura\u010dn\u00ed repository"},
    { "1034", "\t-exp < file>  exportovat obsah konfigura\u010dn\u00edho repository do dan\u00e9ho textov\u00e9ho souboru"},
    { "1035", "\t-imp < file>  importovat obsah textov\u00e9ho souboru do konfigura\u010dn\u00edho repository"},
    { "1036", "\t-conv < file> konvertovat obsah zadan\u00e9ho konfigura\u010dn\u00edho souboru na konfiguraci stylu 9.0"},
    { "1037", "\t-version     zobrazit informaci o verzi repository"},
    { "1038", "neplatn\u00fd argument {0} zadan\u00fd pro volbu -init"},
    { "1039", "zad\u00e1na neplatn\u00e1 volba {0}"},
    { "1055", "neplatn\u00e9 dodate\u010dn\u00e9 argumenty {0} zadan\u00e9 pro volbu {1}"},
    { "1040", "chyb\u00ed argument < file> pro volbu {0}"},
    { "1045", "verze repository \"{0}\""},
    { "1041", "srvconfig \u00fasp\u011b\u0161n\u011b inicializoval repository\"{0}\""},
    { "1043", "srvconfig \u00fasp\u011b\u0161n\u011b exportoval konfigurace datab\u00e1ze typu cluster do souboru \"{0}\""},
    { "1042", "srvconfig \u00fasp\u011b\u0161n\u011b importoval konfigurace ze souboru \"{0}\" pro datab\u00e1ze typu cluster {1}"},
    { "1044", "srvconfig \u00fasp\u011b\u0161n\u011b p\u0159evedl konfiguraci datab\u00e1ze typu cluster \"{0}\""},
    { "1046", "srvconfig detekoval platn\u00fd repository \"{0}\"\n[RADA: uve\u010fte mo\u017enost -init -f pro vynucen\u00ed inicializace]"},
    { "1047", "konfigura\u010dn\u00ed repository pou\u017e\u00edvaj\u00ed procesy daemon na uzlech {1}"},
    { "1048", "# NEEDITUJTE TENTO SOUBOR - generoval jej \"srvconfig\""},
    { "1049", "\n########## Konfigurace datab\u00e1ze typu cluster \"{0}\" n\u00e1sleduje po ##########\n"},
    { "1050", "selhalo vytvo\u0159en\u00ed souboru {0} v adres\u00e1\u0159i {1}, zkontrolujte povolen\u00ed atd."},
    { "1051", "soubor {0} neobsahuje polo\u017eku dbname {1}"},
    { "1052", "n\u00e1zev souboru {0} nem\u00e1 formu <n\u00e1zev datab\u00e1ze typu cluster>.conf"},
    { "1053", "neplatn\u00fd rozsah {0} zadan\u00fd v node_list = {1}"},
    { "1054", "neplatn\u00fd parametr {0} zadan\u00fd v inst_oracle_sid = {1}"},
    { "1056", "nalezena neplatn\u00e1 polo\u017eka registru {0}, m\u011bla by m\u00edt formu {1}"},
    { "1058", "Slu\u017eba {0} neexistuje v datab\u00e1zi typu cluster {1}."},
    { "1059", "Uzel {0} neexistuje."},
    { "1060", "Selhalo p\u0159id\u00e1n\u00ed konfigurace k uzlu {0}"},
    { "1061", "Selhalo spu\u0161t\u011bn\u00ed vzd\u00e1len\u00e9ho p\u0159\u00edkazu k z\u00edsk\u00e1n\u00ed konfigurace uzlu pro uzel {0}"},
    { "1062", "Selhalo nalezen\u00ed konfigurace pro uzel {0}"},
    { "1063", "VIP {0} ji\u017e existuje"},
    { "1064", "V\u0161eobecn\u00e1 v\u00fdjimka v OCR"},
    { "1065", "Nelze z\u00edskat vlastn\u00edka UID"},
    { "1066", "dom\u00e9na datab\u00e1ze typu cluster neodpov\u00edd\u00e1"},
    { "1067", "Chyba p\u0159i z\u00edsk\u00e1n\u00ed prost\u0159ed\u00ed pro datab\u00e1zi typu cluster {0}, {1}"},
    { "1068", "Chyba p\u0159i z\u00edsk\u00e1n\u00ed prost\u0159ed\u00ed pro instanci {1} datab\u00e1ze typu cluster {0}, {2}"},
    { "1069", "Chyba p\u0159i nastaven\u00ed prost\u0159ed\u00ed pro datab\u00e1zi typu cluster {0}, {1}"},
    { "1070", "Chyba p\u0159i nastaven\u00ed prost\u0159ed\u00ed pro instanci {1} datab\u00e1ze typu cluster {0}, {2}"},
    { "1071", "Chyba p\u0159i zru\u0161en\u00ed nastaven\u00ed prost\u0159ed\u00ed pro datab\u00e1zi typu cluster {0}, {1}"},
    { "1072", "Chyba p\u0159i zru\u0161en\u00ed nastaven\u00ed prost\u0159ed\u00ed pro instanci {1} datab\u00e1ze typu cluster {0}, {2}"},
  };
}
