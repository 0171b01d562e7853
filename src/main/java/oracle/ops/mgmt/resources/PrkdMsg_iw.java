/*
 * Supplies locale iw strings for Prkd messages 3000 and 3001. Other keys fall back through the
 * parent bundles.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_iw extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "האתחול והרישום עם clusterware נכשלו" },
    { "3001",
      "המערכת מוכנה לקבלת בקשות מלקוחות" }
  };
}
