package oracle.ops.mgmt.rawdevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterNodeMap;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class implements a utility that is used to manage the raw device based
 * configuration repository. This class makes use of RawDevice classes to manage
 * the metadata stored on a raw device
 **/

public class RawDeviceUtil implements sConstants
{
  /**
   * Repository key whose existence alone marks the previous repository as migrated;
   * isMigratedPrevVersion only tests for it and setMigratedPrevVersion only creates it, so no
   * value is ever stored under it.
   */
  public final static String MIGRATION_KEY   = "DATABASE.migration.91to92";
  /**
   * Command flags; main compares args[0] against them ignoring case, and also accepts the literal
   * "-?" as a help request.
   */
  public final static String HELP       = "-help";
  public final static String INIT       = "-init";
  public final static String IMPORT     = "-imp";
  public final static String EXPORT     = "-exp";
  public final static String EXPORT_OLD = "-expold";
  public final static String CONVERT    = "-conv";
  public final static String VERSION    = "-version";
  /**
   * Registry key under which convert(String) reads per-instance data; the database name is
   * appended after FILE_SEPARATOR to form the subkey that is read node by node.
   */
  public final static String PM_KEY     =   "HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE\\OSD\\PM";

  public final static String SEPARATOR     = ".";
  public final static String ENV_SEPARATOR = ";";

  /**
   * Platform path separator, read once when the class loads; convert(String) uses it to join
   * PM_KEY and the database name, which on Windows gives a backslash-separated registry path.
   */
  public final static String FILE_SEPARATOR =
    System.getProperty("file.separator");

  public final static char WHITE_SPACE = ' ';

  /**
   * Shared by all instances; every printed line and every exception text below comes from this
   * bundle by numeric id, except one error in convert(File) that uses a second bundle.
   */
  static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");

  /**
   * Set once by the constructor from getDeviceName; used only as an argument of messages in init
   * and in the daemon-node refusal raised by each repository-changing method.
   */
  private String           m_rawDeviceName;
  /**
   * Database-level view of the repository: listDatabases and getDatabaseConfiguration feed the
   * current-format export, and setDatabaseConfiguration is how imp and both convert methods store
   * a ParallelServerConfig.
   */
  private OCRTree          m_ocrTree;
  /**
   * Key-level access to the repository: init and install prepare it, setKeyValue and getKeyValue
   * hold DATABASE.VERSION, and keyExists and createKey handle the migration marker.
   */
  private OCR              m_ocr;
  /**
   * Relative path srvm/config/srvConfig.loc built with the platform separator; getDeviceName
   * appends it to ORACLE_HOME when the location file named by srvm.srvconfig.loc does not exist.
   */
  private static final String  s_oracleHomeConfigFile =
    new StringBuffer("srvm").append(File.separator)
                          .append("config")
                          .append(File.separator)
                          .append("srvConfig.loc")
                          .toString();

  /**
   * Built by the constructor from DirectoryLocation; only its device name is used, to construct
   * m_rawDeviceVersion for the previous-format probe.
   */
  private DirectoryEntry   m_dirEntry;
  /**
   * Version reader for the previous-format device; isValid consults it only while m_prevRawDev is
   * true, and the constructor sets that flag only after this field has been assigned.
   */
  private RawDeviceVersion m_rawDeviceVersion;
  private NativeSystem     m_nativeSystem;
  private RawDevice        m_rawDevice;
  /**
   * True only when the constructor found a valid previous-format device; it switches isValid to
   * the old device's check and lets export(fileName, true) write anything at all.
   */
  private boolean          m_prevRawDev = false;

  /**
   * Default constructor. Initializes the srvconfig location
   **/

  public RawDeviceUtil()
    throws RawDeviceException
  {
    //
    // get the raw device name
    //
    m_rawDeviceName = getDeviceName();
    // OCR and OCRTree failures are rethrown as RawDeviceException carrying only the message, so
    // construction fails and main prints the trace without running any command; getDeviceName has
    // already run, so a bad location file fails even earlier.
    try {
      //Get configuration information
      m_ocr = new OCR();
      Trace.out("FINISHED INITIALIZING");
      m_ocrTree = OCRTree.init();
    } catch (OCRException e) {
      throw new RawDeviceException(e.getMessage());
    }
    //
    // Get the previous version of SRVM
    // Initialize native system
    //
    m_prevRawDev = false;
    m_nativeSystem = new SystemFactory().CreateSystem();
    // Probe for the previous format: any RawDeviceException from this block is only traced, so a
    // missing or unreadable old device leaves m_prevRawDev false and construction still succeeds.
    try{
      DirectoryLocation dirLocation = DirectoryLocation.create();
      m_dirEntry = dirLocation.toDirectoryEntry();
      m_rawDeviceVersion = new RawDeviceVersion(m_dirEntry.getDeviceName());
      m_rawDevice = new RawDevice();
      // The flag is set only when the version check on the old device passes; a device that opens
      // but fails the check counts as absent.
      if (m_rawDeviceVersion.isValidConfigDevice()) {
        m_prevRawDev = true;
        Trace.out("Previous version of SRVM repository exists");
      }
    } catch (RawDeviceException e) {
      Trace.out("Previous version of SRVM repository does not exist");
    }
  }

  /**
   * Returns the result of the constructor's probe; the device is not read again, so a change after
   * construction is not seen.
   */
  public boolean isPrevRawExist() {
    return m_prevRawDev;
  }
  
  /**
   * True when MIGRATION_KEY exists; the key's value is never read, and any OCRException becomes a
   * RawDeviceException with the same message.
   */
  public boolean isMigratedPrevVersion() throws RawDeviceException {
    try {
      boolean exists = m_ocr.keyExists(MIGRATION_KEY);
      return exists;
    } catch (OCRException oe) {
      throw new RawDeviceException(oe.getMessage());
    }
  }
  
  /**
   * Marks migration as done by creating MIGRATION_KEY with no value; what happens when the key
   * already exists is up to OCR.createKey.
   */
  public void setMigratedPrevVersion() throws RawDeviceException {
    try {
      m_ocr.createKey(MIGRATION_KEY);
    } catch (OCRException oe) {
      throw new RawDeviceException(oe.getMessage());
    }
  }

  /**
   * This method is invoked to display help
   */

  public void help()
  {
     // Help is nine bundle messages, ids 1029 through 1037, printed in that order, each on its own
     // line to standard output.
     System.out.println(s_msgBundle.getMessage("1029",false));
     System.out.println(s_msgBundle.getMessage("1030",false));
     System.out.println(s_msgBundle.getMessage("1031",false));
     System.out.println(s_msgBundle.getMessage("1032",false));
     System.out.println(s_msgBundle.getMessage("1033",false));
     System.out.println(s_msgBundle.getMessage("1034",false));
     System.out.println(s_msgBundle.getMessage("1035",false));
     System.out.println(s_msgBundle.getMessage("1036",false));
     System.out.println(s_msgBundle.getMessage("1037",false));
  }

  /**
   * This method returns the version stored in the repository
   */

  public String getVersion()
    throws RawDeviceException
  {
    // Returns the value writeVersionString stored during init; main prints it for the -version
    // command through message 1045.
    try {
      String version = m_ocr.getKeyValue("DATABASE.VERSION");
      return version;
    } catch (OCRException e) {
      throw new RawDeviceException(e.getMessage());
    }
  }

  /**
   * This method is invoked to initialize the raw device. A check of the
   * active nodes is performed before this operation is initialized
   * @param bForce might be false or true; value true means reinstall the
   *               repository even if it is valid
   */

