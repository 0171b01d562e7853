/*
 * Runs file, directory, listener, daemon and service commands on cluster nodes through one shared
 * command queue, served by a fixed pool of daemon worker threads. A client thread first calls
 * init, which builds the single instance and gives that thread its own ClientResource in a table
 * keyed by Thread; the resource holds a result buffer, a semaphore, an optional listener and a
 * transaction summary. Each operation queues commands, optionally waits by acquiring the caller's
 * semaphore once per queued command, and then judges the caller's result buffer. A worker takes a
 * command, executes it, stores it in its owner's buffer, notifies the owner's listener and
 * releases the owner's semaphore, in that order. Transactional copies and removes first queue
 * phase-1 commands, and doSecondPhase then queues phase 2 or phase 3 versions of the same
 * commands.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.util.Hashtable;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.PrepareCommand;
import oracle.ops.mgmt.command.StatusLogger;
import oracle.ops.mgmt.command.Transactional;
import oracle.ops.mgmt.command.daemon.StartOPSMDaemonCommand;
import oracle.ops.mgmt.command.file.CopyCommand;
import oracle.ops.mgmt.command.file.DirCreateCommand;
import oracle.ops.mgmt.command.file.DirRemoveCommand;
import oracle.ops.mgmt.command.file.LinkCommand;
import oracle.ops.mgmt.command.file.MoveCommand;
import oracle.ops.mgmt.command.file.RemoveCommand;
import oracle.ops.mgmt.command.listener.StartListenerCommand;
import oracle.ops.mgmt.command.service.CreateServiceCommand;
import oracle.ops.mgmt.command.service.DeleteServiceCommand;
import oracle.ops.mgmt.command.service.StartServiceCommand;
import oracle.ops.mgmt.command.service.StopServiceCommand;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.synchronize.Semaphore;
import oracle.ops.mgmt.synchronize.SyncBuffer;
import oracle.ops.mgmt.trace.Trace;

/**
	Class ClusterConfig
	The main cluster object
	The worker threads are started from the constructor
**/
class ClusterConfig implements Transactional, ClusterService, Constants {

  /**
  Class ExecuteCommand  
	The individual worker threads that wait on the command objects
	and fetch them as they replenish themselves in the shared command buffer
	when they are submitted.
	@param id   the id of the individual worker
  */
  private class ExecuteCommand implements Runnable {

    /**
     * Index given at creation; the thread that runs this worker is named "Worker " followed by the
     * same index.
     */
    private int id;

    ExecuteCommand(int x) {
      id = x;
    }


    /** 
    Method returnCommandToClient 
    Puts the command object after execution in the buffer
    of the client resource registered for its owner thread
    so that it can be retrieved later by its originator.
    @param commandObj	  the command object that called returnToClient.
    */

    private synchronized void returnCommandToClient(Command commandObj) {

      // The synchronized keyword on this method locks only this one worker object, so it is the
      // lock on the ClientResource below that keeps two workers from filling the same client's
      // buffer at the same time.
      try {
        CommandBuffer commandBuffer = null;
        ClientResource clientResource = null;
        try {
          synchronized(ClusterConfig.class) {
            // The owner thread stored in the command is the key, so the result goes to the
            // resource that init registered for the thread that queued the command.
            clientResource = (ClientResource) s_clientThreadTable.get(commandObj.getOwnerThread());
          }

        }catch(Exception e) {
          // A failed lookup ends the whole process with status 1; Hashtable rejects a null key
          // with an exception, so a command with no owner thread also lands here.
          Trace.out("FATAL Error..ClientResource NULL");
          Trace.out(e);
          System.exit(1);
        }

        // A thread that never called init has no entry, so its results cannot be delivered, and
        // the process also ends with status 1.
        if(clientResource == null) {
          Trace.out("FATAL Error..ClientResource NULL");
          System.exit(1);
        }

        synchronized(clientResource) {
        // When the buffer is already full, every result in it is discarded so that this one fits;
        // submit refuses batches longer than the buffer so that one batch cannot push out its own
        // earlier results.
        if(clientResource.isBufferFull()) {
          clientResource.clearCommandBuffer();
        }

        commandBuffer = clientResource.getBuffer();

        commandBuffer.put(commandObj);
        }
      }catch(Exception e) {
        // A failure to store the result is only logged; the worker still notifies the listener and
        // releases the semaphore afterwards, so the owner wakes even without this result.
        Trace.out("Could not put in commandBuffer");
      }

    }

    /**
    Method run (Runnable interface)
             This is where the command object gets fetched from the
                     shared command buffer, executed and returned back to the owner.
               Interruptions and exceptions during execution are logged and
               the worker keeps going.
    */

    public void run() {

      // Declared outside the loop, so the finally block below works on the most recently fetched
      // command.
      Command commandObj = null;
      while (true) {
        try {
          // Every client's commands pass through this one queue, so workers serve all clients in
          // queue order rather than one client each.
          commandObj = (Command) m_commandBuffer.get();

          if(commandObj != null) {
            // The outcome of execute is kept on the command object itself, which is what the owner
            // later reads back from its buffer.
            commandObj.setStatus(commandObj.execute());
            // The result is delivered before the finally block releases the semaphore, so a client
            // that wakes from block already finds this result in its buffer.
            returnCommandToClient(commandObj);
          }
          else {
            Trace.out("Command Object Null ", 16);
          }
        }
        catch (InterruptedException ie) {
          // An interrupt while waiting or executing is only logged; the loop goes on and the
          // finally block still runs.
          Trace.out("Thread got interrupted", 16);
        }
        //the exception that we let go has no effect where it is thrown...
        //we can continue in that scenario...
        catch (Exception e) {
          // Any other failure of execute is also only logged; the finally block still notifies and
          // releases for the command, so the owner is not left waiting on it.
          Trace.out("Exception caught while trying to execute in thread", 16);
        }
        finally {
          //send back an event to the client from whom the command was got...
          //To inform him that the changes(if any), are permanent...
          if(commandObj == null) {
            // A null fetch ends run, and with it this worker thread, since there is nothing to
            // notify or release.
            return;
          }
          ClientResource clientResource = null;
          RemoteResponseListener remoteResponseListener = null;
          try {
            synchronized(ClusterConfig.class) {
              // Looked up again here because returnCommandToClient does not hand the resource back
              // to this loop.
              clientResource = (ClientResource) s_clientThreadTable.get(commandObj.getOwnerThread());
            }
          }catch(Exception e) {
            Trace.out("FATAL ERROR..No Client Resource for thread "+commandObj.getOwnerThread().getName());
            Trace.out(e);
            // A failed lookup skips both the listener and the semaphore release and goes straight
            // to the next fetch.
            continue;
          }

          try {
            // If the lookup found no resource this call throws and is caught below, leaving the
            // listener null so that no event is sent.
            remoteResponseListener = clientResource.getListener();
          }
          catch(Exception e) {
            Trace.out("Exception in Worker Thread, No listener exists..this is normal");
          }

          if(remoteResponseListener != null) {
            try {
              // The event carries this worker as its source and the finished command, so a
              // listener can see each result as soon as it arrives, before the whole batch is
              // done.
              RemoteResponseEvent remoteEvent = new RemoteResponseEvent(this, 2000, commandObj);
              remoteResponseListener.partialDataReceived(remoteEvent);
            }
            catch(Exception e) {
              // A failing listener is only logged; it does not stop the semaphore release below.
              Trace.out("Could not get remote response listener", 16);
            }
          }
          //in general let go of the semaphore too since we have broadcasted the results
          //the way it is today, the owner of the synchronous call has to wait till this semaphore
          //is release to get back control to find out whether its batch was successful or not.......

          Trace.out("Owner Thread name of the blocking Semaphore "+commandObj.getOwnerThread().getName());
          Semaphore blockingSemaphore = null;
          if(clientResource == null) {
            Trace.out("Error...clientResource is Null");
          }

          try {
            // With no resource found this call throws, and the continue below then skips the
            // release for this command.
            blockingSemaphore = clientResource.getSemaphore();
            Trace.out("Obtained Semaphore");
          }
          catch(Exception e) {
            Trace.out("FATAL ERROR..Exception getting client's semaphore", 16);
            Trace.out(e);
            continue;
          }

          if(blockingSemaphore == null) {
            Trace.out("Blocking semaphore null", 16);
          }else {
            // One release for each finished command; block on the client side acquires once for
            // each queued command, so the two counts must match for the client to wake.
            blockingSemaphore.release();
          }

          Trace.out("Released Semaphore");
        }
      }
    }
  }

