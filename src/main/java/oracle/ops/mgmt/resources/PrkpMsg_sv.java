/*
 * Supplies the Swedish text for the same numbered messages as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for a Swedish locale. Lookups go through getContents, and each
 * template's {0}, {1} and {2} slots are filled by the caller with names such as a database, an
 * instance, a node or a service.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

// Swedish message templates, keyed by message number.
public class PrkpMsg_sv extends ListResourceBundle implements PrkpMsgID
{
  /**
   * ListResourceBundle calls this once and indexes the returned rows by their first element. A
   * lookup for a key not listed here falls through to the bundle's parent, if the locale chain has
   * one.
   */
  public Object[][] getContents()
  {
    // Hands back the static array directly; no per-call copy is made.
    return contents;
  }

  static final Object  contents[][] =
  {
    { "1000",
      "Kunde inte h\u00e4mta konfiguration f\u00f6r klusterdatabas {0}"
    },
    { "1001",
      "Ett fel uppstod n\u00e4r instansen {0} startades p\u00e5 noden {1}"
    },
    { "1002",
      "Ett fel uppstod n\u00e4r instansen {0} stoppades p\u00e5 noden {1}"
    },
    { "1003",
      "Startoperationen misslyckades delvis."
    },
    { "1004",
      "St\u00e4ngningsoperationen misslyckades delvis."
    },
    { "1005",
      "Kunde inte starta klusterdatabasen {0}"
    },
    { "1006",
      "Kunde inte st\u00e4nga klusterdatabasen {0}"
    },
    { "1007",
      "Kunde inte starta alla avlyssnare som associeras med alla instanser av klusterdatabasen {0}"
    },
    { "1009",
      "Kunde inte stoppa alla avlyssnare som associeras med alla instanser av klusterdatabasen {0}"
    },
    { "1008",
      "Kunde inte starta avlyssnare som associeras med instansen {0} p\u00e5 noden {1}"
    },
    { "1010",
      "Kunde inte stoppa alla avlyssnare som associeras med instansen {0} p\u00e5 noden {1}"
    },
    { "1011",
      "Kunde inte h\u00e4mta alla avlyssnare som associeras med instansen {0} p\u00e5 noden {1}"
    },
    { "1040",
      "Kunde inte h\u00e4mta status f\u00f6r avlyssnare som associeras med instansen {0} p\u00e5 noden {1}"
    },
    { "1012",
      "Ogiltig inst\u00e4llning f\u00f6r milj\u00f6variabeln {0} f\u00f6r klusterdatabasen {1}"
    },
    { "1013",
      "{0}: odefinierad milj\u00f6variabel f\u00f6r klusterdatabasen {1}"
    },
    { "1014",
      "{0}: odefinierad milj\u00f6variabel f\u00f6r instansen {1} i klusterdatabasen {2}"
    },
    { "1015",
      "{0}: odefinierad milj\u00f6variabel"
    },
    { "1016",
      "Databasen {0} har redan aktiverats."
    },
    { "1017",
      "Instansen {0} har redan aktiverats."
    },
    { "1018",
      "Tj\u00e4nsten {0} har redan aktiverats."
    },
    { "1019",
      "Databasen {0} har redan avaktiverats."
    },
    { "1020",
      "Instansen {0} har redan avaktiverats."
    },
    { "1021",
      "Tj\u00e4nsten {0} har redan avaktiverats."
    },
    { "1022",
      "Databasen {0} k\u00f6rs fortfarande."
    },
    { "1023",
      "Instansen {0} k\u00f6rs fortfarande."
    },
    { "1024",
      "Tj\u00e4nsten {0} k\u00f6rs fortfarande."
    },
    { "1025",
      "Tj\u00e4nsten {0} finns inte."
    },
    { "1026",
      "Instans saknas f\u00f6r databasen {0}."
    },
    { "1027",
      "Instansen {0} saknas f\u00f6r databasen {1}."
    },
    { "1028",
      "F\u00f6redragna instanser f\u00f6r tj\u00e4nsten {0} saknas."
    },
    { "1029",
      "Kunde inte registrera tj\u00e4nsten {0}."
    },
    { "1030",
      "Kunde inte starta tj\u00e4nsten {0}."
    },
    { "1031",
      "Kunde inte stoppa tj\u00e4nsten {0}."
    },
    { "1032",
      "Kan inte starta den avaktiverade tj\u00e4nsten {0}."
    },
    { "1033",
      "Kan inte \u00e5terfinna tj\u00e4nsten {0} fr\u00e5n instansen {1} till instansen {2}."
    },
    { "1034",
      "{0}: odefinierad milj\u00f6variabel f\u00f6r noden {1}."
    },
    { "1035",
      "Ogiltig inst\u00e4llning f\u00f6r milj\u00f6variabeln {0} f\u00f6r noden {1}."
    },
    { "1036",
      "Kunde inte avregistrera HA-resursen {0}."
    },
    { "1037",
      "Kunde inte skapa klusterdatabas {0}."
    },
    { "1038",
      "{0} \u00e4r en ogiltig instans f\u00f6r tj\u00e4nsten {1}."
    },
    { "1039",
      "operationsresultatet \u00e4r null"
    }  };
}
