package oracle.ops.mgmt.nodeapps;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.nls.MessageBundle;

/** This class defines a virtual IP address of a node: its name, the IPv4
 *  address, the dotted netmask and the network interfaces it may use.
 */
public class VIPAddress implements Serializable
{
  private String      m_vipName;
  private InetAddress m_ipAddress;
  private String      m_netmask;
  private String[]    m_interfaces;

  /** Constructor
   *  @param vipName name of the VIP
   *  @param ipAddress dotted address "1.2.3.4", or "host/1.2.3.4" as given by
   *         InetAddress.toString(); no name lookup is done
   *  @param netmask dotted netmask
   *  @param interfaces network interfaces, may be null
   *  @exception VirtualIPException if the address is not a dotted IPv4 address
   */
  public VIPAddress(String vipName, String ipAddress, String netmask,
                    String[] interfaces) throws VirtualIPException
  {
    m_vipName = vipName;
    m_netmask = netmask;
    m_interfaces = interfaces;

    String host = null;
    // A null address becomes empty, fails the pattern check below and throws.
    String addr = (ipAddress == null) ? "" : ipAddress.trim();
    int slash = addr.indexOf('/');
    if (slash >= 0)
    {
      if (slash > 0)
        host = addr.substring(0, slash);
      addr = addr.substring(slash + 1);
    }

    // Exactly four groups of one to three digits; "1.2.3" or an IPv6 address throws.
    if (!addr.matches("[0-9]{1,3}(\\.[0-9]{1,3}){3}"))
      throw invalid(ipAddress);
    String[] parts = addr.split("\\.");
    byte[] bytes = new byte[4];
    for (int i = 0; i < 4; i++)
    {
      int val = Integer.parseInt(parts[i]);
      if (val > 255)
        throw invalid(ipAddress);
      // Values 128-255 become negative bytes with the same bits, e.g. 200 is stored as -56.
      bytes[i] = (byte) val;
    }
    try
    {
      // A four-byte array causes no lookup and no exception here.
      m_ipAddress = InetAddress.getByAddress(host, bytes);
    }
    catch (UnknownHostException e)
    {
      throw invalid(ipAddress);
    }
  }

  private static VirtualIPException invalid(String ipAddress)
  {
    Object[] args = { ipAddress };
    return new VirtualIPException(
        MessageBundle.getMessageBundle("Prkc").getMessage("1023", true, args));
  }

  public String getVIPName()          { return m_vipName; }
  public InetAddress getIPAddress()   { return m_ipAddress; }
  public String getNetmask()          { return m_netmask; }
  public String[] getInterfaces()     { return m_interfaces; }

  public String toString()
  {
    StringBuffer sb = new StringBuffer(String.valueOf(m_vipName)).append("/").
      append(m_ipAddress.getHostAddress()).append("/").append(m_netmask);
    if (m_interfaces != null)
      for (int i = 0; i < m_interfaces.length; i++)
        sb.append(i == 0 ? "/" : "|").append(m_interfaces[i]);
    return sb.toString();
  }
}
