/*
 * Each constant below serves as both the message ID and the PrknMsg key, so the seven values must
 * stay distinct.
 */
package oracle.ops.mgmt.resources;

/** Message IDs for facility Prkn.
 */
public interface PrknMsgID
{
  String facility = "Prkn";
  String BIG_GRPNAME  = "1001";
  String REG_CW_FAIL  = "1002";
  String INIT_CW_FAIL = "1003";
  String OUT_OF_MEM   = "1004";
  String BIG_DATA     = "1005";
  String CW_ERR     = "1006";
  String OS_ERR     = "1007";
}
