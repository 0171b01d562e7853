package oracle.ops.mgmt.nodeapps;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.database.HAResourceStatus;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.ha.HAOperationResult;
import oracle.ops.mgmt.operation.ha.HAStatusOperation;
import oracle.ops.mgmt.trace.Trace;

/**
 * Manages one node's listener as a CAA resource by running the caa_* tools; every failing tool run
 * is reported as a ListenerException that carries the tool's exit value.
 */
public class Listener implements Constants {

  private static final String m_fileSep =
    System.getProperty("file.separator");

  /**
   * Resolves to "srvm/admin" on Unix. It is joined under the Oracle home in loadProperties.
   */
  private static final String m_propertiesPath =
    new StringBuffer("srvm").append(m_fileSep).append("admin").toString();
  private static final String m_propertiesFileName = "profile.properties";

  private String m_nodeName;
  private String m_oracleHome;
  private String m_listenerName;
  private MessageBundle m_rawMesgBdle =
    MessageBundle.getMessageBundle("Prka");

  private String m_resName;

  public Listener(String node) {
    this(node, null);
  }
  /**
   * Constructor for the Listener class.
   * @param node Name of the node on which the listener resource should be administered on.
   * @param ohome the Oracle home of the listener.
   */
  public Listener(String node, String ohome)
  {
    m_oracleHome = ohome;
    m_nodeName = node;
    // Example: node "node1" gives listener name "LISTENER_NODE1" and resource
    // "ora.node1.LISTENER_NODE1.lsnr". The node part of the resource name keeps its case, but the
    // listener name is uppercased.
    m_listenerName = new StringBuffer("listener_").
                                 append(node).toString().toUpperCase();
    m_resName = new StringBuffer("ora.").append(node).append(".").
                append(m_listenerName).append(".lsnr").toString();
    Trace.out(new StringBuffer("Creating listener with node name as ").
              append(m_nodeName).
              append(" and resource name as ").
              append(m_resName).
              append(" and null listener name").toString());
  }


  /**
   * Constructor for the Listener class.
   * @param lsnrNameNoNode the name of the listener that does not contain nodename
   * @param node Name of the node on which the listener resource should be administered on.
   */
  public Listener(String lsnrNameNoNode, String node, String ohome)
  {
    m_oracleHome = ohome;
    m_nodeName = node;
    // String.valueOf turns a null lsnrNameNoNode into "null", so the name would be "NULL_<NODE>"
    // rather than a NullPointerException.
    m_listenerName = new StringBuffer(String.valueOf(lsnrNameNoNode)).
                                 append("_").append(node).toString().toUpperCase();
    m_resName = new StringBuffer("ora.").append(node).append(".").
                append(m_listenerName).
                append(".lsnr").toString();
    Trace.out(new StringBuffer("Creating listener with node name as ").
              append(m_nodeName).
              append(" and resource name as ").
              append(m_resName).
              append(" and listener name as ").
              append(m_listenerName).toString());
  }

  /**
   * exists method for the listener resource
   * @returns true if listener exists, if HAStatus operation returns success
   *          false if the operation returns resource does not exists error
   * @throw ListenerException in any other error
   */
  public boolean exists() throws ListenerException {
    try {
      Trace.out(new StringBuffer("Running HAStatus operation for resource ").
                append(m_resName).toString());
      // Exit value 0 does not throw, so the method falls through to the final return true.
      runCmd(new String[]{"/usr/bin/caa_stat", m_resName}, null);
    } catch (ListenerException e) {
      int retVal = e.getHACmdExitVal();
      Trace.out(new StringBuffer("HAStatus for ").
                append(m_resName).
                append(" returned ").append(retVal).toString());

      // caa_stat exit value 210 is read as "resource not registered". Every other non-zero value
      // is rethrown.
      if (retVal == 210) {
        Trace.out(new StringBuffer("HAStatus operation for ").
                  append(m_resName).
                  append(" returned resource does not exists error").toString());
        return false;
      }
      else if (retVal == 0) {
        Trace.out(new StringBuffer("HAStatus operation for ").
                  append(m_resName).append(" succeeded").toString());
        return true;
      }
      else {  // some other error, just throw it
        throw e;
      }
    }
    Trace.out("exists test returning true");
    return true;
  }

