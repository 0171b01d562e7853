package oracle.ops.mgmt.resources;

/** Message IDs for facility Prkd (the per-node daemon).
 */
public interface PrkdMsgID
{
  /**
   * Facility name that identifies the bundle family these ids belong to.
   */
  String facility           = "Prkd";
  /**
   * Daemon ids start at 3000, apart from the 1000s of Prkc and the 2000s of Prka.
   */
  String INIT_REG_CW_FAIL   = "3000";
  String READY_FOR_REQUESTS = "3001";
}
