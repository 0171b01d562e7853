/*
 * Holds locale ca strings for Prkd keys 3000 and 3001. ResourceBundle chooses this bundle when the
 * requested locale resolves to ca.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_ca extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "No s'ha pogut inicialitzar i registrar amb clúster" },
    { "3001",
      "A punt per rebre peticions de client" }
  };
}
