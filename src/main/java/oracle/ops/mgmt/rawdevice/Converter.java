/*
 * Converts configuration objects and the directory table to strings and back. Config objects go
 * through Java serialization, and each byte becomes one char, either by a cast on the WINDOWS
 * group or by ISO-8859-1 elsewhere; reading reverses the same mapping. The directory table becomes
 * '#'-terminated entry strings and is rebuilt keyed by lowercase OPS name.
 */
package oracle.ops.mgmt.rawdevice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

class Converter 
{
    static MessageBundle  s_msgBundle = MessageBundle.getMessageBundle("Prkr");

    /**
     * Terminates every entry written by serializeDirectoryObject, so an entry's own text must not
     * contain it or it would be split on reading.
     */
    public static final String DIR_ENTRY_SEPARATOR = "#";

	String serializeConfigObject ( ParallelServerConfig   psConfig )
		throws RawDeviceException
	{
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        String buffer;
        try {
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(psConfig);
            out.flush();
        }
        catch ( Exception e) {
            // Any serialization failure is reported as message 1012 with the exception class and
            // config name; the finally block still runs before the exception leaves.
            Object[] args = new Object[] { e.getClass().getName(),
                                           psConfig.getName() };

            String msg = s_msgBundle.getMessage("1012", true, args);
            throw new RawDeviceException(msg);
        }

        finally {            
            byte[] bArray = bos.toByteArray();

            // Either mapping keeps one char per byte, so the string length equals the serialized
            // byte count.
            if(m_osGroup.equals("WINDOWS"))
                buffer = byteArrayToString(bArray);
            else
                buffer = new String(bArray, Charset.forName("ISO-8859-1"));
			
            try {
                bos.close();
            }catch (IOException e1) {}

        }
        
		return buffer;
	}

	ParallelServerConfig deserializeConfigObject( String buffer )
		throws RawDeviceException
	{

        ParallelServerConfig psConfig = null;

		ByteArrayInputStream bis = null;
        
		Trace.out("\n\nConverter:deserailizeConfig buffer=" + buffer);
		// A null buffer gives a null result rather than an error.
		if ( buffer != null) {

			try {
                byte[] bufByte ;
                
                if(m_osGroup.equals("WINDOWS"))
                    bufByte =  stringTobyteArray(buffer);
                else
                    bufByte = buffer.getBytes(Charset.forName("ISO-8859-1"));
                
                Trace.out("Came Here");

                bis = new ByteArrayInputStream(bufByte);
                if (bis == null)
                {
                    Trace.out("\n bis IS NULL");
                    return psConfig;
                }

                ObjectInputStream in = new ObjectInputStream( bis );
                if(in == null ){
                    Trace.out("\n in IS NULL");
                    return psConfig;
                }

                Trace.out("\n Creating a new ParallelServerConfig object");
                psConfig = (ParallelServerConfig) in.readObject();                
                Trace.out("Came Here Again");
			}
			catch ( Exception e)
			{
                // Any failure, including a stream that does not hold a ParallelServerConfig,
                // becomes message 1013.
                Object[] args = new Object[] { e.getClass().getName(),
                                               psConfig != null ? psConfig.getName() : null };
                
                String msg = s_msgBundle.getMessage("1013", true, args);
                throw new RawDeviceException(msg);
			}
            finally
            {
                try {
                    bis.close();
                }catch (IOException ex) {}
            }
		}
        return psConfig;
	}

	String serializeDirectoryObject ( Hashtable ht )
	{
		StringBuffer sBuffer = new StringBuffer();

		if( ! ht.isEmpty() )
		{
			Enumeration enumeration = ht.elements();

			while ( enumeration.hasMoreElements() )
			{
				DirectoryEntry dirEntry = (DirectoryEntry)
					enumeration.nextElement();
				// Each entry adds "name:offset:size#", so two entries give e.g.
				// "db1:4096:4096#db2:8192:4096#" and an empty table gives "".
				sBuffer.append(dirEntry.toString());
				sBuffer.append(DIR_ENTRY_SEPARATOR);
			}
		}

		return sBuffer.toString();

	}


	Hashtable deserializeDirectoryObject( String buffer )
		throws RawDeviceException
	{

		Hashtable ht = null;

		if ( buffer != null )
		{
			StringTokenizer st = new StringTokenizer(buffer,DIR_ENTRY_SEPARATOR);
			// StringTokenizer skips empty tokens, so the trailing '#' is harmless, but an empty or
			// separator-only string has no entries and fails with 1015.
			if ( !st.hasMoreTokens() )
			{
                Object[] args = new Object[] { null };
                String msg = s_msgBundle.getMessage("1015", true, args);
                throw new RawDeviceException(msg);
			}

			ht = new Hashtable();

			DirectoryLocation dirLocation = DirectoryLocation.create();

			while ( st.hasMoreTokens() )
			{
				// The device name always comes from the shared DirectoryLocation; name, offset and
				// size are then filled from the token.
				DirectoryEntry dirEntry = new DirectoryEntry(null,
						dirLocation.getDeviceName(),0,0);
				String dirEntryToken =  st.nextToken();
				dirEntry.initFromString(dirEntryToken);
				// Lowercase keys match the lookups in Directory, so names differing only in case
				// share one entry.
				ht.put( (dirEntry.getOPSName()).toLowerCase(), dirEntry );
			}

		}

		return ht;
	}

    /**
     * Field initializers run at construction, so the mapping is fixed before any conversion method
     * is called.
     */
    private String m_osGroup = DeterminePlatform.getOSGroup();

    private String byteArrayToString(byte[] buf)
    {
        
        StringBuffer sbuf = new StringBuffer();
        
        for (int i = 0; i<buf.length ; i++) 
            sbuf.append((char)buf[i]);
        
        return sbuf.toString();
        
    }
    
    private byte[] stringTobyteArray(String byteS)
    {
        
        int len = byteS.length();
        byte[] buf = new byte[len];
        
        for(int i=0; i<len; i++){
            buf[i] = (byte)byteS.charAt(i);
        }
        
        return buf;
        
    }

}
