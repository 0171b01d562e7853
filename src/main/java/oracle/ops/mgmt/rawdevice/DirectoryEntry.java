/*
 * Holds one directory slot: an OPS name used as the table key, the device, a byte offset and a
 * size. Its text form "name:offset:size" is written by toString and read back by initFromString;
 * the device name is not part of that text.
 */
package oracle.ops.mgmt.rawdevice;

import java.io.Serializable;
import java.util.StringTokenizer;

import oracle.ops.mgmt.nls.MessageBundle;

class DirectoryEntry implements Serializable
{
    /**
     * A fixed value stops Java serialization from deriving one from the class shape.
     */
    static final long serialVersionUID = -5719489574581985789L;
    
    // static variables
    static MessageBundle  s_msgBundle = MessageBundle.getMessageBundle("Prkr");


    private String   m_opsName;           // key 
    private String   m_deviceName;        // raw device eg. /dev/srv_cfg 
    /**
     * Divided by m_configSize this gives the slot index in BitMap, e.g. offset 8192 with size 4096
     * is slot 2.
     */
    private int      m_deviceOffset;      // offset in bytes 
    private int      m_configSize;        // in bytes 

    DirectoryEntry(String devName, int offset, int size)
    { this(null, devName, offset, size);
    }

    DirectoryEntry(String opsName, String devName, int offset, int size)
    {
		m_opsName = opsName;
		m_deviceName = devName;
		m_deviceOffset = offset;
		m_configSize = size;
    }

    protected String getOPSName()
    {
		return m_opsName;
    }

    protected void   setOPSName (String opsName)
    {
        m_opsName = opsName;
        
    }


    protected String getDeviceName()
    {
		return m_deviceName;
    }

    protected void   setDeviceName (String deviceName)
    {
        m_deviceName = deviceName;
    }
    

    protected int getDeviceOffset()
    {
		return m_deviceOffset;
    }
    
    protected void   setDeviceOffset(int offset)
    {
        m_deviceOffset = offset;
    }

    protected int getConfigSize()
    {
		return m_configSize;
    }

    protected void setConfigSize(int size)
    {
        m_configSize = size;
    }



    public String toString()
    {
		// format: opsName:offset:size

		return ( new StringBuffer( String.valueOf(m_opsName) ).append(":").append(
				m_deviceOffset ).append(":").append(
				m_configSize )).toString();
    }

    public void initFromString(String buffer) throws RawDeviceException
    {
		StringTokenizer st = new StringTokenizer(buffer,":");
		// Exactly three non-empty ':' tokens are required, so a name containing ':' or an empty
		// field such as "db1::4096" fails with 1015; a non-numeric offset or size throws
		// NumberFormatException instead.
		if ( st != null && st.countTokens() == 3 )
		{
			setOPSName(st.nextToken());
			setDeviceOffset(Integer.
					parseInt(st.nextToken()));
			setConfigSize(Integer.
					parseInt(st.nextToken()));
		}
		else
		{
            Object[] args = new Object[] { buffer };
            String msg = s_msgBundle.getMessage("1015", true, args); 
            throw new RawDeviceException(msg);
		}
    }

}
