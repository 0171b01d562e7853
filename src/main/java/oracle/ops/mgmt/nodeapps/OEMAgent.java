package oracle.ops.mgmt.nodeapps;

import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.database.HAResourceStatus;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.ha.HAOperationResult;
import oracle.ops.mgmt.operation.ha.HAProfileOperation;
import oracle.ops.mgmt.operation.ha.HARegisterOperation;
import oracle.ops.mgmt.operation.ha.HAStartOperation;
import oracle.ops.mgmt.operation.ha.HAStatusOperation;
import oracle.ops.mgmt.operation.ha.HAStopOperation;
import oracle.ops.mgmt.operation.ha.HAUnregisterOperation;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class represents the OEM Agent node application.
 */
public class OEMAgent
{
  private String m_oracleHome;
  private String m_nodeName;
  private String m_resName;
  private MessageBundle m_rawMesgBdle; 
  
  /**
   * ohome may be null when the one-argument constructor is used; generateActionScript and
   * generateProfile then receive that null home.
   */
  public OEMAgent(String node,String ohome) throws AgentException
  {
    m_rawMesgBdle = MessageBundle.getMessageBundle("Prka");
    m_oracleHome=ohome;
    m_nodeName=node;
    // Every HA operation and the action script path use this resource name, so changing the format
    // leaves earlier registrations under the old name. For node "rac1" it gives "ora.rac1.oem".
    m_resName = new StringBuffer("ora.").append(node).append(".").append("oem").toString();
  }
  
  public OEMAgent(String node) throws AgentException
  {
    this(node,null);
  }
  
  /**
   * Tells if the oem agent application hosted on this node
   * has been registered with the Cluster Ready Services.
   * The check is based on whether a status operation on the
   * agent's resource succeeds.
   */
  public boolean exists() throws AgentException
  {
    // A nonzero status of any kind counts as "not registered" here. Only failures to build, submit
    // or read the command throw.
    boolean retVal=false;
    Trace.out("Testing if Agent exists on "+m_nodeName+" for resource "+m_resName);
    
    String[] parameters = null;
    
    HAStatusOperation statOp = new HAStatusOperation(m_resName);
    
    RemoteCommand remoteCommand = null;
    try
    {
      // make a remote call to get the status of the oem agent node application
      remoteCommand = new RemoteCommand(statOp);
    }
    catch(ClusterException ce)
    {
      Trace.out("OEMAgent: could not create remote command for status operation");
      throw new AgentException(ce.getMessage());
    }
    
    HAOperationResult opResult;
    ClusterCmd clusterCmd = new ClusterCmd();
    RemoteCommand[] remoteCommands = new RemoteCommand[1];
    remoteCommands[0] = remoteCommand;
    try
    {
      // The one command is submitted through ClusterCmd and its result is read from the same
      // object afterwards, so submit must finish before getOperationResult is called.
      clusterCmd.submit(remoteCommands); 
      opResult = null;
    }
    catch(ClusterException ce)
    {
      Trace.out("OEMAgent: could not submit remote command for status operation");
      throw new AgentException(ce.getMessage());
    }
    
    try
    {
      opResult = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException e)
    {
      Trace.out("cannot get operation result");
      Trace.out(e);
      throw new AgentException(e.getMessage());
    }
    
    // Status 0 from the status operation is taken as proof that CRS knows the resource.
    if(opResult.getStatus() != 0)
    {
      retVal=false;
    }      
    else
    {
      retVal=true;
    }
    Trace.out("Existence of agent on "+m_nodeName+" for "+m_resName+" returning "+retVal);
    return retVal;
  }
  