  //instance variable that holds the ClusterConfig instance
  private static ClusterConfig s_instance = null;

  //variable that counts the number of clients that the ClusterConfig object
  //serves
  private static int s_refCount = 0;

  //Maximum number of clients that can be served
  private static final int MAX_CLIENT = 10;

  //the number of threads to create ---- this IS the number of nodes
  private static final int DEFAULT_SIZE = 4;

  /**
   * Node name put into commands in place of the local node's clusterware name; the copy methods
   * rewrite a name equal to m_activeNodes.getNodeName() to this value before queueing.
   */
  private static final String s_hostNode = "localnode";

  //the lock that is acquired by the client when it wants to pass a batch of command
  //its coded so that there can be only ONE client at a time

  private static Object s_blockLock = new Object();

  /**
   * Maps each registered client Thread to its ClientResource; it is created by the constructor,
   * and most accesses hold the ClusterConfig class lock, while block and waitToCleanUp read it
   * under s_blockLock.
   */
  private static Hashtable s_clientThreadTable = null;

  /**
   * Source of the localized texts put into the ClusterException thrown here, looked up by message
   * id.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

  /**
   * Stays null when the clusterware could not be reached; the methods that act on the whole
   * cluster then throw with message 1000, and the copy methods skip their node name rewriting and
   * skip tests.
   */
  private GetActiveNodes m_activeNodes = null;

  private int m_threadCount;

  /**
   * Starts at -1 and is made positive by the constructor before use; it sets the capacity of the
   * shared command queue.
   */
  private int m_nodeNumber = -1;

  /**
   * Holds all worker threads created by the constructor.
   */
  private ThreadGroup m_clusterThreadGroup;

  /**
   * The queue shared by every client and every worker; its capacity equals the node count.
   */
  private SyncBuffer m_commandBuffer;

  //constructor - connects to the clusterware and starts the worker threads
  private ClusterConfig() throws ClusterException {

    // These normally have to come from the clusterware
    // For now create them in parallel with the commandbuffer

    try {
      // A failure here is only logged, so the instance still comes up, with default sizes and no
      // node list.
      m_activeNodes = GetActiveNodes.create();
    }
    catch(Exception e) {
      Trace.out("Problem Initializing with the clusterware");
    }

    // Built before any client can register, since init adds the calling thread right after this
    // constructor returns.
    s_clientThreadTable = new Hashtable();

    if (m_activeNodes != null) {
      m_nodeNumber = m_activeNodes.getNodeNumber();
    }

    // Example: a clusterware that reports 0 nodes, or none reached at all, gives 4 here, so a
    // queue of 4 slots and 4 workers.
    if (m_nodeNumber <= 0) {
      Trace.out("ClusterConfig:No active node detected...Setting to default node numbers");
      m_nodeNumber = DEFAULT_SIZE;
    }

    Trace.out("ClusterConfig:Number of nodes = "+m_nodeNumber);

    m_commandBuffer = new SyncBuffer(m_nodeNumber);

    // Derived by the same rule as m_nodeNumber, so the number of workers equals the queue
    // capacity.
    int threadNumber = getNumberOfThreads();

    m_clusterThreadGroup = new ThreadGroup("Cluster Thread Group");

    // create the threads first
    final Thread worker []  =  new Thread[threadNumber];

    // display a bunch of threads numbered 0-(n-1)

    for (int i = 0; i < threadNumber; i++) {
      worker [i] = new Thread(m_clusterThreadGroup, new ExecuteCommand(i), "Worker " + i);
      // Daemon threads let the JVM exit while workers are still waiting on the queue.
      worker[i].setDaemon(true);
    }

    // start it all
    for (int k = 0; k < threadNumber; k++) {
      // Started only after every field they read, the queue and the client table, has been set.
      worker [k].start();
    }

    Trace.out("Started the worker threads ");
  }

  /**
   * The clusterware's count when it is positive, otherwise DEFAULT_SIZE, the same rule the
   * constructor applies to m_nodeNumber.
   */
  private int getNumberOfThreads() {
    if (m_activeNodes != null && m_activeNodes.getNodeNumber() > 0) {
      return m_activeNodes.getNodeNumber();
    }
    else
      return DEFAULT_SIZE;
  }

  /**
   * Unlike getNumberOfThreads, this returns the clusterware's count even when it is zero or
   * negative, which is why init clamps it with Math.max; DEFAULT_SIZE is returned only when there
   * is no clusterware at all.
   */
  protected int getNodeNumber()
  {
    if (m_activeNodes != null) {
      int n = m_activeNodes.getNodeNumber();
      return n;
    }
    else
      return DEFAULT_SIZE;
  }

