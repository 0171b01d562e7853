package oracle.ops.mgmt.nodeapps;

import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.database.HAResourceStatus;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.AddNodeConfigurationOperation;
import oracle.ops.mgmt.operation.GetNodeConfigurationOperation;
import oracle.ops.mgmt.operation.GetNodeConfigurationResult;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.operation.RemoveNodeConfigurationOperation;
import oracle.ops.mgmt.operation.ha.HAOperationResult;
import oracle.ops.mgmt.operation.ha.HAProfileOperation;
import oracle.ops.mgmt.operation.ha.HARegisterOperation;
import oracle.ops.mgmt.operation.ha.HAStartOperation;
import oracle.ops.mgmt.operation.ha.HAStatusOperation;
import oracle.ops.mgmt.operation.ha.HAStopOperation;
import oracle.ops.mgmt.operation.ha.HAUnregisterOperation;
import oracle.ops.mgmt.trace.Trace;

/**
 * This command object class represents the logic
 * associated with registering the Virtual IP with CRS.
 */
public class VIP
{
  private String m_nodeName;
  private String m_oracleHome;
  private String m_resName;
  private VIPAddress m_vipAddress;
  private MessageBundle m_rawMesgBdle;
  
  public VIP(String node,String ohome) throws VirtualIPException
  {
    // Messages "1060" and "1061" used below are looked up in this bundle with the node name as
    // argument.
    m_rawMesgBdle = MessageBundle.getMessageBundle("Prkr");    
    m_nodeName=node;
    m_oracleHome=ohome;
    // For node "rac1" this gives "ora.rac1.vip". The same name is used for status, start, stop,
    // register, unregister and the action script file.
    m_resName = new StringBuffer("ora.").append(node).append(".").append("vip").toString();
  }
  
  public VIP(String node) throws VirtualIPException
  {
    this(node,null);
  }
  
  /**
   * Tells if this virtual IP is running on the node.
   */
  public boolean isRunning() throws VirtualIPException
  {
    boolean retVal=false;
    HAStatusOperation statOp = new HAStatusOperation(m_resName);
    Trace.out("Finding the status of "+ m_resName+" on "+m_nodeName);
    RemoteCommand remoteCommand = null;
    HAOperationResult result = null;
    try
    {
      remoteCommand = new RemoteCommand(statOp);
      remoteCommand.execute();        // executes locally or remotely depending on where we are
      result = (HAOperationResult) remoteCommand.getOperationResult();
    } 
    catch(ClusterException ce)
    {
      Trace.out("VIP: could not create remote command for status operation");
      throw new VirtualIPException(ce.getMessage());
    }     
    
    if (result.getStatus() != 0)
      throw new VirtualIPException(result.getOutputAll());
    
    String[] statOutput = result.getOutput();
    Vector stats = HAResourceStatus.parseHAStatusOutput(statOutput);
    // The first parsed status is taken as the status of this resource; there is no check on the
    // number of entries.
    HAResourceStatus stat = (HAResourceStatus)stats.elementAt(0);
    boolean boolRetVal = stat.isOnline();
    Trace.out("Status of "+ m_resName+" on "+m_nodeName+" is "+boolRetVal);
    return boolRetVal;
  }
  
  /**
   * Tells if the virtual IP is already registered with CRS. 
   * The implementation is based on the fact that we register
   * the resource by adding config to the OCR.
   */
  public boolean exists() throws VirtualIPException
  {
    // Existence comes from the node configuration stored in the OCR, not from a CRS status query
    // as in OEMAgent. A node with no VIP address in its configuration counts as absent.
    return getVIPAddress() != null;
  }
  