  /**
   * isRunning method for the listener resource
   * @returns true if listener is in online state.
   *          false if the listener resource is not online
   * @throw ListenerException in any other error
   */
  public boolean isRunning() throws ListenerException {
    boolean retVal = false;
    Trace.out(new StringBuffer("Trying to find the status of ").append(m_resName).
              append(" on node ").append(m_nodeName).toString());
    HAStatusOperation statOp = new HAStatusOperation(m_resName);
    RemoteCommand remoteCommand = null;
    HAOperationResult opResult = null;
    try {
      remoteCommand = new RemoteCommand(statOp);
      remoteCommand.execute();
      opResult = (HAOperationResult)remoteCommand.getOperationResult();
    }
    catch(ClusterException ce) {
      Trace.out("Listener: could not create remote command for status operation");
      throw new ListenerException(ce.getMessage());
    }
    // opResult is only null if execute() did not throw yet produced no result, and then this line
    // throws a NullPointerException.
    if (opResult.getStatus() != 0) {
      Trace.out("remote operation failed");
      throw new ListenerException(opResult.getOutputAll());
    }
    String[] statOutput = opResult.getOutput();
    Vector stats = HAResourceStatus.parseHAStatusOutput(statOutput);
    // Only the first parsed status entry is used. An empty parse result throws
    // ArrayIndexOutOfBoundsException.
    HAResourceStatus stat = (HAResourceStatus) stats.elementAt(0);
    boolean boolRetVal = stat.isOnline();
    Trace.out(new StringBuffer("online status of ").append(m_resName).
              append(" on ").append(m_nodeName).append(" is ").append(boolRetVal).toString());
    return boolRetVal;
  }

  /**
   * start method for the listener resource
   * @throw ListenerException if the start fails for some reason
   */
  public void start() throws ListenerException {
    runCmd(new String[]{"/usr/sbin/caa_start", m_resName}, null);
  }

  /**
   * stop method for the listener resource
   * @throw ListenerException if the stop fails for some reason
   */
  public void stop() throws ListenerException {
    runCmd(new String[]{"/usr/sbin/caa_stop", m_resName}, null);
  }

  /**
   * create method for the listener resource
   * @throw ListenerException if the create fails for some reason
   */
  public void create() throws ListenerException {
    boolean update = false;
    // The exists() check must come first, because it decides between a fresh register and "-u"
    // (update). The script and profile are rewritten in both cases, so that caa_register picks up
    // the current profile.
    if (exists()) {
      Trace.out("listener app already exists. will update");
      update = true;
    }
    Trace.out("Generating action script");
    generateActionScript();
    Trace.out("Creating profile");
    generateProfile();
    if (!update) {
      Trace.out(new StringBuffer("Registering lsnr resource ").
                append(m_resName).toString());
      runCmd(new String[]{"/usr/sbin/caa_register", m_resName}, null);
    }
    else {
      Trace.out(new StringBuffer("Registering -u lsnr resource ").
                append(m_resName).toString());
      runCmd(new String[]{"/usr/sbin/caa_register", "-u", m_resName}, null);
    }
  }

  /**
   * remove method for the listener resource
   * @throw ListenerException if the remove fails for some reason
   */

  public void remove() throws ListenerException {
    try {
      runCmd(new String[]{"/usr/sbin/caa_unregister", m_resName}, null);
    } catch (ListenerException e) {
      int retVal = e.getHACmdExitVal();
      Trace.out(new StringBuffer("caa_unregister for ").
                append(m_resName).
                append(" returned ").append(retVal).toString());
      // caa_unregister exit value 212 is ignored, so remove() does not fail with that code. Other
      // failures are rethrown.
      if (retVal == 212) {
        // nothing to be done for this exit code
        return;
      }
      else {
        // some other error, just throw it !
        throw e;
      }
    }
  }

  private void generateActionScript() throws ListenerException
  {
    // A null Oracle home yields the literal path "null/bin/racgwrap.sh".
    String installedScript =
      new StringBuffer(String.valueOf(m_oracleHome)).
      append("/bin/racgwrap.sh").toString();
    // The link name must match the "-a" action script name "<resName>.scr" that generateProfile
    // passes to caa_profile.
    String linkPathName =
      new StringBuffer("/var/cluster/caa/script/").append(m_resName).
      append(".scr").toString();

    Trace.out(new StringBuffer("generating action script with isnstalledScript=").
              append(installedScript).append(" and linkPathName=").append(linkPathName).toString());

    try {
      ClusterCmd clusterCmd = new ClusterCmd();
      clusterCmd.createSymLinkOnNode(installedScript, linkPathName);
    }
    catch (ClusterException e) {
      throw new ListenerException(e.getMessage());
    }
  }

