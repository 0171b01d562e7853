package oracle.ops.mgmt.cluster;

import java.util.StringTokenizer;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * The class will store the result returned in native system which can be
 * accesed by the user using defined APIs.
 */
public class ClusterResult extends NativeResult {
    /**
     * The Node Names obtained while executing the command.
     *
     * This could be NULL if command executed has error.
     *
     **/

    private String[] m_nodeNames;
    /**
     * The local Node name obtained while executing the command.
     *
     * This could be NULL if command executed has error.
     *
     **/

    private String m_localNodeName;
    
    /**
     * The daemon names obtained while executing the command.
     *
     * This could be NULL if command executed has error.
     *
     **/

    private String[] m_daemonNames;
    
    /**
     * The error String obtained while executing the command.
     *
     * This could be NULL if command executed perfectly.
     *
     **/

    private String m_errorString;

   /**
    * Passes the result string to the super class constructor.
    */

    public ClusterResult( String resultString ) {
        super(resultString);
    }


    /**
     * Returns the names of the dead daemons, separated by ! in the result.
     **/
     public String[] getDaemon() {

        int j=0;
        
        if(m_status) {
            // Element 0 holds the dead daemon count in base 10; a non-numeric value throws
            // NumberFormatException.
            int deadCount = Integer.parseInt(m_resultString[0],10);
            Trace.out(new StringBuffer().append("Number of dead daemons ")
                      .append(deadCount).toString());

            if(deadCount>0) {
                // Element 1 lists the daemon names separated by !, e.g. "a!b" gives two names.
                StringTokenizer st = new StringTokenizer(m_resultString[1],"!");
                m_daemonNames = new String[st.countTokens()];
                while( st.hasMoreTokens()) {
                    m_daemonNames[j++] = st.nextToken();
                }               
            } else {
                // With a count of zero, the count itself is kept as the error string and null is
                // returned.
                m_errorString = m_resultString[0];
            }

        } else {
              m_errorString = m_resultString[0];
        }
        
        // Returns null whenever the status failed or no daemon is dead.
        return m_daemonNames;
     }
     

    /**
     * Used to obtain the Node Names returned after successfully executing the
     * command.Ouput of this command is a String consisting of nodeNames separated 
     * by ^ like "node1^node2^node3"
     **/
     public String[] getNodeNames() {

        int j=0;
        
        if(m_status) {
         
            // Element 0 lists names separated by ^, e.g. "node1^node2^node3" gives three names;
            // empty tokens are skipped.
            StringTokenizer st = new StringTokenizer(m_resultString[0],"^");
            m_nodeNames = new String[st.countTokens()];
           
            while( st.hasMoreTokens()) {
                m_nodeNames[j++] = st.nextToken();
            }               
        } else {
              // On failure element 0 holds the error text and null is returned.
              m_errorString = m_resultString[0];
        }
        
        return m_nodeNames;
     }

    /**
     * Returns the local Node name from the result.
     **/
    public String getLocalNodeName() {
        // Reads element 1 without checking the status, so a single-element result throws
        // ArrayIndexOutOfBoundsException.
        return m_resultString[1];
    }

    /**
     * Returns the error message on failure of the command.
     **/
    public String getErrorString() {
        // Set only as a side effect of getDaemon or getNodeNames; null until one of them has run.
        return m_errorString;
    }  
}