  /*
   * return the current VipAddress for the app
   */
  public VIPAddress getVIPAddress() throws VirtualIPException
  {
    GetNodeConfigurationOperation nodeConfigOp = new GetNodeConfigurationOperation(m_nodeName);
    
    RemoteCommand remoteCommand = null;
    
    GetNodeConfigurationResult result = null;
    
    try
    {
      remoteCommand = new RemoteCommand(nodeConfigOp);
      remoteCommand.execute();              // execute RemoteCommand locally or remotely depending on where it happens to be
      result = (GetNodeConfigurationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("VIP: could not create remote command for GetNodeConfigurationOperation");
      throw new VirtualIPException(ce.getMessage());
    }     
    
    // A nonzero status is reported with message "1061" for this node rather than with the raw
    // operation output.
    if (result.getStatus() != 0)
    {
      Trace.out("remote operation failed");
      String[] args={m_nodeName};
      throw new VirtualIPException(m_rawMesgBdle.getMessage("1061",true,args));
    }
    NodeConfiguration nodeConfig = result.getResult();                
    // A missing configuration means nothing is registered, so null is returned instead of
    // throwing.
    if (nodeConfig == null) return null;
    return nodeConfig.getVIPAddress();
  }
  
  /**
   * Starts the virtual IP application that was
   * registered with CRS.
   */
  public void start() throws VirtualIPException
  {
    HAStartOperation startOp = new HAStartOperation(m_resName);
    Trace.out("Starting service for "+m_resName+" on "+m_nodeName);
    HAOperationResult result=null;
    try
    {
      // make a remote call to start the virtual IP
      RemoteCommand remoteCommand = new RemoteCommand(startOp);
      remoteCommand.execute();
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("VIP: could not create remote command for start operation");
      throw new VirtualIPException(ce.getMessage());
    }     
    if (result.getStatus() != 0)
      throw new VirtualIPException(result.getOutputAll());     
  }
  
  /**
   * Stops the virtual IP application that
   * is currently running.
   */
  public void stop() throws VirtualIPException
  {
    Trace.out("Stopping service for "+m_resName+" on "+m_nodeName);
    HAStopOperation stopOp = new HAStopOperation(m_resName);
    HAOperationResult result=null;
    try
    {
      // execute locally or remotely depending on where we are
      RemoteCommand remoteCommand = new RemoteCommand(stopOp);
      remoteCommand.execute();
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("VIP: could not create remote command for stop operation");
      throw new VirtualIPException(ce.getMessage());
    }     
    if (result.getStatus() != 0)
      throw new VirtualIPException(result.getOutputAll());
  }
  
  /**
   * Registers the Virtual IP application with CRS.
   */
  public void create(VIPAddress vipAddr) throws VirtualIPException
  {
    boolean update=false;
    // Stored here because generateProfile reads the field; create() is the only place it is set,
    // so the profile only carries an address during create().
    m_vipAddress = vipAddr;
    OperationResult opResult;
    //create or update the OCR
    if(exists())
    {
      Trace.out("vip already exists for the node. will update");
      update=true;
    }
    // create node config object
    NodeConfiguration nodeConfig = new NodeConfiguration(m_nodeName,m_vipAddress,null);
    // The third NodeConfiguration argument is passed as null.
    AddNodeConfigurationOperation addOp = new AddNodeConfigurationOperation(nodeConfig);    
    
    {
      try
      {
        // execute locally or remotely depending on where we are
        RemoteCommand remoteCommand = new RemoteCommand(addOp);              
        remoteCommand.execute();
        opResult = remoteCommand.getOperationResult();
      }
      catch(ClusterException ce)
      {
        Trace.out("VIP: could not create remote command for AddNodeConfigurationOperation");
        throw new VirtualIPException(ce.getMessage());
      }     
    }
    // The node configuration is written before the script, profile and registration. If a later
    // step fails, the configuration stays, and the next create() finds it and registers with
    // update set to true.
    if (opResult.getStatus() != 0)
    {
      Object[] args={m_nodeName};
      throw new VirtualIPException(m_rawMesgBdle.getMessage("1060",true,args));
    }
    
    Trace.out("Generating action script");
    // 1. Create action script
    generateActionScript();
    Trace.out("Generating profile");
    
    // 2. Create profile from input
    generateProfile();
    // 3. register resource with data from profile
    
    Trace.out("Registering application for "+m_resName+" on "+m_nodeName);
    HARegisterOperation registerOp = new HARegisterOperation(m_resName,update);
    HAOperationResult result=null;
    try
    {
      RemoteCommand remoteCommand = new RemoteCommand(registerOp); 
      remoteCommand.execute();
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("VIP: could not create remote command for register operation");
      throw new VirtualIPException(ce.getMessage());
    }     
    if (result.getStatus() != 0)
      throw new VirtualIPException(result.getOutputAll());
    
  }
  
  /**
   * Unregisters the Virtual IP from CRS. It also
   * does the reverse of what is done to register the
   * AppType. Once unregistered, the CRS no longer manages
   * the Virtual IP.
   */
  public void remove() throws VirtualIPException
  {
    // remove the node configuration
    
    // execute locally or remotely depending on where we are
    RemoveNodeConfigurationOperation removeOp = 
      new RemoveNodeConfigurationOperation(m_nodeName);
    
    // Teardown runs in this order: node configuration, then CRS registration, then the action
    // script. Once the first step succeeds, exists() reports false even if a later step throws.
    OperationResult opResult=null;
    try
    {
      RemoteCommand remoteCommand = new RemoteCommand(removeOp);
      remoteCommand.execute();
      opResult = remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("VIP: could not create remote command for RemoveNodeConfigurationOperation");
      throw new VirtualIPException(ce.getMessage());
    }     
    if (opResult.getStatus() != 0)
    {
      // This failure is reported from the operation's exception message rather than from its
      // output text.
      String mesg = opResult.getException().getMessage();
      throw new VirtualIPException(mesg);
    }
    
    // OK, now unregister with CRS
    Trace.out("Unregistering service for "+m_resName+" on "+m_nodeName);
    // unregister this AppType
    HAUnregisterOperation unregisterOp = new HAUnregisterOperation(m_resName);
    
    HAOperationResult result=null;
    try
    {
      RemoteCommand remoteCommand = new RemoteCommand(unregisterOp);
      remoteCommand.execute();
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("VIP: could not create remote command for unregister operation");
      throw new VirtualIPException(ce.getMessage());
    }     
    
    // A failed unregister throws before the action script is removed.
    if (result.getStatus() != 0)
      throw new VirtualIPException(result.getOutputAll());     
    
    Trace.out("Removing action script");
    // now remove scriptfile we generated
    removeActionScript();
  }
  
  /**
   * Creates the action script for this resource in the cluster
   * script directory as a symbolic link to racgwrap.sh in the oracle home.
   */
  private void generateActionScript() throws VirtualIPException
  {
    // A null oracle home becomes the text "null" through String.valueOf.
    String installedScript = new StringBuffer(String.valueOf(m_oracleHome))
                        .append("/bin/racgwrap.sh").toString();
    // This path must stay identical to the one built in removeActionScript.
    String linkPathName = 
      new StringBuffer("/var/cluster/caa/script/").append(m_resName).append(".scr").toString();
    
    Trace.out(new StringBuffer("generating action script with installedScript=")
                        .append(installedScript).append(" and linkPathName=")
                        .append(linkPathName).toString());
    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      clusterCmd.createSymLinkOnNode(installedScript, linkPathName);
    }
    catch(ClusterException e)
    {
      throw new VirtualIPException(e.getMessage());
    }
  }
  
