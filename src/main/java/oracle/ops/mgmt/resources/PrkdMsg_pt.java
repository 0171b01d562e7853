/*
 * Supplies locale pt wording for Prkd messages 3000 and 3001. ResourceBundle resolves unlisted
 * keys through the parent bundles.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_pt extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Falha na inicialização e no registo com o clusterware" },
    { "3001",
      "Pronto a receber pedidos de clientes" }
  };
}
