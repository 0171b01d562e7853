/*
 * Stops the RMI-registered daemon, either on the local node or on every cluster node reported as
 * running one. Each constructor builds a registry URL of the form //node:port/OPSMDaemon, resolves
 * it through createDaemon, and calls stopDaemon on the stub it gets back. Lookup failures surface
 * as ClusterException, while failures of the stop call are caught inside the constructors.
 */
package oracle.ops.mgmt.daemon;

import java.net.MalformedURLException;
import java.rmi.ConnectException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class OPSMDaemonStopper
{
  /**
   * Message bundle with the Prkc prefix; createDaemon formats message 1019 from it for every
   * lookup failure.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");
  // OPSM Daemon
  private OPSMDaemonI     s_opsmDaemon;
  //local node's name or local node's IP address
  private String          m_nodeName;
  // location where the daemon is running
  private String          m_location;
  // GetActiveNodes
  private GetActiveNodes  m_activeNodes;
  // Local exception
  private Exception       m_exception;
  /**
   * Read once per instance; with the property unset the port is 2006, so a node named node1 gives
   * the URL //node1:2006/OPSMDaemon.
   */
  private String m_portNum = System.getProperty("srvm.daemon.portnum", "2006");

  static
  {
    // Runs once when the class is initialized, so the security manager is already in place for the
    // Naming.lookup calls made by either constructor.
    System.setSecurityManager(new RMISecurityManager());
  }

  /** Class constructor creates a stopper for the local daemon
   *
   *  @exception ClusterException
   */

  public OPSMDaemonStopper() throws ClusterException
  {
    Trace.out("OPSMDaemonStopper :Created");

    //get the local node
    m_activeNodes = GetActiveNodes.create();
    m_nodeName = m_activeNodes.getNodeName();

    String location = (new StringBuffer().append("//").append(m_nodeName)
                  .append(":").append(m_portNum).append("/OPSMDaemon")).toString();

    Trace.out("OPSMDaemonStopper: Got local node name");

    // A failed lookup throws ClusterException out of the constructor, so the stop call below is
    // only reached after a successful lookup.
    s_opsmDaemon = createDaemon(location);

    Trace.out("OPSMDaemonStopper: Created daemon");
    // Any exception from the remote stop call is caught and dropped here, so construction then
    // completes normally.
    try
    {
        if (s_opsmDaemon != null)
        {
            Trace.out("OPSMDaemonStopper: going to send stop signal to daemon");
  	    s_opsmDaemon.stopDaemon();
            Trace.out("OPSMDaemonStopper: Stopped OPSM daemon");
        }
    }
      catch (Exception ex)
      {
    }
  }

/** Class constructor for stopping all opsm daemons
 *  @param allNodes boolean to indicate if all nodes are to have daemon stopped.
 *         This is not used, it is only for differentiation from the other constructor
 *  @exception ClusterException
 */

  public OPSMDaemonStopper(boolean allNodes) throws ClusterException
  {
    Trace.out("OPSMDaemonStopper :Created");
   
    OPSMDaemonI     s_opsmDaemon = null;
    // get the nodes with opsmd running on them
    String[] nodes = getActiveDaemonNodes();

    // Nodes are handled in list order; a lookup failure throws out of the loop and skips later
    // nodes, while a failed stop call is caught and the next node is still tried.
    for (int i = 0; i < nodes.length; i++)
    {
      String location = new StringBuffer().append("//").append(nodes[i])
                                     .append(":").append(m_portNum).append("/OPSMDaemon").toString();

      Trace.out("OPSMDaemonStopper: Got local node name");

      s_opsmDaemon = createDaemon(location);

      Trace.out("OPSMDaemonStopper: Created daemon");

      try
      {
           if (s_opsmDaemon != null)
           {
                Trace.out(new StringBuffer().append("OPSMDaemonStopper: stopping the daemon on node ").append(nodes[i]).toString());
  	        s_opsmDaemon.stopDaemon();
                Trace.out(new StringBuffer().append("OPSMDaemonStopper: Stopped OPSM daemon on node ").append(nodes[i]).toString());
           }
      }
      catch (Exception ex)
      {
      }
    }
  }

  /**
   * Keeps, in cluster list order, only the nodes where isDaemonRunning reports true; with none the
   * result is a zero-length array and nothing is stopped.
   */
  private String[] getActiveDaemonNodes() throws ClusterException
  {
    GetActiveNodes getActiveNodes = GetActiveNodes.create();
    String[] activeNodes = getActiveNodes.getNodeList();

    Vector v = new Vector();
    for (int i = 0; i < activeNodes.length; i++)
    {
      Trace.out(new StringBuffer().append("active node = ").append(activeNodes[i]).toString());
      if (getActiveNodes.isDaemonRunning(activeNodes[i]))
      {
        v.addElement(activeNodes[i]);
      }
    }

    String[] nodes = new String[v.size()];
    Enumeration enumeration = v.elements();
    int i=0; 
    while (enumeration.hasMoreElements())
    {
      nodes[i++] = (String) enumeration.nextElement();
      Trace.out(new StringBuffer().append("nodes = ").append(nodes[i-1]).toString());
    }

    return nodes;
  }

  /**
   * Resolves the registry URL to a daemon stub; every failure of the lookup is rethrown as
   * ClusterException with message 1019, the node name as argument and the original exception as
   * cause.
   */
  private OPSMDaemonI createDaemon(String location) throws ClusterException
  {     
         Object args[] = new Object[1];
         args[0] = m_nodeName;

         synchronized(this)
         {
            OPSMDaemonI daemon = null;
            try
            {
                   Trace.out(new StringBuffer().append("OPSMDaemonStopper: Looking up daemon at location ")
                                  .append(location).toString());
                   daemon = (OPSMDaemonI)Naming.lookup(location);
                   try
                   {
                     // A one-millisecond pause after the lookup; an interrupt during it ends in a
                     // ClusterException like a failed lookup.
                     Thread.currentThread().sleep(1);
                   }
                   catch (InterruptedException ie)
		   {
		     Trace.out("OPSMDaemonStopper:Caught Interrupted Exception while sleeping");
		     ie.printStackTrace();
                     throw new ClusterException(s_msgBundle.getMessage("1019",true,(Object [])args) ,ie);
		   }
            }

            catch (ConnectException ce)
            {
               // Reached when nothing answers at the host and port in the URL.
               Trace.out("OPSMDaemonStopper: Got Connect exception while looking up daemon");
               // ConnectException si a subclass of RemoteException. Beware. Please
               throw new ClusterException(s_msgBundle.getMessage("1019",true,(Object [])args) ,
                     ce);
            }

            catch (NotBoundException nbe)
            {
               Trace.out("OPSMDaemonStopper:Could not lookup the name");
               nbe.printStackTrace();
               throw new ClusterException(s_msgBundle.getMessage("1019",true,(Object [])args) ,
                         nbe);
            }

            catch (MalformedURLException me)
            {
               Trace.out("OPSMDaemonStopper: MalformedURL Exception");
               me.printStackTrace();
               throw new ClusterException(s_msgBundle.getMessage("1019",true,(Object [])args) ,me);
            }

            catch (RemoteException re)
            {
               Trace.out("OPSMDaemonStopper: RemoteException While Creating Handle to Daemon");
               re.printStackTrace();
               throw new ClusterException(s_msgBundle.getMessage("1019",true,(Object [])args) ,re);
            }
            catch (Exception e)
            {
               // Catch-all for anything else the lookup throws, such as a bound object that does
               // not implement OPSMDaemonI and fails the cast.
               Trace.out(new StringBuffer().append("OPSMDaemonStopper: Got exception").append(e).toString());
               throw new ClusterException(s_msgBundle.getMessage("1019",true,(Object [])args) ,e);
            }

            return daemon;

         }

  }


  /**
   * Stops only the local node's daemon; any failure is written to the trace and main returns
   * normally.
   */
  public static void main(String args[])
  {
        try
        {
        OPSMDaemonStopper stopper = new OPSMDaemonStopper();
        }
        catch (Exception ex)
        {
           Trace.out(new StringBuffer().append("OPSMDaemonStopper: Couldnt stop daemon. Got exception")
                                         .append(ex).toString());
        }
  }

}
