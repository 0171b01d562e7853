/*
 * Gives locale cs wording for the two Prkd keys, 3000 and 3001, as a static table that
 * ListResourceBundle reads.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_cs extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Selhání při inicializaci a registraci s clusterware" },
    { "3001",
      "Připraveno k přijímání požadavků klientů" }
  };
}
