/*
 * Supplies locale el strings for Prkd keys 3000 and 3001. ResourceBundle loads them when the
 * resolved locale is el.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_el extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Η αρχικοποίηση και καταχώρηση στο clusterware απέτυχε" },
    { "3001",
      "Δυνατότητα λήψης αιτημάτων client" }
  };
}
