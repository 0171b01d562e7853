/*
 * Decides at construction whether the program runs on a cluster, and isCluster reports the stored
 * answer. Windows always counts as a cluster. On other platforms, srvm.cluster (default "true")
 * must equal "true" and ORACLE_HOME/lib/libcmdll.so must exist.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.ops.mgmt.trace.Trace;

public class sQueryCluster {
 
  private boolean m_bCluster = false;
 
  public sQueryCluster() {
    String env = "ORACLE_HOME"; 
    Runtime rt = Runtime.getRuntime();
    String OracleHome = "";
    try { 
      // This runs on every platform, before the Windows check. If it fails, the IOException is
      // printed and OracleHome stays empty, so the path checked becomes /lib/libcmdll.so.
      Process p = rt.exec("/usr/bin/env");
      BufferedReader reader = new BufferedReader 
                           (new InputStreamReader(p.getInputStream()));
      String iLine;
       
      while ((iLine = reader.readLine()) != null) {
        // match ORACLE_HOME only, not variables that merely share its prefix
        if(iLine.startsWith(env + "=")) { 
          // Everything after the first '=' is kept, so a value containing '=' stays whole; if
          // several lines match, the last one wins.
          int idx = iLine.indexOf("=");
          try { 
            OracleHome = iLine.substring(idx+1);
          } catch(StringIndexOutOfBoundsException sio) {
            System.out.println("StringIndex Exception: "+sio);
          } 
        } // if 
      }// while 
      reader.close();
    } catch (IOException e) {
           System.out.println("IOException : "+e);
    }     

    if(DeterminePlatform.getOSGroup().compareTo("WINDOWS") ==0)
    {
        m_bCluster = true;
    }
    else
    {
        String clustProperty = System.getProperty("srvm.cluster", "true");
	// Any other value, even "TRUE", leaves m_bCluster false.
	if (clustProperty.compareTo("true") == 0)
        {
                String LKMGR = OracleHome + "/lib/libcmdll.so";
                
		File liblkmgr = new File(LKMGR);
		if (liblkmgr.exists())
                {
                	Trace.out("Detected Cluster");
                    	m_bCluster = true;

                }  
		else
    		{
                    Trace.out("No Cluster detected");
    		}
        }
        else
	{
             Trace.out("Operating in Non Cluster Mode");      
        }
    }
  }

  public boolean isCluster() 
  { 
    Trace.out("Cluster existence = "+m_bCluster);
    return m_bCluster;
  } 
}
