/*
 * Joins listeners into a binary tree: add makes a node of two, partialDataReceived passes each
 * event down both branches, and remove rebuilds only the branches that held the listener being
 * dropped.
 */
package oracle.ops.mgmt.cluster;

/**
 * Chains RemoteResponseListeners so that one reference forwards each event
 * to all of them.
 */
class RemoteResponseEventMulticaster implements RemoteResponseListener
{
    private final RemoteResponseListener m_a;
    private final RemoteResponseListener m_b;

    private RemoteResponseEventMulticaster(RemoteResponseListener a,
                                           RemoteResponseListener b)
    {
        m_a = a;
        m_b = b;
    }

    public void partialDataReceived(RemoteResponseEvent e)
    {
        // m_a hears each event before m_b; neither side is ever null, because add returns the
        // other listener instead of building a node with a null side.
        m_a.partialDataReceived(e);
        m_b.partialDataReceived(e);
    }

    /**
     * Returns a listener that forwards to both a and b; either may be null.
     */
    static RemoteResponseListener add(RemoteResponseListener a,
                                      RemoteResponseListener b)
    {
        if (a == null)
            return b;
        if (b == null)
            return a;
        return new RemoteResponseEventMulticaster(a, b);
    }

    /**
     * Returns l without oldl.
     */
    static RemoteResponseListener remove(RemoteResponseListener l,
                                         RemoteResponseListener oldl)
    {
        if (l == oldl || l == null)
            return null;
        if (l instanceof RemoteResponseEventMulticaster)
            return ((RemoteResponseEventMulticaster) l).remove(oldl);
        return l;
    }

    private RemoteResponseListener remove(RemoteResponseListener oldl)
    {
        if (oldl == m_a)
            return m_b;
        if (oldl == m_b)
            return m_a;
        RemoteResponseListener a = remove(m_a, oldl);
        RemoteResponseListener b = remove(m_b, oldl);
        // An untouched node is returned as it is; otherwise add collapses a branch that became
        // null, so removing y from ((x,y),z) gives a new node (x,z).
        if (a == m_a && b == m_b)
            return this;
        return add(a, b);
    }
}
