package oracle.ops.mgmt.rawdevice;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Reads the version block of an old (9.0/9.1) format configuration device:
 * the version text (five dotted numbers) at VERSION_OFFSET, ended by a NUL.
 */
public class RawDeviceVersion implements sConstants
{
    /**
     * Prkr bundle. For message 1020, getVersion passes the device name and then the native reply
     * text as arguments, in that order.
     */
    static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");

    private String       m_deviceName;
    private NativeSystem m_nativeSystem = new SystemFactory().CreateSystem();

    /**
     * Constructor
     * @param deviceName name of the configuration device
     */
    public RawDeviceVersion(String deviceName)
    {
        m_deviceName = deviceName;
    }

    /**
     * Returns whether the device is usable and holds a version block, that is,
     * whether it is a configuration device of the old format.
     */
    public boolean isValidConfigDevice() throws RawDeviceException
    {
        String reply = m_nativeSystem.validateRawDevice(m_deviceName);
        if (!RawDevice.isSuccess(reply))
        {
            Trace.out("RawDeviceVersion: device " + m_deviceName + " not valid: " + RawDevice.getData(reply));
            return false;
        }
        // A read error throws rather than returning false. "9.0.1.0.0" matches; "9.0" or a block
        // of only NUL bytes does not.
        return getVersion().matches("[0-9]+(\\.[0-9]+){4}");
    }

    /**
     * Returns the version text stored on the device.
     */
    public String getVersion() throws RawDeviceException
    {
        // Reads the whole 512-byte block at offset 0, where the version text is followed by NUL
        // padding.
        String reply = m_nativeSystem.readRawObject(m_deviceName, VERSION_OFFSET, VERSION_SIZE);
        if (!RawDevice.isSuccess(reply))
        {
            Object[] args = { m_deviceName, RawDevice.getData(reply) };
            throw new RawDeviceException(s_msgBundle.getMessage("1020", true, args));
        }
        String version = RawDevice.getData(reply);
        // Cut at the first NUL so the padding doesn't reach the version match. With no NUL, the
        // whole block is returned.
        int end = version.indexOf('\0');
        return (end >= 0) ? version.substring(0, end) : version;
    }

    /**
     * Returns whether the given version wrote the format RawDevice reads.
     * @param version version text
     */
    public boolean isCompatible(String version)
    {
        // The trailing dot keeps "9.10.0.0.0" from counting as 9.1. A null version is never
        // compatible.
        for (int i = 0; i < COMPATIBLE_VERSIONS.length; i++)
            if (version != null && version.startsWith(COMPATIBLE_VERSIONS[i] + "."))
                return true;
        return false;
    }
}
