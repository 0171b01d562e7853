package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.util.GetEnvironmentCommand;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.UnixSystem;
import oracle.ops.mgmt.trace.Trace;

/**
 * Main class that provides the cluster operations API to the clients.
 */
public class ClusterCmd implements Constants
{
    /**
     * Submit commands for execution. This is synchronous.
     * The method call blocks till the commands return. 
     * @param cmd Commands to be executed on the remote hosts. 
     * @return true if Command was executed successfully on remote nodes. Exception is thrown if
     * error condition happens.
     */
    public boolean submit(Command[] cmd) throws ClusterException
    {
        // Each call takes its own configuration from ClusterConfig.init() and releases it in the
        // finally block, so destroy() runs on both a normal return and a ClusterException. Every
        // wrapper below follows this pattern.
        ClusterConfig cfg = ClusterConfig.init();
        try {
            // The second argument true is passed by every wrapper in this class. Here the result
            // of cfg.submit is returned directly, unlike the other methods, which return true
            // unconditionally.
            return cfg.submit(cmd, true);
        } finally {
            cfg.destroy();
        }
    }

    /** 
     * Add a RemoteResponseListener. 
     */
    public void addRemoteResponseListener(RemoteResponseListener l)
        throws ClusterException
    {
        // Unlike the other methods, the configuration here is not destroyed after use. The
        // listener is registered on the object that init() returns.
        ClusterConfig cfg = ClusterConfig.init();
        cfg.addRemoteResponseListener(l);
    }

    /** Remove a RemoteResponseListener */
    public void removeRemoteResponseListener(RemoteResponseListener l)
        throws ClusterException
    {
        // To take effect, removal has to reach the same configuration state that the listener was
        // added to. Like the add method, this method does not call destroy().
        ClusterConfig cfg = ClusterConfig.init();
        cfg.removeRemoteResponseListener(l);
    }

    /** 
     * Get value of a environment variable on the local machine.
     */
    public synchronized String getEnvironment(String name)
        throws ClusterException
    {
        // The command runs on the local machine, not through ClusterConfig. The method is
        // synchronized, so concurrent callers on one ClusterCmd instance run one at a time.
        GetEnvironmentCommand cmd = new GetEnvironmentCommand(name);
        boolean ret = cmd.execute();
        // A failed execute gives a ClusterException with no message, so callers cannot tell why
        // the lookup failed.
        if (!ret) {
            throw new ClusterException();
        }
        CommandResult cmdRet = cmd.getCommandResult();
        return cmdRet.getEnvironment();
    }

    /** 
     * This method moves a list of source files to a given directory on 
     * the given node. 
     * @param nodeName Node on which the files needs to move
     * @param sourceFiles Mutiple file names which needs to be moved to 
     *           another location 
     * @param destinationDir Directory to which the set of files are moved
     * @return true unless an exception is thrown
     */
    public boolean moveFilesOnNode(String nodeName,
                                   String sourceFiles,
                                   String destinationDir)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();

        try {
            cfg.moveFilesOnNode(nodeName, sourceFiles, 
                                destinationDir, true);
        } finally {
            cfg.destroy();
        }
        
