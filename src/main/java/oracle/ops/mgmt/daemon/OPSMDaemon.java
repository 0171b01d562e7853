/*
 * Runs one RMI server per node: it registers with clusterware through a NativeSystem, learns which
 * node is the coordinator, and runs client operations. Operations marked synchronized run only on
 * the coordinator node and are rejected elsewhere. They also take turns with a background checker
 * thread that re-reads the coordinator and polls the cluster. Shared counters and flags sit behind
 * m_blockingMutex. Executors block on m_executorMutex while the checker is busy, and the checker
 * blocks on m_checkerMutex while executors run. main configures tracing, builds the daemon,
 * creates and binds the registry, prints READY, and only then starts the checker.
 */
package oracle.ops.mgmt.daemon;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;
import oracle.ops.mgmt.synchronize.BinarySemaphore;
import oracle.ops.mgmt.trace.Trace;

class OPSMDaemon extends UnicastRemoteObject implements OPSMDaemonI {

    // private Variable declarations, Constants, etc

    //Node Name on which this daemon is running
    public static String s_nodeName = null;
    /**
     * Set by main from a system property before the constructor runs, because the constructor
     * passes it to initializeDaemon.
     */
    public static int s_portNum;

    //Interval between successive cluster checks
    private final static int CHECKING_INTERVAL = 30000;

    //The interval for which the checker must wake up, looking for all
    // running executor threads to terminate,
    //before dying itself.
    private final static int CHECKER_TIMEOUT = 1000;

    /**
     * Looked up with the decimal string of an OPSM error code, as the constructor does when
     * initialization fails.
     */
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkn");

    //Collection to hold all the currently running executor threads 
    private Hashtable m_executorThreadTable;

    //version of the daemon
    private Version m_myVersion = new Version();

    //NativeSystem object
    private NativeSystem m_nativeSystem;

    //Various semaphores to provide mutual mutual exclusion
    private BinarySemaphore m_blockingMutex; /*Mutex used to Block the coordinator
					                       checker interactions while any executor
					                       thread is running*/
    private BinarySemaphore m_coordinatorMutex; //Guard operations on coordinator variables
    private BinarySemaphore m_executorMutex; /*mutex that one or more executors block on 
					                       if coordinator checker is running*/
    private BinarySemaphore m_checkerMutex; /*mutex that checker blocks on if any executors
					                      are running*/

    //Number of currently running executor threads
    private static int s_runningExecutorCount;
    //Number of executors who are waiting to be woken up
    private static int s_waitingExecutorCount;
    //signifies whether coordinator checker is busy
    private static boolean s_checkerBusy;
    //signifies whether the checker is waiting for the running executors to take it over
    private static boolean s_checkerWaiting;

    //Variables that relate to the management of the coordinator node
    private boolean m_isCoordinator = false; //whether the daemon is running on master node
    /**
     * Written by setCoordinator and read by getCoordinator, both while holding m_coordinatorMutex.
     */
    private String m_coordinatorNode; //name of the master node for the cluster
    /**
     * Once true it is never reset; every later execute call throws instead of running.
     */
    private boolean m_stopDaemonSignal = false; //Signal to indicate that the daemon should stop itself
    private static String s_traceFileName;
    private static String s_groupName;


    //coordinator checker rthread object
    private Thread m_coordinatorChecker;


