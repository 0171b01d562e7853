/*
 * Holds locale th strings for Prkd keys 3000 and 3001. ListResourceBundle reads them from the
 * static contents table.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_th extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "เริ่มต้นและรีจิสเตอร์คลัสเตอร์แวร์ไม่สำเร็จ" },
    { "3001",
      "พร้อมรับคำขอจากไคลเอนต์" }
  };
}