  public void init(boolean bForce)
    throws RawDeviceException
  {

    // Without force, a repository that isValid accepts is left untouched and only traced; with
    // force, isValid is not called at all. On a host where the constructor found a valid
    // previous-format device, init(false) returns here even when no DATABASE.VERSION key exists
    // yet.
    if(!bForce && isValid()) {
      Object[] args = { m_rawDeviceName};
      Trace.out(s_msgBundle.getMessage("1046",false,args));
      return;
    }

    // The daemon check runs after the validity check, so a no-op init never contacts the cluster.
    // Any node with a running daemon aborts with message 1047 carrying the device name and a
    // comma-joined list, for example nodes a and b give "a,b". getActiveDaemonNodes returns an
    // empty list on ClusterException, so an unreachable cluster does not block here.
    String[] activeDaemonNodes = getActiveDaemonNodes();
    if (activeDaemonNodes.length > 0) {
      StringBuffer sb = new StringBuffer();
      for(int i=0; i<activeDaemonNodes.length; i++) {
        sb.append(activeDaemonNodes[i]);
        if (i < activeDaemonNodes.length-1) {
          sb.append(",");
        }
      }
      Object[] args = { m_rawDeviceName, sb.toString() };
      String msg = s_msgBundle.getMessage("1047",true,args);
      throw new RawDeviceException(msg);
    }
    //
    // We can say the raw device exists only if it is in the proper format
    // We need to provide the -f option through the command line so that
    // we can reformat the raw device. Otherwise, we do not operate on the raw
    // device
    //

    // OCR installation
    Trace.out("Installing OCR");
    try {
      // Force, which main passes for "-init -f", selects m_ocr.install(); otherwise m_ocr.init()
      // runs. Either failure is traced and rethrown with its message only, and then no version is
      // written.
      if(bForce) {
        m_ocr.install();
      } else {
        m_ocr.init();
      }
    }catch(OCRException e) {
      Trace.out("Could not install OCR");
      throw new RawDeviceException(e.getMessage());
    }

    //Set Version
    writeVersionString();
    // Reached only after install or init succeeded and writeVersionString stored DATABASE.VERSION,
    // the key that isValid and getVersion read on a current-format repository.
    Object[] args = {m_rawDeviceName};
    Trace.out(s_msgBundle.getMessage("1041",false,args));
    Trace.out(new StringBuffer().append("Successfully initialized raw device [").append(m_rawDeviceName).append("]").toString());
  }

  /**
   * This method is invoked to export the device contents into the OPSCONFIG
   * file passed as the argument
   * @param fileName  OPSCONFIG file
   * @param isPrev    might be false or true. Value true means export old repository
   */

  public void export(String fileName, boolean isPrev)
    throws RawDeviceException
  {
    // With isPrev false the call goes to the current-format export; with true the previous-format
    // device is read through OldRawDeviceConfig and written in the same text layout.
    if (!isPrev) {
      export(fileName);
      return;
    }
    // No previous-format device was found: the method returns without creating the file and
    // without any message, so the caller cannot tell this case from a successful empty export.
    if (!m_prevRawDev) {
      return;
    }
    // An existing target must be writable (message 1024 with "write"); a new one needs a writable
    // parent directory (message 1050). A bare file name has a null parent, so no directory check
    // is made and any failure comes from FileOutputStream instead.
    File configFile = new File(fileName);
    if(configFile.exists())
    {
      if (!configFile.canWrite())
      {
        Object[] args = { fileName, "write" };
        String msg=s_msgBundle.getMessage("1024",true,args);
        throw new RawDeviceException(msg);
      }
    } else {
      String parent = configFile.getParent();
      if(parent != null)
      {
        File parentDir = new File(parent);
        if(!parentDir.canWrite())
        {
          Object[] args = { fileName, parent};
          String msg = s_msgBundle.getMessage("1050",true,args);
          throw new RawDeviceException(msg);
        }
      }
    }

    // The broad catch below turns every failure, including ones from OldRawDeviceConfig and the
    // writer, into a printed stack trace plus a RawDeviceException with the original message only.
    try {
      // Opening the stream truncates an existing file, so its previous contents are gone from this
      // point even if reading the device fails afterwards.
      FileOutputStream  outputStream = new FileOutputStream(configFile);
      PrintWriter       writer       = new PrintWriter(outputStream);

      //
      // write the header and opsconfig content to the export file
      //
      OldRawDeviceConfig rawdev = OldRawDeviceConfig.init();
      // Names of all databases on the previous-format device; each is read back as a full
      // ParallelServerConfig inside the loop.
      String[] opsList = rawdev.enumerateOPS();
      Trace.out(new StringBuffer().append("OPS count = ").append(opsList.length).toString());
      // Message 1048 is written once as the first line, even when the device holds no databases.
      writer.println(s_msgBundle.getMessage("1048",false));

      for(int i=0; i<opsList.length; i++) {
        ParallelServerConfig psConfig = rawdev.getConfiguration(opsList[i]);

        String opsName = psConfig.getName();

        Object[] arg = { opsName };
        // Message 1049 with the database name precedes each entry; print followed by println keeps
        // the name and its home on one line, for example "db1:/u01/home:N".
        writer.println(s_msgBundle.getMessage("1049",false, arg));
        writer.print(new StringBuffer().append(opsName).append(":").toString());
        // The trailing N marks the entry format that the import expects
        Trace.out(new StringBuffer().append(psConfig.getOracleHome()).append(":N").toString());
        writer.println(new StringBuffer().append(psConfig.getOracleHome()).append(":N").toString());

        // The spfile line is written only when the configuration has one; imp treats the property
        // as optional and picks the constructor without spfile when it is absent.
        String spfile = psConfig.getSPFile();
        if (spfile != null) {
          Trace.out(new StringBuffer().append(opsName).append(".").append("spfile = ").append(spfile).toString());
          writer.println(new StringBuffer().append(opsName).append(".").append("spfile = ").append(spfile).toString());
        }
        // Nodes are joined with commas and wrapped in double quotes, for example n1 and n2 give
        // db1.node_list = "n1,n2"; imp strips those quotes from the first and last tokens.
        String[] nodeList = psConfig.enumerateNodes();
        StringBuffer sb1 = new StringBuffer();
        for (int node=0; node<nodeList.length; node++) {
          sb1.append(nodeList[node]);
          if (node<nodeList.length-1) {
            sb1.append(",");
          }
        }
        String node_list = new StringBuffer().append("\"").append(sb1.toString()).append("\"").toString();
        Trace.out(new StringBuffer().append(opsName).append(".").append("node_list = ").append(node_list).toString());
        writer.println(new StringBuffer().append(opsName).append(".").append("node_list = ").append(node_list).toString());

        // Instance names are joined with commas inside parentheses, for example db11 and db12 give
        // (db11,db12); imp removes the parentheses from each token.
        String[] instanceList = psConfig.enumerateInstances();
        StringBuffer sb2 = new StringBuffer();
        for (int inst=0; inst<instanceList.length; inst++) {
          sb2.append(instanceList[inst]);
          if (inst<instanceList.length-1) {
            sb2.append(",");
          }
        }
        String inst_oracle_sid = new StringBuffer().append("(").append(sb2.toString()).append(")").toString();
        Trace.out(new StringBuffer().append(opsName).append(".").append("inst_oracle_sid = ").append(inst_oracle_sid).toString());
        writer.println(new StringBuffer().append(opsName).append(".").append("inst_oracle_sid = ").append(inst_oracle_sid).toString());

        // The database environment is written only when non-empty, joined with ";" and quoted, for
        // example A=1 and B=2 give db1.environ = "A=1;B=2", which imp splits back on ";".
        String[] envList = psConfig.getEnvironment();
        if (envList!=null && envList.length>0) {
          StringBuffer sb3 = new StringBuffer();
          for (int env=0; env<envList.length; env++) {
            sb3.append(envList[env]);
            if (env<envList.length-1) {
              sb3.append(";");
            }
          }
          String environment = new StringBuffer().append("\"").append(sb3.toString()).append("\"").toString();
          Trace.out(new StringBuffer().append(opsName).append(".").append("environ = ").append(environment).toString());
          writer.println(new StringBuffer().append(opsName).append(".").append("environ = ").append(environment).toString());
        }

        // Each instance that has an environment adds a line keyed database.instance.environ;
        // instances without one are omitted, and imp then gives them a null environment.
        Enumeration instanceEnumerator = psConfig.getInstanceEnumerator();
        while(instanceEnumerator.hasMoreElements()) {
          Instance inst = (Instance)instanceEnumerator.nextElement();
          String[] instEnv = inst.getEnv();
          if (instEnv!=null && instEnv.length>0) {
            StringBuffer sbInstEnv = new StringBuffer();
            for (int j=0; j<instEnv.length; j++) {
              sbInstEnv.append(instEnv[j]);
              if (j<instEnv.length-1) {
                sbInstEnv.append(";");
              }
            }
            String instanceEnv = new StringBuffer().append("\"").append(sbInstEnv.toString()).append("\"").toString();
            Trace.out(new StringBuffer().append(opsName).append(".").append(inst.getName()).append(".").append("environ = ").append(instanceEnv).toString());
            writer.println(new StringBuffer().append(opsName).append(".").append(inst.getName()).append(".").append("environ = ").append(instanceEnv).toString());
          }
        }
        // Flushing after each database pushes its lines to the file before the next configuration
        // is read.
        writer.flush();
      }
      // Closing flushes the last buffered lines; message 1043 with the file name is only traced,
      // not printed.
      writer.close();
      Object[] arg = {fileName};
      Trace.out(s_msgBundle.getMessage("1043",false, arg));

    } catch(Exception e) {
      e.printStackTrace();
      throw new RawDeviceException(e.getMessage());
    }
  }

