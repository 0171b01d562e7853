/*
 * Holds locale ro text for Prkd keys 3000 and 3001. ListResourceBundle caches these pairs after
 * its first lookup on this bundle.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_ro extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Nu s-a reuşit iniţializarea şi înregistrarea cu clusterware" },
    { "3001",
      "Sistemul este pregătit să primească cererile clientului" }
  };
}
