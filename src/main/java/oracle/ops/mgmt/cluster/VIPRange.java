package oracle.ops.mgmt.cluster;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.AddVIPRangeConfigurationOperation;
import oracle.ops.mgmt.operation.GetVIPRangeConfigurationOperation;
import oracle.ops.mgmt.operation.GetVIPRangeConfigurationResult;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.operation.RemoveVIPRangeConfigurationOperation;
import oracle.ops.mgmt.trace.Trace;

/**
 * The VIPRange class manages the virtual IP range configurations stored in OCR
 */
public class VIPRange implements Constants
{
   /**
    * Message bundle.
    */
   private static MessageBundle m_rawMesgBdle =
                MessageBundle.getMessageBundle("Prka");

   public VIPRange()
   {
      Trace.out("creating viprange");
   }

   /**
    * Adds a range configuration from startAddr to endAddr
    * @param startAddr the start of the address range
    * @param endAddr the end of the address range
    */
   public static void add(VIPAddress startAddr, VIPAddress endAddr)
        throws VirtualIPException
   {
      Trace.out("enumerating vip addresses between startAddr and endAddr");
      VIPRangeConfiguration newRange = enumerate(startAddr, endAddr);
      String netType = newRange.getNetworkType();
      Trace.out("network type for new configuration is " + netType);

      // Only one stored configuration exists per network type, so a new range is either stored
      // fresh or merged into the existing one for that type.
      VIPRangeConfiguration oldRange = getVIPRangeConfigFromOCR(netType);

      if (oldRange == null)
      {
         Trace.out("adding configurations");
         setVIPRangeConfigInOCR(newRange);
      }
      else
      {
         Trace.out("merging configurations");
         mergeConfiguration(oldRange, newRange);
      }
   }

   /**
    * Return a VIPRangeConfiguration object
    * from startVIP and endVIP
    */
   private static VIPRangeConfiguration enumerate(VIPAddress startAddr,
      VIPAddress endAddr) throws VirtualIPException
   {
      String startNetType = startAddr.getNetmask();
      String endNetType = endAddr.getNetmask();
      Trace.out("startNetType=" + startNetType);
      Trace.out("endNetType=" + endNetType);

      // Both ends must carry the same netmask string, because a single configuration holds one
      // network type.
      if (startNetType.compareTo(endNetType) != 0)
      {
         throw new VirtualIPException(m_rawMesgBdle.getMessage( "2005", true));
      }

      Integer[] start = stringToIntegerArray(startAddr.getIPAddress().getHostAddress());
      Integer[] end = stringToIntegerArray(endAddr.getIPAddress().getHostAddress());
      long initValue = addressValue(start);
      // The count is the address value of end minus the address value of start plus one; if end is
      // lower, numElements is negative and the array allocation below throws
      // NegativeArraySizeException.
      int numElements = (int)(addressValue(end)-initValue+1);
      InetAddress[] newAddrs = new InetAddress[numElements];
      Boolean[] ipAvailFlags = new Boolean[numElements];

      for (int i = 0; i < numElements; i++)
      {
         long value = initValue+i;
         String ipAddr = (value>>>24)+"."+((value>>>16)&255)+"."+((value>>>8)&255)+"."+(value&255);
         try
         {
            newAddrs[i] = InetAddress.getByName(ipAddr);
         }
         catch(UnknownHostException e)
         {
            throw new VirtualIPException(e.getMessage());
         }

         // Every enumerated address starts as available.
         ipAvailFlags[i] = new Boolean(true);
      }

      // The netmask string is passed here, and the constructor turns it into the type letter A, B
      // or C, or rejects it.
      VIPRangeConfiguration newConfig = new VIPRangeConfiguration(startNetType, newAddrs, ipAvailFlags);
      return newConfig;
   }

   /**
    * The address as one number, from its four octets
    */
   private static long addressValue(Integer[] octets)
   {
      return ((octets[0].longValue()*256+octets[1].intValue())*256+octets[2].intValue())*256+octets[3].intValue();
   }

   /**
    * Converts a string array of ip address into an integer array
    * We do not check the validity of the passed in address
    */
   private static Integer[] stringToIntegerArray(String address)
   {
      Trace.out("got address " + address);
      int i = 0;
      Integer[] intArray = new Integer[4];
      String subString = null;
      StringTokenizer tokens = new StringTokenizer(address, ".");
      while (tokens.hasMoreTokens())
      {
         subString = tokens.nextToken();
         intArray[i++] = new Integer(Integer.parseInt(subString));
      }
      return intArray;
   }

