/*
 * Provides the Polish messages of the PRKP set, mapping numeric string keys to text patterns.
 * ResourceBundle.getBundle finds the class through its _pl suffix, and ListResourceBundle then
 * calls getContents and puts the rows into a map for lookups. The returned pattern is used with
 * MessageFormat, which replaces its {n} markers with the caller's arguments in order.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Keys missing from this table resolve through the parent bundle chain rather than failing
 * immediately.
 */
public class PrkpMsg_pl extends ListResourceBundle
  implements PrkpMsgID
{
  /**
   * Keys and values must stay non-null, since ListResourceBundle rejects a null key or value with
   * NullPointerException while loading. Key 1014 has three slots, for the variable name, the
   * instance and the cluster database, so a caller passes three arguments in that order.
   */
  static final Object[][] contents = { { "1000", "Nie można wyszukać konfiguracji dla klasterowej bazy danych {0}" }, { "1001", "Błąd podczas uruchamiania instancji {0} w węźle {1}" }, { "1002", "Błąd podczas zatrzymywania instancji {0} w węźle {1}" }, { "1003", "Częściowe niepowodzenie operacji uruchamiania" }, { "1004", "Częściowe niepowodzenie operacji zamykania" }, { "1005", "Nie udało się uruchomić klasterowej bazy danych {0}" }, { "1006", "Nie udało się zamknąć klasterowej bazy danych {0}" }, { "1007", "Nie udało się uruchomić wszystkich nasłuchów powiązanych ze wszystkimi instancjami klasterowej bazy danych {0}" }, { "1009", "Nie udało się zatrzymać wszystkich nasłuchów powiązanych ze wszystkimi instancjami klasterowej bazy danych {0}" }, { "1008", "Nie udało się uruchomić nasłuchów powiązanych z instancją {0} w węźle {1}" }, { "1010", "Nie udało się zatrzymać wszystkich nasłuchów powiązanych z instancją {0} w węźle {1}" }, { "1011", "Nie udało się uzyskać wszystkich nasłuchów powiązanych z instancją {0} w węźle {1}" }, { "1040", "Nie udało się uzyskać stanu nasłuchów powiązanych z instancją {0} w węźle {1}" }, { "1012", "Niepoprawne ustawienie zmiennej środowiskowej {0} dla klasterowej bazy danych {1}" }, { "1013", "{0}: niezdefiniowana zmienna środowiskowa dla klasterowej bazy danych {1}" }, { "1014", "{0}: niezdefiniowana zmienna środowiskowa dla instancji {1} klasterowej bazy danych {2}" }, { "1015", "{0}: niezdefiniowana zmienna środowiskowa" }, { "1016", "Baza danych {0} już jest włączona." }, { "1017", "Instancja {0} już jest włączona." }, { "1018", "Usługa {0} już jest włączona." }, { "1019", "Baza danych {0} już jest wyłączona." }, { "1020", "Instancja {0} już jest wyłączona." }, { "1021", "Usługa {0} już jest wyłączona." }, { "1022", "Baza danych {0} nadal działa." }, { "1023", "Instancja {0} nadal działa." }, { "1024", "Usługa {0} nadal działa." }, { "1025", "Usługa {0} nie istnieje." }, { "1026", "Nie znaleziono żadnej instancji dla bazy danych {0}." }, { "1027", "Instancji {0} nie znaleziono dla bazy danych {1}." }, { "1028", "Brak preferowanej (preferowanych) instancji dla usługi {0}." }, { "1029", "Nie udało się zarejestrować usługi {0}." }, { "1030", "Nie udało się uruchomić usługi {0}." }, { "1031", "Nie udało się zatrzymać usługi {0}." }, { "1032", "Nie można uruchomić wyłączonej usługi {0}." }, { "1033", "Nie można przenieść usługi {0} z instancji {1} do instancji {2}." }, { "1034", "{0}: niezdefiniowana zmienna środowiskowa dla węzła {1}." }, { "1035", "Niepoprawne ustawienie zmiennej środowiskowej {0} dla węzła {1}." }, { "1036", "Nie udało się wyrejestrować zasobu HA {0}." }, { "1037", "Nie udało się utworzyć klasterowej bazy danych {0}." }, { "1038", "Podano niepoprawną instancję {0} dla usługi {1}." }, { "1039", "wynik operacji ma wartość Null" } };

  /**
   * getBundle relies on this public empty constructor to create the class reflectively.
   */
  public PrkpMsg_pl()
  {
  }

  /**
   * Hands back the static array directly, and it is read on the first lookup for this bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
