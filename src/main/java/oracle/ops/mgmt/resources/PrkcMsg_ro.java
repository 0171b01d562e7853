/*
 * Maps the message keys "1000" to "1024" to Romanian texts, so that locale-sensitive lookups
 * through ResourceBundle return Romanian wording. ListResourceBundle pulls the pair array from
 * getContents when it first needs a key and serves later lookups from the table it builds. Keys
 * not listed here resolve through the parent bundle chain.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _ro suffix for any Romanian locale,
 * including country variants with no bundle of their own. For example, a lookup for ro_RO falls
 * back to this class.
 */
public class PrkcMsg_ro extends ListResourceBundle implements PrkcMsgID
{
  public Object[][] getContents()
  {
    // No copy is made, so any change to contents would be visible to all instances of this bundle.
    return contents;
  }


  static final Object[][] contents =
  {
    {"1000", "Nu s-au detectat noduri active \u00een cluster"},

    {"1001", "Eroare la transmiterea comenzilor \u00een buffer"},

    {"1002", "Nici una dintre comenzile transmise nu s-a " +
                      "executat cu succes"},

    {"1003", "\u00centrerupere la blocare"},

    {"1004", "Problem\u0103 la copierea fi\u015fierului \u00een " +
                     "noduri"},

    {"1005", "Problem\u0103 la eliminarea fi\u015fierului din " +
                       "noduri"},

    {"1006", "Problem\u0103 la mutarea fi\u015fierelor \u00een " +
                        "noduri"},

    {"1007", "Problem\u0103 la crearea directoarelor \u00een noduri"},

    {"1008", "Problem\u0103 la eliminarea directoarelor din noduri"},

     {"1009", "Nu s-a reu\u015fit pornirea serviciului " +
                               "\u00een toate nodurile"},

     {"1010", "Nu s-a reu\u015fit oprirea serviciului \u00een " +
                               "toate nodurile"},

     {"1011", "Nu s-a reu\u015fit \u015ftergerea " +
                       "serviciului din toate nodurile"},

     {"1012", "Nu s-a reu\u015fit crearea serviciului " +
                             "\u00een toate nodurile"},

    {"1013", "Preg\u0103tirea fazei tranzac\u0163iei a e\u015fuat" +
                              "...tranzac\u0163ia a fost derulat\u0103 \u00eenapoi"},

    {"1014", "A doua faz\u0103 a tranzac\u0163iei a e\u015fuat" +
                                 "...se utilizeaz\u0103 procedurile manuale pentru cur\u0103\u0163are"},

    {"1015", "Problem\u0103 la crearea leg\u0103turilor " +
                          "simbolice \u00eentre fi\u015fiere"},

    {"1016", "Problem\u0103 la preluarea valorii variabilei de " +
                            "mediu"},

    {"1017", "Problem\u0103 la repornirea GSD"},

    {"1018", "Eroare la preluarea nodului coordonator"},

    {"1019", "Eroare la crearea specificatorului pentru " +
                            "expert pe nodul {0}"},

    {"1020", "Excep\u0163ie la executarea opera\u0163iei \u00een " +
                            "nodul situat la distan\u0163\u0103 {0}"},

    {"1021", "Problem\u0103 \u00een clusterware"},
    
    {"1022", "Nu s-a putut prelua \"node name\"" +
                          " pentru nodul {0} \u00een {1}"},
    {"1023",  "Format nevalid pentru adresa IP: {0}"},
    {"1024",  "Masc\u0103 de re\u0163ea nevalid\u0103: {0}"}
  };
}
