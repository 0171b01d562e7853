/*
 * Holds the default English text for the seven Prkn messages, one entry for each PrknMsgID
 * constant from 1001 to 1007.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrknMsg extends ListResourceBundle implements PrknMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * BIG_GRPNAME states its 12-character limit only in its wording, and nothing here checks that
   * limit. None of these texts take placeholder arguments.
   */
  static final Object[][] contents =
  {
    { PrknMsgID.BIG_GRPNAME,
      "Groupname cannot exceed 12 characters" },
    { PrknMsgID.REG_CW_FAIL,
      "Could not register with the clusterware" },
    { PrknMsgID.INIT_CW_FAIL,
      "Unable to initialize with the clusterware" },
    { PrknMsgID.OUT_OF_MEM,
      "Cannot allocate memory" },
    { PrknMsgID.BIG_DATA,
      "Too big private or public member data" },
    { PrknMsgID.CW_ERR,
      "Error from the Clusterware layer" },
    { PrknMsgID.OS_ERR,
      "Error from the Operating System layer" }
  };
}