  /**
   * This method is invoked to export the device contents into the OPSCONFIG
   * file passed as the argument
   * @param fileName  OPSCONFIG file
   */

  public void export(String fileName)
    throws RawDeviceException
  {
    // Same output layout as the previous-format export, but the data comes from m_ocrTree, and the
    // export is refused while any node runs a daemon.
    Trace.out("Exporting 92 rawdevice contents");
    String[] activeDaemonNodes = getActiveDaemonNodes();
    if (activeDaemonNodes.length > 0) {
      StringBuffer sb = new StringBuffer();
      for(int i=0; i<activeDaemonNodes.length; i++) {
        sb.append(activeDaemonNodes[i]);
        if (i < activeDaemonNodes.length-1) {
          sb.append(",");
        }
      }
      Object[] args = { m_rawDeviceName, sb.toString() };
      String msg = s_msgBundle.getMessage("1047",true,args);
      throw new RawDeviceException(msg);
    }
    // Same target checks as the previous-format export: an existing file must be writable, and a
    // new file needs a writable parent directory unless the name has no parent.
    File configFile = new File(fileName);
    if(configFile.exists())
    {
      if (!configFile.canWrite())
      {
        Object[] args = { fileName, "write" };
        String msg=s_msgBundle.getMessage("1024",true,args);
        throw new RawDeviceException(msg);
      }
    } else {
      String parent = configFile.getParent();
      if(parent != null)
      {
        File parentDir = new File(parent);
        if(!parentDir.canWrite())
        {
          Object[] args = { fileName, parent};
          String msg = s_msgBundle.getMessage("1050",true,args);
          throw new RawDeviceException(msg);
        }
      }
    }
    try {
      FileOutputStream  outputStream = new FileOutputStream(configFile);
      PrintWriter       writer       = new PrintWriter(outputStream);
      //
      // write the header and opsconfig content to the export file
      //
      String[] opsList = m_ocrTree.listDatabases();
      // A null database list is treated as empty, so the file then holds only the header line from
      // message 1048.
      if (opsList == null) opsList = new String[0];
      Trace.out(new StringBuffer().append("OPS count = ").append(opsList.length).toString());
      writer.println(s_msgBundle.getMessage("1048",false));
      for(int i=0; i<opsList.length; i++) {
        // Field order, separators and quoting below match the previous-format export line for
        // line, so imp reads the output of both export methods the same way.
        ParallelServerConfig psConfig = m_ocrTree.getDatabaseConfiguration(opsList[i]);
        String opsName = psConfig.getName();
        Trace.out("RawDeviceUtil.export: opsName = "+opsName+":");
        Object[] arg = { opsName };
        writer.println(s_msgBundle.getMessage("1049",false, arg));
        writer.print(new StringBuffer().append(opsName).append(":").toString());
        // The trailing N marks the entry format that the import expects
        Trace.out(new StringBuffer().append(psConfig.getOracleHome()).append(":N").toString());
        writer.println(new StringBuffer().append(psConfig.getOracleHome()).append(":N").toString());
        // Optional spfile line; written only when the configuration holds one.
        String spfile = psConfig.getSPFile();
        if (spfile != null) {
          Trace.out(new StringBuffer().append(opsName).append(".").append("spfile = ").append(spfile).toString());
          writer.println(new StringBuffer().append(opsName).append(".").append("spfile = ").append(spfile).toString());
        }
        // Quoted comma-joined node list, the required node_list property for imp.
        String[] nodeList = psConfig.enumerateNodes();
        StringBuffer sb1 = new StringBuffer();
        for (int node=0; node<nodeList.length; node++) {
          sb1.append(nodeList[node]);
          if (node<nodeList.length-1) {
            sb1.append(",");
          }
        }
        String node_list = new StringBuffer().append("\"").append(sb1.toString()).append("\"").toString();
        Trace.out(new StringBuffer().append(opsName).append(".").append("node_list = ").append(node_list).toString());
        writer.println(new StringBuffer().append(opsName).append(".").append("node_list = ").append(node_list).toString());
        // Parenthesised comma-joined instance list, the required inst_oracle_sid property for imp;
        // its order must match the node list because imp pairs them by position.
        String[] instanceList = psConfig.enumerateInstances();
        StringBuffer sb2 = new StringBuffer();
        for (int inst=0; inst<instanceList.length; inst++) {
          sb2.append(instanceList[inst]);
          if (inst<instanceList.length-1) {
            sb2.append(",");
          }
        }
        String inst_oracle_sid = new StringBuffer().append("(").append(sb2.toString()).append(")").toString();
        Trace.out(new StringBuffer().append(opsName).append(".").append("inst_oracle_sid = ").append(inst_oracle_sid).toString());
        writer.println(new StringBuffer().append(opsName).append(".").append("inst_oracle_sid = ").append(inst_oracle_sid).toString());
        // Optional database environment, written only when non-empty, joined with ";" inside
        // quotes.
        String[] envList = psConfig.getEnvironment();
        if (envList!=null && envList.length>0) {
          StringBuffer sb3 = new StringBuffer();
          for (int env=0; env<envList.length; env++) {
            sb3.append(envList[env]);
            if (env<envList.length-1) {
              sb3.append(";");
            }
          }
          String environment = new StringBuffer().append("\"").append(sb3.toString()).append("\"").toString();
          Trace.out(new StringBuffer().append(opsName).append(".").append("environ = ").append(environment).toString());
          writer.println(new StringBuffer().append(opsName).append(".").append("environ = ").append(environment).toString());
        }
        // Per-instance environments, one line per instance that has any, keyed
        // database.instance.environ.
        Enumeration instanceEnumerator = psConfig.getInstanceEnumerator();
        while(instanceEnumerator.hasMoreElements()) {
          Instance inst = (Instance)instanceEnumerator.nextElement();
          String[] instEnv = inst.getEnv();
          if (instEnv!=null && instEnv.length>0) {
            StringBuffer sbInstEnv = new StringBuffer();
            for (int j=0; j<instEnv.length; j++) {
              sbInstEnv.append(instEnv[j]);
              if (j<instEnv.length-1) {
                sbInstEnv.append(";");
              }
            }
            String instanceEnv = new StringBuffer().append("\"").append(sbInstEnv.toString()).append("\"").toString();
            Trace.out(new StringBuffer().append(opsName).append(".").append(inst.getName()).append(".").append("environ = ").append(instanceEnv).toString());
            writer.println(new StringBuffer().append(opsName).append(".").append(inst.getName()).append(".").append("environ = ").append(instanceEnv).toString());
          }
        }
        writer.flush();
      }
      writer.close();
      Object[] arg = {fileName};
      Trace.out(s_msgBundle.getMessage("1043",false,arg));

    } catch(Exception e) {
      e.printStackTrace();
      throw new RawDeviceException(e.getMessage());
    }
  }

  /**
   * This method is invoked to import the database configuration information
   * from the specified OPSCONFIG file. It validates the contents of the file
   * before performing this operation
   *
   * @param fileName OPSCONFIG file
   */

