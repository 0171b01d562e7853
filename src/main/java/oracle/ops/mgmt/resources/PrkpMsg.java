/*
 * Supplies the default English text for every Prkp message, keyed by the PrkpMsgID constants. It
 * has 44 entries, one for each ID from 1000 to 1043. Callers look messages up by ID through
 * ResourceBundle. A locale-specific bundle with the same base name, where one exists, overrides
 * these strings and falls back here for any key it leaves out. Texts carry indexed placeholders
 * such as {0} and {1}, and the bundle returns them unfilled for the caller to format.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Implementing PrkpMsgID lets the table refer to IDs by name. The IDs are compile-time constants,
 * so their values are inlined here, and changing an ID means recompiling this class.
 */
public class PrkpMsg extends ListResourceBundle implements PrkpMsgID
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this once, when
   * the bundle is first queried, and copies the pairs into its own lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Row order has no effect on lookup, which goes by key. For example, CHECK_LISTENER_I (1040)
   * sits beside the other listener rows, and STOP_LISTENER (1009) comes before START_LISTENER_I
   * (1008). Every key and value must be non-null, or loading the bundle throws
   * NullPointerException. If a key appeared twice, only the later row would be kept. Arguments go
   * by index, so UNDEFINED_ENV_INST expects the variable name, the instance and the database as 0,
   * 1 and 2, while NULL_RESULT takes none.
   */
  static final Object[][] contents =
  {
    { PrkpMsgID.NO_CONFIG, "Cannot retrive configuration for cluster database {0}" },
    { PrkpMsgID.START_INST, "Error starting instance {0} on node {1}" },
    { PrkpMsgID.STOP_INST, "Error stopping instance {0} on node {1}" },
    { PrkpMsgID.PARTIAL_START, "Startup operation partially failed" },
    { PrkpMsgID.PARTIAL_STOP, "Shutdown operation partially failed" },
    { PrkpMsgID.START_OPS, "Failed to start up cluster database {0}" },
    { PrkpMsgID.STOP_OPS, "Failed to shut down cluster database {0}" },
    { PrkpMsgID.START_LISTENER, "Failed to start all the listeners associated with all the instances of cluster database {0}" },
    { PrkpMsgID.STOP_LISTENER, "Failed to stop all the listeners associated with all the instances of cluster database {0}" },
    { PrkpMsgID.START_LISTENER_I, "Failed to start listeners associated with instance {0} on node {1}" },
    { PrkpMsgID.STOP_LISTENER_I, "Failed to stop all the listeners associated with instance {0} on node{1}" },
    { PrkpMsgID.GET_LISTENER, "Failed to get all the listeners associated with instance {0} on node{1}" },
    { PrkpMsgID.CHECK_LISTENER_I, "Failed to get status of the listeners associated with instance {0} on node{1}" },
    { PrkpMsgID.RELOAD_LISTENER, "Failed to reload all the listeners associated with cluster database {0}" },
    { PrkpMsgID.RELOAD_LISTENER_I, "Failed to reload all the listeners associated with instance {0} on node{1}" },
    { PrkpMsgID.RELOAD_LISTENER_N, "Failed to reload listeners on node {0}" },
    { PrkpMsgID.INVALID_ENV, "Invalid environment variable {0} setting for cluster database {1}" },
    { PrkpMsgID.UNDEFINED_ENV_OPS, "{0}: undefined environment variable for cluster database {1}" },
    { PrkpMsgID.UNDEFINED_ENV_INST, "{0}: undefined environment variable for instance {1} of cluster database {2}" },
    { PrkpMsgID.UNDEFINED_ENV, "{0}: undefined environment variable" },
    { PrkpMsgID.DB_ALREADY_ENABLED, "Database {0} already enabled." },
    { PrkpMsgID.INST_ALREADY_ENABLED, "Instance {0} already enabled." },
    { PrkpMsgID.SERV_ALREADY_ENABLED, "Service {0} already enabled." },
    { PrkpMsgID.DB_ALREADY_DISABLED, "Database {0} already disabled." },
    { PrkpMsgID.INST_ALREADY_DISABLED, "Instance {0} already disabled." },
    { PrkpMsgID.SERV_ALREADY_DISABLED, "Service {0} already disabled." },
    { PrkpMsgID.DB_STILL_RUNNING, "The database {0} is still running." },
    { PrkpMsgID.INST_STILL_RUNNING, "The instance {0} is still running." },
    { PrkpMsgID.SERV_STILL_RUNNING, "The service {0} is still running." },
    { PrkpMsgID.SERV_NOT_EXIST, "The service {0} does not exist." },
    { PrkpMsgID.NO_INST, "No instance found for database {0}." },
    { PrkpMsgID.INST_NOT_FOUND, "Instance {0} is not found for database {1}." },
    { PrkpMsgID.SERV_NO_PREF_INST, "No preferred instance(s) for service {0}." },
    { PrkpMsgID.SERV_REG_FAIL, "Failed to register the service {0}." },
    { PrkpMsgID.SERV_START_FAIL, "Failed to start the service {0}." },
    { PrkpMsgID.SERV_STOP_FAIL, "Failed to stop the service {0}." },
    { PrkpMsgID.SERV_START_DISABLED, "Cannot start the disabled service {0}." },
    { PrkpMsgID.SERV_RELOCATE_FAIL, "Cannot relocate service {0} from instance {1} to instance {2}." },
    { PrkpMsgID.UNDEFINED_ENV_NODE, "{0}: undefined environment variable for node {1}." },
    { PrkpMsgID.INVALID_ENV_NODE, "Invalid environment variable {0} setting for node {1}." },
    { PrkpMsgID.UNREG_FAIL, "Failed to unregister HA resource {0}." },
    { PrkpMsgID.CREATE_DB_FAIL, "Failed to create cluster database {0}." },
    { PrkpMsgID.INVALID_SERV_INSTANCE, "Invalid instance {0} specified for the Service {1}." },
    { PrkpMsgID.NULL_RESULT, "operation result is null" }
  };
}