   /**
    * The passed in configuration must have the same network type,
    * eg both must be A, or B or C
    * @param oldConfig the existing configuration
    * @param newConfig the configuration that is to be merged into
    * the old configuration
    */
   private static void mergeConfiguration(VIPRangeConfiguration oldConfig,
          VIPRangeConfiguration newConfig) throws VirtualIPException
   {
      // Addresses already in oldConfig are dropped from newConfig, and the rest are appended after
      // the old entries, so existing indexes and availability flags keep their positions.
      String index = null;
      String netType = newConfig.getNetworkType();
      InetAddress[] secondIP = newConfig.getIPRange();
      InetAddress[] firstIP = oldConfig.getIPRange();
      int newLength = secondIP.length;
      int oldLength = firstIP.length;
      int mergeCount = newLength;
      Boolean[] secondIPAvail = newConfig.getIPAvailFlags();
      Boolean[] firstIPAvail = oldConfig.getIPAvailFlags();

      //now check how many need to be merged
      Boolean[] needMerge = new Boolean[newLength];
      for (int i = 0; i < newLength; i++)
      {
         needMerge[i] = new Boolean(true);
      }

      for (int i = 0; i < newLength; i++)
      {
         InetAddress second = secondIP[i];
         for (int j = 0; j < oldLength; j++)
         {
            InetAddress first = firstIP[j];
            Trace.out("Comparing " +second.toString() + " and " + first.toString());
            if (second.equals(first))
            {
               needMerge[i] = new Boolean(false);
               // mergeCount is decremented once per match, so duplicate entries in the old range
               // would make it undercount and leave the merged array too short.
               mergeCount--;
            }
         }
      }

      //merge firstIP and secondIP
      InetAddress[] newIP = new InetAddress[oldLength + mergeCount];
      Boolean[] ipAvail = new Boolean[oldLength + mergeCount];
      for (int i = 0; i < oldLength; i++)
      {
         newIP[i] = firstIP[i];
         ipAvail[i] = firstIPAvail[i];
      }

      int j = 0;
      for (int i = 0; i < newLength; i++)
      {
         if (needMerge[i].booleanValue())
         {
            newIP[oldLength+j] = secondIP[i];
            ipAvail[oldLength+j] = secondIPAvail[i];
            j++;
         }
      }

      String newNetmask;
      if (netType.compareTo("A") == 0)
         newNetmask = "255.0.0.0";
      else if (netType.compareTo("B") == 0)
         newNetmask = "255.255.0.0";
      else
         newNetmask = "255.255.255.0";

      //now set the merged configuration
      VIPRangeConfiguration newRangeConfig = new VIPRangeConfiguration(newNetmask, newIP, ipAvail);
      setVIPRangeConfigInOCR(newRangeConfig);
   }

   /**
    * Return a representation of the existing configuration of
    * virtual IP ranges for the specified type.
    *
    * @param network type of configuration
    * @exception VirtualIPException
    */
   private static VIPRangeConfiguration getVIPRangeConfigFromOCR(String networkType) 
      throws VirtualIPException 
   {
      Trace.out("Getting vipRangeConfig for " + networkType + " from OCR");
      VIPRangeConfiguration[] vipRangeConfigs = get();
      if (vipRangeConfigs == null)
      {
         Trace.out("got vipRangeConfigs=null");
         return null;
      }
      for (int i=0; i<vipRangeConfigs.length; i++) 
      {
         if (networkType.equals(vipRangeConfigs[i].getNetworkType()))
            return vipRangeConfigs[i];
      }

      return null;
   }

