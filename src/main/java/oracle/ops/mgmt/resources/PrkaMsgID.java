package oracle.ops.mgmt.resources;

/** Message IDs for facility Prka (node applications and virtual IP ranges).
 */
public interface PrkaMsgID
{
  /**
   * Facility name that identifies the bundle family these ids belong to.
   */
  String facility               = "Prka";
  /**
   * Each value is both the bundle key and the number shown after "PRKA-" in a message.
   */
  String RANGE_NETMASK_MISMATCH = "2005";
  String NO_FREE_VIP            = "2006";
  String VIP_NOT_IN_RANGE       = "2007";
  String REMOVE_VIPRANGE_FAIL   = "2009";
  String GET_VIPRANGE_FAIL      = "2010";
  String SET_VIPRANGE_FAIL      = "2011";
}
