/*
 * Defines the Prkp message IDs, each a string key into PrkpMsg, numbered from 1000 to 1043 with no
 * gaps.
 */
package oracle.ops.mgmt.resources;

/** Message IDs for facility Prkp.
 */
public interface PrkpMsgID
{
  /**
   * Names the facility these IDs belong to. It is not itself a key in PrkpMsg.
   */
  String facility    = "Prkp";
  /**
   * IDs are matched as exact strings, so "1000" and "01000" would be different keys. Every ID here
   * uses the same four-digit form.
   */
  String NO_CONFIG              = "1000";
  String START_INST             = "1001";
  String STOP_INST              = "1002";
  String PARTIAL_START          = "1003";
  String PARTIAL_STOP           = "1004";
  String START_OPS              = "1005";
  String STOP_OPS               = "1006";
  String START_LISTENER         = "1007";
  String START_LISTENER_I       = "1008";
  String STOP_LISTENER          = "1009";
  String STOP_LISTENER_I        = "1010";
  String GET_LISTENER           = "1011";
  String INVALID_ENV            = "1012";
  String UNDEFINED_ENV_OPS       = "1013";
  String UNDEFINED_ENV_INST      = "1014";
  String UNDEFINED_ENV          = "1015";
  String DB_ALREADY_ENABLED     = "1016";
  String INST_ALREADY_ENABLED   = "1017";
  String SERV_ALREADY_ENABLED   = "1018";
  String DB_ALREADY_DISABLED    = "1019";
  String INST_ALREADY_DISABLED  = "1020";
  String SERV_ALREADY_DISABLED  = "1021";
  String DB_STILL_RUNNING       = "1022";
  String INST_STILL_RUNNING     = "1023";
  String SERV_STILL_RUNNING     = "1024";
  String SERV_NOT_EXIST         = "1025";
  String NO_INST                = "1026";
  String INST_NOT_FOUND         = "1027";
  String SERV_NO_PREF_INST      = "1028";
  String SERV_REG_FAIL          = "1029";
  String SERV_START_FAIL        = "1030";
  String SERV_STOP_FAIL         = "1031";
  String SERV_START_DISABLED    = "1032";
  String SERV_RELOCATE_FAIL     = "1033";
  String UNDEFINED_ENV_NODE     = "1034";
  String INVALID_ENV_NODE       = "1035";
  String UNREG_FAIL             = "1036";
  String CREATE_DB_FAIL         = "1037";
  String INVALID_SERV_INSTANCE  = "1038";
  String NULL_RESULT            = "1039";
  /**
   * The last four IDs, 1040 to 1043, add listener messages after the earlier groups. A new ID
   * needs a value not used above, such as 1044, because a duplicate would make two constants share
   * one PrkpMsg entry.
   */
  String CHECK_LISTENER_I       = "1040";
  String RELOAD_LISTENER        = "1041";
  String RELOAD_LISTENER_I      = "1042";
  String RELOAD_LISTENER_N      = "1043";
}
