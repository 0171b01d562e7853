/*
 * Holds language-and-country text for es_ES, covering Prkd keys 3000 and 3001. A lookup here falls
 * back to es first, then to the base bundle.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_es_ES extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "Fallo al inicializar y registrar con el agrupamiento" },
    { "3001",
      "Preparado para recibir las solicitudes del cliente" }
  };
}
