package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Base (English) bundle for Prkd; keys come from PrkdMsgID.
 */
public class PrkdMsg extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Every PrkdMsgID id needs its row here for the lookup to succeed.
   */
  static final Object[][] contents =
  {
    { INIT_REG_CW_FAIL,
      "Failed to initialize and register with clusterware" },
    { READY_FOR_REQUESTS,
      "Ready to receive client requests" }
  };
}
