package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.daemon.OPSMDaemonResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Platform operations of the cluster tools: files and directories on the nodes, services,
 * registry, clusterware membership and raw-object I/O. Every String method returns a result
 * string "status|field|..." (status 1 success, 0 failure) that NativeResult parses.
 * SystemFactory gives the implementation of the current platform.
 */
public abstract class NativeSystem
{
    /** Whether the platform's native library has been loaded (once per JVM). */
    protected static boolean s_bDllLoaded = false;

    /**
     * Loads the named native library unless it is already loaded; null when the platform
     * implementation needs no library.
     */
    protected NativeSystem(String libName)
    {
        // s_bDllLoaded is static, so the library is loaded once per JVM; a failed load leaves it
        // false, and the next construction tries again.
        if (!s_bDllLoaded && libName != null)
        {
            try
            {
                System.loadLibrary(libName);
                // Set only after loadLibrary returns, so it never reports a library that failed to
                // load.
                s_bDllLoaded = true;
                Trace.out("Loaded library " + libName);
            }
            catch (UnsatisfiedLinkError e)
            {
                // The error is traced and swallowed, so the object is built even without the
                // library.
                Trace.out("UnsatisfiedLinkError caught, couldnt load library " + libName);
            }
        }
    }

    public abstract boolean isLibraryLoaded();

    /** Value of an environment variable: "...Success..." reply, value between '|' and '@'. */
    public abstract String getEnvironment(String name);

    public abstract int setuid(int remoteName);

    public abstract int getFileOwnerUID(String remoteName);

    // Files and directories; "localnode" names the local node

    public abstract String copyFile(String sourceNode, String sourceFiles,
                                    String destNode, String destFiles);

    /**
     * There is only one node: source and destination are both paths on sourceNode.
     */
    public abstract String moveFile(String sourceNode, String sourceFiles, String destFiles);

    public abstract String linkFile(String sourceNode, String sourceFiles, String destFiles);

    public abstract String removeFile(String destNode, String destfiles);

    public abstract String createDir(String node, String dir);

    public abstract String createDirRecurse(String node, String dir);

    public abstract String removeDir(String node, String dir);

    public abstract String removeDirRecurse(String node, String dir);

    // Services

    public abstract String startService(String serviceName, String nodeName);

    public abstract String stopService(String serviceName, String nodeName);

    public abstract String deleteService(String serviceName, String nodeName);

    /**
     * startType is a plain int passed through; this class defines no constants for it.
     */
    public abstract String createService(String serviceName, String exeLocation,
                                         int startType, String nodeName);

    public abstract String createServiceDep(String serviceName, String[] dependencyList,
                                            String nodeName);

    public abstract String startDaemon(String nodeName, String oracleHomeName);

    public abstract String startListener(String nodeName, String listenerName,
                                         String oracleHome, String oracleHomeName);

    // Registry

    public abstract String regCreateKey(String nodeName, String key, String subkey);

    public abstract String regDeleteKey(String nodeName, String key, String deleteKey);

    public abstract String regSetValue(String nodeName, String key, String value, String data);

    public abstract String regDeleteValue(String nodeName, String key, String value);

    public abstract String regGetData(String nodeName, String key, String value);

    // Clusterware

    /** Registers this daemon with the clusterware; the result carries the node name. */
    public abstract OPSMDaemonResult initializeDaemon(String name);

    public abstract String initializeClusterThread();

    /** The result carries the coordinator node name. */
    public abstract OPSMDaemonResult checkCoordinator();

    public abstract String pollCluster();

    public abstract String initializeCluster();

    public abstract String initializeClusterWare();

    /** "1|node1^node2|localNode" (see ClusterResult). */
    public abstract String getActiveNodeList();

    public abstract String getNodeName();

    public abstract String checkInstance(String instance, String machine);

    public abstract String checkOPS(String dbId);

    /** "1|count|node1!node2" (see ClusterResult.getDaemon). */
    public abstract String getLiveDaemon();

    // Raw objects

    public abstract String validateRawDevice(String rawDev);

    public abstract String readRawObject(String rawDev, int offset, int size);

    public abstract String writeRawObject(String rawDev, String buffer, int offset, int size);

    public abstract String isShared(String pathName, String[] nodeList);

    public abstract String getPfileName(String oh, String instName);
}
