/*
 * Supplies locale sv wording for Prkd messages 3000 and 3001. Any key not listed resolves through
 * the parent bundles.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_sv extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Kunde inte initiera och registrera med klusterprogramvara" },
    { "3001",
      "Färdig att ta emot klientförfrågningar" }
  };
}
