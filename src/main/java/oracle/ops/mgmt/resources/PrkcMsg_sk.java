/*
 * Holds the Slovak texts of the message table, keyed by the strings "1000" through "1024", for use
 * through Java's ResourceBundle lookup. getContents exposes the table, and ListResourceBundle
 * turns its rows into a key-to-text map on first use. A call such as getString("1017") is then
 * answered from that map. A key missing here is searched for in parent bundles instead of failing
 * at once.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _sk suffix binds this class to Slovak locales in the candidate search of
 * ResourceBundle.getBundle.
 */
public class PrkcMsg_sk extends ListResourceBundle implements PrkcMsgID
{
  /**
   * ListResourceBundle calls this, not message callers. A row with a non-String key or a null key
   * or value would fail when the table is loaded.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The keys are unique; if one appeared twice, the later row would replace the earlier one in the
   * lookup map. Markers such as {0} in "1019" and "1020" stay literal in the returned text.
   */
  static final Object[][] contents =
  {{"1000", "V klastri neboli zisten\u00e9 \u017eiadne akt\u00edvne uzly"},

   {"1001", "Chyba pri predkladan\u00ed pr\u00edkazov v " +
                         "buffri"},

   {"1002", "V\u0161etky predlo\u017een\u00e9 pr\u00edkazy sa " +
                     "nevykonali \u00faspe\u0161ne"},

   {"1003", "Preru\u0161en\u00e9 v zablokovanom stave"},

   {"1004", "Probl\u00e9m pri kop\u00edrovan\u00ed s\u00faboru " +
                    "na uzly"},

   {"1005", "Probl\u00e9m pri odstra\u0148ovan\u00ed s\u00faboru " +
                      "z uzlov"},

   {"1006", "Probl\u00e9m pri premiest\u0148ovan\u00ed s\u00faboru " +
                       "na uzly"},

   {"1007", "Probl\u00e9m pri vytv\u00e1ran\u00ed adres\u00e1rov " +
                 "na uzloch"},

   {"1008", "Probl\u00e9m pri odstra\u0148ovan\u00ed adres\u00e1rov " +
                 "z uzlov"},

   {"1009", "Nepodarilo sa na\u0161tartova\u0165 slu\u017ebu " +
                     "na v\u0161etk\u00fdch uzloch"},

   {"1010", "Nepodarilo sa zastavi\u0165 slu\u017ebu " +
                    "na v\u0161etk\u00fdch uzloch"},

   {"1011", "Nepodarilo sa odstr\u00e1ni\u0165 slu\u017ebu " +
                      "zo v\u0161etk\u00fdch uzlov"},

   {"1012", "Nepodarilo sa vytvori\u0165 slu\u017ebu " +
                   "na v\u0161etk\u00fdch uzloch"},

   {"1013", "Pr\u00edpravn\u00e1 f\u00e1za transakcie zlyhala. "
                     +"Transakcia vr\u00e1ten\u00e1"},

   {"1014", "Druh\u00e1 f\u00e1za transakcie zlyhala. "
                        +"Pou\u017eite manu\u00e1lne postupy na vymazanie"},

   {"1015", "Probl\u00e9m pri vytv\u00e1ran\u00ed symbolick\u00fdch " +
                         "prepojen\u00ed medzi s\u00fabormi"},

   {"1016", "Probl\u00e9m pri vyvol\u00e1van\u00ed hodnoty premennej " +
                   "prostredia"},

   {"1017", "Probl\u00e9m pri re\u0161tarte GSD"},

   {"1018", "Chyba pri z\u00edskavan\u00ed uzla koordin\u00e1tora"},

   {"1019", "Chyba pri vytv\u00e1ran\u00ed rukov\u00e4te " +
                         "na daemona na uzle {0}"},

   {"1020", "V\u00fdnimka po\u010das uskuto\u010d\u0148ovania " +
                          "oper\u00e1cie na vzdialenom uzle {0}"},

   {"1021", "Probl\u00e9m v clusterware"},

   {"1022", "Nie je mo\u017en\u00e9 z\u00edska\u0165 " +
                         "\"n\u00e1zov uzla\" pre uzol {0} v {1}"},

   {"1023",  "Neplatn\u00fd form\u00e1t IP adresy: {0}"},

   {"1024",  "Neplatn\u00e1 sie\u0165ov\u00e1 maska: {0}"}
   
  };
}
