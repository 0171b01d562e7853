package oracle.ops.mgmt.cluster;

import java.io.Serializable;
import java.net.InetAddress;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VirtualIPException;

/**
 * The VIPRangeConfiguration class represents a virtual IP range configuration
 */
public class VIPRangeConfiguration implements Constants, Serializable
{
   private String m_networkType;

   private InetAddress[] m_ipRange;

   /**
    * Has the same length and order as m_ipRange; index i in one refers to index i in the other.
    */
   private Boolean[] m_ipAvailFlags;

   /**
    * Message bundle.
    */
   private static final MessageBundle s_cluMsgBundle =
                MessageBundle.getMessageBundle("Prkc");

   /**
    * Public constructor for the VIPRangeConfiguration object
    * @param netmask netmask of the VIP range
    * @param ipRange list of IP addresses for a VIPRangeConfiguration
    * @param ipAvailFlags list of flags with true indicating a corresponding 
    * IP entry is available
    */

   public VIPRangeConfiguration(String netmask, InetAddress[] ipRange,
                                Boolean[] ipAvailFlags) throws VirtualIPException
   {
      // This sets m_networkType and throws for any netmask other than the three class masks, so no
      // object exists with an unknown type.
      validateNetmask(netmask);
      // The arrays are kept as passed, not copied, so callers and the getters share them with this
      // object.
      m_ipRange = ipRange;
      m_ipAvailFlags = ipAvailFlags;
   }

   /**
    * Perform sanity check on netmask
    */
   private void validateNetmask(String netmask) throws VirtualIPException
   {
      if (netmask.equals("255.0.0.0"))
      {
         m_networkType = "A";
      }
      else if (netmask.equals("255.255.0.0"))
      {
         m_networkType = "B";
      }
      else if (netmask.equals("255.255.255.0"))
      {
         m_networkType = "C";
      }
      else
      {
         Object[] args = { netmask };
         throw new VirtualIPException( s_cluMsgBundle.getMessage( "1024", true, args ) );
      }
   }

   /**
    * Return an InetAddress[] with all the various ip addresses available in the range
    */
   public InetAddress[] getIPRange()
   {
      return m_ipRange;
   }

   /**
    * Return a Boolean[] with flags indicating whether a particular
    * ip address at the index obtained from the ip range is available
    */
   public Boolean[] getIPAvailFlags()
   {
      return m_ipAvailFlags;
   }
   
   /**
    * Return a String with the network type
    */
   public String getNetworkType()
   {
      return m_networkType;
   }

   /**
    * Mark the VIP at the given index as taken
    */
   public void takeVIP(int index)
   {
      m_ipAvailFlags[index] = new Boolean(false);
   }

   public void freeVIP(int index)
   {
      m_ipAvailFlags[index] = new Boolean(true);
   }
}
