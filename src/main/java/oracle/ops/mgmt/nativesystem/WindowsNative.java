/*
 * Declares the native entry points that WindowsSystem uses to reach Windows cluster, file,
 * registry, service and raw-device operations. Every method is static and native, so this class
 * holds no state and its Java side only passes arguments through. Before calling, WindowsSystem
 * turns paths into \\node\C$\ share paths and splits registry keys. Most results come back as a
 * String, which WindowsSystem either returns unchanged or reads with NativeResult.
 */
package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.daemon.OPSMDaemonResult;

public class WindowsNative
{
   /**
    * WindowsSystem creates daemonResult and sets its native-debug flag when tracing asks for it.
    * It passes the group name from srvm.daemon.groupname, default "opsm", and returns the same
    * object after this call.
    */
   public static native void initializeDaemon(
      String groupName, String portNumber, OPSMDaemonResult daemonResult);

   public static native String getLiveDaemon(String groupName);

   public static native void checkCoordinator(OPSMDaemonResult result);

   public static native String initializeClusterThread();


   public static native String getEnvironment(String name);

   public static native String getActiveNodeList();

   public static native String getNodeName();

   public static native String initializeCluster();

   public static native String updateBitMap();


   public static native String checkInstance(
      String instance,
      String machine);

   public static native String checkOPS(String dbId);

   public static native String isFileExists(String pParam);

   /**
    * Paths are used as given for "localnode" and otherwise rewritten to a share path, e.g.
    * C:\tmp\a on node n1 becomes \\n1\C$\tmp\a.
    */
   public static native String copyFileCluster(String sourceFile, String destFile);

   public static native String removeFileCluster(String destFile);

   public static native String createDirCluster(String destFile);

   public static native String removeDirCluster(String destFile);

   public static native String removeDirRecurseCluster(String destFile);

   public static native String moveFileCluster(String sourceFile, String destFile);


   public static native String getipaddressfornode(String node);

   public static native String getHostnameForNode(String node);

   public static native int     validateLinkName(String linkName);

   public static native Object[] getNodeNamesForDatabase(String dbUid);

   public static native Object[] getSidListForDatabase(String dbUid);

   public static native String getUniqueOPSDatabaseName(int ptInstances);

   public static native int setPMValues(String tnsString, String nodeName, 
                                        String bequeathedOraSID, String oraSID);

   public static native int RegCopyKey(
      String sourceMainKey, String sourceSubKey, String destMainKey,
      String destSubKey, String nodeName);

   public static native String RegCreateKey(
	String mainKey, String subKey, String nodeName);

   /**
    * mainKey is the caller's key up to its first backslash, e.g. HKEY_LOCAL_MACHINE\SOFTWARE\X
    * gives subKey SOFTWARE\X; RegSetValue, RegGetData and RegDeleteValue get the same split.
    */
   public static native String RegDeleteKey(
	String mainKey, String subKey, String deleteKey, String nodeName);

   public static native int RegDeleteEmptyKey(
	String mainKey, String subKey, String nodeName);

   public static native String RegSetValue(
	String mainKey, String subKey, String value, String data, String nodeName);

   public static native String RegGetData(
	String mainKey, String subKey, String value, String nodeName);

   public static native String RegDeleteValue(
	String mainKey, String subKey, String value, String nodeName);

   public static native int RegQueryKey(
	String mainKey, String subKey, String nodeName);

  public static native String ntCreateService(
   String servcieName, String exeLoc, String nodeName);

  /**
   * WindowsSystem.createService fills only exeLocation, name, startCode and nodeName and passes 0
   * or null for the rest; startListener uses startCode 2.
   */
  public static native String ntCreateServiceAdvanced(
                String exeLocation, 
                String name, 
                int    serviceType, 
                int    errorControl,
                int    startCode,
                int    tagId,
                String loadOrderGroup,
                String dependencies,
                String accountName,
                int    passwordSize,
                String account_password,
                String nodeName);

  /**
   * dependencyString has a '|' after each name, e.g. {"A","B"} becomes "A|B|".
   */
  public static native String ntCreateServiceDep(
   String servcieName, String dependencyString, String nodeName);

  public static native String ntDeleteService(
   String servcieName, String nodeName);

  public static native String ntStartService(
   String servcieName, String nodeName);

  public static native String ntStopService(
   String servcieName, String nodeName);

  public static native String validateRawDevice(
    String rawDev );
  
  public static native String readRawObject(
    String rawDev,
    int offset,
    int size );
  
  public static native String writeRawObject(
    String rawDev,
    String buf,
    int offset,
    int size );
  public static native String ntStartDaemon(
        String serviceName, 
        String instanceName,
        String service_state,
        String oracleHomeName);

  /**
   * WindowsSystem.isShared passes a drive such as "C:" only after it has checked the letter and
   * the colon.
   */
  public static native boolean isCFS(String driveLetter);

}