   /**
     * Constructor to export the current object
     *
     * @throws RemoteException If the unicast object cannot be exported.
     */
    public OPSMDaemon() throws RemoteException, RawDeviceException {
	OPSMDaemonResult daemonResult = null;

	//Create and intialize all the semaphores
	m_blockingMutex = new BinarySemaphore(1);
	m_coordinatorMutex = new BinarySemaphore(1);
	m_executorMutex = new BinarySemaphore(0);
	m_checkerMutex = new BinarySemaphore(0);

	//Create and intialize the hash table
	m_executorThreadTable = new Hashtable();

	//Create NativeSystem instance on this platform
	m_nativeSystem = new SystemFactory().CreateSystem();

	/* Start of NativeSystem methods */
	Trace.out("Initializing the daemon ...");

	// The port goes down as a decimal string; the result carries a status, an OPSM error code on
	// failure, and this node's name on success.
	daemonResult = m_nativeSystem.initializeDaemon(Integer.toString(s_portNum));

	Trace.out("initializeDaemon status = " + daemonResult.getStatus());
	if (!daemonResult.getStatus()) {
	    Trace.out("Failed to initialize and register with clusterware", 16);
	    // The numeric error code becomes its decimal string, which is the key into the message
	    // bundle, so the RemoteException text depends on the native error.
	    String errString = (new Integer(daemonResult.getOPSMErrCode())).toString();
	    Trace.out("OPSMErrCode = " + errString);
	    throw new RemoteException(s_msgBundle.getMessage(errString, false));
	}

	// Must be set before setCoordinator, which decides m_isCoordinator by comparing the
	// coordinator name with this value.
	s_nodeName = daemonResult.getNodeName();

	// If the coordinator cannot be found, the process exits here; m_coordinatorChecker is still
	// null, so no thread stop is tried.
	setCoordinator();

	//It is now definitely known who the master is
	m_coordinatorChecker = new Thread(new CoordinatorChecker(), "coordinator checker thread");
	// Created but not started; as a daemon thread it does not keep the JVM alive by itself.
	m_coordinatorChecker.setDaemon(true);
	// Initialize raw device configuration
        RawDeviceConfig.init();

    }

    /*Method to start the co-ordinator checker thread*/
    public void startCoordinator() {
	// Called once from main after binding; starting the same Thread twice throws
	// IllegalThreadStateException.
	m_coordinatorChecker.start();
    }

    /*Method to fetch the coordinator node
     *@return Coordinator Node Name
     **/
    public String getCoordinator() throws RemoteException {
	Trace.out("Received a Get Coord request from client");
	String coordNode = null;
	// Reads under the same mutex that setCoordinator holds while writing.
	acquire(m_coordinatorMutex);
	coordNode = m_coordinatorNode;
	release(m_coordinatorMutex);
	return coordNode;
    }

    //method to get the hostname on which the daemon is running
    public String getHostName() throws RemoteException {
	Trace.out("Received a getHostName request from client");
	String status = null;
	String hostName = null;
	try {
	    // A failed lookup is only logged, so the caller receives null rather than an exception.
	    hostName = InetAddress.getLocalHost().getHostName();
	    Trace.out("Got hostname as " + hostName);
	} catch (Exception e) {
	    Trace.out("Got exception " + e + " while trying to get local host name");
	}
	return hostName;
    }


    //Method to stop the daemon

    public void stopDaemon() throws RemoteException {
	int timer = 0;
	Trace.out("Received a stop daemon request from client");
	acquire(m_blockingMutex);
	Trace.out("Setting stopDaemonSignal to true");
	// From here on, execute refuses new work.
	m_stopDaemonSignal = true;
	release(m_blockingMutex);
	acquire(m_blockingMutex);
	Trace.out("Setting waiting executor count to 0");
	// Zeroes the count of executors parked on m_executorMutex, under the same mutex the checker
	// uses to read it.
	s_waitingExecutorCount = 0;
	release(m_blockingMutex);
	Trace.out("Starting a timed wait for the executor threads to terminate");
	// Polls every CHECKER_TIMEOUT until the table holds no live thread or the timer reaches
	// CHECKING_INTERVAL.
	while (true) {
	    if (!isAnyRunningExecutorAlive()) {
		break;
	    }
	    if (timer >= CHECKING_INTERVAL) {
		break;
	    }
	    try {
		Thread.currentThread().sleep(CHECKER_TIMEOUT);
	    } catch (Exception e) {
		Trace.out("Caught Interrupted Exception while sleeping");
	    }
	    timer += CHECKER_TIMEOUT;
	}
	Trace.out("Out of timed wait");
	// Any executor thread still alive after the wait is stopped outright, so its operation may end
	// midway.
	if (isAnyRunningExecutorAlive()) {
	    Enumeration e = m_executorThreadTable.elements();
	    while (e.hasMoreElements()) {
		Thread t = (Thread) e.nextElement();
		if (t.isAlive()) {
		    Trace.out("In isAlive: " + t.getName());
		    Trace.out("Killing thread " + t.getName() + "forcibly");
		    t.stop();
		}
	    }
	}
	Trace.out("Forcibly killed any live executor threads");
     	m_coordinatorChecker.stop();
	Trace.out("Stopped coordinator checker thread");
	Trace.out("Killing self");
	// The process exits with status 1 even for a requested stop.
	java.lang.System.exit(1);
    }