   /**
    * Store a representation of a range of virtual IP
    * for a particular network type
    *
    * @param VIPRangeConfiguration the VIPRangeConfiguration that is to be set in OCR
    *
    * @exception VirtualIPException
    */
   private static void setVIPRangeConfigInOCR(VIPRangeConfiguration vipRangeConfig)
      throws VirtualIPException
   {
      Trace.out("Setting vipRangeConfig in OCR");
      VIPRangeConfiguration[] vipRangeConfigs = get();
      VIPRangeConfiguration[] newVRangeConfigs;

      if (vipRangeConfigs == null || vipRangeConfigs.length == 0)
      {
         Trace.out("get() returns null/zero-length");
         newVRangeConfigs = new VIPRangeConfiguration[1];
         newVRangeConfigs[0] = vipRangeConfig;
      }
      else
      {
         //if there is a match based on netmask, replace
         //the old value with the new one
         String netType = vipRangeConfig.getNetworkType();
         Trace.out("vipRangeConfigs.length=" + vipRangeConfigs.length);
         boolean found = false;
         for (int i = 0; i < vipRangeConfigs.length; i++)
         {
            if (netType.equals(vipRangeConfigs[i].getNetworkType()))
            {
               Trace.out("found netType " + netType);
               vipRangeConfigs[i] = vipRangeConfig;
               found = true;
            }
         }
   
         // When a match was replaced in place, the array is copied at the same length; otherwise
         // it grows by one to hold the new type.
         if (found == true)
         {
            newVRangeConfigs = new VIPRangeConfiguration[vipRangeConfigs.length];
            for (int j = 0; j < vipRangeConfigs.length; j++)
            {
               newVRangeConfigs[j] = vipRangeConfigs[j];
            }
         }
         else
         {
            Trace.out("not found netType " + netType + " in existing range");
            newVRangeConfigs = new VIPRangeConfiguration[vipRangeConfigs.length+1];
            for (int j = 0; j < vipRangeConfigs.length; j++)
            {
               newVRangeConfigs[j] = vipRangeConfigs[j];
            }
            newVRangeConfigs[vipRangeConfigs.length] = vipRangeConfig;
         }
      }

      AddVIPRangeConfigurationOperation addVIPRangeConfigOp = new AddVIPRangeConfigurationOperation(newVRangeConfigs);
 
      RemoteCommand remoteCommand = null;
      OperationResult result = null;
 
      try
      {
         remoteCommand = new RemoteCommand(addVIPRangeConfigOp);
         remoteCommand.execute();
         result = remoteCommand.getOperationResult();
      }
      catch(ClusterException ce)
      {
         Trace.out("VIPRange: could not create remote command for addVIPRangeConfig Operation");
         throw new VirtualIPException(ce.getMessage());
      }
 
      // A nonzero status from the remote operation is treated as failure.
      if (result.getStatus() != 0)
      {
         Trace.out("remote operation failed");
         throw new VirtualIPException(m_rawMesgBdle.getMessage( "2011", true));
      }
   }

   /**
    * Remove the virtual IP Range configuration from OCR
    *
    * @exception VirtualIPException
    */
   public static void remove() throws VirtualIPException
   {
      Trace.out("removing vip range config from OCR");
 
      RemoveVIPRangeConfigurationOperation removeVIPRangeConfigOp = new RemoveVIPRangeConfigurationOperation();
 
      RemoteCommand remoteCommand = null;
      OperationResult result = null;
      try
      {
         remoteCommand = new RemoteCommand(removeVIPRangeConfigOp);
         remoteCommand.execute();
         result = remoteCommand.getOperationResult();
      }
      catch(ClusterException ce)
      {
         Trace.out("VIPRange: could not create remote command for removeVIPRangeConfig Operation");
         throw new VirtualIPException(ce.getMessage());
      }
 
      if (result.getStatus() != 0)
      {
         Trace.out("remote operation failed");
         throw new VirtualIPException( m_rawMesgBdle.getMessage( "2009", true ) );
      }
   }

   /**
    * Return a representation of the existing configuration of
    * virtual IP ranges for all network types
    *
    * @return VIPRangeConfiguration[] list of VIPRangeConfiguration
    * @exception VirtualIPException
    */
   public static VIPRangeConfiguration[] get() throws VirtualIPException
   {
      Trace.out("Getting vip range config for all network types from OCR");
 
      GetVIPRangeConfigurationOperation getVIPRangeConfigOp = new GetVIPRangeConfigurationOperation();
 
      RemoteCommand remoteCommand = null;
      GetVIPRangeConfigurationResult result = null;
 
      try
      {
         remoteCommand = new RemoteCommand(getVIPRangeConfigOp);
         remoteCommand.execute();
         result = (GetVIPRangeConfigurationResult)remoteCommand.getOperationResult();
      }
      catch(ClusterException ce)
      {
         Trace.out("VIPRange: could not create remote command for getVIPRangeConfig Operation");
         throw new VirtualIPException(ce.getMessage());
      }
 
      if (result.getStatus() != 0)
      {
         Trace.out("remote operation failed");
         throw new VirtualIPException( m_rawMesgBdle.getMessage( "2010", true ) );
      }

      Trace.out("get() done");
      return result.getResult();
   }

