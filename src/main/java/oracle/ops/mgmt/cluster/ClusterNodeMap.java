package oracle.ops.mgmt.cluster;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nativesystem.sQueryCluster;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The purpose of this class is to store an internal list of the nodenames and
 * their corresponding sequence #s in the Oracle RAC cluster. It obtains this
 * information by running lsnodes from ORACLE_HOME.
 *
 */
public class ClusterNodeMap
{
  /**
   * Relative path of binary file 'lsnodes' 
   */
  public  static final String LSNODES         = "lsnodes";

  /**
   * Option passed to lsnodes
   */
  public  static final String LSNODES_OPTION  = "-n";

  /**
   * File separator variable. 
   */
  public static final String FILE_SEPARATOR = 
                                       System.getProperty("file.separator");
  /**
   * Space variable.
   */
  public final String SPACE = String.valueOf(" ");

  /**
   * Message bundle for prkc 
   */
  static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

  /**
   * flag to identify whether system is a cluster system or not.
   */
  private boolean m_isCluster = false;

  /**
   * Native system for calling operating system methods
   */
  private NativeSystem m_nativeSystem;

  /** 
   * Hashtable nodeMap to hold seq number to node name mappings.
   */
  private Hashtable m_nodeMap;

  /**
   * Default constructor. 
   */
  public ClusterNodeMap() throws ClusterException
  {
      // Check whether system is a cluster system or not. If not throw an
      // exception.            
      sQueryCluster sqCluster  = new sQueryCluster();
      // The constructor fails early on a non-cluster system, using Prkc message 1000, before any
      // native system or map is created.
      m_isCluster = sqCluster.isCluster();
      if (!m_isCluster)
      {
	  String expmsg = s_msgBundle.getMessage("1000", true);
	  throw new ClusterException ( expmsg );
      }
      // Create a system factory to get system dependent methods.
      m_nativeSystem = (new SystemFactory()).CreateSystem();
      m_nodeMap = new Hashtable();
  }

  /** 
   * Method to get the HashTable of sequence number, nodeName pairs. 
   */
  public Hashtable getMap() throws ClusterException
  {
      // Get the ORACLE_HOME environment variable value.
      String strORACLE_HOME = m_nativeSystem.getEnvironment("ORACLE_HOME");

      // Parse the return result to get the value. 
      CommandResult cmdResult = new CommandResult (strORACLE_HOME);
      // ORACLE_HOME is read from the string that the native system returns. A null value raises
      // Prkp message 1015 with the variable name.
      String oracle_home = cmdResult.getEnvironment();
      Trace.out("ORACLE_HOME=" + oracle_home);
      if (oracle_home == null) {
          Object[] args = {"ORACLE_HOME"};
          MessageBundle msgBundle= MessageBundle.getMessageBundle("Prkp");
          String msg = msgBundle.getMessage ("1015", true, args);
          throw new ClusterException (msg);
      }
      // set up a file representing the node list file.
      String lsNodes = oracle_home + ClusterNodeMap.FILE_SEPARATOR + "bin" +
                       ClusterNodeMap.FILE_SEPARATOR + "lsnodes";
      File lsNodesFile = new File(lsNodes);
      // The lsnodes path is checked first so that a missing binary gives a clear Prkr 1023 message
      // instead of an exec failure.
      if (!lsNodesFile.exists())
      {
          Object[] args = {lsNodes};
          MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkr");
          String msg = msgBundle.getMessage("1023", true, args);
          throw new ClusterException(msg);
      }
      Process proc= null;
      try 
      {
          String cmdToRun = lsNodes + SPACE + LSNODES_OPTION;
          Trace.out("cmdToRun=" + cmdToRun);
          Runtime rt = Runtime.getRuntime();
           proc = rt.exec(cmdToRun);
	  // The process is waited on before its output is read. Output large enough to fill the pipe
	  // buffer could block the child.
	  int ret = proc.waitFor();
          Trace.out("proc returned ret =" + ret);

          InputStream inputStream = proc.getInputStream();
          InputStreamReader streamReader = new InputStreamReader(inputStream);
          BufferedReader reader = new BufferedReader (streamReader);
          String outputLine = null;
          StringTokenizer st = null;
          while ((outputLine = reader.readLine()) != null)
          {
              // Each line is split on tab characters, with the node name first and the sequence
              // number second. For example, "node1\t1" maps "1" to "node1".
              st = new StringTokenizer(outputLine,"\t");
              String nodeName = st.nextToken();
              // A line with fewer than two tab-separated tokens throws here. The catch below
              // swallows it and keeps the entries read so far.
              String seqNum = st.nextToken();
              // The map is keyed by sequence number, so a repeated number keeps the last node
              // name. Entries also build up across repeated getMap calls.
              m_nodeMap.put(seqNum, nodeName); 
          }
       }
       catch (Exception e)
       {
            // Any exec or parse failure is only traced, and a partial or empty map is returned
            // instead of throwing.
            Trace.out (e);
       }
       return m_nodeMap;
  }

    public static void main (String args[])
    {
        try 
        { 
          Trace.out ("inside the try block of main()");
          ClusterNodeMap cnMap = new ClusterNodeMap();
          Trace.out ("Created the cnMap object");
          Hashtable nodeMap = cnMap.getMap();
          Enumeration keys = nodeMap.keys();
          Enumeration values = nodeMap.elements();
          // keys() and elements() of the same unchanged Hashtable are expected to enumerate in
          // matching order, which pairs each key with its value.
          while ((keys.hasMoreElements() && values.hasMoreElements()))
          {
               Trace.out((String)keys.nextElement() + " ==> " + 
                                                values.nextElement() );
          }
      }
      catch (ClusterException e)
      {
          System.out.println("Recevied an exception "+ e.getMessage());
          Trace.out (e);
      }
    }
}
