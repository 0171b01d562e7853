/*
 * Manages one per-node cluster resource named "ora.<node>.gsd" by running /usr/bin and /usr/sbin
 * caa_* commands through RuntimeExec in run(). Every run call parses the command output into
 * HAResourceStatus records and sets m_runningStatus from the first record before it checks the
 * exit code, which is how isRunning gets its answer. A nonzero exit becomes a DaemonException that
 * carries the return code and all output and error lines. create() first asks exists(), then links
 * the action script, builds the profile from a properties file under m_oracleHome, and registers
 * the resource, adding -u if it already exists. remove() unregisters the resource first and then
 * deletes the script link.
 */
package oracle.ops.mgmt.nodeapps;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.HAResourceStatus;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class GSD
{
  private String m_nodeName;
  private String m_oracleHome;
  private boolean m_runningStatus;
  private String m_resName;
  private static final String m_fileSep = System.getProperty("file.separator");
  private static final String m_propertiesPath = "srvm" + m_fileSep + "admin";
  private static final String m_propertiesFileName = "profile.properties";
  private MessageBundle m_appMsgBdl;

  public GSD(String node, String ohome) throws DaemonException
  {
      m_nodeName = node;
      m_oracleHome = ohome;
      // Example: node "n1" gives resource name "ora.n1.gsd", which every caa_* command here
      // receives.
      m_resName = "ora." + node + ".gsd";
      Trace.out("resource name is " + m_resName);
      m_appMsgBdl = MessageBundle.getMessageBundle("Prka");
  }

  public GSD(String node) throws DaemonException
  {
      // Leaves m_oracleHome null, and create() builds the script and properties paths from it.
      this(node, null);
  }

  public boolean exists() throws DaemonException
  {

    try
    {
      Trace.out("Running HAStatus operation for resource " + m_resName);
      // A zero exit returns normally from run and falls through to the true result below, so only
      // a thrown DaemonException can lead to false.
      run(new String[] { "/usr/bin/caa_stat",  m_resName}, null);
    }
    catch (DaemonException e)
    {
      // run() builds this exception from the command's nonzero return code.
      int retVal = e.getHACmdExitVal();

      Trace.out("HAStatus for " + m_resName + " returned " + retVal);
      if (retVal == 0)
      {
        Trace.out("HAStatus operation for " + m_resName + " succeeded");
        return true;
      }
      else if (retVal == 210)
      {
        Trace.out("HAStatus operation for " + m_resName + " returned resource does not exists error");
        return false;
      }
      else
      {
        throw e;
      }
    }
    Trace.out("exists test returning true");
    return true;
  }

  public boolean isRunning()throws DaemonException
  {

      // The status is read from the m_runningStatus side effect of this run call; if caa_stat
      // exits nonzero the exception propagates and no status is returned.
      run(new String[] { "/usr/bin/caa_stat", m_resName}, null);
      return getRunningStatus();
  }

  public void start() throws DaemonException
  {

      Trace.out("Starting GSD with resource name " + m_resName + " on node " + m_nodeName);

      run(new String[] { "/usr/sbin/caa_start", m_resName}, null);
  }

  public void stop()    throws DaemonException
  {
      Trace.out("Stopping GSD with resource name " + m_resName + " on node " + m_nodeName);

      run(new String[] { "/usr/sbin/caa_stop", m_resName}, null);
  }


  public void create()    throws DaemonException
  {
    boolean existing = false;
    // exists() runs caa_stat, so it also refreshes m_runningStatus.
    if (exists())
    {
        Trace.out("GSD already exists. Will update");
        existing = true;
    }

    Trace.out("Generating action scripts for GSD resource " + m_resName);
    // The script link and the profile are regenerated on both paths, so an update also rewrites
    // them.
    generateActionScript(m_resName);
    Trace.out("Generating profile for GSD resource " + m_resName);
    generateProfile(m_resName);

    // A new resource is registered plainly, while an existing one is re-registered with -u so its
    // changed profile is picked up.
    if (!existing)
    {
      Trace.out("Registering GSD resource " + m_resName);
      run(new String[] { "/usr/sbin/caa_register", m_resName}, null);
    }
    else
    {
      Trace.out("Registering -u GSD resource " + m_resName);
      run(new String[] { "/usr/sbin/caa_register",  "-u", m_resName}, null);
    }

  }

  public void remove()    throws DaemonException
  {
    Trace.out("Unregistering GSD with resource name " + m_resName + " on node " + m_nodeName);

    // Unregistering comes first; if it fails the exception ends the method and the action script
    // is left in place.
    run(new String[] { "/usr/sbin/caa_unregister", m_resName}, null);

    Trace.out("Removing action scripts for GSD with resource name as " + m_resName);

    removeActionScript(m_resName);
  }


  private  void run(String[] cmd, String[] env) throws DaemonException
  {
    String[] input = null;
    RuntimeExec runtimeExec = new RuntimeExec(cmd, input, env);
    int ret = runtimeExec.runCommand();
    String[] output = runtimeExec.getOutput();
    String[] error = runtimeExec.getError();

    Trace.out("GSD.run: output>");

    // Reset before parsing so that a status from an earlier command never carries over when this
    // output has no records.
    clearRunningStatus();
    Trace.out("Cleared running status");

    Vector stats = HAResourceStatus.parseHAStatusOutput(output);

    // Only the first parsed record is considered, and the status is set even when the command goes
    // on to fail below.
    if (stats.size() != 0)
    {
      HAResourceStatus stat =
        (HAResourceStatus) stats.elementAt(0);

      if (stat.isOnline())
      {
          setRunningStatus();
      }
    }

    if (ret != 0)
    {
      String mesg = "";

      // The message joins all stdout lines and then all stderr lines, each followed by the
      // platform line separator.
      for (int i = 0; i < output.length; i++)
      {
          mesg += output[i] + (System.getProperty("line.separator"));
      }

      for (int j = 0; j < error.length; j++)
      {
          mesg += error[j]  + (System.getProperty("line.separator"));
      }

      throw  new DaemonException(ret, mesg);
    }

  }

  private void clearRunningStatus()
  {
      m_runningStatus = false;

  }

  private void setRunningStatus()
  {
      m_runningStatus = true;
  }

  private boolean getRunningStatus()
  {
      return(m_runningStatus);
  }

  /**
   * Creates a symlink at "/var/cluster/caa/script/" + resourceName + ".scr"
   * pointing to the Oracle home's "/bin/racgwrap.sh".
   **/
  private void generateActionScript(String resourceName) throws DaemonException
  {
    String oracleHome = null;

    // Example: m_oracleHome "/u01/home" and resource "ora.n1.gsd" give link
    // "/var/cluster/caa/script/ora.n1.gsd.scr" pointing to "/u01/home/bin/racgwrap.sh".
    String installedScript = m_oracleHome + "/bin/racgwrap.sh";

    String linkPathName = "/var/cluster/caa/script/" + resourceName + ".scr";

    Trace.out("installedScript=" + installedScript + ", linkPathName=" + linkPathName);
    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      clusterCmd.createSymLinkOnNode(installedScript, linkPathName);
    }
    catch (ClusterException e)
    {
      // Cluster failures are rewrapped as DaemonException carrying only the message text.
      throw new DaemonException(e.getMessage());
    }
  }

  private void generateProfile(String resourceName) throws DaemonException
  {
    // Named without a directory; it matches the link file name written by generateActionScript.
    String actionScript = resourceName + ".scr";

    // Sized to exactly 16: fourteen fixed entries plus "-o" and its value, so adding arguments
    // requires enlarging it or the index overruns the array.
    String[] cmd = new String[16];
    int index = 0;

    cmd[index++] = "/usr/sbin/caa_profile";
    cmd[index++] = "-create";
    cmd[index++] = resourceName;
    cmd[index++] = "-f";
    cmd[index++] = "-t";
    cmd[index++] = "application";
    cmd[index++] = "-a";
    cmd[index++] = actionScript;
    cmd[index++] = "-d";
    cmd[index++] = "CAA application for GSD on node";
    cmd[index++] = "-p";
    cmd[index++] = "restricted";
    cmd[index++] = "-h";
    cmd[index++] = m_nodeName;
    StringBuffer oraOptions = new StringBuffer();

    // A missing or unreadable file leaves the Properties empty, so every option below is emitted
    // with an empty value.
    Properties properties = loadProperties(m_oracleHome);

    // Builds a comma-separated list, e.g. ha.profile.COMMON.od=x gives "od=x,", ending with
    // "o3=..." and no trailing comma.
    addOraOption(oraOptions,"COMMON", "od", properties);
    addOraOption(oraOptions,"COMMON", "ol", properties);
    addOraOption(oraOptions,"COMMON", "ou", properties);

    addOraOption(oraOptions,"GSD", "st", properties);
    addOraOption(oraOptions,"GSD", "ci", properties);
    addOraOption(oraOptions,"GSD", "ra", properties);
    addOraOption(oraOptions,"GSD", "as", properties);
    addOraOption(oraOptions,"GSD", "o1", properties);
    addOraOption(oraOptions,"GSD", "o2", properties);
    // The last option passes false so the list does not end with a comma.
    addOraOption(oraOptions,"GSD", "o3", properties, false);
    cmd[index++] = "-o";
    cmd[index++] = oraOptions.toString();

    StringBuffer cmdline = new StringBuffer();
    for (int i=0; i<cmd.length; i++)
    {
      cmdline.append(cmd[i]);
      cmdline.append(" ");
    }
    Trace.out("CAA cmd is: " + cmdline.toString());
    run(cmd, null);
  }

  private Properties loadProperties(String ohome)
  {
    // Example: home "/u01/home" on a '/' system gives "/u01/home/srvm/admin/profile.properties".
    String fileName = ohome + m_fileSep + m_propertiesPath + m_fileSep + m_propertiesFileName;
    FileInputStream in = null;
    Properties properties = new Properties();
    try
    {
      in = new FileInputStream(fileName);
      Trace.out("loading properties file " + fileName);
      properties.load(in);
      Trace.out("loaded properties file " + fileName);
    }
    catch (FileNotFoundException e)
    {
      in = null;
      Trace.out("Can't find properties file.");
    }
    catch (IOException e)
    {
      Trace.out("Can't read properties file.");
    }
    finally
    {
      if (in != null)
      {
        try { in.close();  } catch (IOException e) {}
        in = null;
      }
    }
    return properties;
  }

  private void addOraOption(StringBuffer optBuffer, String type, String key, Properties properties)
  {
    addOraOption(optBuffer, type, key, properties, true);
  }
  private void addOraOption(StringBuffer optBuffer, String type, String key, Properties properties,
    boolean appendComma)
  {
    String propertyName = "ha.profile." + type + "." + key;
    // A missing property defaults to "", producing a bare "key=" in the option list.
    String val = properties.getProperty(propertyName, "");
    Trace.out("read property " + propertyName + " = [" + val + "]");
    optBuffer.append(key + "=");
    optBuffer.append(val);
    if (appendComma)
      optBuffer.append(",");
  }

  private void removeActionScript(String resourceName) throws DaemonException
  {
      // Same path that generateActionScript links, so remove() deletes what create() made.
      String fileName = "/var/cluster/caa/script/" + resourceName + ".scr" ;

      Trace.out("Removing action script with file name=" + fileName);
      ClusterCmd clusterCmd = new ClusterCmd();
      try
      {
        clusterCmd.removeFileCluster(fileName);
      }
      catch (ClusterException e)
      {
        throw new DaemonException(e.getMessage());
      }
  }
}