   /**
    * Returns true if the virtual IP is available.
    *
    * @param vip, a VIPAddress object which has an IP Address and a netmask
    * @return boolean representing whether the virtual IP is available or not
    * @exception VirtualIPException
    */
   public static boolean isVIPAvailable(VIPAddress vip) 
                             throws VirtualIPException
   {
      boolean retVal = false;
      InetAddress ipAddr = vip.getIPAddress();
      String netmask = vip.getNetmask();
      Trace.out("Checking if vip address " + ipAddr.toString() + " with netmask " + netmask + " is available");
      // findIndex returns -1 for an unknown netmask or an address not in the range, which here
      // means not available rather than an error.
      int index = -1;
      index = findIndex(ipAddr, netmask);
      if (index == -1) 
      {
         return retVal;
      }

      VIPRangeConfiguration myRangeConfig = null;
      // Any netmask other than the A and B masks maps to C here; findIndex has already rejected
      // masks outside the three known ones.
      if (netmask.compareTo("255.0.0.0") == 0)
      {
         myRangeConfig = getVIPRangeConfigFromOCR("A");
      }
      else if (netmask.compareTo("255.255.0.0") == 0)
      {
         myRangeConfig = getVIPRangeConfigFromOCR("B");
      }
      else
      {
         myRangeConfig = getVIPRangeConfigFromOCR("C");
      }

      // The Boolean is auto-unboxed; a null flag would throw NullPointerException.
      retVal = myRangeConfig.getIPAvailFlags()[index]; 
      return retVal;
   }

   /**
    * Return the relative index of ipAddr with netmask in the
    * associated VIPRangeConfiguration or -1 if cannot find or 
    * invalid input
    */
   private static int findIndex(InetAddress ipAddr, String netmask) 
                        throws VirtualIPException
   {
      int index = -1;
      VIPRangeConfiguration myRangeConfig = null;
      if (netmask.compareTo("255.0.0.0") == 0)
      {
         myRangeConfig = getVIPRangeConfigFromOCR("A");
      }
      else if (netmask.compareTo("255.255.0.0") == 0)
      {
         myRangeConfig = getVIPRangeConfigFromOCR("B");
      }
      else if (netmask.compareTo("255.255.255.0") == 0)
      {
         myRangeConfig = getVIPRangeConfigFromOCR("C");
      }
      else
      {
         return index;
      }


      if (myRangeConfig == null)
      {
         Trace.out("got null range config");
         return -1;
      }

      InetAddress[] ipConfig = myRangeConfig.getIPRange();
      // The loop does not stop at the first match, so if an address appears twice the last index
      // wins.
      for (int i = 0; i < ipConfig.length; i++)
      {
         if (ipConfig[i].equals(ipAddr))
         {
            index = i;
         }
      }
      Trace.out("ip address " + ipAddr.toString() + " with netmask " 
                    + netmask + " was found at location " + index);
      return index;
   }

   /**
    * Return a free virtual IP
    */
   public static VIPAddress getVIP()
        throws VirtualIPException
   {
      VIPRangeConfiguration currentVIPRange = null;
      VIPAddress freeVIP = null;

      //Check with configuration type A
      currentVIPRange = getVIPRangeConfigFromOCR("A");
      if (currentVIPRange != null)
      {
         freeVIP = getFreeVIP(currentVIPRange); 
         if (freeVIP != null)
         {
            Trace.out("Found a free vip in network type A");
            // getFreeVIP has already changed the flag in memory, so the change must be written
            // back or the address would stay free in OCR.
            setVIPRangeConfigInOCR(currentVIPRange);
            Trace.out("Updated OCR");
            return freeVIP;
         }
      }

      //Check with configuration type B
      currentVIPRange = getVIPRangeConfigFromOCR("B");
      if (currentVIPRange != null)
      {
         freeVIP = getFreeVIP(currentVIPRange); 
         if (freeVIP != null)
         {
            Trace.out("Found a free vip in network type B");
            setVIPRangeConfigInOCR(currentVIPRange);
            Trace.out("Updated OCR");
            return freeVIP;
         }
       }

      //Check with configuration type C
      currentVIPRange = getVIPRangeConfigFromOCR("C");
      if (currentVIPRange != null)
      {
         freeVIP = getFreeVIP(currentVIPRange); 
         if (freeVIP != null)
         {
            Trace.out("Found a free vip in network type C");
            setVIPRangeConfigInOCR(currentVIPRange);
            Trace.out("Updated OCR");
            return freeVIP;
         }
      }
     
      throw new VirtualIPException(m_rawMesgBdle.getMessage( "2006", true));
   }

