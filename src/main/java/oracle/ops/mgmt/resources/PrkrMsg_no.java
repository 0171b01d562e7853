/*
 * Supplies the Norwegian text of the PRKR message set as a ListResourceBundle, where each entry
 * pairs a numeric key string with a message pattern. ResourceBundle.getBundle picks this class for
 * a Norwegian locale by its _no suffix on the shared base name. Keys missing here are resolved
 * through the bundle's parent chain. getContents hands the static contents table to
 * ListResourceBundle, which turns it into a key map on first lookup, so the order of entries never
 * affects which text a key returns.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * PRKR messages - Norwegian
 */
public class PrkrMsg_no extends ListResourceBundle implements PrkrMsgID
{
  /**
   * ListResourceBundle calls this the first time a key is requested and copies the pairs into a
   * HashMap. A null key or value in the table would raise NullPointerException at that moment, not
   * at class load. A key listed twice would silently keep only its later entry. The shared static
   * array itself is returned, not a copy.
   */
  public Object[][] getContents()
  {
    // Every instance of this bundle returns this same array, so all of them read one table.
    return contents;
  }

  static final Object contents[][] =
  {
    // LOCALIZE THIS
    // LOCALIZE THE MESSAGES IN THIS FILE ONLY

    // *********************************************************************
    // * File system errors - 1023-1026
    // *********************************************************************
    {"1023", "filen {0} finnes ikke"},
    {"1024", "filen {0} har ikke {1} tillatelser"},
    {"1025", "filen {0} inneholder ikke egenskapen {1}"},
    {"1026", "egenskapen {0} er ikke angitt i filen {1}"},

    // *********************************************************************
    // * OCR-specific errors 1001-1028, 1057
    // *********************************************************************
    {"1001", "klyngedatabasen {0} finnes ikke"},
    {"1002", "klyngedatabasen {0} finnes allerede"},
    {"1003", "forekomsten {0} finnes ikke"},
    {"1004", "forekomsten {0} finnes allerede"},
    {"1057", "milj\u00f8variabelen finnes ikke"},
    {"1005", "tilf\u00f8ying av konfigurasjonen for klyngedatabasen {0} mislyktes, {1}"},
    {"1006", "sletting av konfigurasjonen for klyngedatabasen {0} mislyktes, {1}"},
    {"1007", "henting av konfigurasjonen for klyngedatabasen {0} mislyktes, {1}"},
    {"1008", "tilf\u00f8ying av forekomsten {0} p\u00e5 noden {1} til klyngedatabasen {2} mislyktes."},
    {"1009", "sletting av forekomsten {0} fra klyngedatabasen {1} mislyktes, {2}"},
    {"1010", "flytting av forekomsten {0} til noden {1} for klyngedatabasen {2} mislyktes, {3}"},
    {"1011", "omd\u00f8ping av forekomsten {0} til forekomsten {1} for klyngedatabasen {2} mislyktes, {3}"},
    {"1012", "feil {0} ved serialisering av konfigurasjonen for klyngedatabasen {1}"},
    {"1013", "feil {0} ved deserialisering av konfigurasjonen av klyngedatabasen {1}"},
    {"1014", "feil {0} ved serialisering av katalog"},
    {"1015", "feil {0} ved deserialisering av katalog"},
    {"1016", "lesing av konfigurasjonen for klyngedatabasen {0} mislyktes, {1}, {2}"},
    {"1017", "skriving av konfigurasjonen for klyngedatabasen {0} mislyktes, {1}, {2}"},
    {"1018", "lesing av katalogen mislyktes, {0}, {1}"},
    {"1019", "skriving av katalogen mislyktes, {0}, {1}"},
    {"1020", "lesing av versjonsinformasjonen mislyktes, {0}, {1}"},
    {"1021", "skriving av versjonsinformasjonen mislyktes, {0}, {1}"},
    {"1028", "r\u00e5enheten {0} er ugyldig\n[TIPS: initialiser r\u00e5enheten ved hjelp av srvconfig-verkt\u00f8yet]"},
    {"1022", "r\u00e5enheten {0} inneholder en inkompatibel versjon, {1} != {2}"},
    {"1027", "henting av listen over klyngedatabaser mislyktes"},

    // *********************************************************************
    // * srvconfig - 1029-1049, 1055
    // *********************************************************************
    {"1029", "Syntaks: srvconfig [options]\n\nder parametrene blant annet er:"},
    {"1030", "\t-help        vis kommandolinjehjelp"},
    {"1031", "\t-?           samme som parameteren -help"},
    {"1032", "\t-init        initialiser konfigurasjonslageret"},
    {"1033", "\t-init -f     fremtving initialisering av konfigurasjonslageret"},
    {"1034", "\t-exp < file>  eksporter konfigurasjonslagerets innhold i til den angitte tekstfilen"},
    {"1035", "\t-imp < file>  importer den angitte tekstfilens innhold til konfigurasjonslageret"},
    {"1036", "\t-conv < file> konverter innholdet i den angitte konfig.filen til 9.0-konfigurasjon"},
    {"1037", "\t-version     vis informasjon om lagerversjon"},
    {"1038", "ugyldig argument {0} er angitt for parameteren -init"},
    {"1039", "den ugyldige parameteren {0} er angitt"},
    {"1055", "de ugyldige ekstraargumentene {0} er angitt for parameteren {1}"},
    {"1040", "manglende < file>-argument for parameteren {0}"},
    {"1045", "lagerversjon {0}"},
    {"1041", "srvconfig initialiserte lageret {0}"},
    {"1043", "srvconfig eksporterte klyngedatabsekonfigurasjoner til filen {0}"},
    {"1042", "srvconfig importerte konfigurasjoner fra filen {0} for klyngedatabasene {1}"},
    {"1044", "srvconfig konverterte konfigurasjonen av klyngedatabasen {0}"},
    {"1046", "srvconfig oppdaget det gyldige lageret {0}\n[TIPS: angi parameteren -init -f for \u00e5 fremtvinge initialisering]"},
    {"1047", "konfigurasjonslageret er brukt av bakgrunnsprosesser p\u00e5 noden(e) {1}"},
    {"1048", "# IKKE REDIGER DENNE FILEN - den er srvconfig-generert"},
    {"1049", "\n########## Konfigurasjon av klyngedatabasen {0} f\u00f8lger ##########\n"},

    // *********************************************************************
    // * srvmconf - 1050-1054
    // *********************************************************************
    {"1050", "oppretting av filen {0} i katalogen {1} mislyktes, kontroller tillatelser osv."},
    {"1051", "filen {0} inneholder ikke en oppf\u00f8ring for dbname {1}"},
    {"1052", "filnavnet {0} er ikke av formatet <cluster database name>.conf"},
    {"1053", "det ugyldige verdiomr\u00e5det {0} er angitt i node_list = {1}"},
    {"1054", "den ugyldige parameteren {0} er angitt i inst_oracle_sid = {1}"},

    // *********************************************************************
    // * 1056-1058
    // *********************************************************************
    {"1056", "den ugyldige registeroppf\u00f8ringen {0} ble funnet, skal v\u00e6re i formatet {1}"},
    {"1058", "Tjenesten {0} finnes ikke i klyngedatabasen {1}."},
    
    // *********************************************************************
    // * 1059-1062
    // *********************************************************************
    {"1059", "Noden {0} finnes ikke."},
    {"1060", "Kunne ikke legge til konfigurasjonen for noden {0}"},
    {"1061", "Kunne ikke utf\u00f8re ekstern kommando for \u00e5 hente nodekonfigurasjonen for noden {0}"},
    {"1062", "Fant ikke konfigurasjonen for noden {0}"},
    
    // *********************************************************************
    // * 1063-1065
    // *********************************************************************
    {"1063", "VIP {0} finnes allerede"},
    {"1064", "Generelt unntak i OCR"},
    {"1065", "Kan ikke hente eierens UID"},
    
    // *********************************************************************
    // * 1066-1072
    // *********************************************************************
    {"1066", "klyngedatabasens domene samsvarer ikke"},
    // Messages for env changes
    {"1067", "Kunne ikke hente milj\u00f8et for klyngedatabasen {0}, {1}"},
    {"1068", "Kunne ikke hente milj\u00f8et for forekomsten {1} for klyngedatabasen {0}, {2}"},
    {"1069", "Kunne ikke definere milj\u00f8et for klyngedatabasen {0}, {1}"},
    {"1070", "Kunne ikke definere milj\u00f8et for forekomsten {1} for klyngedatabasen {0}, {2}"},
    {"1071", "Kunne ikke oppheve definisjonen av milj\u00f8et for klyngedatabasen {0}, {1}"},
    {"1072", "Kunne ikke oppheve definisjonen av milj\u00f8et for forekomsten {1} for klyngedatabasen {0}, {2}"},
  };
}
