package oracle.ops.mgmt.rawdevice;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 *  Class Directory handles the directory functions such as adding
 *  an entry, removing an directory entry, getting an directory 
 *  entry from a directory etc. Directory class also provides
 *  access to the directory hashtable. 
 */

class Directory 
{

    // static variables
    static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");

    // instance variables
    
	private Hashtable  m_directoryTable;         // directory information
    private DirectoryEntry  m_dirEntry;          // directory entry       
    private BitMap          m_bitMap;            // bitmap utils
    
    /*
     * Constructor
     */

    Directory () throws RawDeviceException
    {
		String version = null;

        // m_dirLocation is a field initializer, so it is set before this body runs even though it
        // is declared below.
        m_dirEntry = m_dirLocation.toDirectoryEntry();
        m_rawDevice = new RawDevice();
        m_rawDeviceVersion = new RawDeviceVersion(m_dirEntry.getDeviceName());

        /** 
         *  If user tries to access a file device as raw device
         *  we will have to bail out. 
         */
        
        if (!m_rawDeviceVersion.isValidConfigDevice()) {
            Object[] args = new Object[] { m_dirEntry.getDeviceName() };
            String msg = s_msgBundle.getMessage("1028", true, args);
            throw new RawDeviceException(msg); 
        }            
        
        version = m_rawDeviceVersion.getVersion();
        
		// Both checks run before the directory is read, so a non-config or incompatible device is
		// never parsed.
		if ( ! m_rawDeviceVersion.isCompatible(version) )
		{	/*Version mismatch*/
			Object[] args = new Object[] { m_dirEntry.getDeviceName(),
					version,
					m_rawDeviceVersion.getVersion() };
			String msg = s_msgBundle.getMessage("1022", true, args);
			throw new RawDeviceException(msg);
		}
        
	
        // A null result becomes an empty table, which BitMap treats as a freshly formatted device.
        // If readDirectory throws, the exception still propagates after the finally.
        try {
            m_directoryTable = m_rawDevice.readDirectory(m_dirEntry);
        }
        finally {
            
            if (m_directoryTable == null) 
                m_directoryTable = new Hashtable();

        }
        
        m_bitMap = new BitMap(m_directoryTable);

    }
    
    /*
     * getDirectoryEntry   Returns DirectoryEntry for opsName
     * @param       opsName 
     * @return      DirectoryEntry for opsName
     */
                    
    DirectoryEntry getDirectoryEntry ( String opsName )
    {
        return ( DirectoryEntry ) m_directoryTable.get(opsName.toLowerCase());
    }

    /*
     * setDirectoryEntry  Update DirectoryEntry for oldEntry to newEntry
     * @param    oldEntry/newEntry  
     */
    
    String  setDirectoryEntry( DirectoryEntry oldEntry, 
                                   DirectoryEntry newEntry ) 
		throws RawDeviceException
    {        
		String resultString;

        // Stored under the lowercased name of oldEntry, so the key stays the old one whatever name
        // newEntry carries.
        m_directoryTable.put( (oldEntry.getOPSName()).toLowerCase(), newEntry );
        
        m_bitMap.setSlot(newEntry);
        m_bitMap.resetSlot(oldEntry);

        // The table and bitmap are changed before the write, so a failed write leaves them holding
        // the change. The result must be a decimal integer, or parseInt throws
        // NumberFormatException.
        resultString = m_rawDevice.writeDirectory( m_dirEntry, m_directoryTable );
        
        m_dirEntry.setConfigSize ( Integer.parseInt(resultString) );

		return resultString;
    }
    
    
    /*
     * addDirectoryEntry   Adds DirectoryEntry of newEntry to Directory         Table
     * @param         Directory Entry to be added
     * @exception     RawDeviceException if the directory cannot be written
     */
 
	String addDirectoryEntry( DirectoryEntry dirEntry ) throws RawDeviceException
	{

		String resultString;

		/** put the directory entry to the directory table 
         *  keys are stored in lowercase
         */

		m_directoryTable.put( (dirEntry.getOPSName()).toLowerCase(), dirEntry );

        m_bitMap.setSlot( dirEntry );

        resultString = m_rawDevice.writeDirectory(m_dirEntry,m_directoryTable);

        m_dirEntry.setConfigSize ( Integer.parseInt(resultString) );

		return resultString;

	}
   	

	
    /** 
     *  removeDirectoryEntry()  Remove the given directory entry
     *  @param    dirEntry  
     */
    String removeDirectoryEntry( DirectoryEntry dirEntry )
		throws RawDeviceException
    {
		String resultString;

		m_directoryTable.remove( (dirEntry.getOPSName()).toLowerCase() );

		resultString = m_rawDevice.writeDirectory( m_dirEntry, m_directoryTable );

		m_dirEntry.setConfigSize ( Integer.parseInt(resultString) );

        // The slot is freed only after the write succeeds.
        m_bitMap.resetSlot( dirEntry );

		return resultString;
    }

    /**
     * nextDirectoryEntry     Returns the next DirectoryEntry
     * @return                The next Directory Entry
     */
	
	DirectoryEntry nextDirectoryEntry( ) 
	{
		// Does not reserve the slot, so two calls without an addDirectoryEntry in between return
		// the same offset. Slot 3 with size 4096 gives offset 12288.
		int index = m_bitMap.getSlot();

		int size = m_dirLocation.getConfigSize();

		int offset = index * size;

		return new DirectoryEntry( m_dirLocation.getDeviceName(),
				offset,
				size);

	}

    /*
     * getParallelServerNames  Returns the Directory contents
     * @return              Parallel ServerNames as an array of strings
     * @exception           none
     */
	
	String[]   getParallelServerNames(  )
	{

        // Names come from the entries, so they keep their original case, unlike the lowercase
        // keys.
        String[] opsList = new String[m_directoryTable.size()];

        int i=0;
        Enumeration e = m_directoryTable.elements();

        while (e.hasMoreElements()) {
            opsList[i++] = ((DirectoryEntry) e.nextElement()).getOPSName(); 
        }
        
        return opsList;
	}

    /* ----------- instance variables -------- */
   
    private DirectoryLocation m_dirLocation = DirectoryLocation.create(); 
    private RawDevice         m_rawDevice;
    private RawDeviceVersion  m_rawDeviceVersion;


}
