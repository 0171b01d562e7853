package oracle.ops.mgmt.operation.ha;

import java.io.Serializable;

import oracle.ops.mgmt.operation.Operation;

/**
 * Base of the operations that run one of the cluster availability tools
 * (m_verb, the tool's path) on a resource.
 */
public abstract class HAOperation extends Operation implements Serializable
{
    protected String m_verb;
    protected String m_resourceName;

    /**
     * Not synchronized, so any daemon may run these. The resource name may be null, as the
     * one-argument constructor shows.
     */
    public HAOperation(String verb, String resourceName)
    {
        m_verb = verb;
        m_resourceName = resourceName;
    }

    /** For a tool that is not given a single resource name. */
    public HAOperation(String verb)
    {
        this(verb, null);
    }

    public String getResourceName()
    {
        return m_resourceName;
    }
}
