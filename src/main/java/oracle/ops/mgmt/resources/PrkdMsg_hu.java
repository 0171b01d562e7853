/*
 * Holds locale hu wording for Prkd keys 3000 and 3001. ListResourceBundle reads these pairs from
 * the static contents table once.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_hu extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Nem sikerült inicializálni és regisztrálni a csoportszerkezettel" },
    { "3001",
      "Az ügyfél utasításainak fogadására kész" }
  };
}
