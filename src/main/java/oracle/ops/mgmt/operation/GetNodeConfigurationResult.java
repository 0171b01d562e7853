package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.nodeapps.NodeConfiguration;

/**
 * Result of reading a node's configuration; a successful read gives null
 * when the node has none.
 */
public class GetNodeConfigurationResult extends OperationResult
{
    private NodeConfiguration m_config;

    /**
     * config is null both on failure and for a node without configuration. Only the status tells
     * them apart.
     */
    public GetNodeConfigurationResult(int status, NodeConfiguration config)
    {
        super(status);
        m_config = config;
    }

    public NodeConfiguration getResult()
    {
        return m_config;
    }
}
