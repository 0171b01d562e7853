/*
 * Holds locale sk text for Prkd keys 3000 and 3001. ResourceBundle selects this class when the
 * resolved locale is sk.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_sk extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Zlyhala inicializácia a registrácia na clusterware" },
    { "3001",
      "Pripravené na príjem požiadaviek klienta" }
  };
}