  public void imp(String fileName)
    throws RawDeviceException
  {
    // The daemon check comes before any file check, so a running cluster is reported even when the
    // file is missing.
    String[] activeDaemonNodes = getActiveDaemonNodes();
    if (activeDaemonNodes.length > 0) {
      StringBuffer sb = new StringBuffer();
      for(int i=0; i<activeDaemonNodes.length; i++) {
        sb.append(activeDaemonNodes[i]);
        if (i < activeDaemonNodes.length-1) {
          sb.append(",");
        }
      }
      Object[] args = { m_rawDeviceName, sb.toString() };
      String msg = s_msgBundle.getMessage("1047",true,args);
      throw new RawDeviceException(msg);
    }
    // File existence (message 1023) and readability (message 1024 with "read") are checked inside
    // the try, so these exceptions also pass through the final catch, which prints them and
    // rethrows a new exception with the same message.
    File configFile = new File(fileName);
    try
    {
      if (!configFile.exists())
      {
        Object[] args = { fileName };
        String msg=s_msgBundle.getMessage("1023",true,args);
        throw new RawDeviceException(msg);
      }
      if(!configFile.canRead())
      {
        Object[] args = { fileName, "read" };
        String msg=s_msgBundle.getMessage("1024",true,args);
        throw new RawDeviceException(msg);
      }

      // The file is read line by line; only lines with a ":" and no "=" before it are database entries,
      // the property lines are read through Properties below.
      BufferedReader reader = new BufferedReader(new FileReader(configFile));

      String configEntry = null;
      // Names of the databases stored so far, each followed by a comma; the last comma is cut off
      // at the end for the success trace.
      StringBuffer sbOPSList = new StringBuffer();

      while((configEntry = reader.readLine()) != null)
      {
        // Lines are trimmed first, so indented comments and entries are handled like unindented
        // ones.
        configEntry = configEntry.trim();

        //
        // Skip blank line or comments
        //
        if ((configEntry.length() == 0) || (configEntry.startsWith("#")))
          continue;

        //
        // Extract the relevant information and perform a validity trace. The
        // information is
        // 1. name of ops
        // 2. Oracle Home
        // 3. the N marker
        //
        Trace.out(new StringBuffer().append("configEntry = ").append(configEntry).toString());
        // Entry lines are told apart from property lines: "db1:/u01/home:N" has a colon and no
        // "=", so it is an entry; db1.environ = "PATH=/a:/b" has "=" before its first colon and is
        // skipped; db1.spfile = /x has no colon and is skipped. Property lines are read later
        // through Properties instead.
        if (configEntry.indexOf(":") >= 0
            && (configEntry.indexOf("=") < 0 || configEntry.indexOf("=") > configEntry.indexOf(":")))
        {
          // StringTokenizer drops empty fields, so "db1::/h:N" reads like "db1:/h:N"; a line with
          // too few fields makes nextToken throw NoSuchElementException, which the outer catch
          // rethrows as RawDeviceException.
          StringTokenizer st = new StringTokenizer(configEntry, ":");

          String dbName= st.nextToken();
          Trace.out(new StringBuffer().append("opsName = ").append(dbName).toString());

          String oracleHome = st.nextToken();
          // A Windows home holds a drive colon that the tokenizer splits apart, so the next field
          // is joined back: "db1:C:\home:N" gives tokens db1, C, \home and N, and oracleHome
          // becomes "C:\home".
          if (DeterminePlatform.getOSGroup().equalsIgnoreCase("WINDOWS")) {
            oracleHome = oracleHome + ":";
            oracleHome = oracleHome + st.nextToken(); // to pick 2nd token after ":"
          }
          Trace.out(new StringBuffer().append("ORACLE_HOME = ").append(oracleHome).toString());
          
          //
          // The entry must end with the N marker
          //
          String value = "";
          // A missing third field leaves value empty, which fails the marker test below the same
          // way as a wrong marker.
          if (st.hasMoreTokens()) {
            value = st.nextToken();
          } 
          
          // Any entry whose marker is not exactly "N" throws message 1051 with the file and
          // database name, ending the import; entries before it have already been passed to
          // setDatabaseConfiguration.
          if (value.equals("N")) {
            // The whole file is loaded again for every entry, so a database's property lines may
            // sit anywhere in the file, before or after its entry line. Properties also splits at
            // ":", so the entry line itself just becomes an unused property keyed by the database
            // name.
            Properties properties = new Properties();
            FileInputStream fis = null;
            fis = new FileInputStream(configFile);
            properties.load(fis);
            //
            // spfile is an optional field, hence it could be null
            //
            String spfile=properties.getProperty(new StringBuffer().append(dbName).append(".").append("spfile").toString());
            Trace.out(new StringBuffer().append("spfile property = ").append(spfile).toString());
            //
            // Get the node_list property
            //
            String node_list=properties.getProperty(new StringBuffer().append(dbName).append(".").append("node_list").toString());
            Trace.out(new StringBuffer().append("node_list property = ").append(node_list).toString());
            if (node_list == null)
            {
              Object[] args = {fileName, new StringBuffer().append(dbName).append(".").append("node_list").toString()};
              String msg = s_msgBundle.getMessage("1025",true,args);
              throw new RawDeviceException(msg);
            }
            node_list = node_list.trim();
            if (node_list.length() == 0)
            {
              Object[] args = {new StringBuffer().append(dbName).append(".").append("node_list = <list>").toString(), fileName};
              String msg = s_msgBundle.getMessage("1026",true,args);
              throw new RawDeviceException(msg);
            }
            // Tokens are split on commas; a token that starts or ends with a quote has every quote
            // replaced by a space and is trimmed, so "\"n1" becomes "n1". Empty tokens are
            // dropped, so "n1,,n2" yields two nodes.
            StringTokenizer nodeTokenizer = new StringTokenizer(node_list, ",");
            String[] nodeList = new String[nodeTokenizer.countTokens()];
            int i=0;
            while(nodeTokenizer.hasMoreTokens()) {
              String node = nodeTokenizer.nextToken();
              if (node.startsWith("\"")) node = node.replace('"',' ');
              if (node.endsWith("\"")) node = node.replace('"',' ');
              nodeList[i++] = node.trim();
            }
            //
            // Get the inst_oracle_sid into an instance list
            //
            String inst_oracle_sid=properties.getProperty(new StringBuffer().append(dbName).append(".").append("inst_oracle_sid").toString());
            Trace.out(new StringBuffer().append("inst_oracle_sid property = ").append(inst_oracle_sid).toString());
            if (inst_oracle_sid == null)
            {
              Object[] args = {fileName, new StringBuffer().append(dbName).append(".").append("inst_oracle_sid").toString()};
              String msg = s_msgBundle.getMessage("1025",true,args);
              throw new RawDeviceException(msg);
            }
            inst_oracle_sid = inst_oracle_sid.trim();
            if (inst_oracle_sid.length() == 0)
            {
              Object[] args = {new StringBuffer().append(dbName).append(".").append("inst_oracle_sid = <list>").toString(), fileName};
              String msg = s_msgBundle.getMessage("1026",true,args);
              throw new RawDeviceException(msg);
            }
            StringTokenizer instTokenizer = new StringTokenizer(inst_oracle_sid, ",");
            String[] instList = new String[instTokenizer.countTokens()];
            int j=0;
            while(instTokenizer.hasMoreTokens()) {
              String inst = instTokenizer.nextToken();
              // Parentheses are removed from each token wherever they appear, so "(db11" and
              // "db12)" become db11 and db12.
              if (inst.indexOf('(') >= 0) inst = inst.replace('(',' ');
              if (inst.indexOf(')') >= 0) inst = inst.replace(')',' ');
              instList[j++] = inst.trim();
            }
            //
            // Get the environ into an environment list
            //
            String[] envList = null;
            // The database environment is optional; a missing or blank value leaves envList null,
            // which is passed to ParallelServerConfig as is.
            String environ=properties.getProperty(new StringBuffer().append(dbName).append(".").append("environ").toString());
            if (environ != null) {
              environ = environ.trim();
              if (environ.length() > 0)
              {
                StringTokenizer envTokenizer = new StringTokenizer(environ, ";");
                envList = new String[envTokenizer.countTokens()];
                int k=0;
                while(envTokenizer.hasMoreTokens()) {
                  String env = envTokenizer.nextToken();
                  if (env.startsWith("\"")) env = env.replace('"',' ');
                  if (env.endsWith("\"")) env = env.replace('"',' ');
                  envList[k++] = env.trim();
                }
              }
            }
            //
            // Build the instance vector
            //
            Vector instVector = new Vector();
  
            // Instances pair with nodes by position, instance k on node k, and only the shorter
            // length is used, so three nodes with two instances produce two instances and the
            // third node is dropped.
            int size = (instList.length < nodeList.length) ? instList.length : nodeList.length;
  
            Trace.out(new StringBuffer().append("size=").append(size).toString());
            for(int inst=0; inst<size; inst++) {
              String[] instEnvList = null;
              // The per-instance environment is looked up with the already cleaned instance name,
              // for example db1.db11.environ; when it is missing or blank the instance gets a null
              // environment.
              String instEnviron= properties.getProperty(new StringBuffer().append(dbName).append(".").append(instList[inst]).append(".").append("environ").toString());
              Trace.out(new StringBuffer().append(inst).append(": instEnviron=").append(instEnviron).toString());
              if (instEnviron != null) {
                instEnviron = instEnviron.trim();
                if (instEnviron.length() > 0)
                {
                  StringTokenizer instEnvTokenizer = new StringTokenizer(instEnviron,";");
                  instEnvList = new String[instEnvTokenizer.countTokens()];
                  int counter=0;
                  while(instEnvTokenizer.hasMoreTokens()) {
                    String instEnv = instEnvTokenizer.nextToken();
                    if (instEnv.startsWith("\"")) instEnv = instEnv.replace('"',' ');
                    if (instEnv.endsWith("\"")) instEnv = instEnv.replace('"',' ');
                    instEnvList[counter++] = instEnv.trim();
                  }
                }
              }
              // The node here is the name as written in the file; no lookup or check against
              // cluster nodes is made during import.
              Instance instance = new Instance(instList[inst],nodeList[inst],instEnvList);
              instVector.addElement(instance);
            }
            //
            // Create the ParallelServerConfig 
            //
            ParallelServerConfig psConfig = null;
            // The spfile value decides which ParallelServerConfig constructor is used; only a
            // missing key selects the four-argument form, a present but empty value is passed
            // along.
            if (spfile != null) {
              psConfig = new ParallelServerConfig(dbName, instVector, envList, oracleHome, spfile);
            } else {
              psConfig = new ParallelServerConfig(dbName, instVector, envList, oracleHome);
            }
  
            //
            // add the ParallelServerConfig to the repository
            //
            try {
              // A database whose store fails with OCRException is printed and skipped: it is not
              // added to sbOPSList, and the import goes on with the next entry line.
              m_ocrTree.setDatabaseConfiguration(psConfig);
              
              sbOPSList.append(psConfig.getName());
              sbOPSList.append(",");
            } catch (OCRException e) {
              e.printStackTrace();
            }
          } else {
            Object[] args = {fileName, dbName};
            String msg = s_msgBundle.getMessage("1051",true,args);
            throw new RawDeviceException(msg);
          }
        }
      }

      // The success trace (message 1042) appears only when at least one database was stored, for
      // example "db1,db2," becomes "(db1,db2)".
      String opsList = sbOPSList.toString();
      if(opsList.endsWith(",")) {
        opsList = opsList.substring(0, opsList.lastIndexOf(","));
        Object[] arg = {fileName, new StringBuffer().append("(").append(opsList).append(")").toString()};
        Trace.out(s_msgBundle.getMessage("1042",false,arg));
      }
    } catch (Exception e) {
        e.printStackTrace();
        throw new RawDeviceException(e.getMessage());
    }
  }

