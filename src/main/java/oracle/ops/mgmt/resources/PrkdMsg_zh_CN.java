/*
 * Holds locale zh_CN text for Prkd keys 3000 and 3001. Lookups fall back to zh, then to the base
 * bundle.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_zh_CN extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000",
      "无法初始化并注册群件" },
    { "3001",
      "已准备好接收客户机请求" }
  };
}