        // This only returns true. Any failure reaches the caller as a ClusterException thrown by
        // cfg.moveFilesOnNode.
        return true;
    }

    /** 
     * This method moves a list of source files to a given directory on 
     * the current node. 
     * @param sourceFiles Mutiple file names which needs to be moved to 
     *           another location 
     * @param destinationDir Directory to which the set of files are moved
     * @return true unless an exception is thrown
     */
    public boolean moveFilesOnNode(String sourceFiles, String destinationDir)
        throws ClusterException
    {
        ClusterConfig cfg = ClusterConfig.init();
	
        try {
            // The literal node name "localnode" stands for the current node. The symlink overload
            // below passes the same literal.
            cfg.moveFilesOnNode("localnode", sourceFiles, 
                                destinationDir, true);
        } finally {
            cfg.destroy();
        }
	
        return true;
    }
  
    /** 
     * This method creates a list of symbolic links to a given source file in
     * the given directory on a given node. 
     * @param nodeName Specified node at which symlinks need to be created
     * @param sourceFile  The source file which needs to be linked
     * @param destDirs list of destination directories
     * @return true unless an exception is thrown
     */
    public boolean createSymLinkOnNode(String nodeName,
                                       String sourceFile,
                                       String destDirs)
	throws ClusterException
    {
        ClusterConfig cfg = ClusterConfig.init();
        
        try {
            cfg.linkFilesOnNode(nodeName, sourceFile, 
                                destDirs, true);
        } finally {
            cfg.destroy();
        }
	
        return true;
    }
  
    
    /** 
     * This method creates a list of symbolic links to a given source file in
     * the given directory on the current node. 
     * @param sourceFile  The source file which needs to be linked
     * @param destDirs list of destination directories
     * @return true unless an exception is thrown
     */
    public boolean createSymLinkOnNode(String sourceFile, String destDirs)
        throws ClusterException
    {
        // This delegates with "localnode", so it shares the init and destroy handling of the
        // node-specific overload.
        return createSymLinkOnNode("localnode", sourceFile, destDirs);
    }

    
    /** 
     * Copies a directory or a file to all the nodes in the cluster.
     * @param srcDir  The source file or directory on the current node 
     * @return true if copy is successful
     * @throws ClusterException
     */
    public boolean copyFileCluster(String srcDir)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.copyFileCluster(srcDir, true);
        } finally {
            cfg.destroy();
        }
        return true;
    }

    /** 
     * Copies a directory or a file between two nodes in the cluster.
     * @param sourceNodeName Source node Name
     * @param sourceFile Source directory or file name
     * @param destNodeName Destination node name
     * @param destPath Destination path on the destination node 
     * @throws ClusterException
     */
    public boolean copyFileBetweenNodes(String sourceNodeName, 
                                        String sourceFile, 
                                        String destNodeName,
                                        String destPath)
        throws ClusterException {
	ClusterConfig cfg = ClusterConfig.init();
	try {
	    cfg.copyFileBetweenNodes(sourceNodeName, sourceFile, destNodeName,
                                     destPath, true);
	} finally {
	    cfg.destroy();
        }
	return true;
    }

    /** 
     * Copies a directory or a file to all the nodes in the cluster.
     * @param sourceFile  The source file or directory on the current node 
     * @param destPath Destination path on all the nodes
     * @return true if copy is successful
     * @throws ClusterException
     */
    public boolean copyFileCluster(String sourceFile,
                                   String destPath)
        throws ClusterException {
        // Trace output happens before the configuration is created, so it is logged even if init()
        // throws.
        Trace.out("\n I am here");
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.copyFileCluster(sourceFile, destPath, true);
        } finally {
            cfg.destroy();
        }
        return true;
    }

    /** 
     * Copies a file from the given node to a local destination.
     */
    public boolean copyFileFromNode(String sourceNode, String sourceFile, 
                                    String destFile)
        throws ClusterException
    {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.copyFileFromNode(sourceNode, sourceFile, destFile, true);
        } finally {
            // This trace runs whether or not the copy threw, because it sits in the finally block.
            Trace.out("ClusterCmd.copyFileFromNode: destroyed");
            cfg.destroy();
        }
        // This line is reached only when copyFileFromNode did not throw.
        Trace.out("ClusterCmd.copyFileFromNode: no exception");
	return true;
    }
    
    /** 
     * Copies a file to multiple nodes
     * @param sourceFile  The source file to be copied 
     * @param destNodes  The destination node list
     * @return true if copy is successful
     * @throws ClusterException
     */
    public boolean copyFileToNodes(String sourceFile, String[] destNodes)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.copyFileToNodes(sourceFile, destNodes, true);
        } finally {
            cfg.destroy();
        }
	return true;
    }

    /** 
     * Copies a file to multiple nodes
     * @param sourceFile  The source file to be copied
     * @param destinationPath Destination location on other nodes
     * @param destNodes  The destination node list
     * @return true if copy is successful
     * @throws ClusterException
     */
    public boolean copyFileToNodes(String sourceFile,
                                   String[] destNodes,
                                   String destinationPath)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.copyFileToNodes(sourceFile, destNodes, destinationPath,
                                true);
        } finally {
            cfg.destroy();
        }
	return true;
    }

    /** 
     * Copies a file to a specific destination node
     * @param sourceFile  The source file to be copied
     * @param destNode  The destination node
     * @param destPath Destination directory name on destination node
     * @return true if copy is successful
     * @throws ClusterException
     */
    public boolean copyFileToNode(String sourceFile, String destNode,
                                  String destPath)
        throws ClusterException
    {
        Trace.out("ClusterCmd:copy "+ sourceFile+ " to "+
                  destNode + ":" + destPath);
        // A single node is wrapped in a one-element array, so it follows the same path as the
        // multi-node copy with an explicit destination path.
        String[] destNodes = new String[1];
        destNodes[0] = destNode;
        return copyFileToNodes(sourceFile, destNodes, destPath);
    }


    /** 
     * Creates a directory on all the nodes in the cluster.
     * @param dirName  The directory path to be created
     * @return true if creation is successful
     * @throws ClusterException
     */
    public boolean createDirCluster(String dirName)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.createDirCluster(dirName, true);
        } finally {
            cfg.destroy();
        }
        return true;
    }

    /** 
     * Creates a directory and the sub-directories on a particular node.
     * @param dirName  The directory path to be created
     * @return true if creation is successful
     * @throws ClusterException
     */
    public boolean createDirInNode(String nodeName, String dirName)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.createDirInNode(nodeName, dirName, true);
        } finally {
            cfg.destroy();
        }
	return true;
    }

    /** 
     * Creates a directory on a list of nodes.
     * @param dirName  The directory path to be created
     * @return true if creation is successful
     * @throws ClusterException
     */
    public boolean createDirInNodes(String[] nodeNames, String dirName)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.createDirInNodes(nodeNames, dirName, true);
        } finally {
            cfg.destroy();
        }
	return true;
    }

    public boolean copyDirContentsToNodes(String[] nodes, String sourceDirs)
        throws ClusterException
    {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.copyDirContentsToNodes(nodes, sourceDirs, true);
        } finally {
            cfg.destroy();
        }
	return true;
    }

    /** 
     * Lists the files under sourceDir into a scratch file and copies them
     * to each node by tar. Not supported on Windows, where false is returned.
     */
    public boolean copyFilesByTar(String[] nodes, String sourceDir, 
                                   String scratchPath) 
        throws ClusterException
    {
        // The platform is checked first, but the scratch file path is built before the check. On
        // "WINDOWS" the method returns false without writing or copying anything.
        String osgrp = DeterminePlatform.getOSGroup();
        // Example: with a scratchPath of /tmp on Unix, the list file is /tmp/Files.lst.
        String scratchFile = scratchPath + File.separatorChar + "Files.lst";
        
        if (osgrp.equals("WINDOWS")) {
            return false;
        }

        // The list of files is written once and then reused for every node. The return value is
        // ignored, so a sourceDir that is not a directory still leads to the per-node copies.
        new File(scratchFile).delete();
        listFilesRecurse(sourceDir, scratchFile);
        UnixSystem unixsystem = new UnixSystem();
        // Nodes are handled in array order, one at a time. An empty array copies nothing but still
        // returns true.
        for (int i=0; i < nodes.length; i++) {
            unixsystem.copyFilesByTar(nodes[i], scratchFile);
        }
        
        // The scratch file is deleted only after all nodes have been processed. If a copy throws,
        // the file stays behind.
        File filed = new File(scratchFile);
        if (filed.exists()) {
            filed.delete();
        }
        return true;
    }

    /**
     * This method appends the full path of every plain file under dirName to scratchFilePath, one
     * path per line, and descends into subdirectories. It returns false only when dirName itself
     * is not a directory.
     */
    private boolean listFilesRecurse(String dirName, String scratchFilePath) {
        String[] dirContents; 
        File content;
        PrintWriter m_pw = null;

        File DirName = new File(dirName);
        // A missing path or a plain file returns false and writes nothing.
        if (!DirName.isDirectory()) {
            return false;
        }	        
        dirContents = DirName.list();
        for (int i=0; i<dirContents.length; i++) {
            // Each entry is turned into a full path before being tested and recursed into. For
            // example, the directory /a with the entry b becomes /a/b.
            dirContents[i] = dirName + File.separatorChar + dirContents[i];
            content = new File(dirContents[i]);
            if (content.isDirectory()) {
                // The result of the recursive call is ignored. Subdirectories are always
                // directories at this point, so the call descends into them.
                listFilesRecurse(dirContents[i], scratchFilePath);
            } else {
                try{
                    // The file is opened in append mode for each entry, so lines from earlier
                    // entries and from recursive calls accumulate in one file. Opening and closing
                    // it each time means no writer is shared across calls.
                    m_pw 
                        = new PrintWriter(new FileOutputStream(scratchFilePath
                                                               ,true),true);
                } catch(IOException e){
                    // If the file cannot be opened, that entry is skipped silently and the walk
                    // continues.
                    m_pw = null;
                }
                if(m_pw != null){
                    m_pw.println(dirContents[i]);
                    m_pw.close();
                    m_pw = null;
                }
            }
        }
        return true;
    }

    /** 
     * Removes a directory on all the nodes in the cluster.
     * @param dirName  The directory path to be removed
     * @return true if removal is successful
     * @throws ClusterException
     */
    public boolean removeDirCluster(String dirName)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            // The false argument here differs from the recurse overload below, which passes the
            // caller's flag in the same position.
            cfg.removeDirCluster(dirName, false, true);
        } finally {
            cfg.destroy();
        }
        return true;
    }

    /** 
     * Removes a directory on a particular node.
     * @param nodeName Target node name
     * @param dirName  The directory path to be removed
     * @return true if removal is successful
     * @throws ClusterException
     */
    public boolean removeDirFromNode(String nodeName, String dirName)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.removeDirFromNode(nodeName, dirName, false, true);
        } finally {
            cfg.destroy();
        }
	return true;
    }

    /** 
     * Removes a directory on a set of nodes.
     * @param nodeNames list of nodes
     * @param dirName  The directory path to be removed
     * @return true if removal is successful
     * @throws ClusterException
     */
    public boolean removeDirFromNodes(String[] nodeNames, String dirName)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.removeDirFromNodes(nodeNames, dirName, false, true);
        } finally {
            cfg.destroy();
        }
	return true;
    }

    /**
     * Remove a directory on multiple nodes
     * @param nodeNames - list of nodes
     * @param dirName - directory to be removed from all nodes
     * @param recurse - recursively remove all files
     * @throws ClusterException
     * @return true if removal is successful
     */
    public boolean removeDirFromNodes(String[] nodeNames, String dirName,
	                              boolean recurse)
	throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            // The recurse flag is passed through to ClusterConfig. The other overloads fix it at
            // false.
            cfg.removeDirFromNodes(nodeNames, dirName, recurse, true);
        } finally {
            cfg.destroy();
        }
        return true;
    }

    /** 
     * Removes a file/multiple files from all the nodes in the cluster.
     * @param fileName  The file path to be removed
     * @return true if removal is successful
     * @throws ClusterException
     */
    public boolean removeFileCluster(String fileName)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.removeFileCluster(fileName, true);
        } finally {
            cfg.destroy();
        }
	return true;
    }

    /** 
     * Removes a file/multiple files from a given node
     * @param fileName  The file path to be removed
     * @param nodeName  The node name
     * @return true if removal is successful
     * @throws ClusterException
     */
    public boolean removeFileFromNode(String nodeName, String fileName)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.removeFileFromNode(nodeName, fileName, true);
        } finally {
            cfg.destroy();
        }
	return true;
    }

    /** 
     * Removes a file/multiple files from a list of nodes
     * @param fileName  list of files to be removed
     * @param nodeNames  list of nodes
     * @return true if removal is successful
     * @throws ClusterException
     */
    public boolean removeFileFromNodes(String[] nodeNames, String fileName)
        throws ClusterException {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.removeFileFromNodes(nodeNames, fileName, true);
        } finally {
            cfg.destroy();
        }
	return true;
    }

    /** 
     * This method starts the listener on the given nodes.
     * @param nodeList Nodes on which the listener shall be started
     * @param listener  The listener process that needs to be started
     * @param oracleHome The oracle home from which to start listener
     * @return true if listener got up and running
     * @throws ClusterException
     */
    public boolean startListener(String[] nodeList, String listener,
                                 String oracleHome, String oracleHomeName)
        throws ClusterException {
        // The same nodeList, listener, home and home name are used for every node in a single
        // configuration call.
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.startListener(nodeList, listener, oracleHome, oracleHomeName,
                              true);
        } finally {
            cfg.destroy();
        }

        return true;
    }

    /** 
     * This method starts a listener on a given node.
     * @param nodeName Node on which listener shall be started
     * @param listener  The listener process that needs to be started
     * @param oracleHome The oracle home from which to start listener
     * @return true if listener got up and running
     * @throws ClusterException
     */
    public boolean startListener(String nodeName, String listener,
                                 String oracleHome, String oracleHomeName)
	throws ClusterException
    {
        // The single node is wrapped in an array and handled by the multi-node overload.
        String[] nodeList = new String[1];
        nodeList[0] = nodeName;
        return startListener(nodeList, listener, oracleHome, oracleHomeName);
    }
    
    /**
     * This method starts the OPSM daemon on all the nodes in the cluster. 
     * @param oracleHomeName - The oracle home to use to start the daemon from
     * @throws ClusterException
     */
    public void startOPSMDaemonCluster(String oracleHomeName)
	throws ClusterException 
    {
	ClusterConfig cfg = ClusterConfig.init();
	try {
	    // The daemon is started cluster-wide through a single configuration, which is destroyed
	    // afterwards even on failure.
	    cfg.startOPSMDaemonCluster(oracleHomeName, true);
	} finally {
	    cfg.destroy();
	}
    }
    
    /**
     * This method starts the OPSM daemon on the given nodes.
     * @param nodeNames - List of node names on which OPSM daemon is to be started
     * @throws ClusterException 
     */        
    public void startOPSMDaemonOnNodes(String[] nodeNames, String oracleHomeName)
        throws ClusterException 
    {
        ClusterConfig cfg = ClusterConfig.init();
        try {
            cfg.startOPSMDaemonOnNodes(nodeNames, oracleHomeName, true);
        } finally {
            cfg.destroy();
        }
    }
}
