/*
 * Holds locale nl text for Prkd keys 3000 and 3001. ResourceBundle picks this class when the
 * resolved locale is nl.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_nl extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Initialiseren en registreren van clusterware is mislukt." },
    { "3001",
      "Kan verzoeken van clients ontvangen." }
  };
}