    /*Method to execute an operation on this node
     *@param op Operation that is to be executed
     *@return OperationResult object
     */

    public OperationResult execute(Operation op) throws RemoteException, InterruptedException {
	Trace.out("Execute Called");
	OperationResult operationResult = null;
        Trace.out ("My Version is :" + m_myVersion.toString());
 	Trace.out ("Version of the Operation is" + op.getVersion().toString());
	// Versions must be equal. A mismatch is reported as a result with code 2 carrying
	// IncompatibleVersionException, not thrown.
	if (!op.getVersion().equals (m_myVersion)) {
	    operationResult = new OperationResult (2);
	    IncompatibleVersionException versionException =
		    new IncompatibleVersionException (m_myVersion);

	    operationResult.setException (versionException);
	    Trace.out ("Could not run the operation");
	    Trace.out (versionException);
	    return operationResult;
	}
	// Checked after the version test, so an incompatible client gets a version error even during
	// shutdown.
	if (m_stopDaemonSignal) {
	    operationResult = new OperationResult(2);
	    Trace.out("Daemon is stopping. Could not run the operation");
	    throw new java.rmi.RemoteException("Daemon is stopping. Cannot execute the operation now");
	}
	// Only synchronized operations take part in the checker handshake; the others run straight
	// away on the calling RMI thread, concurrently with the checker.
	if (op.isSynchronized() == true) {
	    Trace.out("Received a request from client");
	    try {
		while (true) {
		    Trace.out("Inside While loop in Executor");
		    acquire(m_blockingMutex);
		    Trace.out("Acquired blocking mutex");

		    // While the checker is busy, this executor counts itself as waiting and drops the
		    // lock. It then blocks until the checker releases m_executorMutex, and loops to test
		    // the flag again.
		    if (s_checkerBusy) {
			s_waitingExecutorCount++;
			Trace.out("Executor must wait since checker is busy " + s_waitingExecutorCount);
			release(m_blockingMutex);
			Trace.out("Executor about to wait " + s_waitingExecutorCount);
			acquire(m_executorMutex);

			Trace.out("Executor Woken up by Checker");

			acquire(m_blockingMutex);
			s_waitingExecutorCount--;
			Trace.out("No. of waiting executors decremented to: " + s_waitingExecutorCount);
			release(m_blockingMutex);
		    } else {
			Trace.out("Checker not busy");
			// Mapping the operation to its thread lets stopDaemon and the checker test whether
			// running executors are still alive.
			m_executorThreadTable.put(op, Thread.currentThread());
			s_runningExecutorCount++;

			// The operation runs after the lock is dropped, so other executors can proceed. The
			// raised s_runningExecutorCount keeps the checker from calling setCoordinator until
			// this one finishes.
			if (m_isCoordinator) {
			    release(m_blockingMutex);
			    operationResult = op.run();
			} else {
			    release(m_blockingMutex);
			    operationResult = op.reject();
			}
			Trace.out("Breaking out of while loop");
			break;
		    }
		}
	    } catch (Exception e) {
		e.printStackTrace();
		operationResult = new OperationResult(2);
		operationResult.setException(e);
		Trace.out("\n Execption caught while executing a synchronized operation");
		throw new RemoteException("Exception occurred while trying to execute operation", e);
	    } finally {
		// Undoes the registration on both the break and the exception paths. If the checker is
		// waiting, it releases m_checkerMutex so the checker can re-check before its one-second
		// timeout.
		acquire(m_blockingMutex);
		m_executorThreadTable.remove(op);
		s_runningExecutorCount--;
		if (s_checkerWaiting) {
		    release(m_checkerMutex);
		}
		release(m_blockingMutex);
	    }
	} else {
	    Trace.out("Not a synchronized operation");
	    try {
		// This runs without the mutexes and without the m_isCoordinator test, so it runs on any
		// node.
		operationResult = op.run();
	    } catch (Exception e) {
		operationResult = new OperationResult(2);
		operationResult.setException(e);
		Trace.out("Could not run the operation");
		Trace.out(e);
		throw new RemoteException("Exception occurred while trying to execute operation", e);
	    }
	}
	return operationResult;
    }

