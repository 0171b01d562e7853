/*
 * Supplies locale no strings for Prkd messages 3000 and 3001. Lookups of any other key go to the
 * parent bundles.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_no extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Kunne ikke initialisere og registrere klyngeprogramvaren" },
    { "3001",
      "Klar til å motta klientanmodninger" }
  };
}
