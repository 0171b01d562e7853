package oracle.ops.mgmt.rawdevice;

import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ops.mgmt.trace.Trace;

class BitMap 
{

    /*  M_LIST  :  BitMap to maintain the
    Slot status (FREE or OCCUPIED) */ 

    private BitSet  m_list;     

    /** 
       Each DirectoryEntry will be mapped to a bit position
       (device offset / config size). Slot 0 contains the directory.
    **/

    private Hashtable m_dirTable; 


    /* ---------------------------------------------------------
           Initialization is done by BitMap Constructor 
       ---------------------------------------------------------*/

    /**
     *  Constructor
     */

    protected BitMap(Hashtable dirTab)
    {

        m_dirTable  =  dirTab;

        if (m_dirTable == null)
            Trace.out("BitMap():  null hash table");

        // Allow space for directory itself;
        // first slot is allocated for directory. 
        if (!dirTab.isEmpty())
	        m_list = new BitSet(m_dirTable.size() );
        else
            m_list = new BitSet();
		// An empty hashtable means a newly formatted raw device.
        setupBitMap();

        if (m_list == null)
            Trace.out("BitMap():  null list");

        m_list.set( 0 );          // 0 is not dynamically allocated 

    }

    /**
     *  GetSlot()    Get the next Slot. 
     */

    protected int getSlot()
    {	int i;
        // Scans from 1, so slot 0 is never returned. BitSet.size() is the allocated capacity, not
        // the highest set bit. If every bit below it is set, the result equals size(), a slot past
        // the current capacity.
        for (i = 1;   i < m_list.size();   i++ ) 
            if ( m_list.get ( i ) == false )
                break;

        return  i ;
    }

    
    /** 
     *  SetSlot()    Set the Slot referred by the Directory Entry
     */
   
    protected void  setSlot( DirectoryEntry dirEntry )
    {
	// Integer division: offset 8192 with config size 4096 gives slot 2. A config size of zero
	// throws ArithmeticException.
	int index = dirEntry.getDeviceOffset() / dirEntry.getConfigSize();
	m_list.set( index );
    }

    /**
     *  ResetSlot()   Free the Slot referred by the Directory Entry.
     */

    protected void resetSlot (  DirectoryEntry dirEntry )
    {
	int index = dirEntry.getDeviceOffset() / dirEntry.getConfigSize();
	// Must use the same formula as setSlot so that the same bit is cleared.
	m_list.clear( index );
    }
    

    /**
     * Marks every slot already used by an entry read from the device. It runs before bit 0 is set.
     */
    private void setupBitMap ()
    {
	Enumeration e = m_dirTable.elements();

	while (e.hasMoreElements()) {
	    DirectoryEntry dirEntry = (DirectoryEntry)e.nextElement();
	    int index = dirEntry.getDeviceOffset() / dirEntry.getConfigSize();
	    m_list.set( index );
	}
    }
}
