/*
 * Holds locale da text for Prkd messages 3000 and 3001. Lookups of any other key fall back to
 * parent bundles.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_da extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Initialisering og registrering af clusterware fejlede" },
    { "3001",
      "Klar til at modtage klientanmodninger" }
  };
}
