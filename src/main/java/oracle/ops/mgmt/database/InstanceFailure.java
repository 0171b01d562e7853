package oracle.ops.mgmt.database;

import java.io.Serializable;

/** This class records the failure of an instance operation: the instance, its
 *  node and the output of the failed command.
 */
public class InstanceFailure implements Serializable
{
    private String   m_instanceName;
    private String   m_nodeName;
    private String[] m_output;

    /** Constructor
     *  @param instanceName name of the instance
     *  @param nodeName node of the instance
     *  @param output output lines of the failed command
     */
    public InstanceFailure(String instanceName, String nodeName, String[] output)
    {
        m_instanceName = instanceName;
        m_nodeName = nodeName;
        // The array is stored as given and getOutput returns that same array, so any change to it
        // is shared by all holders.
        m_output = output;
    }

    public String getInstanceName() { return m_instanceName; }
    public String getNodeName()     { return m_nodeName; }
    public String[] getOutput()     { return m_output; }
}