  /**
   * This method is invoked to import an older configuration file and convert
   * it into the repository format
   * @param configFile  older configuration file
   */

  public void convert( File configFile)
    throws RawDeviceException
  {
    // The daemon check runs before the file is examined, as in the other repository-changing
    // commands.
    String[] activeDaemonNodes = getActiveDaemonNodes();
    if (activeDaemonNodes.length > 0) {
      StringBuffer sb = new StringBuffer();
      for(int i=0; i<activeDaemonNodes.length; i++) {
        sb.append(activeDaemonNodes[i]);
        if (i < activeDaemonNodes.length-1) {
          sb.append(",");
        }
      }
      Object[] args = { m_rawDeviceName, sb.toString() };
      String msg = s_msgBundle.getMessage("1047",true,args);
      throw new RawDeviceException(msg);
    }
    try
    {
      //
      // The database name is the file name up to the first dot
      //
      String fileName = configFile.getAbsolutePath();
      // The database name is the file name up to its first dot, so "db1.conf" gives db1; main
      // passes only names ending in ".conf", so a dot is present.
      String name = configFile.getName();
      int index = name.indexOf(".");
      String opsName = name.substring(0, index);
      Trace.out(new StringBuffer().append("ops name =").append(opsName).toString());

      // Missing file gives message 1023 and an unreadable one message 1024 with "read", both
      // reported with the absolute path.
      if (!configFile.exists()) {
        Object[] args = { fileName };
        String msg=s_msgBundle.getMessage("1023",true,args);
        throw new RawDeviceException(msg);
      }

      if(!configFile.canRead()) {
        Object[] args = { fileName, "read" };
        String msg=s_msgBundle.getMessage("1024",true,args);
        throw new RawDeviceException(msg);
      }

      // Look up the database and its ORACLE_HOME in oratab
      File file = new File("/var/opt/oracle/oratab");
      // The oratab is read line by line; blank and "#" lines are skipped, the first field is taken
      // as the database name and the second as its home, and any further fields are ignored.
      BufferedReader reader = new BufferedReader(new FileReader(file));

      String oratabEntry = null;
      boolean bFound=false;
      while((oratabEntry = reader.readLine()) != null)
      {
        oratabEntry = oratabEntry.trim();

        //
        // Skip blank line or comments
        //
        if ((oratabEntry.length() == 0) || (oratabEntry.startsWith("#")))
          continue;

        //
        // Extract the relevant information
        //
        Trace.out(new StringBuffer().append("oratabEntry = ").append(oratabEntry).toString());
        StringTokenizer st = new StringTokenizer(oratabEntry, ":");

        String dbName= st.nextToken().trim();
        Trace.out(new StringBuffer().append("opsName = ").append(dbName).toString());

        String oracleHome = st.nextToken().trim();
        Trace.out(new StringBuffer().append("ORACLE_HOME = ").append(oracleHome).toString());

        // The match ignores case and the oratab spelling is what gets stored: file DB1.conf with
        // the line "db1:/u01/home:N" stores database db1 with home /u01/home. Non-matching lines
        // reset bFound, and the first match breaks the loop, so bFound after the loop says whether
        // any line matched.
        if (!opsName.equalsIgnoreCase(dbName))
        {
          bFound = false;
        } else {
          bFound = true;

          //
          // Setup the configuration information
          //
          Properties properties = new Properties();
          FileInputStream fis = null;
          fis = new FileInputStream(configFile);
          properties.load(fis);

          //
          // Get the node list into a node array
          //
          String node_list=properties.getProperty("node_list");
          // node_list is required, with the same 1025 and 1026 errors as in imp.
          if (node_list == null)
          {
            Object[] args = {fileName, new StringBuffer().append(dbName).append(".").append("node_list").toString()};
            String msg = s_msgBundle.getMessage("1025",true,args);
            throw new RawDeviceException(msg);
          }
          node_list = node_list.trim();
          if (node_list.length() == 0)
          {
            Object[] args = {new StringBuffer().append(dbName).append(".").append("node_list = <list>").toString(), fileName};
            String msg = s_msgBundle.getMessage("1026",true,args);
            throw new RawDeviceException(msg);
          }
          // A dash after the first character makes the list go through expandRangeSpec, for
          // example "1-3,5" becomes "1,2,3,5" before it is tokenized.
          if (node_list.indexOf("-") > 0) {
            node_list = expandRangeSpec(node_list);
          }
          //
          // Get a map from sequence number to the node name
          //
          ClusterNodeMap cnMap = new ClusterNodeMap();
          Hashtable nodeMap = cnMap.getMap();

          StringTokenizer nodeTokenizer = new StringTokenizer(node_list, ",");
          String[] nodeList = new String[nodeTokenizer.countTokens()];
          String[] nodeNameList = new String[nodeTokenizer.countTokens()];
          int i=0;
          while(nodeTokenizer.hasMoreTokens()) {
            String node = nodeTokenizer.nextToken();
            if (node.startsWith("\"")) node = node.replace('"',' ');
            Trace.out("a.node="+node);
            if (node.endsWith("\"")) node = node.replace('"',' ');
            nodeList[i] = node.trim();
            nodeNameList[i] = (String)nodeMap.get(nodeList[i]);
            if (nodeNameList[i] == null) {
              Object[] args = {node,"node_list"};
              MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkc");
              String msg = msgBundle.getMessage("1022",true,args);
              throw new RawDeviceException(msg);
            }
            Trace.out(new StringBuffer().append("Node name for seqNum=").append(nodeList[i]).append(" ==> ").append(nodeNameList[i]).toString());
            i++;
          }
          //
          // Get the instance list
          //
          String[] instList = null;
          String inst_oracle_sid=properties.getProperty("inst_oracle_sid");
          // Without inst_oracle_sid, instance names are the database name followed by each node's
          // sequence number: db1 with nodes 1 and 2 gives db11 and db12.
          if (inst_oracle_sid == null) {
            instList = new String[nodeList.length];
            for(int idx=0; idx<instList.length; idx++) {
              instList[idx] = new StringBuffer().append(opsName).append(nodeList[idx]).toString();
            }
          } else {
            //
            // Trim off the surrounding white spaces
            //
            inst_oracle_sid = inst_oracle_sid.trim();
            if (inst_oracle_sid.length() == 0)
            {
              Object[] args = {new StringBuffer().append(dbName).append(".").append("inst_oracle_sid = <list>").toString(), fileName};
              String msg = s_msgBundle.getMessage("1026",true,args);
              throw new RawDeviceException(msg);
            }
            String instances = inst_oracle_sid;
            // A "%" in the instance list expands to one name per node through expandInstanceSpec
            // before tokenizing, so "(%)" for db1 with nodes 1 and 2 becomes "(db11),(db12)".
            if (instances.indexOf("%") >= 0) {
              instances = expandInstanceSpec(instances, opsName, nodeList);
            }
            StringTokenizer instTokenizer = new StringTokenizer(instances, ",");
            Trace.out(new StringBuffer().append("Convert:instances = ").append(instances).toString());
            instList = new String[instTokenizer.countTokens()];
            int j=0;
            while(instTokenizer.hasMoreTokens()) {
              String inst = instTokenizer.nextToken();
              Trace.out(new StringBuffer().append("instance name=").append(inst).toString());
              if (inst.indexOf('(') >= 0) inst = inst.replace('(',' ');
              if (inst.indexOf(')') >= 0) inst = inst.replace(')',' ');
              instList[j++] = inst.trim();
              Trace.out(new StringBuffer().append("Final instance name=").append(instList[j - 1]).toString());
            }
          }
          //
          // Get the environ into an environment list
          //
          String[] envList = null;
          // The database environment is optional and split on ";" with quotes stripped, the same
          // way imp handles it.
          String environ=properties.getProperty("environ");
          if (environ != null) {
            environ = environ.trim();
            if (environ.length() > 0)
            {
              Trace.out(new StringBuffer().append("Convert:environment = ").append(environ).toString());
              StringTokenizer envTokenizer = new StringTokenizer(environ, ";");
              Trace.out(new StringBuffer().append("environ token count = ").append(envTokenizer.countTokens()).toString());
              envList = new String[envTokenizer.countTokens()];
              int k=0;
              while(envTokenizer.hasMoreTokens()) {
                String env = envTokenizer.nextToken();
                if (env.startsWith("\"")) env = env.replace('"',' ');
                if (env.endsWith("\"")) env = env.replace('"',' ');
                envList[k++] = env.trim();
              }
            }
          }

          Vector instVector = new Vector();
          // Instances pair with nodes by position up to the shorter list; each instance gets the
          // mapped node name rather than the sequence number, and no per-instance environment.
          int size = (instList.length < nodeList.length) ? instList.length : nodeList.length;
          for(int k=0; k<size; k++) {
            String[] env = null;
            Instance inst = new Instance(instList[k],nodeNameList[k],env);
            instVector.addElement(inst);
          }
          // The converted configuration never carries an spfile, and the home comes from the
          // matching oratab line, not from the configuration file.
          ParallelServerConfig psConfig = new ParallelServerConfig(dbName, instVector, envList, oracleHome);

          //
          // add the ParallelServerConfig to the repository
          //
          m_ocrTree.setDatabaseConfiguration(psConfig);
          // Only the first matching oratab line is used; later lines with the same name are never
          // read.
          break;
        }
      }
      // Message 1044 is traced before bFound is checked, so it appears both when a line matched
      // and when none did.
      Object[] arg = { opsName };
      Trace.out(s_msgBundle.getMessage("1044",false,arg));
      // No matching oratab line gives message 1051 with the oratab path and the name taken from
      // the file; it is thrown inside the try and rewrapped by the catch below.
      if (!bFound)
      {
        Object[] args = {"/var/opt/oracle/oratab", opsName};
        String msg = s_msgBundle.getMessage("1051",true,args);
        throw new RawDeviceException(msg);
      }
    } catch (Exception e) {
        e.printStackTrace();
        throw new RawDeviceException(e.getMessage());
    }
  }

