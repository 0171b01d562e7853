/*
 * Maps each Prkc message id, "1000" to "1024", to its English text as a ListResourceBundle.
 * getContents returns the static table, and callers format rows that hold {n} with their
 * arguments.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Base (English) bundle for Prkc; keys come from PrkcMsgID. Rows with {n} are formatted with
 * MessageFormat, so a literal apostrophe would need doubling.
 */
public class PrkcMsg extends ListResourceBundle implements PrkcMsgID
{
  /**
   * Returns the shared table, not a copy; ListResourceBundle builds its key map from it on first
   * use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {id, text}. Ids 1019 and 1020 take a node name as {0}, 1022 takes a node number
   * and a list name, and 1023 and 1024 take the bad text. For example, REMOTE_OP_FAIL with
   * {"node2"} becomes "Exception while executing the operation on remote node node2". The quotes
   * around node name in 1022 are double quotes, which MessageFormat leaves as they are.
   */
  static final Object[][] contents =
  {
    // LOCALIZE THIS
    { NO_ACTIVE_NODES,      "No active nodes detected in the cluster" },
    { SUBMIT_CMD_ERR,       "Error in submitting commands into the buffer" },
    { CMDS_FAILED,          "All the submitted commands did not execute successfully" },
    { INTERRUPTED,          "Interrupted while blocked" },
    { COPY_FILE_FAIL,       "Problem in copying file to nodes" },
    { REMOVE_FILE_FAIL,     "Problem in removing file from nodes" },
    { MOVE_FILE_FAIL,       "Problem in moving file to nodes" },
    { CREATE_DIR_FAIL,      "Problem in creating directories on the nodes" },
    { REMOVE_DIR_FAIL,      "Problem in removing directories from the nodes" },
    { START_SERVICE_FAIL,   "Failed to start the service on all nodes" },
    { STOP_SERVICE_FAIL,    "Failed to stop the service on all nodes" },
    { DELETE_SERVICE_FAIL,  "Failed to delete the service from all nodes" },
    { CREATE_SERVICE_FAIL,  "Failed to create the service on all nodes" },
    { TXN_PREPARE_FAIL,     "Prepare phase of transaction failed...transaction rolled back" },
    { TXN_COMMIT_FAIL,      "Second phase of transaction failed...clean up with manual procedures" },
    { LINK_FILE_FAIL,       "Problem in creating symbolic links between files" },
    { GET_ENV_FAIL,         "Problem in getting value of environment variable" },
    { GSD_RESTART_FAIL,     "Problem in restarting GSD" },
    { GET_COORDINATOR_FAIL, "Error in getting coordinator node" },
    { DAEMON_HANDLE_FAIL,   "Error in creating handle to the daemon on node {0}" },
    { REMOTE_OP_FAIL,       "Exception while executing the operation on remote node {0}" },
    { CLUSTERWARE_ERR,      "Problem in the clusterware" },
    { NODE_NAME_NOT_FOUND,  "Failed to retrieve \"node name\" for node {0} in {1}" },
    { INVALID_IP_ADDR,      "Invalid IP address format: {0}" },
    { INVALID_NETMASK,      "Invalid netmask: {0}" }
    // END: LOCALIZE THIS
  };
}