    /*  
     * Checks the coordinator using native code and sets m_coordinatorNode
     * and m_isCoordinator. If the coordinator cannot be determined, the
     * daemon exits.
     */
    private void setCoordinator() {
	// Holds the native result. Any exception from checkCoordinator is dropped and leaves this
	// null, which the finally block treats as failure.
	OPSMDaemonResult daemonResult = null;

	Trace.out("In setCoordinator");

	try {
	    daemonResult = m_nativeSystem.checkCoordinator();
	    Trace.out("checkCoordinator status = " + daemonResult.getStatus());
	}
	catch (Exception e) {
	} finally {
	    if (daemonResult != null && daemonResult.getStatus()) {

		Trace.out("status = " + daemonResult.getStatus());
		acquire(m_coordinatorMutex);
		m_coordinatorNode = daemonResult.getNodeName();
		release(m_coordinatorMutex);
		Trace.out("m_coordinatorNode = " + m_coordinatorNode);
		// Exact, case-sensitive match between the coordinator name and this node's name from
		// initializeDaemon.
		if (m_coordinatorNode.equals(s_nodeName)) {
		    m_isCoordinator = true;
		} else {
		    m_isCoordinator = false;
		}
		Trace.out("Coordinator Node: " + m_coordinatorNode + " my node:" + s_nodeName);
	    } else { //if(status==false)
		Trace.out("\n Could not get the coordinator name");
		if (daemonResult != null) {
		    daemonResult.getError();
		}
		// When the checker thread itself is the caller, it is not stopped; exit ends it anyway.
		if (m_coordinatorChecker != null && m_coordinatorChecker != Thread.currentThread()) {
		    m_coordinatorChecker.stop();
		}
		java.lang.System.exit(1);
	    }
	}
    }

    /**
     * Returns true at the first live thread; an empty table gives false.
     */
    private boolean isAnyRunningExecutorAlive() {
	Enumeration e = m_executorThreadTable.elements();
	while (e.hasMoreElements()) {
	    Thread t = (Thread) e.nextElement();
	    if (t.isAlive()) {
		Trace.out("In isAlive: " + t.getName());
		return true;
	    } else {
		Trace.out(t.getName() + " IS DEAD");
	    }
	}
	return false;
    }


    /**
     * An interrupt is only logged, and the caller then continues as though the semaphore was
     * acquired.
     */
    private void acquire(BinarySemaphore m) {
	try {
	    m.acquire();
	} catch (InterruptedException e) {
	    Trace.out("\n Interrupted Exception caught in checker thread while trying to acquire semaphore");
	}
    }

    /**
     * The timed form lets the checker give up after the timeout and re-examine executor liveness
     * itself.
     */
    private void acquire(BinarySemaphore m, long millis) {
	try {
	    m.acquire(millis);
	} catch (InterruptedException e) {
	    Trace.out("\n Interrupted Exception caught in checker thread while trying to acquire semaphore");
	}
    }