   /**
    * Get a free VIP from this range if possible, or null if none is free
    */
   private static VIPAddress getFreeVIP(VIPRangeConfiguration myVIPConfig)
                             throws VirtualIPException
   {
      InetAddress[] ip = myVIPConfig.getIPRange();
      Boolean[] ipAvail = myVIPConfig.getIPAvailFlags();
      String netmaskConfig = myVIPConfig.getNetworkType();
      InetAddress ipAddr = null;
      int index = -1;

      for (int i = 0; i < ip.length; i++)
      {
         if (ipAvail[i] == true)
         {
            // This logs index before it is assigned, so it always prints -1.
            Trace.out("Got a free vip at index " + index);
            /* found a free VIP here */
            index = i;
            // This marks the address as taken in the caller's configuration object, which getVIP
            // then saves.
            myVIPConfig.takeVIP(i);
            break;
         }
      }

      if (index == -1)
      {
         return null;
      }

      ipAddr = ip[index];
      String vipName = ipAddr.getHostName();
      String interfaces[] = null;

      String newNetmask;
      if (netmaskConfig.compareTo("A") == 0)
         newNetmask = "255.0.0.0";
      else if (netmaskConfig.compareTo("B") == 0)
         newNetmask = "255.255.0.0";
      else
         newNetmask = "255.255.255.0";

      // The address string comes from InetAddress.toString(), which has the form
      // "hostname/literal", not a bare dotted address.
      VIPAddress vipAddress = new VIPAddress(vipName, ipAddr.toString(), newNetmask, interfaces);
      return vipAddress;
   }

   /** Reserve given VIP */
   public static void takeVIP(VIPAddress vip) throws VirtualIPException
   {
      boolean retVal = false;
      InetAddress ipAddr = vip.getIPAddress();
      String netmask = vip.getNetmask();
Trace.out("Taking vip with ip address " + ipAddr.toString() + " and netmask as " + netmask);
      int index = findIndex(ipAddr, netmask);
Trace.out("Located vip at index " + index);
      if (index == -1)
      {
         throw new VirtualIPException(m_rawMesgBdle.getMessage( "2007", true));
      }

      VIPRangeConfiguration myRangeConfig = null;
      if (netmask.compareTo("255.0.0.0") == 0)
      {
         myRangeConfig = getVIPRangeConfigFromOCR("A");
      }
      else if (netmask.compareTo("255.255.0.0") == 0)
      {
         myRangeConfig = getVIPRangeConfigFromOCR("B");
      }
      else
      {
          myRangeConfig = getVIPRangeConfigFromOCR("C");
      }
      
      // getVIPRangeConfigFromOCR is not null here because findIndex found the address in that same
      // configuration.
      myRangeConfig.takeVIP(index);
      setVIPRangeConfigInOCR(myRangeConfig);
      Trace.out("Updated OCR");
   }

   /** Free the VIP reserved by given VIP
     * @exception VirtualIPException throws exception when range found is invalid
     */
   public static void freeVIP(VIPAddress vip) throws VirtualIPException
   {
      boolean retVal = false;
      InetAddress ipAddr = vip.getIPAddress();
      String netmask = vip.getNetmask();
Trace.out("Releasing vip with ip address " + ipAddr.toString() + " and netmask " + netmask);
      int index = findIndex(ipAddr, netmask);
Trace.out("Located the vip at index " + index);
      if (index == -1)
      {
         throw new VirtualIPException(m_rawMesgBdle.getMessage( "2007", true));
      }

      VIPRangeConfiguration myRangeConfig = null;
      if (netmask.compareTo("255.0.0.0") == 0)
      {
         myRangeConfig = getVIPRangeConfigFromOCR("A");
      }
      else if (netmask.compareTo("255.255.0.0") == 0)
      {
         myRangeConfig = getVIPRangeConfigFromOCR("B");
      }
      else
      {
         myRangeConfig = getVIPRangeConfigFromOCR("C");
      }
      
      myRangeConfig.freeVIP(index);
      setVIPRangeConfigInOCR(myRangeConfig);
      Trace.out("Updated OCR");
   }
}
