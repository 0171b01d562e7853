/*
 * Holds locale pl text for the two Prkd keys, 3000 and 3001. Its getContents returns the shared
 * static table without copying it.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_pl extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Nie udało się zainicjalizować i zarejestrować w oprogramowaniu klasterowym" },
    { "3001",
      "Gotowe do odbierania żądań klientów" }
  };
}
