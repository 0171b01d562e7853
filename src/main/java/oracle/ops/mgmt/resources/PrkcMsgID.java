package oracle.ops.mgmt.resources;

/** Message IDs for facility Prkc (cluster commands, node membership, daemon handles).
 */
public interface PrkcMsgID
{
  /**
   * Facility name that identifies the bundle family these ids belong to.
   */
  String facility             = "Prkc";
  /**
   * Ids run from "1000" to "1024"; each needs a row in PrkcMsg and in every PrkcMsg_xx bundle.
   */
  String NO_ACTIVE_NODES      = "1000";
  /**
   * An exception message starts with "PRKC-" and this value, e.g. PRKC-1008 for REMOVE_DIR_FAIL,
   * as ClusterCmdTest checks.
   */
  String SUBMIT_CMD_ERR       = "1001";
  String CMDS_FAILED          = "1002";
  String INTERRUPTED          = "1003";
  String COPY_FILE_FAIL       = "1004";
  String REMOVE_FILE_FAIL     = "1005";
  String MOVE_FILE_FAIL       = "1006";
  String CREATE_DIR_FAIL      = "1007";
  String REMOVE_DIR_FAIL      = "1008";
  String START_SERVICE_FAIL   = "1009";
  String STOP_SERVICE_FAIL    = "1010";
  String DELETE_SERVICE_FAIL  = "1011";
  String CREATE_SERVICE_FAIL  = "1012";
  String TXN_PREPARE_FAIL     = "1013";
  String TXN_COMMIT_FAIL      = "1014";
  String LINK_FILE_FAIL       = "1015";
  String GET_ENV_FAIL         = "1016";
  String GSD_RESTART_FAIL     = "1017";
  String GET_COORDINATOR_FAIL = "1018";
  /** {0} is the node name. */
  String DAEMON_HANDLE_FAIL   = "1019";
  /** {0} is the node name. */
  String REMOTE_OP_FAIL       = "1020";
  String CLUSTERWARE_ERR      = "1021";
  /** {0} is the node number, {1} the name of the list it came from. */
  String NODE_NAME_NOT_FOUND  = "1022";
  /** {0} is the address text. */
  String INVALID_IP_ADDR      = "1023";
  /** {0} is the netmask text. */
  String INVALID_NETMASK      = "1024";
}
