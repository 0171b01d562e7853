/*
 * Declares the four remote calls clients make on the daemon over RMI, along with constants shared
 * with it. OPSMDaemon takes PORT_NO as its default port and joins TRACE_FILE_LOC and TRACE_FILE
 * into its default trace path.
 */
package oracle.ops.mgmt.daemon;

import java.io.File;
import java.rmi.Remote;
import java.rmi.RemoteException;

import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;

/**
 * Remote interface of the OPSM daemon
 */
public interface OPSMDaemonI extends Remote {
    public final static String PORT_NO = "2006";
    public final static String GROUPNAME = "opsm";
    public final static String COORDINATORGROUPNAME = "OPSMCoord";
    public final static String START_SCRIPT_NAME = "gsd.sh";
    public final static String DAEMON_READY_STRING = "READY";  
    public final static String PROPERTIES_FILE = "srvm.properties";
    /**
     * Joined with the platform separator; on Unix it reads srvm/log and sits under the Oracle home
     * passed to main.
     */
    public final static String TRACE_FILE_LOC = "srvm" +
					       	File.separator +
					       	"log"; 
    public final static String TRACE_FILE = "gsdaemon";
    public OperationResult execute( Operation o )
           throws RemoteException, InterruptedException;
    public void stopDaemon() throws RemoteException;
    public String getCoordinator() throws RemoteException;
    public String getHostName() throws RemoteException; 
     
}