  /**
   * This method is invoked to import an older database configuration from
   * the registry and convert it into the repository format
   * @param opsName  database name
   */

  public void convert(String opsName)
    throws RawDeviceException
  {
    // Registry variant of convert, chosen by main on Windows: the argument is the database name
    // itself rather than a file.
    String[] activeDaemonNodes = getActiveDaemonNodes();
    if (activeDaemonNodes.length > 0) {
      StringBuffer sb = new StringBuffer();
      for(int i=0; i<activeDaemonNodes.length; i++) {
        sb.append(activeDaemonNodes[i]);
        if (i < activeDaemonNodes.length-1) {
          sb.append(",");
        }
      }
      Object[] args = { m_rawDeviceName, sb.toString() };
      String msg = s_msgBundle.getMessage("1047",true,args);
      throw new RawDeviceException(msg);
    }
    try
    {
      // 
      // Get the information from the registry
      // opsKey is a registry key
      //
      String opsKey = new StringBuffer().append(PM_KEY).append(FILE_SEPARATOR).append(opsName).toString();
      Trace.out(new StringBuffer().append("opsName=").append(opsName).append(" opsKey=").append(opsKey).toString());

      ClusterWindows clusterWindows = new ClusterWindows();
      String[] regValue = null;

      int i=0;
      Hashtable nodes = new Hashtable();
      Hashtable instances = new Hashtable();
      String oracleHome = null;

      // Values are read at increasing indexes until one fails: a ClusterException at index 0 is an
      // error, while a later one just ends the list, so indexes must run without gaps from 0.
      while(true) {
        try {
          regValue = clusterWindows.getRegDataOnNode(opsKey, String.valueOf(i));
          for (int m=0; m<regValue.length; m++) {
            Trace.out(new StringBuffer().append("regValue[").append(m).append("] = ").append(regValue[m]).toString());
          }
        } catch (ClusterException e) {
          if (i <= 0) { 
            Trace.out(new StringBuffer().append("Received ClusterException: ").append(e.getMessage()).toString());
            throw new RawDeviceException(e.getMessage());
          } else {
            break;
          }
        }

        //
        // 4 key values should be extracted
        // Storing: instance_name, nodeName and oracle_home
        //
        if (regValue.length == 4) {
          String inst = regValue[0];
          Trace.out(new StringBuffer().append("instance_name = ").append(inst).toString());
          instances.put(new Integer(i), inst);

          String node = regValue[2];
          Trace.out(new StringBuffer().append("node_name = ").append(node).toString());
          nodes.put(new Integer(i), node);

          oracleHome = regValue[3];
          Trace.out(new StringBuffer().append("oracle_home = ").append(oracleHome).toString());

          i = i + 1;
        } else {
          // A value with other than four fields is fatal at index 0, giving message 1056 with its
          // fields joined by spaces and the expected layout; at any later index it only ends the
          // list.
          if (i <= 0) {
            StringBuffer sb = new StringBuffer();
            for(int idx=0; idx<regValue.length; idx++) {
              sb.append(regValue[idx]);
              if (idx < regValue.length-1) {
                sb.append(" ");
              }
            }
            Object[] args = { sb.toString(), "SID MACHINE_NAME HOST_NAME ORACLE_HOME"};
            String msg = s_msgBundle.getMessage("1056",true,args);
            throw new RawDeviceException(msg);
          } else {
            break;
          }
        }
      }

      // The tables are keyed 0 to i-1 without gaps, so copying by index keeps instance k and node
      // k from the same registry value.
      String[] instList = new String[instances.size()];
      for(int j=0; j<instances.size(); j++) {
        instList[j] = (String)instances.get(new Integer(j));
      }

      String[] nodeList = new String[nodes.size()];
      for(int j=0; j<nodes.size(); j++) {
        nodeList[j] = (String)nodes.get(new Integer(j));
      }

      Vector instVector = new Vector();
      int size = (instList.length < nodeList.length) ? instList.length : nodeList.length;
      for(int k=0; k<size; k++) {
        String[] env = null;
        Instance inst = new Instance(instList[k],nodeList[k],env);
        instVector.addElement(inst);
      }
      String[] envList = null;
      // The registry path supplies no database environment and no spfile, so both are absent from
      // the stored configuration.
      ParallelServerConfig psConfig = new ParallelServerConfig(opsName, instVector, envList, oracleHome);

      //
      // add the ParallelServerConfig to the repository
      //
      m_ocrTree.setDatabaseConfiguration(psConfig);

      Object[] arg = { opsName };
      Trace.out(s_msgBundle.getMessage("1044",false,arg));
    } catch (Exception e) {
        e.printStackTrace();
        throw new RawDeviceException(e.getMessage());
    }
  }
  /**
   * This methods checks for the device version integrity
   * @return boolean
   */