  /**
   * Each client thread must call this before any other method, because every other method looks up
   * the caller's ClientResource by Thread.currentThread(); being static synchronized, two first
   * callers cannot both build an instance.
   */
  protected static synchronized ClusterConfig init() throws ClusterException {

    String threadName = Thread.currentThread().getName();

    if (s_instance == null) {
      threadName.trim();
      s_instance = new ClusterConfig();
    }
    synchronized(ClusterConfig.class) {
      Trace.out("Returning same instance to client"+Thread.currentThread().getName());
      Object o = s_clientThreadTable.get(Thread.currentThread());
      // A second init from the same thread keeps its existing resource, with its buffer, semaphore
      // and listener.
      if(o == null) {
        // one result a node, at least DEFAULT_SIZE, at first: submit enlarges the buffer to fit a longer batch
        s_clientThreadTable.put(Thread.currentThread(), new ClientResource(Math.max(s_instance.getNodeNumber(), DEFAULT_SIZE)));
        // Counts distinct registered threads, not calls to init.
        s_refCount++;
      }
    }
    return s_instance;
  }

  /**
   * Cleans up the calling thread's ClientResource, dropping the results of its last call, but
   * keeps it in the table. The same thread can go on submitting after this.
   */
  protected void destroy() {

    // The calling thread must have called init; for an unregistered thread the lookup gives null
    // and cleanUp throws NullPointerException.
    synchronized(ClusterConfig.class) {
      ClientResource clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
      clientResource.cleanUp();
      clientResource.clearCommandBuffer();
      // Puts back the same object under the same key, so the table keeps its size.
      s_clientThreadTable.put(Thread.currentThread(), clientResource);
      s_clientThreadTable.elements();
    }
  }

