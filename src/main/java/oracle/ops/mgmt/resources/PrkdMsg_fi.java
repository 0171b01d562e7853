/*
 * Supplies locale fi text for Prkd messages 3000 and 3001. Keys not listed here resolve through
 * the parent bundles.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_fi extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Ryväsohjelmiston alustus ja rekisteröinti epäonnistui" },
    { "3001",
      "Valmis vastaanottamaan työasemien pyyntöjä" }
  };
}