    private void release(BinarySemaphore m) {
	m.release();
    }

    /*Private class to run the co-ordinator checker*/
    private class CoordinatorChecker implements Runnable {
	CoordinatorChecker() {
	}

	/**
	 * Sets up the native cluster thread and polls once; a failed poll ends the process before the
	 * loop starts.
	 */
	public void run() {

	    OPSMDaemonResult result = null;
	    Trace.out("Call Function initializeClusterThread");
	    m_nativeSystem.initializeClusterThread();
	    result = new OPSMDaemonResult(m_nativeSystem.pollCluster());

	    if (result == null || result.getStatus() == false) {
		java.lang.System.exit(1);
	    }

	    while (true) {
		acquire(m_blockingMutex);
		Trace.out("Checker acquired Blocking mutex");

		if (s_runningExecutorCount == 0) {
		    // Only with nothing running and nothing waiting does the checker mark itself busy and
		    // refresh the coordinator outside the lock; executors arriving meanwhile wait.
		    if (s_waitingExecutorCount == 0) {
			s_checkerBusy = true;
			release(m_blockingMutex);
			Trace.out("Checker calling setCoordinator");
			setCoordinator();
			acquire(m_blockingMutex);
			s_checkerBusy = false;
			release(m_blockingMutex);
		    } else {
			// Executors that queued during the previous refresh get their wake-up here. That comes
			// one sleep later, up to about 30 s after the refresh ended. The semaphore is released
			// once per counted waiter.
			s_checkerBusy = false;
			release(m_blockingMutex);
			for (int i = 0; i < s_waitingExecutorCount; i++) {
			    Trace.out("Checker waking up waiting executor " + i);
			    release(m_executorMutex);
			}
		    }

		    try {
			// Only this branch sleeps the full interval. The running-executors branch loops again
			// after waiting at most CHECKER_TIMEOUT.
			Thread.currentThread().sleep(CHECKING_INTERVAL);
		    } catch (InterruptedException e) {
			Trace.out("Caught Interrupted Exception while sleeping");
		    }
		} else { //if(s_runningExecutorCount!=0)
		    Trace.out("Checker must wait..Since there are running Executors");
		    // This flag tells finishing executors to release m_checkerMutex.
		    s_checkerWaiting = true;
		    Trace.out("Waiting checker ");
		    release(m_blockingMutex);
		    acquire(m_checkerMutex, CHECKER_TIMEOUT);

		    // If every recorded thread has died without reaching its finally block, the table and
		    // count are reset so the checker is not blocked for good.
		    if (!isAnyRunningExecutorAlive()) {
			Trace.out("All the Running Executors Died...resetting");
			m_executorThreadTable.clear();
			s_runningExecutorCount = 0;
		    }

		    acquire(m_blockingMutex);
		    Trace.out("Woke up Checker");

		    s_checkerWaiting = false;
		    release(m_blockingMutex);

		}
		// The cluster is polled on every pass of the loop; a failed poll ends the process.
		result = new OPSMDaemonResult(m_nativeSystem.pollCluster());

		if (result == null || result.getStatus() == false) {
		    java.lang.System.exit(1);
		}
	    }
	}
    }

