package oracle.ops.mgmt.daemon;

import oracle.ops.mgmt.nativesystem.NativeResult;

public class OPSMDaemonResult extends NativeResult
{
   private String m_nodeName;
   private String m_skgxnErrorString;

   public OPSMDaemonResult ()
   {
   }

   /**
    * The string is handed unchanged to the NativeResult constructor.
    */
   public OPSMDaemonResult (String s)
   {
      super (s);
   }

   /**
    * get the node name
    * @return Node Name
    */
   public String getNodeName()
   {
      return m_nodeName;
   }

  /**
   * set the node name
   */
   public void setNodeName(String nodeName)
   {
     m_nodeName = nodeName;
   }

   /**
    * set the skgxn error string
  */
   public void setSKGXNErrorString(String ske)
   {
      m_skgxnErrorString = ske;
   }

   /**
      * get the skgxn error string
      */
   public String getSKGXNErrorString() {
      return m_skgxnErrorString;
   }

   // returns the first result string as the error
   public String getError() {
      // An empty array makes this throw ArrayIndexOutOfBoundsException; a null array makes it
      // throw NullPointerException.
      return m_resultString[0];
   }
}
