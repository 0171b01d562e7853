/*
 * Provides Swedish wording for messages "1000" through "1024", looked up by key through a
 * ListResourceBundle. The bundle reads the rows from getContents once it needs them. Text
 * containing {0} or {1} comes back with those markers intact for the caller to fill, as in "1022",
 * which holds both.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for Swedish locales through the _sv suffix, and
 * parent bundles cover any keys absent here.
 */
public class PrkcMsg_sv extends ListResourceBundle implements PrkcMsgID
{
  public Object[][] getContents()
  {
    // The same static array is handed back on each call.
    return contents;
  }

  /**
   * Every row pairs a String key with a String value. The keys are the same as in the Portuguese,
   * Romanian and Slovak bundles, so switching among those locales changes only the wording
   * returned for a given key.
   */
  static final Object[][] contents =
  {
    {"1000", "Inga aktiva noder har uppt\u00e4ckts i klustret"},

    {"1001", "Ett fel uppstod n\u00e4r kommandona i " +
                          "bufferten skickades"},

    {"1002", "Alla skickade kommandon utf\u00f6rdes inte felfritt"},

    {"1003", "Avbruten vid blockering"},

    {"1004", "Problem uppstod n\u00e4r fil kopierades till noder"},

    {"1005", "Problem uppstod n\u00e4r fil togs bort fr\u00e5n noder"},

    {"1006", "Problem uppstod n\u00e4r fil flyttades till noder"},

    {"1007", "Problem uppstod n\u00e4r kataloger skapades p\u00e5 noderna"},

    {"1008", "Problem uppstod n\u00e4r kataloger togs bort fr\u00e5n noderna"},

     {"1009", "Kunde inte starta tj\u00e4nsten p\u00e5 " +
                               "alla noder"},

     {"1010", "Kunde inte stoppa tj\u00e4nsten p\u00e5 alla noder"},

     {"1011", "Kunde inte ta bort tj\u00e4nsten fr\u00e5n " +
                               "alla noder"},

     {"1012", "Kunde inte skapa tj\u00e4nsten p\u00e5 alla " +
                             "noder"},

    {"1013", "Kunde inte f\u00f6rbereda transaktionsfas... transaktionen \u00e5terst\u00e4lldes"},

    {"1014", "Kunde inte f\u00f6rbereda den andra transaktionsfasen... " +
                                 "anv\u00e4nd manuella procedurer f\u00f6r att rensa"},

    {"1015", "Problem uppstod n\u00e4r symboliska l\u00e4nkar mellan " +
                          "filerna skapades"},

    {"1016", "Problem uppstod n\u00e4r milj\u00f6variabelns v\u00e4rde h\u00e4mtades "},

    {"1017", "Problem uppstod n\u00e4r GSD startades om"},

    {"1018", "Ett fel uppstod n\u00e4r koordinatornoden h\u00e4mtades"},

    {"1019", "Ett fel uppstod n\u00e4r handtag till daemonen" +
                             " p\u00e5 noden {0} skapades"},

    {"1020", "Ett undantag uppstod n\u00e4r operationen p\u00e5 " +
                             "fj\u00e4rrnoden {0} utf\u00f6rdes"},

    {"1021", "Problem uppstod i klusterprogramvara "},
    
    {"1022", "Kunde inte h\u00e4mta \"nodnamn\"" +
                          " f\u00f6r noden {0} i {1}"},
    {"1023",  "Ogiltigt IP-adressformat: {0}"},
    {"1024",  "Ogiltig n\u00e4tmask: {0}"}
  };
}
