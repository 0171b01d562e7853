/*
 * Supplies the Polish text of the PRKR message set as a ListResourceBundle. Each entry pairs a
 * numeric key string with a message pattern. ResourceBundle.getBundle selects this class for a
 * Polish locale through the _pl suffix on the shared base name, and any key absent from this table
 * is taken from the parent bundle. getContents exposes the static contents table, which
 * ListResourceBundle loads into a key map once per bundle instance, so entries may be listed in
 * any order, as 1057 placed among the 1000s shows. A key found neither here nor in a parent ends
 * in MissingResourceException from getString or getObject.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * PRKR messages - Polish
 */
public class PrkrMsg_pl extends ListResourceBundle implements PrkrMsgID
{
  /**
   * Invoked by ListResourceBundle when the first key is looked up. It builds its HashMap from
   * these pairs, so a null in either column of a row throws NullPointerException then, and a
   * repeated key keeps only the last row's text. Because the shared static array is handed out
   * directly, every instance reads the same rows.
   */
  public Object[][] getContents()
  {
    // The array is returned as is, with no copy made per call.
    return contents;
  }

  static final Object contents[][] =
  {
    // *********************************************************************
    // * File system errors - 1023-1026
    // *********************************************************************
    {"1023", "plik {0} nie istnieje"},
    {"1024", "plik {0} nie ma przypisanych uprawnie\u0144 {1}"},
    {"1025", "plik {0} nie zawiera w\u0142a\u015bciwo\u015bci {1}"},
    {"1026", "w\u0142a\u015bciwo\u015b\u0107 {0} nie jest ustawiona w pliku {1}"},

    // *********************************************************************
    // * OCR-specific errors 1001-1028, 1057
    // *********************************************************************
    {"1001", "klasterowa baza danych {0} nie istnieje"},
    {"1002", "klasterowa baza danych {0} ju\u017c istnieje"},
    {"1003", "instancja {0} nie istnieje"},
    {"1004", "instancja {0} ju\u017c istnieje"},
    {"1057", "zmienna \u015brodowiskowa nie istnieje"},
    {"1005", "niepowodzenie dodawania konfiguracji klasterowej bazy danych {0}, {1}"},
    {"1006", "niepowodzenie usuwania konfiguracji klasterowej bazy danych {0}, {1}"},
    {"1007", "niepowodzenie uzyskiwania konfiguracji klasterowej bazy danych {0}, {1}"},
    {"1008", "niepowodzenie dodawania instancji {0} w w\u0119\u017ale {1} do klasterowej bazy danych {2}."},
    {"1009", "niepowodzenie usuwania instancji {0} z klasterowej bazy danych {1}, {2}"},
    {"1010", "niepowodzenie przenoszenia instancji {0} do w\u0119z\u0142a {1} klasterowej bazy danych {2}, {3}"},
    {"1011", "niepowodzenie zmieniania nazwy instancji {0} na {1} dla klasterowej bazy danych {2}, {3}"},
    {"1012", "b\u0142\u0105d {0} podczas serializacji konfiguracji klasterowej bazy danych {1}"},
    {"1013", "b\u0142\u0105d {0} podczas deserializacji konfiguracji klasterowej bazy danych {1}"},
    {"1014", "b\u0142\u0105d {0} podczas serializacji katalogu"},
    {"1015", "b\u0142\u0105d {0} podczas deserializacji katalogu"},
    {"1016", "niepowodzenie odczytania konfiguracji klasterowej bazy danych {0}, {1}, {2}"},
    {"1017", "niepowodzenie zapisania konfiguracji klasterowej bazy danych {0}, {1}, {2}"},
    {"1018", "niepowodzenie odczytania katalogu, {0}, {1}"},
    {"1019", "niepowodzenie zapisania katalogu, {0}, {1}"},
    {"1020", "niepowodzenie odczytania informacji o wersji, {0}, {1}"},
    {"1021", "niepowodzenie zapisania informacji o wersji, {0}, {1}"},
    {"1028", "urz\u0105dzenie RAW {0} jest niepoprawne\n[WSKAZ\u00d3WKA: prosz\u0119 zainicjalizowa\u0107 urz\u0105dzenie RAW za pomoc\u0105 narz\u0119dzia \"srvconfig\"]"},
    {"1022", "urz\u0105dzenie RAW {0} zawiera niezgodn\u0105 wersj\u0119, {1} != {2}"},
    {"1027", "nie uda\u0142o si\u0119 wyszuka\u0107 listy klasterowych baz danych"},

    // *********************************************************************
    // * srvconfig - 1029-1049, 1055
    // *********************************************************************
    {"1029", "Sk\u0142adnia wywo\u0142ania: srvconfig [opcje]\n\ngdzie opcje obejmuj\u0105:"},
    {"1030", "\t-help        wy\u015bwietlenie informacji pomocniczych o wierszu polecenia"},
    {"1031", "\t-?           odpowiednik opcji -help"},
    {"1032", "\t-init        zainicjalizowanie repozytorium konfiguracji"},
    {"1033", "\t-init -f     wymuszona inicjalizacja repozytorium konfiguracji"},
    {"1034", "\t-exp <plik>  wyeksportowanie zawarto\u015bci repozytorium konfiguracji do podanego pliku tekstowego"},
    {"1035", "\t-imp <plik>  zaimportowanie zawarto\u015bci podanego pliku tekstowego do repozytorium konfiguracji"},
    {"1036", "\t-conv <plik> konwersja danych z podanego pliku tekstowego do konfiguracji w stylu 9.0"},
    {"1037", "\t-version     wy\u015bwietlenie informacji o wersji repozytorium"},
    {"1038", "dla opcji -init podano niepoprawny argument {0}"},
    {"1039", "podano niepoprawn\u0105 opcj\u0119 {0}"},
    {"1055", "podano niepoprawne dodatkowe argumenty {0} dla opcji {1}"},
    {"1040", "dla opcji {0} brakuje argumentu <plik>"},
    {"1045", "repozytorium w wersji \"{0}\""},
    {"1041", "srvconfig pomy\u015blnie zainicjalizowa\u0142o repozytorium \"{0}\""},
    {"1043", "srvconfig pomy\u015blnie wyeksportowa\u0142o konfiguracje klasterowych baz danych do pliku \"{0}\""},
    {"1042", "srvconfig pomy\u015blnie zaimportowa\u0142o konfiguracje z pliku \"{0}\" dla klasterowych baz danych {1}"},
    {"1044", "srvconfig pomy\u015blnie przekszta\u0142ci\u0142o konfiguracj\u0119 klasterowej bazy danych \"{0}\""},
    {"1046", "srvconfig wykry\u0142o poprawne repozytorium \"{0}\"\n[WSKAZ\u00d3WKA: prosz\u0119 u\u017cy\u0107 opcji -init -f, aby wymusi\u0107 jego inicjalizacj\u0119]"},
    {"1047", "repozytorium konfiguracji jest u\u017cywane przez proces(y) demon w w\u0119\u017ale (w\u0119z\u0142ach) {1}"},
    {"1048", "# PROSZ\u0118 NIE EDYTOWA\u0106 TEGO PLIKU - zosta\u0142 wygenerowany przez \"srvconfig\""},
    {"1049", "\n########## Poni\u017cej wyst\u0119puje konfiguracja bazy danych \"{0}\" ##########\n"},

    // *********************************************************************
    // * srvmconf - 1050-1054
    // *********************************************************************
    {"1050", "niepowodzenie utworzenia pliku {0} w katalogu {1}; prosz\u0119 sprawdzi\u0107 uprawnienia itp."},
    {"1051", "plik {0} nie zawiera wpisu okre\u015blaj\u0105cego nazw\u0119 bazy danych (dbname) {1}"},
    {"1052", "nazwa pliku {0} nie ma postaci <nazwa klasterowej bazy danych>.conf"},
    {"1053", "podano niepoprawny zakres {0} w node_list = {1}"},
    {"1054", "podano niepoprawny parametr {0} w inst_oracle_sid = {1}"},

    // *********************************************************************
    // * 1056-1058
    // *********************************************************************
    {"1056", "znaleziono niepoprawny wpis do rejestru: {0}; powinien mie\u0107 posta\u0107: {1}"},
    {"1058", "Us\u0142uga {0} nie istnieje w klasterowej bazie danych {1}."},
    
    // *********************************************************************
    // * 1059-1062
    // *********************************************************************
    {"1059", "W\u0119ze\u0142 {0} nie istnieje."},
    {"1060", "Nie uda\u0142o si\u0119 doda\u0107 konfiguracji dla w\u0119z\u0142a {0}"},
    {"1061", "Nie uda\u0142o si\u0119 wykona\u0107 polecenia zdalnego w celu uzyskania konfiguracji w\u0119z\u0142a {0}"},
    {"1062", "Nie uda\u0142o si\u0119 znale\u017a\u0107 konfiguracji dla w\u0119z\u0142a {0}"},
    
    // *********************************************************************
    // * 1063-1065
    // *********************************************************************
    {"1063", "VIP {0} ju\u017c istnieje"},
    {"1064", "Og\u00f3lny wyj\u0105tek w OCR"},
    {"1065", "Nie mo\u017cna uzyska\u0107 identyfikatora UID w\u0142a\u015bciciela"},
    
    // *********************************************************************
    // * 1066-1072
    // *********************************************************************
    {"1066", "domena klasterowej bazy danych nie jest zgodna"},
    // Messages for env changes
    {"1067", "Nie uda\u0142o si\u0119 uzyska\u0107 \u015brodowiska dla klasterowej bazy danych {0}, {1}"},
    {"1068", "Nie uda\u0142o si\u0119 uzyska\u0107 \u015brodowiska dla {1} instancji klasterowej bazy danych {0}, {2}"},
    {"1069", "Nie uda\u0142o si\u0119 ustawi\u0107 \u015brodowiska dla klasterowej bazy danych {0}, {1}"},
    {"1070", "Nie uda\u0142o si\u0119 ustawi\u0107 \u015brodowiska dla {1} instancji klasterowej bazy danych {0}, {2}"},
    {"1071", "Nie uda\u0142o si\u0119 cofn\u0105\u0107 ustawienia \u015brodowiska dla klasterowej bazy danych {0}, {1}"},
    {"1072", "Nie uda\u0142o si\u0119 cofn\u0105\u0107 ustawienia \u015brodowiska dla {1} instancji klasterowej bazy danych {0}, {2}"},
  };
}
