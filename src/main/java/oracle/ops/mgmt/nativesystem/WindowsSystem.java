package oracle.ops.mgmt.nativesystem;

import java.io.File;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.daemon.OPSMDaemonResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Windows implementation of NativeSystem that forwards to WindowsNative; the node name "localnode"
 * means the local machine, and any other node is reached through its administrative share.
 */
public final class WindowsSystem extends NativeSystem implements Constants
{
    private static final String FILE_SEPARATOR =
      System.getProperty("file.separator");

    // Translates a local drive path (C:\...) into the remote node's
    // administrative share path (\\node\C$\...)
    private String createRemoteFileName(String remoteNode, String filePath)
    {
      // Example: node "n2" and path "C:\a\b" give "\\n2\C$\a\b". Every ':' is replaced, not only
      // the drive colon.
      return new StringBuffer()
        .append("\\\\")
        .append(remoteNode)
        .append("\\")
        .append(filePath.replace(':','$'))
        .toString();
    }

    public WindowsSystem()
    {
        // Names the native library "orasrvm" that supplies the WindowsNative methods.
        super("orasrvm");
    }

    public boolean isLibraryLoaded()
    {
        return s_bDllLoaded;
    }

    public String getEnvironment(String name)
    {
        return WindowsNative.getEnvironment(name);
    }

    /**
     * Windows has no numeric user ids, so the uid operations always report -1.
     */
    public int setuid(int remoteName)
    {
      return -1;
    }

    public int getFileOwnerUID(String remoteName)
    {
      return -1;
    }

    public String copyFile(
                   String sourceNode,
                   String sourceFiles,
                   String destNode,
                   String destFiles)
    {
      Trace.out(" Source file is "+sourceFiles + " dest is "+destFiles);
      Trace.out(" Source node is "+sourceNode + " dest is "+destNode);
      // Both remote names are built first and then replaced by the plain path when the node is
      // "localnode", so a local end is never sent through a share.
      String sourceFile = createRemoteFileName(sourceNode,sourceFiles);
      String destFile = createRemoteFileName(destNode,destFiles);
      if(sourceNode.compareTo("localnode") == 0)
        sourceFile = sourceFiles;
      if(destNode.compareTo("localnode") == 0)
        destFile = destFiles;
      Trace.out("The source is " + sourceFile + " Dest is " +destFile);
      return WindowsNative.copyFileCluster(sourceFile, destFile);
    }

    // Move Files
    public String moveFile(
                   String sourceNode,
                   String sourceFiles,
                   String destFiles)
    {
      String sourceFile; 
                            
      String destFile;
                            
      // A move stays on a single node: when the node is remote, both ends use that same node's
      // share.
      if (sourceNode.compareTo("localnode") == 0)  
      { 
        sourceFile = sourceFiles;
        destFile = destFiles;
      } 
      else 
      {
        sourceFile = createRemoteFileName(sourceNode,sourceFiles);
        destFile = createRemoteFileName(sourceNode,destFiles);
      } 
      return WindowsNative.moveFileCluster(sourceFile, destFile);
    }

    public String linkFile(
                   String sourceNode,
                   String sourceFiles,
                   String destFiles)
    {
      // The leading "0|" marks failure in the status|message result format used by the native
      // calls.
      return "0|Linking files is not supported on Windows platforms";
    }

    public String removeFile(String destNode, String destfiles)
    {
      String systemFileName = null;
      if(destNode.compareTo("localnode") == 0)
      {
        systemFileName = destfiles;
      }
      else
      {
        systemFileName = createRemoteFileName(destNode,destfiles);
      }
      return WindowsNative.removeFileCluster(systemFileName);
    }

    public String createDir(String node, String dir)
    { 
      return WindowsNative.createDirCluster(createPath(node,dir));
    }

    public String createDirRecurse(String node, String dir)
    {
      return  "0|Not implemented yet";
    }

    /**
     * Maps a node and path to the name the native call needs; a null node would throw here.
     */
    private String createPath(String node, String path)
    {
      if(node.compareTo("localnode") == 0)
      {
        return path;
      }
      else
      {
        return createRemoteFileName(node,path);
      }
    }

    public String removeDir(String node, String dir)
    { 
      String systemDirPath = createPath(node,dir);
      return WindowsNative.removeDirCluster(systemDirPath);
    }

    public String removeDirRecurse(String node, String dir)
    {
        Trace.out("recursive removal of directories"+dir);
        String systemDirPath = createPath(node,dir);
        return WindowsNative.removeDirRecurseCluster(systemDirPath);
    }

    // NT Service Management

