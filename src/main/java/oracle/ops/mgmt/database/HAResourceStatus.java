package oracle.ops.mgmt.database;

import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

/**   This class defines HA Resource Status object
 *
 */
public class HAResourceStatus
{
  private String    s_resourceName = null;
  private String    s_status       = null;
  private String    s_host         = null;

/**  Constructor
 *  @param resName resource name
 *  @param status resource status
 *  @param host host the resource is online on, or null
 */

public HAResourceStatus(String resName, String status, String host)
 {
  // set the fields to the passed values
  s_resourceName        = resName;
  s_status              = status;
  s_host                = host;
 }
 
  /**   Returns the Resource Name  */
  public String getResourceName()
  { return(s_resourceName);  }
 
  /**   Returns the Status  */
  public String getStatus()
  { return(s_status);  }
 /** return host, if the resource is ONLINE or online on*/
 public String getHost()   { return s_host; }
 /** return if resource is ONLINE */
 public boolean isOnline()
  {
        // This is a prefix test, so "ONLINE on n1" also counts as online. A null status throws
        // NullPointerException.
        return s_status.startsWith("ONLINE");
  }

  /** Parses status output; the status line is the third line after each NAME= line */
  public static Vector parseHAStatusOutput(String text[])
  {
    Vector returnVector = new Vector();
    String resourceName = null;
    String status = null;
    String host = null;
    HAResourceStatus ha = null; 
    for (int i=0; i < text.length; i++)
    {
 	  // Each NAME= line must have its status three lines below it. Otherwise the read of text[i+3]
 	  // throws ArrayIndexOutOfBoundsException.
 	  if (text[i].startsWith("NAME="))
          {
                 // Takes everything after the first '='. Example: "NAME=res1" gives "res1".
                 resourceName = text[i].substring(text[i].indexOf('=') + 1);
                 status = text[i+3].substring(text[i+3].indexOf('=') + 1);
                 // The host is the last space-separated word. Example: a status of "ONLINE on n1"
                 // gives the host "n1".
                 if (status.indexOf(" on ") != -1)
                   host = status.substring(status.lastIndexOf(" ") + 1);
                 else
                   host = null;
                 // Skips the three lines just consumed. The loop increment then moves past the
                 // status line.
                 i = i + 3;
                 ha = new HAResourceStatus(resourceName, status, host);
                 Trace.out(new StringBuffer("got status: resource=").append(resourceName).
                                append(" status=").append(status).append(" host=").append(host).toString());
                 returnVector.addElement(ha); 
           } 
      
     }
     return returnVector;
  }

}
