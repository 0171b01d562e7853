package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.cluster.VIPRangeConfiguration;

/**
 * Result of reading the cluster's VIP ranges; a successful read gives null
 * when no range is registered.
 */
public class GetVIPRangeConfigurationResult extends OperationResult
{
    private VIPRangeConfiguration[] m_configs;

    /**
     * configs is also null on failure, so only the status separates a failed read from an empty
     * one.
     */
    public GetVIPRangeConfigurationResult(int status, VIPRangeConfiguration[] configs)
    {
        super(status);
        m_configs = configs;
    }

    public VIPRangeConfiguration[] getResult()
    {
        return m_configs;
    }
}
