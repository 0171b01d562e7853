/*
 * Supplies locale ar text for Prkd messages 3000 and 3001. ResourceBundle resolves other keys
 * through the parent bundles.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_ar extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Failed to initialize and register with clusterware" },
    { "3001",
      "Ready to receive client requests" }
  };
}
