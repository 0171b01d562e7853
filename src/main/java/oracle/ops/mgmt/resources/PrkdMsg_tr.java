/*
 * Supplies locale tr text for Prkd messages 3000 and 3001. Lookups of other keys go to the parent
 * bundles.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_tr extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Clusterware ile başlatma ve kayıt başarısız oldu" },
    { "3001",
      "İstemci isteklerini almaya hazır" }
  };
}
