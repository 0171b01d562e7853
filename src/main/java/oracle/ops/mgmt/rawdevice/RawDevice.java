package oracle.ops.mgmt.rawdevice;

import java.util.Hashtable;

import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Reads and writes the directory and the cluster database configurations of
 * the old (9.0/9.1) raw device format. Each object fills the region its
 * DirectoryEntry names (offset, size): the text the Converter makes of it,
 * then NUL characters up to the size of the region.
 */
public class RawDevice
{
    static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");

    /**
     * One native system and converter per RawDevice. All reads and writes go through them.
     */
    private NativeSystem m_nativeSystem = new SystemFactory().CreateSystem();
    private Converter    m_converter = new Converter();

    /**
     * Reads the directory.
     * @param dirEntry location of the directory
     * @return table of DirectoryEntry by lower-case database name
     */
    public Hashtable readDirectory(DirectoryEntry dirEntry) throws RawDeviceException
    {
        // Reads the whole region, including the NUL padding left by write.
        String reply = m_nativeSystem.readRawObject(dirEntry.getDeviceName(),
                         dirEntry.getDeviceOffset(), dirEntry.getConfigSize());
        // The native reply's data part is the error text that goes into the message.
        if (!isSuccess(reply))
        {
            Object[] args = { dirEntry.getDeviceName(), getData(reply) };
            throw new RawDeviceException(s_msgBundle.getMessage("1018", true, args));
        }
        String buffer = getData(reply);
        // The text ends at the first NUL, since write pads the region with NULs. For example,
        // "abc\0\0" becomes "abc".
        int end = buffer.indexOf('\0');
        if (end >= 0)
            buffer = buffer.substring(0, end);
        Trace.out("RawDevice.readDirectory: " + buffer);
        // A region that starts with NUL was never written, so it is read as an empty directory,
        // not a parse error.
        if (buffer.length() == 0)
            return new Hashtable();
        return m_converter.deserializeDirectoryObject(buffer);
    }

    /**
     * Writes the directory.
     * @param dirEntry location of the directory
     * @param table table of DirectoryEntry
     * @return size written, in decimal
     */
    public String writeDirectory(DirectoryEntry dirEntry, Hashtable table) throws RawDeviceException
    {
        // The serialized text must fit the directory's region. write reports the overflow as the
        // error text.
        String error = write(dirEntry, m_converter.serializeDirectoryObject(table));
        if (error != null)
        {
            Object[] args = { dirEntry.getDeviceName(), error };
            throw new RawDeviceException(s_msgBundle.getMessage("1019", true, args));
        }
        // Returns the region size, not the length of the text written.
        return String.valueOf(dirEntry.getConfigSize());
    }

    /**
     * Reads the configuration of a cluster database.
     * @param dirEntry directory entry of the database
     */
    public ParallelServerConfig readConfiguration(DirectoryEntry dirEntry) throws RawDeviceException
    {
        String reply = m_nativeSystem.readRawObject(dirEntry.getDeviceName(),
                         dirEntry.getDeviceOffset(), dirEntry.getConfigSize());
        if (!isSuccess(reply))
        {
            Object[] args = { dirEntry.getOPSName(), dirEntry.getDeviceName(), getData(reply) };
            throw new RawDeviceException(s_msgBundle.getMessage("1016", true, args));
        }
        // Unlike readDirectory, the NUL padding is passed to the converter as read.
        return m_converter.deserializeConfigObject(getData(reply));
    }

    /**
     * Writes the configuration of a cluster database.
     * @param dirEntry directory entry of the database
     * @param cfg configuration
     * @return size written, in decimal
     */
    public String writeConfiguration(DirectoryEntry dirEntry, ParallelServerConfig cfg) throws RawDeviceException
    {
        String error = write(dirEntry, m_converter.serializeConfigObject(cfg));
        if (error != null)
        {
            Object[] args = { cfg.getName(), dirEntry.getDeviceName(), error };
            throw new RawDeviceException(s_msgBundle.getMessage("1017", true, args));
        }
        return String.valueOf(dirEntry.getConfigSize());
    }

    /** Writes buffer, padded with NULs, to the region of dirEntry; returns the error or null */
    private String write(DirectoryEntry dirEntry, String buffer)
    {
        int size = dirEntry.getConfigSize();
        // Too long a text is refused before anything is written, so the region keeps its old
        // content. For example, 1100 chars into 1024 gives "1100 > 1024".
        if (buffer.length() > size)
            return buffer.length() + " > " + size;

        // Capacity is preset to the region size, so padding does not grow the buffer.
        StringBuffer padded = new StringBuffer(size).append(buffer);
        // Padding overwrites the tail of any older, longer object. For example, 300 chars into
        // 1024 add 724 NULs.
        while (padded.length() < size)
            padded.append('\0');
        Trace.out("RawDevice.write: " + buffer.length() + " of " + size + " at " + dirEntry.getDeviceOffset());
        // Always writes the full region size, never just the text length.
        String reply = m_nativeSystem.writeRawObject(dirEntry.getDeviceName(),
                         padded.toString(), dirEntry.getDeviceOffset(), size);
        // null means success. Otherwise the native reply's data is the error.
        return isSuccess(reply) ? null : getData(reply);
    }

    /** Returns whether a native reply "status|data" has status 1 */
    static boolean isSuccess(String reply)
    {
        // A null reply counts as failure.
        return reply != null && reply.startsWith("1");
    }

    /** Returns the data of a native reply: all after the first '|' (data may hold '|') */
    static String getData(String reply)
    {
        // A null reply yields an empty text, so error messages never hold "null".
        if (reply == null)
            return "";
        // Splits at the first '|' only, so '|' inside the data survives. For example, "0|a|b"
        // gives "a|b".
        int index = reply.indexOf('|');
        return (index < 0) ? "" : reply.substring(index + 1);
    }
}
