package oracle.ops.mgmt.rawdevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nls.MessageBundle;

/** 
 * This class is used internally to retrieve configuration information
 * related to the ServerConfig device such as the name of the device,
 * the size and the starting offset of the directory and the 
 * configuration size.
 */

public final class DirectoryLocation implements sConstants
{

	// static variables
	private static final String s_oracleHomeConfigFile = 
      new StringBuffer("srvm").append(File.separator).
              append("config").append(File.separator).
              append("srvConfig.loc").toString();
    
    private  MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Prkr");

    // instance variables
	private  String  m_rawDeviceName;   // on solaris name of the device
	// could be a file for non-raw

	private  int     m_dirSize;         // Size of directory (512 bytes)
	/**
	 * Also the slot width: BitMap maps offset / configSize to a bit, and Directory places slot n
	 * at n * configSize.
	 */
	private  int     m_configSize;      // Size of each SCF entry within dir.
	private  int     m_deviceOffset;    // Offset of config within rawDev

	/************  Static Members ****************/

	private static DirectoryLocation s_directoryLocation = null;

	/************ Private Constructor ***************/
	/**
	 *  This method sets the directory location
	 *  member variables.
	 */

	private  DirectoryLocation () throws RawDeviceException
	{
        // Runs once per process through create(), so property or file changes after the first call
        // are not seen.
        Properties settings = new Properties();

        String osGroup = DeterminePlatform.getOSGroup();
        
        // On Windows the device name comes straight from srvm.srvconfig.dev, falling back to the
        // default given below, and no loc file is read.
        if (osGroup.equalsIgnoreCase("WINDOWS"))
        {
            String fileName = 
		System.getProperty("srvm.srvconfig.dev",
					      "\\\\.\\srvcfg");            
            m_rawDeviceName = fileName;
        }
        else
        { 
            /*
             * If srvm.srvconfig.loc is not set, use /var/opt/oracle/srvConfig.loc;
             * if that file does not exist, fall back to
             * $ORACLE_HOME/srvm/config/srvConfig.loc
             */

            String fileName =  new 
                String(System.getProperty("srvm.srvconfig.loc", 
                  new StringBuffer("/var/opt/oracle").
                      append(File.separator).append("srvConfig.loc").
                      toString()));
            File configFile = new File(fileName);
            
            // The fallback path is not checked for existence. If it is missing too, opening it
            // fails with error 1023.
            if (!configFile.exists())
            {
                try {
                    ClusterCmd clusterCmd = new ClusterCmd();
                    String oracleHome = clusterCmd.getEnvironment("ORACLE_HOME");
                    
                    fileName = new StringBuffer(String.valueOf(oracleHome)).
                                          append(File.separator).
                                          append(s_oracleHomeConfigFile).
                                          toString();
                }                     
                catch (ClusterException   ce) {
                  throw new RawDeviceException(ce.getMessage());
                }
            }

            try {
                FileInputStream fs = new FileInputStream(fileName);   
                
                settings.load(fs);

                // The file must define srvconfig_loc with a non-blank value. A missing key gives
                // 1025; a value that is blank after trimming gives 1026.
                String configLoc = settings.getProperty("srvconfig_loc");

                if (configLoc == null) {
                    Object[] args = new Object[] { fileName, "srvconfig_loc" };  
                    String msg = m_msgBundle.getMessage("1025", true, args); 
                    throw new RawDeviceException(msg);
                }
                
                configLoc = configLoc.trim();
                
                if (configLoc.length() == 0) {
                    Object[] args = new Object[] { "srvconfig_loc", fileName };
                    String msg = m_msgBundle.getMessage("1026", true, args); 
                    throw new RawDeviceException(msg);
                }
                
                m_rawDeviceName = configLoc;
                            
            }            
            
            catch(FileNotFoundException fnfe) {
                Object[] args = new Object[] { fileName };
                String msg = m_msgBundle.getMessage("1023", true, args); 
                throw new RawDeviceException(msg);
            }
            
            catch (IOException ioe) {
                Object[] args = new Object[] { fileName, "read" };
                String msg = m_msgBundle.getMessage("1024", true, args); 
                throw new RawDeviceException(msg);
            }            
        }

        /** Directory starts at offset 512. */
		m_deviceOffset = 512;
		// Layout: the 512-byte directory occupies bytes 512-1023, inside slot 0 (bytes 0-4095),
		// which is why BitMap reserves bit 0. Config slot 1 starts at 4096.
		m_dirSize = 512;      // 512 bytes Directory.
		m_configSize = 4096;  // 4096 bytes per SC Config file.
	}


	/************ Public Interface   ***************/
	/**
	 * Returns the single shared DirectoryLocation instance,
	 * creating it on first use.
	 */

	public static synchronized DirectoryLocation create() 
            throws RawDeviceException
    {
		// Synchronized so that concurrent first calls build only one instance. If the constructor
		// throws, the field stays null and the next call retries.
		if (s_directoryLocation == null) 
            s_directoryLocation = new DirectoryLocation();
        
		return s_directoryLocation;

	}

	/**
	 *  This method returns the name of the raw device. 
	 *  On most platforms it is same as the directory 
	 *  location name.
	 * @return  name of the raw device mostly
	 * same as DirectoryLocation.
	 */

	public  String getDeviceName ( )
	{ return m_rawDeviceName;
	}

	/**
	 * Returns the information of the directory size.
	 * @return  directory size in bytes.
	 */

	public  int  getDirectorySize()
	{ return m_dirSize;
	}

	/**
	 * Returns the size of the configuration size
	 * of each configuration file in the directory.
	 * @return  size of the config files in bytes.
	 */

	public  int  getConfigSize()
	{ return m_configSize;
	}


	/**
	 * Converts the directory location to a directory entry
	 * holding the device name, offset and directory size.
	 * @return A directory entry.
	 */

	public  DirectoryEntry   toDirectoryEntry( )
	{
		// The size field holds the directory size here. Directory later overwrites it with the
		// size each write returns.
		return new DirectoryEntry(   null,
				m_rawDeviceName,                /* device name */
				m_deviceOffset,                 /* device offset */
				m_dirSize  );                   /* directory size */
	}

}
