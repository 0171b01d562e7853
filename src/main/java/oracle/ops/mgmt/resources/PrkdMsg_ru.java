/*
 * Supplies locale ru strings for Prkd messages 3000 and 3001. Other keys fall back to the parent
 * bundles in ResourceBundle's chain.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_ru extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Сбой при инициализации и регистрации в кластерном программном обеспечении" },
    { "3001",
      "Готов к получению запросов клиентов" }
  };
}