  /**
   * Generates the CRS profile for the resource, including the
   * virtual IP address.
   */
  private void generateProfile() throws VirtualIPException
  {
    //Call the util to generate the profile here
    HAProfileOperation profileOp = new HAProfileOperation(m_resName,m_oracleHome,"vip",m_nodeName);
    Trace.out("m_vipAddress is "+m_vipAddress);
    // The address passed here is whatever create() stored in m_vipAddress.
    profileOp.setVIPAddress(m_vipAddress);
    
    HAOperationResult result=null;
    RemoteCommand remoteCommand = null;
    try
    {
      remoteCommand = new RemoteCommand(profileOp);
    }
    catch(ClusterException ce)
    {
      Trace.out("VIP: could not create remote command for profile operation");
      throw new VirtualIPException(ce.getMessage());
    }     
    // execute is outside both try blocks; only construction and result retrieval map
    // ClusterException.
    remoteCommand.execute();
    try
    {
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      Trace.out("VIP: could not get operation result of remote profile operation");
      throw new VirtualIPException(ce.getMessage());
    }     
    
    if (result.getStatus() != 0)
    {
      Trace.out("VIP: profile operation failed");
      throw new VirtualIPException(result.getOutputAll());
    }
    
  }
  
  /** 
   * Removes the action script generated for this resource.
   */
  private void removeActionScript() throws VirtualIPException
  {
    //remove the action script
    String fileName = new StringBuffer("/var/cluster/caa/script/")
                        .append(m_resName).append(".scr").toString();
    
    ClusterCmd clusterCmd = new ClusterCmd();
    try
    {
      clusterCmd.removeFileCluster(fileName);
    }
    catch(ClusterException e)
    {
      throw new VirtualIPException(e.getMessage());
    }
  }
  
  private void removeProfile() throws VirtualIPException
  {
    // This uses the three-argument HAProfileOperation constructor, with "-delete" in the position
    // where the other calls pass the application type.
    HAProfileOperation profileOp = new HAProfileOperation(m_resName,m_oracleHome, "-delete");
    HAOperationResult result;
    try
    {
      RemoteCommand remoteCommand = new RemoteCommand(profileOp);
      remoteCommand.execute();
      result = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce)
    {
      throw new VirtualIPException(ce.getMessage());
    }    
    if (result.getStatus() != 0)
      throw new VirtualIPException(result.getOutputAll());
  }
  
}
