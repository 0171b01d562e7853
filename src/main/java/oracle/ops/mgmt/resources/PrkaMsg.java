/*
 * Maps each Prka message id to its English text as a ListResourceBundle: getContents hands back
 * the static table, whose rows pair a PrkaMsgID constant with its message.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Base (English) bundle for Prka; keys come from PrkaMsgID.
 */
public class PrkaMsg extends ListResourceBundle implements PrkaMsgID
{
  /**
   * Returns the shared table itself; ListResourceBundle reads it on the first lookup to build its
   * key map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows cover ids 2005 to 2007 and 2009 to 2011; none has 2008.
   */
  static final Object[][] contents =
  {
    // LOCALIZE THIS
    { RANGE_NETMASK_MISMATCH,
      "Starting and ending virtual IP addresses of the range have different netmasks" },
    { NO_FREE_VIP,
      "No free virtual IP address is left in the configured virtual IP ranges" },
    { VIP_NOT_IN_RANGE,
      "Virtual IP address is not in any configured virtual IP range" },
    { REMOVE_VIPRANGE_FAIL,
      "Failed to remove the virtual IP range configuration from the cluster registry" },
    { GET_VIPRANGE_FAIL,
      "Failed to get the virtual IP range configuration from the cluster registry" },
    { SET_VIPRANGE_FAIL,
      "Failed to store the virtual IP range configuration in the cluster registry" }
    // END: LOCALIZE THIS
  };
}