    public static void main(String args[]) {
	OPSMDaemon opsmDaemon = null;
	String oracleHome = null;
	// An optional single argument is the Oracle home. Without it, string concatenation puts the
	// word null at the front of the default trace path.
	if (args.length == 1) {
	    Trace.out("Daemon: argument is " + args[0]);
	    oracleHome = args[0];
	}

	// Defaults to PORT_NO, 2006; a non-numeric property throws NumberFormatException, which is not
	// caught here.
	s_portNum = Integer.parseInt(System.getProperty("srvm.daemon.portnum", PORT_NO) , 10);
       

        s_groupName = new String (System.getProperty("srvm.daemon.groupname", "opsm"));
        // A name of 13 or more characters ends the process with status 1; the default "opsm" has
        // 4.
        if (s_groupName.length() >= 13) {
           Trace.out (s_msgBundle.getMessage ("1001", false));
           Trace.out ("The groupname can have maximum of 11 characters, currently it has " + s_groupName.length() + " characters." );
           System.exit (1);
        }
        // Enable Trace printing
	boolean tracingOn = (Boolean.getBoolean("TRACING.ENABLED"));
	// TRACING.LEVEL defaults to 16 and is parsed in base 10.
	int tracingLvl = Integer.parseInt(System.getProperty("TRACING.LEVEL",
							     String.valueOf(16)), 10);

        String netNodeName = null;
        try {
            netNodeName = InetAddress.getLocalHost().getHostName();
        } 
        catch (UnknownHostException e) {
            // ignore. node name will be null
        }

        Trace.out("got node name from the network: "+netNodeName);
	
	// Default path: the Oracle home, then srvm/log, then gsdaemon_ followed by the host name and
	// .log.
	s_traceFileName = new String (System.getProperty 
			("srvm.daemon.tracefile", 
			 oracleHome + File.separator +
			 TRACE_FILE_LOC + 
			 File.separator +
			 TRACE_FILE+"_"+netNodeName+".log"));
	String packageNames = System.getProperty("TRACING.PACKAGE");
	boolean packageTracing = false;
	Trace.out("tracing is " + tracingOn + "; at level " + tracingLvl);
	Trace.enableDebugTracing();
	if (tracingOn) {
	    Trace.out("trace file is " + s_traceFileName);
	    boolean succ = Trace.configure(true, true, false, true, s_traceFileName, true);
                if (!succ)
                  {
                     // The fallback file is gsdaemon under /tmp, without the node suffix or the
                     // .log extension.
                     String fallBackTraceFile = File.separator + "tmp" + File.separator + TRACE_FILE;
                     Trace.out("fallback trace file is " + fallBackTraceFile);
                     Trace.configure(true, true, false, true, fallBackTraceFile, true);
                  }
	}
	Trace.traceEnabled(tracingOn);
	Trace.setTraceLevel(tracingLvl);
	if (packageNames != null) {
	    System.out.println("Package name is not null");
	    packageTracing = true;
	}
	Trace.setPackageTracing(packageNames, packageTracing);

	Trace.out("my property portnum=" + System.getProperty("srvm.daemon.portnum"));

	// Installed before the daemon object is built and exported.
	java.lang.System.setSecurityManager(new RMISecurityManager());

	try {
	    opsmDaemon = new OPSMDaemon();
	} catch (Exception e) {
	    Trace.out(e);
	    Trace.out("Exiting from main..no point trying to start the daemon");
	    java.lang.System.exit(1);
	}
	if (opsmDaemon != null) {
	    try {
		Trace.out("Locating local registry server");
		// This creates a registry inside this JVM on the daemon's port; if the port is taken, the
		// exception leads to exit 1.
		LocateRegistry.createRegistry(s_portNum);
		Trace.out("Binding: " + s_nodeName + ":" + s_portNum + "/" + "OPSMDaemon");
		// Binding is skipped when no node name is known, yet READY is still printed.
		if (s_nodeName != null) {
		    Naming.bind("//" + s_nodeName + ":" + s_portNum + "/" + "OPSMDaemon", opsmDaemon);
		}
		// The word written matches DAEMON_READY_STRING in OPSMDaemonI.
		Trace.traceToStdOut("READY");
         	Trace.traceToStdOut(java.lang.System.getProperty("line.separator"));
		// The checker starts only after registry creation and binding succeed.
		opsmDaemon.startCoordinator();
		Trace.out("Ready to receive client requests");
	    } catch (Exception e) {
		e.printStackTrace();
		java.lang.System.exit(1);
	    }
	} else {
	    java.lang.System.exit(1);
	}
    }
}
