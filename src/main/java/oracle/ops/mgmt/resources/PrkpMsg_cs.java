package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Czech bundle for the message codes. The key set matches the other locales, including 1040 listed
 * out of numeric order, so code asking for any of these keys finds a Czech value without falling
 * back.
 */
public class PrkpMsg_cs extends ListResourceBundle implements PrkpMsgID
{
  /**
   * The returned array is the same static instance on every call. ListResourceBundle reads it once
   * when the bundle is first loaded.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key and pattern pair. Placeholder numbers must match the argument order used by
   * callers, not the Czech word order. For example, in 1033 {0} is the service, {1} the old
   * instance and {2} the new instance. Entry 1035 contains a double space. It is printed exactly
   * as written, because MessageFormat does not collapse whitespace.
   */
  static final Object[][] contents = 
  new Object[][]{
    {"1000", "Nelze vyhledat konfiguraci pro databázi typu cluster {0}"},
    {"1001", "Chyba při spuštění instance {0} na uzlu {1}"},
    {"1002", "Chyba při zastavení instance {0} na uzlu {1}"},
    {"1003", "Operace spuštění částečně selhala"},
    {"1004", "Operace zavření částečně selhala"},
    {"1005", "Selhání při spuštění databáze typu cluster {0}"},
    {"1006", "Chyba při zavření databáze typu cluster {0}"},
    {"1007", "Selhalo spuštění všech procesů listener sdružených se všemi instancemi databáze typu cluster {0}"},
    {"1009", "Selhalo zastavení všech procesů listener sdružených se všemi instancemi databáze typu cluster {0}"},
    {"1008", "Selhalo spuštění procesů listener sdružených s instancí {0} na uzlu {1}" },
    {"1010", "Selhalo zastavení všech procesů listener sdružených s instancí {0} na uzlu {1}"},
    {"1011", "Selhalo získání všech procesů listener sdružených s instancí {0} na uzlu {1}"},
    {"1040", "Selhalo získání stavu procesů listener sdružených s instancí {0} na uzlu {1}"},
    {"1012", "Neplatné nastavení proměnné prostředí {0} pro databázi typu cluster {1}"},
    {"1013", "{0}: nedefinovaná proměnná prostředí pro databázi typu cluster {1}"},
    {"1014", "{0}: nedefinovaná proměnná prostředí pro instanci {1} databáze typu cluster {2}"},
    {"1015", "{0}: nedefinovaná proměnná prostředí"},
    {"1016", "Databáze {0} je již aktivována."}, //value is the database name
    {"1017", "Instance {0} je již aktivována."}, //value is the instance name
    {"1018", "Služba {0} je již aktivována."}, //value is the service name
    {"1019", "Databáze {0} je již deaktivována."}, //value is the database name
    {"1020", "Instance {0} je již deaktivována."}, //value is the instance name
    {"1021", "Služba {0} je již deaktivována."}, //value is the service name
    {"1022", "Databáze {0} je stále spuštěna."}, //value is the database name
    {"1023", "Instance {0} je stále spuštěna."}, //value is the instance name
    {"1024", "Služba {0} je stále spuštěna."}, //value is the service name
    {"1025", "Služba {0} neexistuje"}, //value is the service name
    {"1026", "Žádná instance nebyla nalezena pro databázi {0}."}, //value is the database name
    {"1027", "Instance {0} není nalezena pro databázi {1}."}, //value is the instance name and database name
    {"1028", "Žádná (žádné) preferované instance pro službu {0}."}, //value is the service name
    {"1029", "Selhalo registrování služby {0}."}, //value is the service name
    {"1030", "Selhalo spuštění služby {0}."}, //value is the service name
    {"1031", "Selhalo zastavení služby {0}."},  //value is the service name
    {"1032", "Nelze spustit deaktivovanou službu {0}."}, //value is the service name
    {"1033", "Nelze přesunout službu {0} z instance {1} do instance {2}."},//value is the service name and old instance name and new instance name
    {"1034", "{0}: nedefinovaná proměnná prostředí pro uzel {1}."},
    {"1035", "Neplatné nastavení  proměnné prostředí {0} pro uzel {1}."},
    {"1036", "Selhalo zrušení registrace zdroje HA {0}."},
    {"1037", "Chyba při vytvoření databáze typu cluster {0}."},
    {"1038", "Je specifikována neplatná instance {0} pro službu {1}."},
    {"1039", "výsledek operace je null"}
};
}
