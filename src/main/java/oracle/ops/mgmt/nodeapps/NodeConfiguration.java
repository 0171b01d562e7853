/*
 * Holds one node's name, optional VIP address and environment entries as a serializable value.
 * vipExists is true only when a VIP address was supplied, and setEnv replaces the stored array
 * reference without copying it.
 */
package oracle.ops.mgmt.nodeapps;

import java.io.Serializable;

/**
 * This class represents the configuration for a particular node.
 */
public class NodeConfiguration implements Serializable {
  private String m_nodeName;
  private VIPAddress m_vipAddr;
  private String[] m_env;

  public NodeConfiguration(String nodeName, VIPAddress vipAddr, String[] env) {
    m_nodeName = nodeName;
    m_vipAddr = vipAddr;
    m_env = env;
  }
  public String getName() {
    return m_nodeName;
  }
  public VIPAddress getVIPAddress() {
    return m_vipAddr;
  }
  public String[] getEnv() {
    return m_env;
  }
  public void setEnv(String[] env) {
    m_env = env;
  }
  public boolean vipExists() {
    return (m_vipAddr != null);
  }
}