  public boolean isValid()
    throws RawDeviceException
  {
    // With a previous-format device present its own version check decides validity; otherwise the
    // repository is valid when DATABASE.VERSION exists, which writeVersionString creates at the
    // end of init.
    boolean valid = false;
    if (m_prevRawDev) {
      valid = m_rawDeviceVersion.isValidConfigDevice();
    } else {
      try {
        valid = m_ocr.keyExists("DATABASE.VERSION");
      } catch (OCRException e) {
        throw new RawDeviceException(e.getMessage());
      }
    }
    return valid;
  }

  /**
   * This is a private method to expand a node range specification in
   * the older configuration file: each element "a-b" of the comma-separated
   * list becomes "a,a+1,...,b", other elements stay as they are.
   * For example "1-2,5" gives "1,2,5".
   */

  private String expandRangeSpec(String list)
    throws RawDeviceException
  {
    StringBuffer sb = new StringBuffer();
    StringTokenizer st = new StringTokenizer(list, ",");
    while (st.hasMoreTokens()) {
      String element = st.nextToken().trim();
      // Quotes are removed only for parsing; an element that is not expanded is appended with its
      // original quotes and spacing.
      String range = element.replace('"', ' ').trim();
      int dash = range.indexOf("-");
      int first = 0;
      int last = -1;
      // Only a dash after the first character marks a range, so "-3" and plain numbers are kept as
      // they are; a part that is not a number leaves first 0 and last -1, which also keeps the
      // element.
      if (dash > 0) {
        try {
          first = Integer.parseInt(range.substring(0, dash).trim());
          last = Integer.parseInt(range.substring(dash + 1).trim());
        } catch (NumberFormatException e) {
          Trace.out(new StringBuffer().append("Not a node range: ").append(element).toString());
        }
      }
      // A comma goes before every element except the first, whether it is expanded or kept.
      if (sb.length() > 0) sb.append(",");
      // Anything but a range that counts upwards stays as it is, so the caller reports it.
      if (first > last) {
        sb.append(element);
        continue;
      }
      // Writes every number from first to last inclusive: "3-5" gives "3,4,5" and "4-4" gives "4".
      for (int n = first; n <= last; n++) {
        if (n > first) sb.append(",");
        sb.append(n);
      }
    }
    Trace.out(new StringBuffer().append("Expanded node list = ").append(sb).toString());
    return sb.toString();
  }

  /**
   * This is a private method to expand an instance specification in the
   * older configuration file: an element holding "%" stands for one instance
   * per node of nodeList, "%" being replaced by the database name followed by
   * the node's sequence number; other elements stay as they are.
   * For example "(%)" with database "db" and nodes "1","2" gives "(db1),(db2)".
   */

  private String expandInstanceSpec(String list, String opsName, String[] nodeList)
    throws RawDeviceException
  {
    StringBuffer sb = new StringBuffer();
    StringTokenizer st = new StringTokenizer(list, ",");
    while (st.hasMoreTokens()) {
      String element = st.nextToken();
      // A comma goes before every element after the first, including before an element that
      // expands into several names.
      if (sb.length() > 0) sb.append(",");
      if (element.indexOf("%") < 0) {
        sb.append(element);
        continue;
      }
      // Every "%" in the element is replaced, once per node in nodeList order: "(%),x" for db with
      // nodes 1 and 2 gives "(db1),(db2),x".
      for (int i = 0; i < nodeList.length; i++) {
        if (i > 0) sb.append(",");
        sb.append(element.replace("%", new StringBuffer().append(opsName).append(nodeList[i]).toString()));
      }
    }
    return sb.toString();
  }

  /**
   * This method initializes the VERSION key in the repository
   *
   */
  private void writeVersionString()
    throws RawDeviceException
  {
    // The string form of Version for the running code is stored under DATABASE.VERSION, replacing
    // any earlier value; isValid and getVersion read this key.
    Version v = new Version();
    String version = v.toString();
    try {
      m_ocr.setKeyValue("DATABASE.VERSION", version);
    } catch ( OCRException e) {
      throw new RawDeviceException(e.getMessage());
    }
  }

  /**
  * This private function returns a list of active nodes running daemons.
  *
  * @return the daemon active node list
  */

  private String[] getActiveDaemonNodes()
  {
    // The cluster's node list is filtered down to nodes whose daemon is running, keeping their
    // order. A ClusterException at any step returns an empty array, which every caller treats as
    // no daemons running and goes ahead.
    try {
      GetActiveNodes getActiveNodes = GetActiveNodes.create();
      String[] nodeList = getActiveNodes.getNodeList();
      Vector nodeVector = new Vector();
      for(int i=0; i<nodeList.length; i++) {
        Trace.out(new StringBuffer().append("active node = ").append(nodeList[i]).toString());
        if (getActiveNodes.isDaemonRunning(nodeList[i])) {
          nodeVector.addElement(nodeList[i]);
        }
      }
      String[] nodes = new String[nodeVector.size()];
      Enumeration enumeration = nodeVector.elements();
      int index=0;
      while(enumeration.hasMoreElements()) {
        nodes[index++] = (String)enumeration.nextElement();
        Trace.out(new StringBuffer().append("nodes = ").append(nodes[index - 1]).toString());
      }
      return nodes;
    } catch (ClusterException e) {
      return new String[0];
    }
  }
  /**
   * This private method returns the name of the raw device being used for
   * configuration purposes
   *
   * @return configuration repository location
   */