  /**
   * Tells if the OEM Agent node application started for this
   * node has been started or not.
   */
  public boolean isRunning() throws AgentException
  {
    boolean retVal=false;
    
    HAStatusOperation statOp = new HAStatusOperation(m_resName);
    
    RemoteCommand remoteCommand = null;
    try
    {
      // make a remote call to get the status of the oem agent node application
      remoteCommand = new RemoteCommand(statOp);
    }
    catch(ClusterException ce)
    {
      Trace.out("OEMAgent: could not create remote command for status operation");
      throw new AgentException(ce.getMessage());
    }
    
    HAOperationResult opResult;
    ClusterCmd clusterCmd = new ClusterCmd();
    RemoteCommand[] remoteCommands = new RemoteCommand[1];
    remoteCommands[0] = remoteCommand;
    try
    {
      clusterCmd.submit(remoteCommands); 
      opResult = null;
    }
    catch(ClusterException ce)
    {
      Trace.out("OEMAgent: could not submit remote command for status operation");
      throw new AgentException(ce.getMessage());
    }
    
    try
    {
      opResult = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException e)
    {
      Trace.out("cannot get operation result");
      Trace.out(e);
      throw new AgentException(e.getMessage());
    }
    
    // A nonzero status is an error here, unlike in exists(), because the output is needed to
    // decide online or offline.
    if(opResult.getStatus() != 0)
    {
      Trace.out("remote operation failed");
      String mesg = opResult.getOutputAll();
      throw new AgentException(mesg);
    }
    
    String[] statOutput = opResult.getOutput();
    Vector stats = HAResourceStatus.parseHAStatusOutput(statOutput);
    
    // Parsing can yield nothing, and elementAt(0) would then throw, so an empty result is reported
    // as an AgentException instead.
    if (stats.size() == 0)
      throw new AgentException("failed to get resource status");
    
    // Only the first parsed entry is consulted; it is taken to be the entry for this resource.
    HAResourceStatus stat = (HAResourceStatus)stats.elementAt(0);
    boolean boolRetVal = stat.isOnline();
    Trace.out("status of "+m_resName+" on "+m_nodeName+" is "+boolRetVal);
    return boolRetVal;
  }
  
  /**
   * Starts the OEM Agent node application hosted
   * for this node.
   */
  public void start() throws AgentException
  {
    Trace.out("Starting "+m_resName+" on "+m_nodeName);
    HAStartOperation startOp = new HAStartOperation(m_resName);
    
    RemoteCommand remoteCommand=null;
    HAOperationResult result=null;
    try
    {
      // make a remote call to start the oem agent node application
      remoteCommand = new RemoteCommand(startOp);
      remoteCommand.execute();
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("OEMAgent: could not create remote command for start operation");
      throw new AgentException(ce.getMessage());
    }     
    
    // result is set whenever this line is reached, because every ClusterException in the block
    // above is rethrown.
    if (result.getStatus() != 0)
    {
      String mesg = result.getOutputAll();
      throw new AgentException(mesg);
    }
    
  }
  
  /**
   * Stops the OEM Agent node application
   * on this node.
   */
  public void stop() throws AgentException
  {
    Trace.out("Stopping service for "+m_resName+" on "+m_nodeName);
    HAStopOperation stopOp = new HAStopOperation(m_resName);
    
    RemoteCommand remoteCommand = null;
    HAOperationResult result = null;
    try
    {
      // make a remote call to stop the oem agent node application
      remoteCommand = new RemoteCommand(stopOp);
      remoteCommand.execute();
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("OEMAgent: could not create remote command for stop operation");
      throw new AgentException(ce.getMessage());
    }     
    
    if (result.getStatus() != 0)
    { 
      String mesg = result.getOutputAll();
      throw new AgentException(mesg);
    }
    
  }
  
  /**
   * Registers the OEM Agent node application for the
   * corresponding node with CRS, so that it is
   * managed by CRS.
   */
  public void create() throws AgentException
  {
    // Existence is checked before anything is written, so the update flag reflects the state
    // before this call. An already registered agent is re-registered with update set to true
    // instead of failing.
    boolean update=false;
    if(exists())
    {
      Trace.out("agent app exists. will update");
      update=true;
    }
    
    // The action script and profile are generated before registration because the register
    // operation works from them. A failure in either throws before anything is registered.
    generateActionScript(m_resName);
    Trace.out("Creating profile for "+m_resName+" on "+m_nodeName);
    generateProfile();
    
    // now register
    HARegisterOperation registerOp = new HARegisterOperation(m_resName,update);
    
    RemoteCommand remoteCommand = null;
    HAOperationResult result = null;
    try
    {
      // make a remote call to register the oem service
      // group into CRS
      remoteCommand = new RemoteCommand(registerOp);
      remoteCommand.execute();
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("couldnt create remote command for register operation");
      throw new AgentException(ce.getMessage());
    }     
    
    if (result.getStatus() != 0)
    {
      String mesg = result.getOutputAll();
      throw new AgentException(mesg);
    }
    
  }
  
