/*
 * Supplies the Slovak text for a set of numbered management messages as a ResourceBundle.
 * ResourceBundle.getBundle picks this class for a Slovak locale and reads its key/value pairs
 * through getContents. Each value is a template whose {0}, {1} and {2} slots the caller fills
 * before showing it, with names such as a cluster database, an instance, a node, a service or an
 * environment variable.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

// Slovak message templates, keyed by message number.
public class PrkpMsg_sk extends ListResourceBundle implements PrkpMsgID
{
  /**
   * Called by ListResourceBundle, which turns the returned rows into its own key lookup table the
   * first time any key is asked for. Each inner array must hold the String key first and the
   * message text second.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every call and every instance
    // of this bundle see the same rows.
    return contents;
  }

  static final Object  contents[][] =
  {
    { "1000",
      "Nie je mo\u017en\u00e9 vyvola\u0165 konfigur\u00e1ciu pre klastrov\u00fa datab\u00e1zu {0}"
    },
    { "1001",
      "Chyba pri \u0161tarte in\u0161tancie {0} na uzle {1}"
    },
    { "1002",
      "Chyba pri zastavovan\u00ed in\u0161tancie {0} na uzle {1}"
    },
    { "1003",
      "Oper\u00e1cia \u0161tartu \u010diasto\u010dne zlyhala"
    },
    { "1004",
      "Oper\u00e1cia vypnutia \u010diasto\u010dne zlyhala"
    },
    { "1005",
      "Zlyhanie pri \u0161tarte klastrovej datab\u00e1zy {0}"
    },
    { "1006",
      "Zlyhanie pri vypnut\u00ed klastrovej datab\u00e1zy {0}"
    },
    { "1007",
      "Nepodarilo sa na\u0161tartova\u0165 v\u0161etky prij\u00edma\u010de spojen\u00e9 so v\u0161etk\u00fdmi in\u0161tanciami klastrovej datab\u00e1zy {0}"
    },
    { "1009",
      "Nepodarilo sa zastavi\u0165 v\u0161etky prij\u00edma\u010de spojen\u00e9 so v\u0161etk\u00fdmi in\u0161tanciami klastrovej datab\u00e1zy {0}"
    },
    { "1008",
      "Nepodarilo sa na\u0161tartova\u0165 prij\u00edma\u010de spojen\u00e9 s in\u0161tanciou {0} na uzle {1}"
    },
    { "1010",
      "Nepodarilo sa zastavi\u0165 v\u0161etky prij\u00edma\u010de spojen\u00e9 s in\u0161tanciou {0} na uzle {1}"
    },
    { "1011",
      "Nepodarilo sa z\u00edska\u0165 v\u0161etky prij\u00edma\u010de spojen\u00e9 s in\u0161tanciou {0} na uzle {1}"
    },
    { "1040",
      "Nepodarilo sa z\u00edska\u0165 stav v\u0161etk\u00fdch prij\u00edma\u010dov spojen\u00fdch s in\u0161tanciou {0} na uzle {1}"
    },
    { "1012",
      "Neplatn\u00e9 nastavenie premennej prostredia {0} pre klastrov\u00fa datab\u00e1zu {1}"
    },
    { "1013",
      "{0}: Nedefinovan\u00e1 premenn\u00e1 prostredia pre klastrov\u00fa datab\u00e1zu {1}"
    },
    { "1014",
      "{0}: nedefinovan\u00e1 premenn\u00e1 prostredia pre in\u0161tanciu {1} klastrovej datab\u00e1zy {2}"
    },
    { "1015",
      "{0}: nedefinovan\u00e1 premenn\u00e1 prostredia"
    },
    { "1016",
      "Datab\u00e1za {0} je u\u017e aktivovan\u00e1."
    },
    { "1017",
      "In\u0161tancia {0} je u\u017e aktivovan\u00e1."
    },
    { "1018",
      "Slu\u017eba {0} je u\u017e aktivovan\u00e1."
    },
    { "1019",
      "Datab\u00e1za {0} je u\u017e deaktivovan\u00e1."
    },
    { "1020",
      "In\u0161tancia {0} je u\u017e deaktivovan\u00e1."
    },
    { "1021",
      "Slu\u017eba {0} je u\u017e deaktivovan\u00e1."
    },
    { "1022",
      "Datab\u00e1za {0} e\u0161te be\u017e\u00ed."
    },
    { "1023",
      "In\u0161tancia {0} e\u0161te be\u017e\u00ed."
    },
    { "1024",
      "Slu\u017eba {0} e\u0161te be\u017e\u00ed."
    },
    { "1025",
      "Slu\u017eba {0} neexistuje."
    },
    { "1026",
      "Nena\u0161la sa \u017eiadna in\u0161tancia pre datab\u00e1zu {0}."
    },
    { "1027",
      "In\u0161tancia {0} sa nena\u0161la pre datab\u00e1zu {1}."
    },
    { "1028",
      "\u017diadne preferovan\u00e9 in\u0161tancie pre slu\u017ebu {0}."
    },
    { "1029",
      "Nepodarilo sa zaregistrova\u0165 slu\u017ebu {0}."
    },
    { "1030",
      "Nepodarilo sa na\u0161tartova\u0165 slu\u017ebu {0}."
    },
    { "1031",
      "Nepodarilo sa zastavi\u0165 slu\u017ebu {0}."
    },
    { "1032",
      "Nemo\u017eno na\u0161tartova\u0165 deaktivovan\u00fa slu\u017ebu {0}."
    },
    { "1033",
      "Nemo\u017eno premiestni\u0165 slu\u017ebu {0} z in\u0161tancie {1} do in\u0161tancie {2}."
    },
    { "1034",
      "{0}: nedefinovan\u00e1 premenn\u00e1 prostredia pre uzol {1}."
    },
    { "1035",
      "Neplatn\u00e9 nastavenie premennej prostredia {0} pre uzol {1}."
    },
    { "1036",
      "Nepodarilo sa zru\u0161i\u0165 registr\u00e1ciu prostriedku HA {0}."
    },
    { "1037",
      "Zlyhanie pri vytvoren\u00ed klastrovej datab\u00e1zy {0}."
    },
    { "1038",
      "Neplatn\u00e1 in\u0161tancia {0} zadan\u00e1 pre slu\u017ebu {1}."
    },
    { "1039",
      "v\u00fdsledok oper\u00e1cie je pr\u00e1zdny"
    }
  };
}
