/*
 * Supplies the Swedish texts for the srvconfig tool and for cluster database, instance, node and
 * environment configuration messages, as a ListResourceBundle keyed by numeric strings.
 * ResourceBundle.getBundle picks this class for a Swedish locale. The first lookup then calls
 * getContents to fill the bundle's internal map, and getString or getObject later fetch a text by
 * a key such as "1001". Texts carry indexed placeholders like {0} that callers fill in, so a key's
 * placeholder indexes must match the Turkish table, which takes the same argument list per key.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * When a key is absent here, ResourceBundle looks in the parent bundle of the locale chain. A key
 * found nowhere in that chain raises MissingResourceException rather than returning null.
 */
public class PrkrMsg_sv
 extends ListResourceBundle
 implements PrkrMsgID
{
  /**
   * ListResourceBundle calls this once, on first lookup, and copies the pairs into a HashMap. A
   * null key or value would throw NullPointerException at that point, and if a key appeared twice
   * the later pair would silently win.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so changing an element would alter
    // the one table that every instance of this class uses.
    return contents;
  }

  static final Object[][] contents =
  {
     {"1004", "instansen {0} finns redan"},
     {"1002", "klusterdatabasen {0} finns redan"},
     {"1003", "instansen {0} saknas"},
     {"1001", "klusterdatabasen {0} saknas"},
     {"1029", "Syntax: srvconfig [alternativ]\n\\d\u00e4r alternativen inkluderar:"},
     {"1030", "\t-help        visa hj\u00e4lpmeddelande f\u00f6r kommandorad"},
     {"1031", "\t-?           samma som alternativet -help"},
     {"1032", "\t-init        initiera datalager f\u00f6r konfiguration"},
     {"1033", "\t-init -f     tvinga fram initiering av konfigurationsdatalager"},
     {"1034", "\t-exp < file>  exportera inneh\u00e5llet i konfigurationsdatalagret till angiven textfil"},
     {"1035", "\t-imp < file>  importera inneh\u00e5llet i angiven textfil till konfigurationsdatalagret"},
     {"1036", "\t-conv < file> konvertera angivet inneh\u00e5ll i konfigurationsfil till konfiguration av typen 9.0"},
     {"1037", "\t-version     visa information om datalagerversion"}, 
     {"1038", "ogiltigt argument {0} har angetts f\u00f6r alternativet -init"},
     {"1039", "ogiltigt alternativ {0} har angetts"},
     {"1055", "ogiltiga extraargument {0} har angetts f\u00f6r alternativet {1}"},
     {"1040", "argumentet < file> saknas f\u00f6r alternativet {0}"},
     {"1045", "datalagerversion \"{0}\""}, 
     {"1041", "srvconfig har initierat datalagret \"{0}\""}, 
     {"1042", "srvconfig importerade konfigurationer fr\u00e5n filen \"{0}\" f\u00f6r klusterdatabaserna {1}"}, 
     {"1043", "srvconfig exporterade konfigurationer av klusterdatabasen till filen \"{0}\""}, 
     {"1044", "srvconfig konverterade konfigurationen av klusterdatabasen \"{0}\""}, 
     {"1046", "srvconfig har uppt\u00e4ckt det giltiga datalagret \"{0}\"\n[TIPS: ange alternativet -init -f f\u00f6r att tvinga fram initiering]"}, 
     {"1047", "konfigurationsdatalagret anv\u00e4nds av daemon(er) p\u00e5 nod/noder, {1}"}, 
     {"1048", "# \u00c4NDRA INTE DEN H\u00c4R FILEN - den \u00e4r genererad av \"srvconfig\""}, 
     {"1049", "\n########## Konfiguration av klusterdatabasen \"{0}\" f\u00f6ljer ##########\n"},
     {"1050",           "kunde inte skapa filen {0} i katalogen {1}. Kontrollera beh\u00f6righet etc."},
     {"1051",           "filen {0} inneh\u00e5ller inte en post f\u00f6r databasnamnet {1}"},
     {"1052",           "filnamnet {0} har inte konfigurationsformen <cluster database name>."},
     {"1053",           "ogiltigt intervall {0} har angetts i node_list = {1}"},
     {"1054",           "ogiltig parameter {0} har angetts i inst_oracle_sid = {1}"},
     {"1023",           "filen {0} saknas"},
     {"1024",           "filen {0} har inte beh\u00f6righet f\u00f6r {1}"},
     {"1025",           "filen {0} inneh\u00e5ller inte egenskapen {1}"},
     {"1026",           "egenskapen {0} \u00e4r inte inst\u00e4lld i filen {1}"},
     {"1056",           "ogiltig registerpost {0} har p\u00e5tr\u00e4ffats. Ska vara i formen {1}"},
     {"1057", "milj\u00f6variabeln saknas"},
     {"1005", "kunde inte l\u00e4gga till konfiguration f\u00f6r klusterdatabas {0}, {1}"},
     {"1006", "kunde inte ta bort konfiguration f\u00f6r klusterdatabas {0}, {1}"},
     {"1007", "kunde inte h\u00e4mta konfiguration f\u00f6r klusterdatabas {0}, {1}"},
     {"1008", "kunde inte l\u00e4gga till instansen {0} p\u00e5 noden {1} f\u00f6r klusterdatabasen {2}."},
     {"1009", "kunde inte ta bort instansen {0} fr\u00e5n klusterdatabasen {1}, {2} "},
     {"1010", "kunde inte flytta instansen {0} till noden {1} i klusterdatabasen {2}, {3}"},
     {"1011", "kunde inte byta namn p\u00e5 instansen {0} till instansen {1} i klusterdatabasen {2}, {3}"},
     {"1012", "fel {0} uppstod vid serialisering av konfiguration av klusterdatabasen {1}"},
     {"1013", "fel {0} uppstod vid avserialisering av konfiguration av klusterdatabasen {1}"},
     {"1014", "fel {0} uppstod vid serialisering av katalog"},
     {"1015", "fel {0} uppstod vid avserialisering av katalog"},
     {"1016", "kunde inte l\u00e4sa konfiguration av klusterdatabasen {0}, {1}, {2}"},
     {"1017", "kunde inte skriva konfiguration av klusterdatabasen {0}, {1}, {2}"},
     {"1018", "kunde inte l\u00e4sa katalog, {0}, {1}"},
     {"1019", "kunde inte skriva katalog, {0}, {1}"},
     {"1020", "kunde inte l\u00e4sa versionsinformation, {0}, {1}"},
     {"1021", "kunde inte skriva versionsinformation, {0}, {1}"},
     {"1028", "r\u00e5enheten {0} \u00e4r ogiltig\n[TIPS: initiera r\u00e5enheten med verktyget \"srvconfig\"]"},
     {"1022", "r\u00e5enheten {0} inneh\u00e5ller en inkompatibel version, {1} != {2}"},
     {"1027", "kunde inte h\u00e4mta lista \u00f6ver klusterdatabaser"},
     {"1065", "Kan inte h\u00e4mta \u00e4garens UID"},
     {"1064", "Allm\u00e4nt undantag i OCR"},  
     {"1063", "VIP {0} finns redan"},
     {"1059", "Noden {0} finns inte."},   
     {"1060", "Kunde inte l\u00e4gga till konfiguration f\u00f6r noden {0}"},
     {"1061", "Kunde inte utf\u00f6ra fj\u00e4rrkommando f\u00f6r att h\u00e4mta konfiguration f\u00f6r noden {0}"},
     {"1062", "Kunde inte hitta konfiguration f\u00f6r noden {0}"},
     {"1058", "Tj\u00e4nsten {0} finns inte i klusterdatabasen {1}."},
     {"1066", "dom\u00e4n f\u00f6r klusterdatabas \u00e4r omaka"},
     {"1067", "Kunde inte h\u00e4mta milj\u00f6 f\u00f6r klusterdatabasen {0}, {1}"},
     {"1068", "Kunde inte h\u00e4mta milj\u00f6 f\u00f6r instansen {1} av klusterdatabasen {0}, {2}"},
     {"1069", "Kunde inte ange milj\u00f6 f\u00f6r klusterdatabasen {0}, {1}"},
     {"1070", "Kunde inte ange milj\u00f6 f\u00f6r f\u00f6r instansen {1} av klusterdatabasen {0}, {2}"},
     {"1071", "Kunde inte \u00e5ngra inst\u00e4llning av milj\u00f6 f\u00f6r klusterdatabasen {0}, {1}"},
     {"1072", "Kunde inte \u00e5ngra inst\u00e4llning av milj\u00f6 f\u00f6r instansen {1} av klusterdatabasen {0}, {2}"}
  };
}