    //////////////////////////////////////////////////////////////////////////
    //
    // startService: This API is used to launch a service.
    //               Returns the native result string
    //               Parameters:
    //                     1. serviceName -- Name of the service to start.
    //                     2. nodeName    -- Name of node we want to start it on
    //
    //////////////////////////////////////////////////////////////////////////
    public String startService(String serviceName, 
                               String nodeName) {
        String   retString = null;
        Trace.out("WindowsSystem: Inside startService with serviceName=" +
                    serviceName + " and nodeName=" + nodeName);
        retString = WindowsNative.ntStartService(serviceName, nodeName);
        Trace.out("WindowsSystem.startService() returning " + retString);
        return retString;
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // stopService: This API is used to stop a service.
    //               Returns the native result string
    //               Parameters:
    //                     1. serviceName -- Name of the service to stop.
    //                     2. nodeName    -- Name of node we want to stop it on
    //
    //////////////////////////////////////////////////////////////////////////
    public String stopService(String serviceName, 
                               String nodeName) {
        String   retString = null;
        retString = WindowsNative.ntStopService(serviceName, nodeName);
        return retString;
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // deleteService: This API is used to delete a service.
    //               Returns the native result string
    //               Parameters:
    //                     1. serviceName -- Name of the service to delete.
    //                     2. nodeName    -- Name of node we want to delete it on
    //
    //////////////////////////////////////////////////////////////////////////
    public String deleteService (String serviceName,
                                 String nodeName) {
        String  retString = null;                            
        Trace.out("deleting service "+serviceName+ " on "+nodeName); 
        retString = WindowsNative.ntDeleteService(serviceName, nodeName);  
        return retString;
    }
    
     
    //////////////////////////////////////////////////////////////////////////
    //
    // createService: This API is used to create a service.
    //               Returns the native result string
    //               Parameters:
    //                     1. serviceName -- Name of the service to create.
    //                     2. exeLocation    -- The full path of the exe
    //                     3. startType      -- the start type of the service.
    //                     4. nodeName       -- the name of the node.
    //
    //////////////////////////////////////////////////////////////////////////
    public String createService(String serviceName,
                                String exeLocation,
                                int    startType,
                                String nodeName) {
       String   retString = null;

       // All optional service settings are passed as zero or null, and only the start type comes
       // from the caller.
       retString = WindowsNative.ntCreateServiceAdvanced(exeLocation, serviceName, 
                 0, 0, startType, 0, null, null, null, 0, null, nodeName);
       Trace.out("ntCreateServiceAdvanced returned " + retString);
       return retString;
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // createServiceDep: This API is used to create a service's dependencies.
    //               Returns the native result string
    //               Parameters:
    //                     1. serviceName -- Name of the service to create
    //                                       dependencies for
    //                     2. dependencyList -- the list of our dependencies.
    //                     3. nodeName       -- the name of the node.
    //
    //////////////////////////////////////////////////////////////////////////
    public String createServiceDep(String serviceName,
                                   String [] dependencyList,
                                   String    nodeName) {
       StringBuffer listString = new StringBuffer();
       // Each dependency is followed by '|', so the list string ends with a separator; for example
       // {"A","B"} becomes "A|B|". An empty array produces an empty string.
       for (int i = 0; i < dependencyList.length; i++) {
          listString.append(dependencyList[i] + '|');
       }
       String   retString = null;

       retString = WindowsNative.ntCreateServiceDep(serviceName, 
                                                    listString. toString(), nodeName);
       return retString;
    }

    public String startDaemon(String nodeName,String oracleHomeName) {
       String serviceName = "OracleGSDService";
       Trace.out("Starting service " + serviceName);

       // The service name is fixed here, and nodeName is passed in the instance name position of
       // ntStartDaemon.
       String retString = WindowsNative.ntStartDaemon(serviceName, nodeName,
                                                      "READY", oracleHomeName);
       Trace.out("startService returned " + retString);
       return retString;
   }

    public String startListener(String nodeName, String listenerName, 
                                String oracleHome,String oracleHomeName) {
      // Start up the listener
      String retString = null;
      
      //on NT, the listener is started by creating a service and then starting it.
      String liName = "";
      String exeLocation = oracleHome + File.separator + "BIN" + File.separator+
        "TNSLSNR";

      // The default listener "LISTENER" uses the bare service name; any other name is appended to
      // it. For example, home "Ora1" with listener "L2" gives "OracleOra1TNSListenerL2".
      if (listenerName.equals("LISTENER")) {
        liName = "";
      } else {
        liName = listenerName;
      }
      
      String serviceName = "Oracle"+oracleHomeName+"TNSListener"+ liName; 
      Trace.out("winSys.startListener: service is "+ serviceName);

      //stop any existing service; it may or may not be running
      retString = stopService(serviceName, nodeName);
      NativeResult nres = new NativeResult(retString);
      if (!nres.getStatus()) {
        Trace.out("winSys.startListener: service stop failed. igore it");
      } else {  
        Trace.out("winSys.startListener: service stopped");
      }

      //delete this service
      retString = deleteService(serviceName, nodeName);
      nres = new NativeResult(retString);
      if (!nres.getStatus()) {
        Trace.out("winSys.startListener: service del failed. igore it");
      } else {  
        Trace.out("winSys.startListener: service deleted");
      }
      
      //recreate the service
      retString = createService(serviceName, exeLocation, 2, nodeName);
      nres = new NativeResult(retString);
      if (!nres.getStatus()) {
        return retString;
      } else {  
        Trace.out("winSys.startListener: service created");
      }
      //start the service
      retString = startService(serviceName, nodeName);
      Trace.out("winSys.startListener: service started");
      
      return retString;
    }


    // Registry API
    
   public String regCreateKey (
      String nodeName,
	String key, String subkey) {
      return WindowsNative.RegCreateKey (key, subkey, nodeName);
    }
    

   public String regDeleteKey(
      String nodeName,
	String key, String deleteKey) {


      // The key must contain a backslash that separates the root key from the rest. Without one,
      // indexOf returns -1 and substring throws StringIndexOutOfBoundsException. For example,
      // "HKEY_LOCAL_MACHINE\SOFTWARE\X" splits into "HKEY_LOCAL_MACHINE" and "SOFTWARE\X". The
      // three registry methods that follow split the key in the same way.
      int mainKeyIndex = key.indexOf("\\");

      String mainkey = key.substring(0,mainKeyIndex);           
      String subkey = key.substring(mainKeyIndex +1);

      Trace.out("WindowsSystem.regDeleteKey: mainkey= "+mainkey+ 
                              " subkey = " +subkey + " deletekey= " +
                                deleteKey);
      
      return WindowsNative.RegDeleteKey (mainkey,subkey, deleteKey, nodeName);
    }


   public String regSetValue(
      String nodeName,
	String key, String value, String data) {

      int mainKeyIndex = key.indexOf("\\");

      String mainkey = key.substring(0,mainKeyIndex);           
      String subkey = key.substring(mainKeyIndex +1);

     Trace.out("WindowsSystem.regSetValue: mainkey= "+mainkey+
                              " subkey = " +subkey + " value= " +
                                value);
      
      return WindowsNative.RegSetValue (mainkey,subkey, value, data,
                           nodeName);
    }

   public String regDeleteValue(
      String nodeName,
	String key, String value) {

      int mainKeyIndex = key.indexOf("\\");

      String mainkey = key.substring(0,mainKeyIndex);           
      String subkey = key.substring(mainKeyIndex +1);

      Trace.out("WindowsSystem.regDeleteValue: mainkey= "+mainkey+
                              " subkey = " +subkey + " value= " +
                                value);
      
      return WindowsNative.RegDeleteValue (mainkey,subkey, value,
                           nodeName);
    }

   public String regGetData(
      String nodeName,
	String key, String value) {
      int mainKeyIndex = key.indexOf("\\");

      String mainkey = key.substring(0,mainKeyIndex);           
      String subkey = key.substring(mainKeyIndex +1);


     Trace.out("WindowsSystem.regGetData: mainkey= "+mainkey+ 
                              " subkey = " +subkey + " value= " + 
                              value);

      String retString = WindowsNative.RegGetData (mainkey,subkey, value, 
                           nodeName);
     Trace.out("The String got from native function is "+retString);
     return retString;
    }
    

    public OPSMDaemonResult initializeDaemon(String name)
    {
        OPSMDaemonResult result = new OPSMDaemonResult();
    	// The debug flag is set on the result before the native call, so the native side can read
    	// it.
    	if(Trace.isNativeDebug())
        {
            result.setNativeDebugFlag(true);
        }
        else
        {
            Trace.out("native debug is set to false");
        }
        // The daemon group name defaults to "opsm" unless the srvm.daemon.groupname system
        // property is set; getLiveDaemon must use the same default.
        String groupName =
	        System.getProperty("srvm.daemon.groupname", "opsm");


        WindowsNative.initializeDaemon(groupName, name, result);
        return result;
    }

    public String initializeClusterThread()
    {
        return WindowsNative.initializeClusterThread();
    }

    public OPSMDaemonResult checkCoordinator()
    {
        OPSMDaemonResult result = new OPSMDaemonResult();
        if(Trace.isNativeDebug())
        {
            result.setNativeDebugFlag(true);
        }
        else
        {
            Trace.out("native debug is set to false");
        }
        WindowsNative.checkCoordinator(result);
        return result;
    }

    public String pollCluster()
    {
        return WindowsNative.updateBitMap();
    }


    public String initializeCluster()
    {
        return WindowsNative.initializeCluster();
    }

    /**
     * Uses the same native initialization as initializeCluster.
     */
    public String initializeClusterWare()
    {
        return WindowsNative.initializeCluster();
    }

    public String getActiveNodeList()
    {
        return WindowsNative.getActiveNodeList();
    }

    public String getNodeName()
    {
        return WindowsNative.getNodeName();
    }

    public String checkInstance(String instance, String machine)
    {
        return WindowsNative.checkInstance(instance, machine);
    }

    public String checkOPS(String dbId)
    {
        return WindowsNative.checkOPS(dbId);
    }

    public String getLiveDaemon()
    {
        String groupName =
	        System.getProperty("srvm.daemon.groupname", "opsm");
        return WindowsNative.getLiveDaemon(groupName);
    }

    // Raw Object I/O

    ////////////////////////////////////////////////////////////////////////
    //
    // Function:   validateRawDevice
    // Arguments:  rawDev: The raw device name
    //
    // Description:
    //   This function calls the native function to validate the raw device.
    //
    ////////////////////////////////////////////////////////////////////////

    public String validateRawDevice( String rawDev )
    {
       return  (WindowsNative.validateRawDevice( rawDev ));
    }


    ////////////////////////////////////////////////////////////////////////
    //
    // Function:   readRawObject
    // Arguments:  rawDev: The raw device name
    //             offset: The offset from start of raw device
    //             size:   Specifies how much to be read and returned
    //
    // Description:
    //    This function calls native function to read data and return
    //    the data information
    //
    ////////////////////////////////////////////////////////////////////////

    public String readRawObject( String rawDev, int offset, int size )
    {
       return  (WindowsNative.readRawObject( rawDev, offset, size ));
    }


    ////////////////////////////////////////////////////////////////////////
    //
    // Function:   writeRawObject
    // Arguments:  rawDev: The raw device name
    //             buffer: The data to be written
    //             offset: The offset from start of raw device
    //             size:   Specifies how much to be written
    //
    // Description:
    //    This function calls native function to write data and return
    //    the result
    //
    ////////////////////////////////////////////////////////////////////////

    public String writeRawObject( String rawDev, 
                                  String buffer, int offset, int size )
    {
       return  (WindowsNative.writeRawObject( rawDev, buffer, offset, size ));
    }
  
    ////////////////////////////////////////////////////////////////////////
    //
    // Function:    isShared
    // Arguments:   pathName -> The complete file path 
    //              nodeList -> The list of nodes (not used on Windows)
    // Description:
    //    This function returns whether the drive of the given pathName
    //    is on a cluster file system
    //
    ////////////////////////////////////////////////////////////////////////
    public String isShared(String pathName,String [] nodeList)
    {
      StringBuffer retStringBuffer = new StringBuffer();
 
      // The drive is whatever comes before the first separator, so a path without a separator
      // fails.
      int index = pathName.indexOf(File.separator);
      if(index == -1) {
      retStringBuffer.append("0|:failed");
        return retStringBuffer.toString();
      }
      String driveLetter = pathName.substring(0,index);
      Trace.out("Drive letter is "+driveLetter);
      // Only a single letter followed by ':' is accepted; UNC paths and relative paths return
      // "0|:failed".
      if(driveLetter.length() !=2) {
        retStringBuffer.append("0|:failed");
        return retStringBuffer.toString();
      }

      if(driveLetter.charAt(1) != ':') {
      retStringBuffer.append("0|:failed");
        return retStringBuffer.toString();
      }

      if((driveLetter.charAt(0) < 'a' || driveLetter.charAt(0) > 'z') &&
          (driveLetter.charAt(0) < 'A' || driveLetter.charAt(0) > 'Z')) {
        retStringBuffer.append("0|:failed");
        return retStringBuffer.toString();
      }
      boolean retVal = WindowsNative.isCFS(driveLetter);
      
      if(!retVal) {

        retStringBuffer.append("0|:failed");
        return retStringBuffer.toString();
      } else {
        retStringBuffer.append("1|:successful");
        return retStringBuffer.toString();
      } // if else !retVal
    }

    /**
     *
     * @param oh : ORACLE_HOME to look for
     * @param instName: Instance Name
     *
     * Returns the path of the pfile (init<instName>.ora) in the
     * database directory of the given ORACLE_HOME.
     */
    public String getPfileName(String oh, String instName) {
	// Uses the JVM's file separator, so the path is built for the platform the code is running on.
	return (oh + FILE_SEPARATOR + "database" + FILE_SEPARATOR + "init"+instName+".ora");
    }

}