  /**
   * Queues a batch already built by the caller, such as the daemon and listener batches below, and
   * returns true only when checkCommandStatus of the caller's buffer is true; otherwise it throws
   * with every command in the buffer attached.
   */
  protected synchronized boolean submit(Command[] commandVector, boolean isBlocking) throws ClusterException {

    int commandCount = 0;

    Trace.out("Entering submit");

    ClientResource clientResource = null;
    synchronized(ClusterConfig.class) {
      clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
      // An empty result buffer grows to the batch's length. A batch larger than a buffer that
      // still holds results is refused up front. Taking it would force returnCommandToClient to
      // clear the buffer, and earlier results of the batch would be lost.
      clientResource.fitBuffer(commandVector.length);
      // Example: with 2 nodes the buffer starts at max(2, 4) = 4 slots; a batch of 6 passes only
      // if fitBuffer could grow the buffer, otherwise the message names 4 as the maximum allowed
      // length.
      if((clientResource.getCommandBufferLength()) < commandVector.length) {
        throw new ClusterException("Can not accept a commandVector of length "+commandVector.length+" Maximum allowed length is "+((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getCommandBufferLength());
      }
    }

    for(int i = 0; i < commandVector.length; i++) {
      // Counted before the put, so after the loop commandCount equals the batch length unless an
      // interrupt threw first.
      ++commandCount;
      try {
        m_commandBuffer.put(commandVector[i]);
      }
      catch (InterruptedException ie) {
        // An interrupt here leaves the commands already queued in place; they still run and their
        // results still reach this thread's buffer.
        throw new ClusterException(s_msgBundle.getMessage("1001", true));
      }
    }

    if(isBlocking) {
      try {
        // Waits for one semaphore release per queued command; without blocking, the check below
        // sees only the results that have arrived so far.
        block(commandCount);
      }
      catch (InterruptedException eie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }
    Trace.out("Out of block");

    CommandBuffer clientCommandBuffer = null;
    try {
      clientCommandBuffer = clientResource.getBuffer();
    }catch(Exception e ) {
      Trace.out("Exception while getting client Command Buffer");
    }
    //
    //get the command objects back for each command submitted
    //and return status accordingly if all went well.
    //

    if(clientCommandBuffer == null) {
      Trace.out("Client Command Buffer is NULL");
    }
    // On failure the whole buffer goes into the exception, so the caller can inspect which
    // commands failed.
    if (clientCommandBuffer.checkCommandStatus()) {
      Trace.out("Checked Command Status");
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1002", true), clientCommandBuffer.getAllCommands());
  }

  /**
   * Holds s_blockLock through every acquire, so clients that block wait one after another; with
   * commandNum 0 it returns at once.
   */
  private static void block(int commandNum) throws InterruptedException {

    Trace.out("block called by thread "+Thread.currentThread().getName()+" commandNum "+commandNum);
    synchronized(s_blockLock) {
      // The calling thread must be registered through init, or this lookup gives null.
      Semaphore blockingSemaphore = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getSemaphore();

      if(blockingSemaphore != null) {
        for(int i = 0; i < commandNum; i++) {
          blockingSemaphore.acquire();
        }
      }
      else
        Trace.out("Problem acquiring Blocking Semaphore in main thread");
    }
  }

  /**
   * For a caller that queued without blocking: waits for its commandCount results, then destroy
   * drops them from its buffer.
   */
  protected synchronized void waitToCleanUp(int commandCount) throws InterruptedException {

    Semaphore blockingSemaphore = null;

    synchronized(s_blockLock) {
      blockingSemaphore = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getSemaphore();
    }
    // Only the lookup above holds s_blockLock; these acquires run outside it, so unlike block they
    // do not make other clients wait.
    for(int i = 0; i < commandCount; i++) {
      blockingSemaphore.acquire();
    }
    this.destroy();
  }

  /**
   * Only queues the copy; the callers do the counting and waiting. The phase goes to
   * CommandFactory, and this class passes 0 for a plain copy and 1 for the prepare step.
   */
  private synchronized boolean copyFileBetweenNodes(String nodeName1, String fileName1, String nodeName2, String fileName2, int phase) {

    int commandCount = 0;
    String sourceNode = nodeName1;
    String destNode = nodeName2;

    Trace.out("Checking: Copying files between nodes: "+nodeName1+":"+fileName1+" "+nodeName2+":"+fileName2);
    if (m_activeNodes != null) {
      // Example: with the local clusterware name "n1", a source or target "n1" becomes
      // "localnode", while "n2" is left as given.
      if(nodeName1.compareTo(m_activeNodes.getNodeName()) == 0)
        sourceNode = s_hostNode;
      if(nodeName2.compareTo(m_activeNodes.getNodeName()) == 0)
        destNode = s_hostNode;
    }

    Trace.out("Checking 2: Copying files between nodes: "+sourceNode+":"+fileName1+" "+destNode+":"+fileName2);

    Command command = new CommandFactory().CreateCommand(new CopyCommand(sourceNode, fileName1, destNode, fileName2), phase);

    try {
      m_commandBuffer.put(command);
    }
    catch (InterruptedException ie) {
      // Returns false on interrupt, with nothing queued.
      return false;
    }
    return true;
  }

  /**
   * Copies one file and reports through the caller's buffer; this command is queued as created,
   * without passing through CommandFactory.
   */
  protected synchronized boolean copyFileBetweenNodes(String nodeName1, String fileName1, String nodeName2, String fileName2, boolean isBlocking) throws ClusterException {

    int commandCount = 0;

    String sourceNode = nodeName1;
    String destNode = nodeName2;
    if (m_activeNodes != null) {
      if(nodeName1.compareTo(m_activeNodes.getNodeName()) == 0)
        sourceNode = s_hostNode;
      if(nodeName2.compareTo(m_activeNodes.getNodeName()) == 0)
        destNode = s_hostNode;
    }

    Trace.out("Copying files between nodes: "+sourceNode+":"+fileName1+" "+destNode+":"+fileName2);
    Command command = new CopyCommand(sourceNode, fileName1, destNode, fileName2);

    try {
      m_commandBuffer.put(command);
      // Counted only after a successful put, so after an interrupt block(0) returns at once and
      // the status check runs on the results already present.
      commandCount++;
    }
    catch (InterruptedException ie) {
    }

    if(isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }

    CommandBuffer clientCommandBuffer = null;
    synchronized (ClusterConfig.class) {
      clientCommandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }

    // The failure message here is 1004, shared by all the copy methods.
    if ((clientCommandBuffer != null) && clientCommandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1004", true), clientCommandBuffer.getAllCommands());
  }

  /**
   * Keeps the same file name on the source and on every target.
   */
  protected synchronized boolean copyFileToNodes(String fileName1, String [] nodeNames, boolean isBlocking)
    throws ClusterException {

    return copyFileToNodes(fileName1, nodeNames, fileName1, isBlocking);
  }

  /**
   * The source is always the local node; each target gets a separate phase-0 copy, and the call
   * blocks only when asked.
   */
  protected synchronized boolean copyFileToNodes(String fileName1, String [] nodeNames, String fileName2, boolean isBlocking)
    throws ClusterException {

    int commandCount = 0;

    Trace.out("Number of nodes :"+nodeNames.length);

    // Example: local node "n1", targets {"n1", "n2"} and the same file name on both sides: "n1" is
    // skipped and block waits for 1 result. With no clusterware there is no local name to compare,
    // so every target gets a copy.
    for(int i = 0; i < nodeNames.length; i++) {
      Trace.out(""+i+"th CopyFileToNodes "+s_hostNode+":"+fileName1+" to "+nodeNames[i]+":"+fileName2);

      // Don't copy if source host/filename is same as dest host/filename
      if (m_activeNodes == null) {
        commandCount++;
        copyFileBetweenNodes(s_hostNode, fileName1, nodeNames[i], fileName2, 0);
      }
      else if((m_activeNodes.getNodeName().compareTo(nodeNames[i]) == 0) && (fileName1.compareTo(fileName2) == 0))
          continue;
      else {
        commandCount++;
        copyFileBetweenNodes(s_hostNode, fileName1, nodeNames[i], fileName2, 0);
      }
    }

    if (isBlocking) {
      try {
        // An interrupted wait is ignored, and the status check then runs on whatever results are
        // present.
        block(commandCount);
      }
      catch (InterruptedException ie) {
      }
    }

    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }

    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
    {
      Trace.out("clusterConfig.copyFileToNodes: throwing ClusterException with mesg `"+s_msgBundle.getMessage("1004", true)+"'");
      throw new ClusterException(s_msgBundle.getMessage("1004", true), commandBuffer.getAllCommands());
    }
  }

  /**
   * Wraps one node in an array and takes the multi-node path, including its skip of a copy onto
   * itself.
   */
  protected synchronized boolean copyFileToNode(String fileName1, String nodeName,
    String fileName2, boolean isBlocking) throws ClusterException {

    String [] nodeNames = {
    nodeName
  };
  return copyFileToNodes(fileName1, nodeNames, fileName2,  isBlocking);
  }

  /**
   * First phase of a transactional copy. It queues phase-1 commands, always blocks until all have
   * run, and reports their status. doSecondPhase then commits or undoes them. Without clusterware
   * every node gets a copy.
   */
  protected synchronized boolean copyFileToNodesPrepare(String fileName1, String[] nodeNames, String fileName2) {

    Trace.out("Inside copyFileToNodesPrepare source ="+fileName1+" dest= "+fileName2);

    // Counts only the copies actually queued, so block waits for exactly that many releases; the
    // skip rule is the same as in copyFileToNodes.
    int commandCount = 0;
    for (int i = 0; i < nodeNames.length; i++) {

      if (m_activeNodes == null) {
        commandCount++;
        copyFileBetweenNodes(s_hostNode, fileName1, nodeNames[i], fileName2, 1);
      }
      else if((m_activeNodes.getNodeName().compareTo(nodeNames[i]) == 0) && (fileName1.compareTo(fileName2) == 0))
          continue;
      else {
        commandCount++;
        copyFileBetweenNodes(s_hostNode, fileName1, nodeNames[i], fileName2, 1);
      }
    }
    try {
      //will come back only after all the prepares have been done
      block(commandCount);
    }
    catch (InterruptedException ie) {
      // Returns false instead of throwing, like removeFileFromNodesPrepare.
      return false;
    }

    Trace.out("Waking up after blockCopyFileToNodesPrepare "+Thread.currentThread().getName());

    CommandBuffer prepareCommandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      prepareCommandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }

    // The results are left in the buffer for doSecondPhase to read.
    if ((prepareCommandBuffer != null) && prepareCommandBuffer.checkCommandStatus())
      return true;
    else
      return false;
  }

  /**
   * Queues one phase-1 removal per node, with no skipping, waits for all of them, and leaves the
   * results in the caller's buffer for doSecondPhase; it returns false on interrupt or when the
   * status check fails.
   */
  protected synchronized boolean removeFileFromNodesPrepare(String[] nodeNames, String fileName) {
    for (int i = 0; i < nodeNames.length; i++) {
      removeFileFromNode(nodeNames[i], fileName, 1);
    }
    try {
      //will come back only after all the prepares have been done
      block(nodeNames.length);
    }
    catch (InterruptedException ie) {
      return false;
    }

    Trace.out("Waking up after block remove FileFromNodes"+Thread.currentThread().getName());
    CommandBuffer prepareCommandBuffer = null;

    synchronized (ClusterConfig.class) {
      prepareCommandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }

    if ((prepareCommandBuffer != null) && prepareCommandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      return false;
  }

  /**
   * Same path on every node; the inner call's result is not used, so a failure reaches the caller
   * only as the ClusterException it throws.
   */
  protected synchronized boolean copyFileCluster(String fileName, boolean isBlocking) throws ClusterException {

    Trace.out("Inside copyFileCluster");

    copyFileCluster(fileName, fileName, isBlocking);

    return true;
  }

  /**
   * Needs the clusterware's node list; without it this throws with message 1000 before queueing
   * anything.
   */
  protected synchronized boolean copyFileCluster(String fileName1, String fileName2, boolean isBlocking) throws ClusterException {

    String[] nodeList = null;
    if (m_activeNodes == null) {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }

    nodeList = m_activeNodes.getInternalNodeList();

    for (int j = 0; j < nodeList.length; j++ ) {
      Trace.out("Node Name: "+nodeList[j]);
    }

    return copyFileToNodes(fileName1, nodeList, fileName2, isBlocking);
  }

  /**
   * Pulls a file from nodeName to the local node; its skip test compares nodeName with s_hostNode
   * itself, while the rewrite to s_hostNode happens later, inside copyFileBetweenNodes.
   */
  protected synchronized boolean copyFileFromNode(String nodeName, String fileName1, String fileName2, boolean isBlocking) throws ClusterException {

    int commandCount = 0;
    // Copying the local file onto itself is skipped, and then nothing is counted for block().
    if (!((nodeName.compareTo(s_hostNode) == 0) && (fileName1.compareTo(fileName2) == 0))) {
      commandCount++;
      // Queued as a plain phase-0 copy.
      copyFileBetweenNodes(nodeName, fileName1, s_hostNode, fileName2, 0);
    }

    if (isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }

    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }

    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1004", true), commandBuffer.getAllCommands());
  }

  /**
   * One daemon start per node, sent as a single batch through submit, so the batch length check
   * applies here.
   */
  protected synchronized boolean startOPSMDaemonOnNodes(String[] nodeNames, String OracleHomeName, boolean isBlocking)
    throws ClusterException {

    StartOPSMDaemonCommand[] startOPSMDaemonCommands = new StartOPSMDaemonCommand[nodeNames.length];
    StartOPSMDaemonCommand tempOPSMDaemonCommand;

    for (int i = 0; i < nodeNames.length; i++) {
      tempOPSMDaemonCommand = new StartOPSMDaemonCommand(nodeNames[i], OracleHomeName);
      // CommandFactory must hand back the same command type for phase 0, or this cast throws
      // ClassCastException.
      startOPSMDaemonCommands[i] = (StartOPSMDaemonCommand)new CommandFactory().CreateCommand(tempOPSMDaemonCommand, 0);
    }

    return submit(startOPSMDaemonCommands, isBlocking);
  }

  /**
   * Targets every node in the clusterware's list; without a clusterware this throws with message
   * 1000.
   */
  protected synchronized boolean startOPSMDaemonCluster(String OracleHomeName, boolean isBlocking) throws ClusterException {

    String [] nodeNames = null;

    if (m_activeNodes == null) {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }

    nodeNames = m_activeNodes.getInternalNodeList();
    return startOPSMDaemonOnNodes(nodeNames, OracleHomeName, isBlocking);
  }

  /**
   * One listener start per node, sent as one batch through submit, so the batch length check
   * applies here too.
   */
  protected synchronized boolean startListener(String[] nodeNames, String listenerName, String oracleHome, String OracleHomeName,
                                               boolean isBlocking) throws ClusterException {

    StartListenerCommand[] startListenerCommands = new StartListenerCommand[nodeNames.length];
    StartListenerCommand tempListenerCommand;
    for (int i = 0; i < nodeNames.length; i++) {

      tempListenerCommand = new StartListenerCommand(nodeNames[i], listenerName, oracleHome, OracleHomeName);
      // The same cast rule as for the daemon commands: phase 0 must yield a StartListenerCommand.
      startListenerCommands[i] = (StartListenerCommand)new CommandFactory().CreateCommand(tempListenerCommand, 0);
    }

    return submit(startListenerCommands, isBlocking);
  }

  /**
   * Wraps one node in an array and takes the multi-node path.
   */
  protected synchronized boolean startListener(String nodeName, String listenerName, String oracleHome, String OracleHomeName,
                                               boolean isBlocking) throws ClusterException {

    String [] nodeNames = {
    nodeName
  };
  return startListener(nodeNames, listenerName, oracleHome, OracleHomeName, isBlocking);
  }

  /**
   * The inner call's result is not used; a failure reaches the caller as the exception it throws.
   */
  protected synchronized boolean removeFileCluster(String fileName, boolean isBlocking) throws ClusterException {

    String[] nodeList = null;

    if (m_activeNodes == null) {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }

    nodeList = m_activeNodes.getInternalNodeList();

    removeFileFromNodes(nodeList, fileName, isBlocking);

    return true;
  }

  /**
   * Queues one phase-0 removal per node with no skipping, waits for nodeNames.length releases when
   * blocking, and fails with message 1005.
   */
  protected synchronized boolean removeFileFromNodes(String[] nodeNames, String fileName, boolean isBlocking) throws ClusterException {

    for(int i = 0; i < nodeNames.length; i++) {
      removeFileFromNode(nodeNames[i], fileName, 0);
    }

    if(isBlocking) {
      try {
        block(nodeNames.length);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }

    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
     return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1005", true), commandBuffer.getAllCommands());
  }

  /**
   * Only queues the command, wrapped by CommandFactory for the given phase; it returns false on
   * interrupt.
   */
  private synchronized boolean removeFileFromNode(String nodeName, String fileName, int phase) {

    Trace.out("Removing file  from nodes: "+nodeName+" "+fileName);

    Command command = new CommandFactory().CreateCommand(new RemoveCommand(nodeName, fileName), phase);

    try {
      m_commandBuffer.put(command);
    }
    catch (InterruptedException ie) {
      return false;
    }
    return true;
  }

  /**
   * Removes one file on one node; this RemoveCommand is queued as created, without CommandFactory.
   */
  protected synchronized boolean removeFileFromNode(String nodeName, String fileName, boolean isBlocking) throws ClusterException {

    int commandCount = 0;

    Trace.out("Removing file  from nodes: "+nodeName+" "+fileName);
    Command command = new RemoveCommand(nodeName, fileName);

    try {
      m_commandBuffer.put(command);
      commandCount++;
    }
    catch (InterruptedException ie) {
      // Here an interrupt while queueing throws, unlike the private variant, which returns false.
      throw new ClusterException(s_msgBundle.getMessage("1003", true));
    }

    if(isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }

    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1005", true), commandBuffer.getAllCommands());
  }

  /**
   * Moves a file on one node; a failure uses message 1006.
   */
  protected synchronized boolean moveFilesOnNode(String nodeName, String sourceFile,  String destFile, boolean isBlocking) throws ClusterException {

    int commandCount = 0;

    Trace.out("Linking files on node: "+nodeName+" "+sourceFile+" "+destFile);
    Command command = new MoveCommand(nodeName, sourceFile, destFile);

    try {
      m_commandBuffer.put(command);
      commandCount++;
    }
    catch (InterruptedException ie) {
      throw new ClusterException(s_msgBundle.getMessage("1003", true));
    }

    if(isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }

    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1006", true), commandBuffer.getAllCommands());
  }


  /**
   * Links files on one node; a failure uses message 1015.
   */
  protected synchronized boolean linkFilesOnNode(String nodeName, String sourceFile, String destFile,
                                                 boolean isBlocking) throws ClusterException {

    int commandCount = 0;

    Trace.out("Linking files on node: "+nodeName+" "+sourceFile+" "+destFile);
    Command command = new LinkCommand(nodeName, sourceFile, destFile);

    try {
      m_commandBuffer.put(command);
      commandCount++;
    }
    catch (InterruptedException ie) {
      throw new ClusterException(s_msgBundle.getMessage("1003", true));
    }

    if (isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }

    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }

    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1015", true), commandBuffer.getAllCommands());
  }


  /**
   * Walks the local directory tree depth first, creating each subdirectory on the nodes and then
   * copying its contents, with every file kept under the same path.
   */
  protected synchronized boolean copyDirContentsToNodes(String [] nodeName, String pathName, boolean isBlocking) throws ClusterException { // for recursive copy

    for (int j = 0; j < nodeName.length; j++ ) {
      Trace.out("Node Name: "+nodeName[j]);
    }

    File DirName = new File(pathName);

    // A path that is not a directory gives false, with nothing queued.
    if (!DirName.isDirectory()) {
      return false;
    }

    // subdirectories are handled recursively
    String [] dirContents = DirName.list();

    // Example: pathName "/d" holding a directory "s" and a file "f" creates "/d/s" on every node,
    // copies its contents, then copies "/d/f"; "/d" itself is not created here.
    for (int i = 0; i < dirContents.length; i++) {
      // Turns each bare entry name into a full path, which is also used as the target path on the
      // nodes.
      dirContents[i] = pathName + File.separatorChar + dirContents[i]; //will ok for win32 also...
      File content = new File(dirContents[i]);
      if (content.isDirectory()) {
        // The directory is created, and waited for, before its contents are copied, so that the
        // copies have a target.
        createDirInNodes(nodeName, dirContents[i], true);
        copyDirContentsToNodes(nodeName, dirContents[i], isBlocking);
      }
      else {
        // The file is copied under the same path, and the call waits only when isBlocking is set.
        copyFileToNodes(dirContents[i], nodeName, isBlocking);
      }
    }
    return true;
  }
    

  /**
   * The inner call's result is not used; a failure reaches the caller as the exception it throws.
   */
  protected synchronized boolean createDirCluster(String pathName, boolean isBlocking) throws ClusterException {

    String[] nodeList = null;
    if (m_activeNodes == null) {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }

    nodeList = m_activeNodes.getInternalNodeList();

    for (int j = 0; j < nodeList.length; j++ ) {
      Trace.out("Node Name: "+nodeList[j]);
    }

    createDirInNodes(nodeList, pathName, isBlocking);
    return true;
  }

  /**
   * Queues one directory creation per node, waits for nodeNames.length releases when blocking, and
   * fails with message 1007.
   */
  protected synchronized boolean createDirInNodes(String [] nodeNames, String pathName, boolean isBlocking) throws ClusterException {

    for(int i = 0; i < nodeNames.length; i++) {
      createDirInNode(nodeNames[i], pathName);
    }

    if(isBlocking) {
      try {
        block(nodeNames.length);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }

    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1007", true), commandBuffer.getAllCommands());

  }

  /**
   * Creates one directory on one node, counting the command only after a successful put.
   */
  protected synchronized boolean createDirInNode(String nodeName, String pathName, boolean isBlocking) throws ClusterException {

    Trace.out("Creating dir in nodes: "+nodeName+" "+pathName);
    int commandCount = 0;

    Command command = new DirCreateCommand(nodeName, pathName, false);

    try {
      m_commandBuffer.put(command);
      commandCount++;
    }
    catch (InterruptedException ie) {
      throw new ClusterException(s_msgBundle.getMessage("1003", true));
    }

    if (isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }

    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1007", true), commandBuffer.getAllCommands());

  }

  /**
   * Only queues the command; it returns false on interrupt.
   */
  private synchronized boolean createDirInNode(String nodeName, String pathName) {

    Trace.out("Creating dir in nodes: "+nodeName+" "+pathName);
    Command command = new DirCreateCommand(nodeName, pathName, false);

    try {
      m_commandBuffer.put(command);
    }
    catch (InterruptedException ie) {
      return false;
    }
    return true;
  }

  /**
   * Needs the clusterware's node list and passes isRecurse through to each node.
   */
  protected synchronized boolean removeDirCluster(String pathName, boolean isRecurse, boolean isBlocking) throws ClusterException {

    String [] nodeList = null;

    if (m_activeNodes == null) {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }

    nodeList = m_activeNodes.getInternalNodeList();

    for (int j = 0; j < nodeList.length; j++ ) {
      Trace.out("Node Name: "+nodeList[j]);
    }

    removeDirFromNodes(nodeList, pathName, isRecurse, isBlocking);
    return true;
  }


  /**
   * Queues one directory removal per node, waits for nodeNames.length releases when blocking, and
   * fails with message 1008.
   */
  protected synchronized boolean removeDirFromNodes(String [] nodeNames, String pathName, boolean isRecurse, boolean isBlocking) throws ClusterException {

    for(int i = 0; i < nodeNames.length; i++)
    {
      removeDirFromNode(nodeNames[i], pathName, isRecurse);
    }

    if(isBlocking) {
      try {
        block(nodeNames.length);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }
    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1008", true), commandBuffer.getAllCommands());
  }

  /**
   * Only queues the command; it returns true even after an interrupt.
   */
  private synchronized boolean removeDirFromNode(String nodeName, String pathName, boolean isRecurse) {

    Trace.out("Removing dir in nodes: "+nodeName+" "+pathName);
    Command command = new DirRemoveCommand(nodeName, pathName, isRecurse);

    try {
      m_commandBuffer.put(command);
    }
    catch (InterruptedException ie) {
    }
    return true;
  }

  /**
   * Removes one directory on one node, counting the command only after a successful put.
   */
  protected synchronized boolean removeDirFromNode(String nodeName, String pathName, boolean isRecurse, boolean isBlocking) throws ClusterException {

    int commandCount = 0;

    Trace.out("Removing dir in nodes: "+nodeName+" "+pathName);
    Command command = new DirRemoveCommand(nodeName, pathName, isRecurse);

    try {
      m_commandBuffer.put(command);
      commandCount++;
    }
    catch (InterruptedException ie) {
      throw new ClusterException(s_msgBundle.getMessage("1003", true));
    }

    if (isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }

    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1008", true), commandBuffer.getAllCommands());
  }

  /**
   * The public service entry points below pass true for isBlocking, so each of them waits for
   * every node's result before it returns.
   */
  public boolean startServiceCluster(String serviceName) throws ClusterException {
		return startServiceCluster(serviceName, true);
  }

  public boolean startServiceOnNodes(String serviceName, String [] nodeNames) throws ClusterException {
		return startServiceOnNodes(serviceName, nodeNames, true);
  }

  public boolean stopServiceCluster(String serviceName) throws ClusterException {
		return stopServiceCluster(serviceName, true);
  }

  public boolean stopServiceOnNodes(String serviceName, String [] nodeNames) throws ClusterException {
		return stopServiceOnNodes(serviceName, nodeNames, true);
  }

  public boolean createServiceCluster(String serviceName, String exeLocation, int mode) throws ClusterException {
		return createServiceCluster(serviceName, exeLocation, mode, true);
  }

  /**
   * The arguments are reordered here: the protected variant takes the node list before mode.
   */
  public boolean createServiceOnNodes(String serviceName, String exeLocation, int mode, String[] nodeNames) throws ClusterException {
		return createServiceOnNodes(serviceName, exeLocation, nodeNames, mode, true);
  }

  public boolean deleteServiceCluster(String serviceName) throws ClusterException {
		return deleteServiceCluster(serviceName, true);
  }

  public boolean deleteServiceOnNodes(String serviceName, String [] nodeNames) throws ClusterException {
		return deleteServiceOnNodes(serviceName, nodeNames, true);
  }
  
  public void Execute() {}

  /*  Service Support */
  protected boolean startServiceCluster(String serviceName, boolean isBlocking) throws ClusterException {
    String nodeList[] = null;

    // Without a clusterware this throws with message 1000 before queueing anything.
    if (m_activeNodes == null) {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }

    nodeList = m_activeNodes.getInternalNodeList();
    return startServiceOnNodes(serviceName, nodeList, isBlocking);
  }

  /**
   * Not synchronized on the instance, unlike the file methods; each per-node helper takes the
   * instance lock only while queueing its own command. A failure uses message 1009.
   */
  protected boolean startServiceOnNodes(String serviceName, String[] nodeNames, boolean isBlocking) throws ClusterException {

    int commandCount = 0;
    Trace.out("In startService on Nodes: Number of nodes :"+nodeNames.length);

    for (int i = 0 ; i < nodeNames.length; i++) {
      commandCount++;
      startServiceOnNode(serviceName, nodeNames[i], 0);
    }

    if (isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }

    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1009", true), commandBuffer.getAllCommands());

  }

  /**
   * Wraps the start through CommandFactory at the given phase and only queues it; it returns false
   * on interrupt.
   */
  private synchronized boolean startServiceOnNode(String serviceName, String nodeName, int phase) {

    int commandCount = 0;
    Trace.out("Starting service on node:"+nodeName);
    Command command = new CommandFactory().CreateCommand(new StartServiceCommand(serviceName, nodeName), phase);

    try {
      m_commandBuffer.put(command);
    }
    catch (InterruptedException ie) {
      return false;
    }

    return true;
  }

  /**
   * Targets every node in the clusterware's list, or throws with message 1000 without one.
   */
  protected boolean stopServiceCluster(String serviceName, boolean isBlocking) throws ClusterException {
    String nodeList[] = null;

    if (m_activeNodes == null) {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }

    nodeList = m_activeNodes.getInternalNodeList();
    return stopServiceOnNodes(serviceName, nodeList, isBlocking);

  }

  /**
   * One phase-0 stop per node, counted as queued; a failure uses message 1010.
   */
  protected boolean stopServiceOnNodes(String serviceName, String [] nodeNames, boolean isBlocking) throws ClusterException {

    int commandCount = 0;

    Trace.out("Number of nodes :"+nodeNames.length);

    for (int i = 0 ; i < nodeNames.length; i++) {
      commandCount++;
      stopServiceOnNode(serviceName, nodeNames[i], 0);
    }

    if (isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }
    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1010", true), commandBuffer.getAllCommands());

  }

  /**
   * Wraps the stop through CommandFactory at the given phase and only queues it; it returns false
   * on interrupt.
   */
  private synchronized boolean stopServiceOnNode(String serviceName, String nodeName, int phase) {

    int commandCount = 0;
    Trace.out("Stopping service on node "+nodeName);
    Command command = new CommandFactory().CreateCommand(new StopServiceCommand(serviceName, nodeName), phase);

    try {
      m_commandBuffer.put(command);
    }
    catch (InterruptedException ie) {
      return false;
    }
    return true;
  }


  /**
   * Targets every node in the clusterware's list, or throws with message 1000 without one.
   */
  protected boolean createServiceCluster(String serviceName, String exeLocation, int mode, boolean isBlocking) throws ClusterException {
    String nodeList[] = null;

    if (m_activeNodes == null) {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }

    nodeList = m_activeNodes.getInternalNodeList();
    return createServiceOnNodes(serviceName, exeLocation, nodeList, mode, isBlocking);

  }

  /**
   * One phase-0 creation per node, counted as queued; a failure uses message 1012.
   */
  protected boolean createServiceOnNodes(String serviceName, String exeLocation, String nodeNames[], int mode, boolean isBlocking) throws ClusterException {

    int commandCount = 0;
    Trace.out("In createServiceOnNodes: Number of nodes :"+nodeNames.length);

    for (int i = 0; i < nodeNames.length; i++) {
      commandCount++;
      createServiceOnNode(serviceName, exeLocation, mode, nodeNames[i], 0);
    }

    if (isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }
    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1012", true), commandBuffer.getAllCommands());
  }

  /**
   * Unlike the other per-node service helpers, an interrupt here throws instead of returning
   * false.
   */
  private synchronized boolean createServiceOnNode(String serviceName, String exeLocation, int mode, String nodeName, int phase)
    throws ClusterException {

    int commandCount = 0;
    Trace.out("Creating service on node");
    Command command = new CommandFactory().CreateCommand(new CreateServiceCommand(serviceName, exeLocation, mode, nodeName), phase);

    try
    {
      m_commandBuffer.put(command);
    }
    catch (InterruptedException ie)
    {
      throw new ClusterException(s_msgBundle.getMessage("1003", true));
    }

    return true;
  }

  /**
   * Targets every node in the clusterware's list, or throws with message 1000 without one.
   */
  protected boolean deleteServiceCluster(String serviceName, boolean isBlocking) throws ClusterException {
    String  nodeList[] = null;

    if (m_activeNodes == null) {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }

    nodeList = m_activeNodes.getInternalNodeList();
    return deleteServiceOnNodes(serviceName, nodeList, isBlocking);
  }


  /**
   * One phase-0 deletion per node, counted as queued; a failure uses message 1011.
   */
  protected boolean deleteServiceOnNodes(String serviceName, String[] nodeNames, boolean isBlocking) throws ClusterException {

    int commandCount = 0;

    Trace.out("In deleteServiceOnNode: Number of nodes :"+nodeNames.length);
    for (int i = 0; i < nodeNames.length; i++) {
      commandCount++;
      deleteServiceOnNode(serviceName, nodeNames[i], 0);
    }

    if (isBlocking) {
      try {
        block(commandCount);
      }
      catch (InterruptedException ie) {
        throw new ClusterException(s_msgBundle.getMessage("1003", true));
      }
    }
    CommandBuffer commandBuffer = null;
    //return resultBuffer
    synchronized (ClusterConfig.class) {
      commandBuffer = ((ClientResource)s_clientThreadTable.get(Thread.currentThread())).getBuffer();
    }
    if ((commandBuffer != null) && commandBuffer.checkCommandStatus()) {
      return true;
    }
    else
      throw new ClusterException(s_msgBundle.getMessage("1011", true), commandBuffer.getAllCommands());
  }


  /**
   * An interrupt while queueing is ignored, and true is returned either way.
   */
  private synchronized boolean deleteServiceOnNode(String serviceName, String nodeName, int phase) {

    int commandCount = 0;
    Trace.out("Deleting service on node "+nodeName);

    Command command = new CommandFactory().CreateCommand(new DeleteServiceCommand(serviceName, nodeName), phase);
    try {
      m_commandBuffer.put(command);
    }
    catch (InterruptedException ie) {
    }
    return true;
  }

  /*	 Service Support end */

  protected synchronized boolean doSecondPhase() {

    boolean result;
    int actualCommandCount = 0;
    Object [] commandArray = null;
    ClientResource clientResource = null;
    CommandBuffer prepareCommandBuffer = null;
    int phase;

    // Reads the buffer filled by the caller's last prepare call, so doSecondPhase must follow a
    // prepare call from the same thread with no other operation in between.
    synchronized (ClusterConfig.class) {
      clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
    }

    prepareCommandBuffer = clientResource.getBuffer();

    // commit when all prepares succeeded, otherwise undo
    if (prepareCommandBuffer.checkCommandStatus()) {
      phase = 2;
    }
    else {
      phase = 3;
    }

    try {
      commandArray = prepareCommandBuffer.getAllCommands();
    }
    catch (Exception e) {
      Trace.out("Problem in canCommit of doSecondPhase");
    }

    // commandArray stays null only when getAllCommands threw; then nothing is queued and false is
    // returned.
    if(commandArray != null)
    {
      Trace.out("Successfully read in doSecondPhase "+commandArray.length);
      // Emptied before the second phase is queued, so the status check below reflects only
      // second-phase results, while the prepare results stay reachable through commandArray.
      clientResource.clearCommandBuffer();

      Trace.out("In doSecondPhase, ThreadName = "+Thread.currentThread().getName()+" commandCount"+(commandArray.length));

      Command command = null;

      for (int i = 0;  i < commandArray.length; i++) {
        try {
          if(commandArray[i] != null) {
            // Each non-null entry is cast to PrepareCommand, so the buffer must hold only
            // prepare-phase results; a ClassCastException here is not caught.
            PrepareCommand prepareCommand = (PrepareCommand) commandArray[i];
            actualCommandCount++;
            command = prepareCommand.getCommand();
            // The wrapped command is rebuilt by CommandFactory for the chosen phase and queued
            // again.
            Command secondPhaseCommand = new CommandFactory().CreateCommand(command, phase);
            m_commandBuffer.put(secondPhaseCommand);
          }
        }
        catch (InterruptedException ie) {
        }
      }

      Trace.out("Blocking in doSecondPhase commandCount= "+actualCommandCount+" threadname = "+Thread.currentThread().getName());

      try {
        // Waits for the counted commands; an interrupt is ignored and the status is read anyway.
        block(actualCommandCount);
      }
      catch (InterruptedException ie) {
      }
      finally {
        //let go of this client's resources
        clientResource.cleanUp();
      }

      CommandBuffer clientCommandBuffer = clientResource.getBuffer();

      Trace.out("Waking up after block in doSecondPhase, threadname=  "+Thread.currentThread().getName());
      // The method's result is this status of the second-phase commands, not of the prepares.
      result = clientCommandBuffer.checkCommandStatus();

      StringBuffer summary = new StringBuffer();
      // The summary is built from the prepare commands, one log line each. Empty slots are
      // skipped, as in the loop above.
      for(int i = 0; i < commandArray.length; i++) {

        if(commandArray[i] == null)
          continue;
        Command comm = (Command) commandArray[i];
        StatusLogger statusLogger = comm.getStatusLogger();
        // One line per prepare command, taken from its StatusLogger.
        summary.append(statusLogger.getLog()+"\n");
      }

      // The summary is stored for this thread only; getTransactionSummary reads it back.
      createTransactionSummary(summary.toString());
      // Cleared again so that the next operation from this thread starts with an empty buffer.
      clientResource.clearCommandBuffer();

    }
    else
      return false;
    return result;
  }

  protected static synchronized void createTransactionSummary(String summary) {

    ClientResource clientResource = null;

    // The static synchronized method already holds this class lock; the inner block only re-enters
    // it.
    synchronized(ClusterConfig.class) {
      clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
    }
    // The summary lives in the caller's ClientResource, so each thread sees only its own
    // transaction's summary.
    clientResource.setTransactionSummary(summary);
  }

  /**
   * Returns the summary that doSecondPhase last stored for the calling thread.
   */
  protected static synchronized String getTransactionSummary() {

    ClientResource clientResource = null;

    synchronized(ClusterConfig.class) {
      clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
    }
    return clientResource.getTransactionSummary();
  }


  /**
   * Chains the new listener onto any existing ones through the multicaster; workers then send each
   * finished command of this thread to the combined listener.
   */
  protected synchronized void addRemoteResponseListener(RemoteResponseListener l) {

    Trace.out("Adding Rmi Event Listner");
    ClientResource clientResource = null;

    synchronized(ClusterConfig.class) {
      clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
    }
    RemoteResponseListener remoteResponseListener = clientResource.getListener();
    remoteResponseListener = (RemoteResponseEventMulticaster.add(remoteResponseListener, l ));
    clientResource.setListener(remoteResponseListener);
  }

  /**
   * Takes one listener out of the chain; the rest keep receiving this thread's results.
   */
  protected synchronized void removeRemoteResponseListener(RemoteResponseListener l) {

    ClientResource clientResource = null;
    synchronized(ClusterConfig.class) {
      clientResource = (ClientResource) s_clientThreadTable.get(Thread.currentThread());
    }
    RemoteResponseListener remoteResponseListener = clientResource.getListener();
    remoteResponseListener = (RemoteResponseEventMulticaster.remove(remoteResponseListener, l ));
    clientResource.setListener(remoteResponseListener);
  }
}