  private String getDeviceName() throws RawDeviceException
  {
    Properties settings = new Properties();
    String     rawDeviceName;
    // Windows takes the device name straight from a system property with a built-in default and
    // reads no file; other platforms read the name from a location file.
    String     osGroup = DeterminePlatform.getOSGroup();
    //
    // The raw device location is read from the file whose name is passed as
    // the system property srvm.srvconfig.loc, falling back to the file under
    // ORACLE_HOME. On Windows the device name is taken directly from the
    // system property srvm.srvconfig.dev
    //
    if (osGroup.equalsIgnoreCase("WINDOWS"))
    {
      String fileName = System.getProperty("srvm.srvconfig.dev", "\\\\.\\srvcfg");
      rawDeviceName = fileName;
    }
    else
    {
      // With srvm.srvconfig.loc unset the default is /var/opt/oracle/srvConfig.loc; when that file
      // is missing and ORACLE_HOME is /u01/home, the file read becomes
      // /u01/home/srvm/config/srvConfig.loc.
      String fileName = System.getProperty("srvm.srvconfig.loc", new StringBuffer().append("/var/opt/oracle").append(File.separator).append("srvConfig.loc").toString());

      File    configFile = new File(fileName);
      if (!configFile.exists()) {
        try {
          // ORACLE_HOME is obtained through ClusterCmd; a ClusterException here becomes a
          // RawDeviceException and the constructor fails.
          ClusterCmd clusterCmd = new ClusterCmd();
          String oracleHome = clusterCmd.getEnvironment("ORACLE_HOME");

          fileName = new StringBuffer().append(oracleHome).append(File.separator).append(s_oracleHomeConfigFile).toString();
        } catch (ClusterException ce) {
          throw new RawDeviceException(ce.getMessage());
        }
      }
      try
      {
        FileInputStream fs = new FileInputStream(fileName);

        settings.load(fs);

        // The location file is a properties file, so a line srvconfig_loc=/dev/raw1 yields
        // /dev/raw1; a missing key gives message 1025, a blank value message 1026.
        String configLoc = settings.getProperty("srvconfig_loc");

        if (configLoc == null)
        {
          Object[] args = {fileName, "srvconfig_loc"};
          String msg = s_msgBundle.getMessage("1025",true,args);
          throw new RawDeviceException(msg);
        }
        configLoc = configLoc.trim();
        if (configLoc.length() == 0)
        {
          Object[] args = {"srvconfig_loc", fileName};
          String msg = s_msgBundle.getMessage("1026",true,args);
          throw new RawDeviceException(msg);
        }
        rawDeviceName = configLoc;
        Trace.out(new StringBuffer().append("DeviceName = ").append(rawDeviceName).toString());
      }
      catch (FileNotFoundException e)
      {
        // A fallback file that also does not exist ends here with message 1023; other read errors
        // give message 1024 with "read".
        Object[] args = {fileName};
        String msg = s_msgBundle.getMessage("1023",true,args);
        throw new RawDeviceException(msg);
      }
      catch (IOException e)
      {
        Object[] args = {fileName,"read"};
        String msg = s_msgBundle.getMessage("1024",true,args);
        throw new RawDeviceException(msg);
      }
    }
    
    return rawDeviceName;
  }

  /**
   * The constructor runs before the arguments are checked, so even -help needs the device name and
   * the repository to open. Any RawDeviceException is printed as a stack trace and main then
   * returns normally.
   */
  public static void main(String[] args) {
    try {
      RawDeviceUtil util = new RawDeviceUtil();
      //
      // validate the -help and commands
      //
      if ((args.length == 0) || (args.length > 2)) {
        if (args.length>2) {
          StringBuffer sb = new StringBuffer();
          int extra;
          if (args[0].equalsIgnoreCase(VERSION) ||
              args[0].equalsIgnoreCase(HELP) ||
              args[0].compareTo("-?")==0 ||
              args[0].equalsIgnoreCase("-version")) {
            extra = 1;
          } else {
            extra = 2;
          }
          for (int i=extra; i<args.length; i++) {
            sb.append(args[i]);
            if (i<args.length-1) {
              sb.append(" ");
            }
          }
          Object[] argList = {sb.toString(), args[0]};
          System.out.println(s_msgBundle.getMessage("1055",false, argList));
        }
        util.help();
      } else {
        // "-init" alone checks validity first, "-init -f" forces a reinstall; any other second
        // word gives message 1038 and help.
        if (args[0].equalsIgnoreCase(INIT)){
          if (args.length == 1) {
            util.init(false);
          } else if (args.length == 2 && args[1].equalsIgnoreCase("-f")) {
            util.init(true);
          } else {
            Object[] argList = {args[1]};
            System.out.println(s_msgBundle.getMessage("1038",false, argList));
            util.help();
          }
        } else if (args[0].equalsIgnoreCase(RawDeviceUtil.EXPORT)) {
          if(args.length < 2) {
            Object[] argList = {"-exp"};
            System.out.println(s_msgBundle.getMessage("1040",false, argList));
            util.help();
          } else if (args.length == 2) {
            util.export(args[1]);
          } else {
            Object[] argList = {"-exp"};
            System.out.println(s_msgBundle.getMessage("1039",false, argList));
            util.help();
          }
        } else if (args[0].equalsIgnoreCase(RawDeviceUtil.EXPORT_OLD)) {
          if(args.length < 2) {
            Object[] argList = {"-expold"};
            System.out.println(s_msgBundle.getMessage("1040",false, argList));
            util.help();
          } else if (args.length == 2) {
            Trace.out("trying to export previous version of repository");
            util.export(args[1], true);
          } else {
            Object[] argList = {"-exp"};
            System.out.println(s_msgBundle.getMessage("1039",false, argList));
            util.help();
          }
        } else if (args[0].equalsIgnoreCase(RawDeviceUtil.IMPORT)) {
          // Import needs exactly one file name; by this point the count is one or two, so a
          // missing name gives message 1040 and help.
          if (args.length != 2) {
            Object[] argList = {"-imp"};
            System.out.println(s_msgBundle.getMessage("1040",false, argList));
            util.help();
          } else if (args.length == 2) {
            util.imp(args[1]);
          } else {
            Object[] argList = {"-imp"};
            System.out.println(s_msgBundle.getMessage("1039",false, argList));
            util.help();
          }
        } else if (args[0].equalsIgnoreCase(RawDeviceUtil.CONVERT)) {
          // On Windows the argument is a database name read from the registry; elsewhere it must
          // be a file name ending in ".conf", otherwise message 1052 and help.
          if (args.length == 1) {
            Object[] argList = {"-conv"};
            System.out.println(s_msgBundle.getMessage("1040",false, argList));
            util.help();
          } else if (args.length == 2) {
            String osGroup = DeterminePlatform.getOSGroup();
            if (osGroup.equalsIgnoreCase("WINDOWS")) {
              util.convert(args[1]);
            } else {
              if (args[1].endsWith(".conf")) {
                util.convert(new File(args[1]));
              } else {
                Object[] argList = {args[1]};
                System.out.println(s_msgBundle.getMessage("1052",false, argList));
                util.help();
              }
            }
          }
        } else if (args[0].equalsIgnoreCase(RawDeviceUtil.VERSION)) {
          // Extra words after -version give message 1055 and help; otherwise the stored version is
          // printed through message 1045.
          if(args.length != 1) {
            StringBuffer sb = new StringBuffer();
            for (int i=1; i<args.length; i++) {
              sb.append(args[i]);
              if (i<args.length-1) {
                sb.append(" ");
              }
            }
            Object[] argList = {sb.toString(), args[0]};
            System.out.println(s_msgBundle.getMessage("1055",false, argList));
            util.help();
          } else {
            Object[] argList = {util.getVersion()};
            System.out.println(s_msgBundle.getMessage("1045",false, argList));
          }
        } else if (args[0].equalsIgnoreCase(RawDeviceUtil.HELP) || args[0].compareTo("-?")==0) {
          // Extra words after a help flag are reported with message 1055, and help is printed in
          // either case.
          if(args.length > 1) {
            StringBuffer sb = new StringBuffer();
            for (int i=1; i<args.length; i++) {
              sb.append(args[i]);
              if (i<args.length-1) {
                sb.append(" ");
              }
            }
            Object[] argList = {sb.toString(), args[0]};
            System.out.println(s_msgBundle.getMessage("1055",false, argList));
          }
          util.help();
        } else {
          // Any other first argument is reported with message 1039 before help is shown.
          Object[] argList = {args[0]};
          System.out.println(s_msgBundle.getMessage("1039",false, argList));
          util.help();
        }
      }
    } catch (RawDeviceException e) {
        e.printStackTrace();
    }
  }
}