  /**
   * Generates the resource profile and calls the caa_profile tool
   * to save the profile which registers the app with CAA
   */
  private void generateProfile() throws ListenerException
  {

    // This is a bare file name. It resolves against the CAA script directory where
    // generateActionScript places the link.
    String actionScript = new StringBuffer(String.valueOf(m_resName)).append(".scr").toString();

    // Please keep this array FIXED size and in sync with settings of
    // the cmd[index++] statements below
    String[] cmd = new String[18];
    // The code below fills exactly 18 slots: 16 fixed arguments plus "-o" and its value. If an
    // argument is added without growing the array, it throws ArrayIndexOutOfBoundsException; a
    // larger array would leave null entries in cmd.
    int index = 0;
    cmd[index++] = "/usr/sbin/caa_profile";
    cmd[index++] = "-create";
    cmd[index++] = m_resName;
    cmd[index++] = "-f"; // force create
    cmd[index++] = "-t";
    cmd[index++] = "application";
    cmd[index++] = "-a";
    cmd[index++] = actionScript;
    cmd[index++] = "-d";
    cmd[index++] = "CAA application for listener on node";
    cmd[index++] = "-p";
    cmd[index++] = "restricted";
    cmd[index++] = "-h";
    cmd[index++] = m_nodeName;
    // lsnr depends only on vip
    cmd[index++] = "-r";
    cmd[index++] = new StringBuffer("ora.").append(m_nodeName).append(".vip").toString();
    // add option string
    StringBuffer oraOptions = new StringBuffer();
    Properties properties = loadProperties(m_oracleHome);
    // Builds "st=..,ci=..,ra=..,as=..,o1=..,o2=..,o3=..". Missing properties give an empty value,
    // for example "st=,ci=,...".
    addOraOption(oraOptions, "LSNR", "st", properties);
    addOraOption(oraOptions, "LSNR", "ci", properties);
    addOraOption(oraOptions, "LSNR", "ra", properties);
    addOraOption(oraOptions, "LSNR", "as", properties);
    addOraOption(oraOptions, "LSNR", "o1", properties);
    addOraOption(oraOptions, "LSNR", "o2", properties);
    // This is the last option, so no trailing comma is added.
    addOraOption(oraOptions, "LSNR", "o3", properties, false);
    cmd[index++] = "-o";
    cmd[index++] = oraOptions.toString();

    StringBuffer cmdline = new StringBuffer();
    // The joined string is only for the trace output; the tool receives the array itself.
    for (int i = 0; i < cmd.length; i++) {
      cmdline.append(cmd[i]);
      cmdline.append(" ");
    }
    Trace.out(new StringBuffer("CAA cmd is: ").append(cmdline.toString()).toString());
    runCmd(cmd, null);
  }

  /**
   * This never throws. A missing or unreadable file returns an empty or partly loaded Properties,
   * so every option value falls back to "".
   */
  private Properties loadProperties(String ohome) {
    String fileName =
      new StringBuffer(String.valueOf(ohome)).append(m_fileSep).append(m_propertiesPath).
      append(m_fileSep).
      append(m_propertiesFileName).toString();
    FileInputStream in = null;
    Properties properties = new Properties();

    try {
      in = new FileInputStream(fileName);

      // load properties from properties file
      Trace.out(new StringBuffer("loading properties file ").append(fileName).
                toString());
      properties.load(in);
      Trace.out(new StringBuffer("loaded properties file ").append(fileName).
                toString());
    } catch (FileNotFoundException e) {
      in = null;
      Trace.out("Can't find properties file.");
    } catch (IOException e) {
      Trace.out("Can't read properties file.");
    } finally {
      if (in != null) {

        try {
          in.close();
        } catch (IOException e) { }

        in = null;
      }
    }
    return properties;
  }

  private void addOraOption(StringBuffer optBuffer, String type, String key,
                            Properties properties) {
    addOraOption(optBuffer, type, key, properties, true /*appendComma*/);
  }

  private void addOraOption(StringBuffer optBuffer, String type, String key,
                            Properties properties, boolean appendComma) {
     // Example: type "LSNR" and key "st" read property "ha.profile.LSNR.st".
     String propertyName =
       new StringBuffer("ha.profile.").append(type).append(".").append(key).toString();
     String val = properties.getProperty(propertyName, "");
     Trace.out(new StringBuffer("read property ").append(propertyName).
               append(" = [").append(val).append("]").toString());
     optBuffer.append(new StringBuffer(String.valueOf(key)).append("=").toString());
     optBuffer.append(val);
     if (appendComma)
       optBuffer.append(",");
  }

  /**
   * Removes the cluster-wide action script link that generateActionScript created.
   */
  private void removeActionScript() throws ListenerException
  {
    String fileName = new StringBuffer("/var/cluster/caa/script/").append(m_resName).
                      append(".scr").toString();
    ClusterCmd clusterCmd = new ClusterCmd();
    try {
      clusterCmd.removeFileCluster(fileName);
    }
    catch (ClusterException e) {
      throw new ListenerException(e.getMessage());
    }
  }

  /**
   * runs the given command by passing it and the env array to the
   * runCommand method of the RuntimeExec class
   */
  private void runCmd(String[] cmd, String[] env) throws ListenerException {
    // No stdin input is passed to the tool.
    String[] input = null;
    RuntimeExec runtimeExec = new RuntimeExec(cmd, input, env);
    int ret = runtimeExec.runCommand();
    String[] output = runtimeExec.getOutput();
    String[] error = runtimeExec.getError();
    // Non-zero exit: stdout lines, then stderr lines, each followed by the platform line
    // separator, become the message. The exit value is kept so callers can test specific codes
    // such as 210 or 212.
    if (ret != 0) {
      String mesg = "";
      for (int i = 0; i < output.length; i++) {
        mesg += (output[i] + System.getProperty("line.separator"));
      }
      for (int j = 0; j < error.length; j++) {
        mesg += (error[j] + System.getProperty("line.separator"));
      }
      throw new ListenerException(ret, mesg);
    }
  }

}