  /**
   * Unregisters the OEM Agent node application
   * from CRS.
   */
  public void remove() throws AgentException
  {
    Trace.out("unregistering service for "+m_resName+" on "+m_nodeName);
    
    HAUnregisterOperation unregOp = new HAUnregisterOperation(m_resName);
    
    HAOperationResult result = null;
    RemoteCommand remoteCommand = null;     
    try
    {
      // make a remote call to unregister the oem agent
      // group from CRS
      remoteCommand = new RemoteCommand(unregOp);
      remoteCommand.execute();
      
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("OEMAgent: could not create remote command for unregister operation");
      throw new AgentException(ce.getMessage());
    }     
    
    // A failed unregister throws before the action script is removed, so the script stays in place
    // while the resource may still be registered.
    if (result.getStatus() != 0)
    {
      
      String mesg = result.getOutputAll();
      throw new AgentException(mesg);
    }
    
    //Clean up the action script that we generated.
    removeActionScript();
  }
  
  
  /**
   * Creates the action script for the given resource in the cluster
   * script directory as a symbolic link to racgwrap.sh in the oracle home.
   *
   * @param resourceName name of the resource
   */
  private void generateActionScript(String resourceName) throws AgentException
  {
    // String.valueOf turns a null oracle home into the text "null", giving "null/bin/racgwrap.sh".
    String installedScript = new StringBuffer(String.valueOf(m_oracleHome))
                        .append("/bin/racgwrap.sh").toString();
    // This path has to match the one built in removeActionScript, or remove() deletes a different
    // file from the one linked here.
    String linkPathName = new StringBuffer("/var/cluster/caa/script/")
                        .append(resourceName).append(".scr").toString();
    
    Trace.out(new StringBuffer("Generating action script with")
                        .append(" installedScript=").append(installedScript)
                        .append(" and linkPathName=").append(linkPathName)
                        .toString());
    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      clusterCmd.createSymLinkOnNode(installedScript, linkPathName);
    }
    catch(ClusterException e)
    {
      throw new AgentException(e.getMessage());
    }
  }
  
  /**
   * Generates the CRS profile for the resource.
   */
  private void generateProfile() throws AgentException
  {
    HAProfileOperation profileOp = new HAProfileOperation(m_resName,
                                                          m_oracleHome,
                                                          "oem",
                                                          m_nodeName);
    
    Trace.out("Generating profile for "+m_resName+" on "+m_nodeName);
    
    RemoteCommand remoteCommand = null;
    HAOperationResult result = null;
    try
    {
      remoteCommand = new RemoteCommand(profileOp);
    }
    catch(ClusterException ce)
    {
      Trace.out("OEMAgent: could not create remote command for profile operation");
      throw new AgentException(ce.getMessage());
    }     
    // Only construction and result retrieval are wrapped; execute is called outside the try
    // blocks.
    remoteCommand.execute();
    
    try
    {
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("OEMAgent: could not get operation result of remote ha operation");
      throw new AgentException(ce.getMessage());
    }     
    
    // A nonzero status stops create() before registration, with the operation output as the
    // message.
    if (result.getStatus() != 0)
    {
      Trace.out("OEMAgent: profile operation failed");
      String mesg = result.getOutputAll();
      throw new AgentException(mesg);
    }
  }
  
  /** 
   * Removes the action script generated for this resource.
   */
  private void removeActionScript() throws AgentException
  {
    // Same directory, name and ".scr" suffix as generateActionScript, so the link created there is
    // the file removed here.
    String fileName = new StringBuffer("/var/cluster/caa/script/")
                        .append(m_resName).append(".scr").toString();
    
    Trace.out(new StringBuffer("Removing action script with filename as ")
                        .append(fileName).toString());
    
    ClusterCmd clusterCmd = new ClusterCmd();
    try
    {
      clusterCmd.removeFileCluster(fileName);
    }
    catch(ClusterException e)
    {
      throw new AgentException(e.getMessage());
    }
  }
  
}
