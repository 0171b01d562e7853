/*
 * Reads, sets and clears environment variables for one node's applications. Each method wraps its
 * request in a get, set or unset environment operation, runs it through RemoteCommand and checks
 * the returned status. All methods share the node name from the constructor as the entity name, a
 * null operation name and the fixed code 103. Two failures become NodeException: a
 * ClusterException while building or executing the command, which carries the cluster message, and
 * a nonzero result status, which carries the result's error message. No call order is required.
 */
package oracle.ops.mgmt.nodeapps;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.operation.GetEnvOperation;
import oracle.ops.mgmt.operation.GetEnvResult;
import oracle.ops.mgmt.operation.SetEnvOperation;
import oracle.ops.mgmt.operation.SetEnvResult;
import oracle.ops.mgmt.operation.UnsetEnvOperation;
import oracle.ops.mgmt.operation.UnsetEnvResult;
import oracle.ops.mgmt.trace.Trace;

public class NodeApps implements Constants {

  private String m_nodeName;

  public NodeApps(String nodeName) {
    m_nodeName = nodeName;
    Trace.out(new StringBuffer("in constructor with ").append(m_nodeName).toString());
  }
  /**
   * set environment variable for the nodeApps.
   *
   */
  public void setEnv(String name, String value)
    throws NodeException
  {
    String[] envName = {name};
    String[] envValue = {value};
    // Wraps the single pair into one-element arrays so both forms send the same kind of set
    // operation.
    setEnv(envName, envValue);
  }
  public void setEnv(String[] names, String[] values)
    throws NodeException
  {
    String opsName = null;
    String entityName = m_nodeName;
    // The two arrays go to the operation as given; this method does no length or null check.
    SetEnvOperation setEnvOp = new SetEnvOperation(opsName, entityName, 103,
                                                   names, values);
    SetEnvResult result = null;
    try {
      RemoteCommand remoteCommand = new RemoteCommand(setEnvOp);
      remoteCommand.execute();
      // The cast relies on a set operation producing a SetEnvResult; any other result type would
      // throw ClassCastException rather than NodeException.
      result = (SetEnvResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce) {
      Trace.out("setEnv: unable to set env for the nodeapps");
      throw new NodeException(ce.getMessage());
    }
    // Status 0 is the only success. Any other value is reported through the result's error
    // message, so callers see either a normal return or a NodeException.
    if (result.getStatus() != 0) {
      String errMsg = result.getErrorMessage();
      throw new NodeException(errMsg);
    }
  }

  /**
   * Unset environment value for the nodeApps.
   * @param name environment variable name
   */
  public void unsetEnv(String name)
    throws NodeException
  {
    String[] envName = {name};
    String opsName = null;
    String entityName = m_nodeName;
    Trace.out(new StringBuffer("Unsetting environment ").append(name).toString());
    // Only one variable can be removed per call; the name is wrapped in a one-element array for
    // the operation.
    UnsetEnvOperation unsetEnvOp = new UnsetEnvOperation(opsName, entityName, 103,
                                                         envName);
    UnsetEnvResult result = null;
    try {
      RemoteCommand remoteCommand = new RemoteCommand(unsetEnvOp);
      remoteCommand.execute();
      result = (UnsetEnvResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce) {
      Trace.out("unsetEnv: unable to unset env for nodeapps");
      throw new NodeException(ce.getMessage());
    }
    if (result.getStatus() != 0) {
      String errMsg = result.getErrorMessage();
      throw new NodeException(errMsg);
    }
  }

  /**
   * Get environment value for the nodeApps.
   * @param envName environment variable names
   */
  public String[] getEnv(String[] envName) throws NodeException
  {
    String opsName = null;
    String entityName = m_nodeName;
    GetEnvOperation getEnvOp = new GetEnvOperation(opsName, entityName, 103,
                                                   envName);
    GetEnvResult result = null;
    try {
      RemoteCommand remoteCommand = new RemoteCommand(getEnvOp);
      remoteCommand.execute();
      result = (GetEnvResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce) {
      Trace.out("getEnv: unable to get env for the node");
      throw new NodeException(ce.getMessage());
    }
    if (result.getStatus() != 0) {
      String errMsg = result.getErrorMessage();
      throw new NodeException(errMsg);
    }
    // Returns whatever values the result holds for the requested names.
    return result.getEnvValue();
  }


  /**
   * Get environment value for the nodeApps. Retrieves all environment
   * values.
   */
  public String[] getEnv()
    throws NodeException
  {
    String opsName = null;
    String entityName = m_nodeName;
    // Leaving out the name array asks for every environment value of the node rather than selected
    // ones.
    GetEnvOperation getEnvOp = new GetEnvOperation(opsName, entityName, 103);
    GetEnvResult result = null;
    try {
      RemoteCommand remoteCommand = new RemoteCommand(getEnvOp);
      remoteCommand.execute();
      result = (GetEnvResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce) {
      Trace.out("getEnv: unable to get env for the node");
      throw new NodeException(ce.getMessage());
    }
    if (result.getStatus() != 0) {
      String errMsg = result.getErrorMessage();
      throw new NodeException(errMsg);
    }
    String[] envValues = result.getEnvValue();
    return envValues;
  }

}
