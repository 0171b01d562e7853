package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.synchronize.Semaphore;

/**
 * What ClusterConfig keeps for one client thread: the buffer its finished
 * commands come back in, the semaphore it blocks on, its response listener
 * and the summary of its last transaction.
 */
class ClientResource
{
    private int m_size;
    private CommandBuffer m_buffer;
    private Semaphore m_semaphore;
    private RemoteResponseListener m_listener = null;
    private String m_transactionSummary = "";

    /**
     * @param size capacity of the result buffer
     */
    ClientResource(int size)
    {
        m_size = size;
        m_buffer = new CommandBuffer(size);
        // Only this resource creates the semaphore, with an initial value of zero.
        m_semaphore = new Semaphore(0);
    }

    boolean isBufferFull()
    {
        return m_buffer.isFull();
    }

    /**
     * Drops the results held in the buffer.
     */
    void clearCommandBuffer()
    {
        // The returned results are ignored; reading them all is what empties the buffer.
        m_buffer.getAll();
    }

    /**
     * Makes the buffer hold at least size results when it holds none now,
     * so that a batch of size commands keeps all of its results.
     */
    void fitBuffer(int size)
    {
        // The buffer is replaced only while it is empty, because replacing it would lose held
        // results. A smaller size never shrinks it.
        if (size > m_size && m_buffer.getFillCount() == 0)
        {
            // The size changes together with the buffer, so getCommandBufferLength reports the
            // real capacity.
            m_size = size;
            m_buffer = new CommandBuffer(size);
        }
    }

    CommandBuffer getBuffer()
    {
        return m_buffer;
    }

    int getCommandBufferLength()
    {
        return m_size;
    }

    Semaphore getSemaphore()
    {
        return m_semaphore;
    }

    RemoteResponseListener getListener()
    {
        return m_listener;
    }

    void setListener(RemoteResponseListener listener)
    {
        m_listener = listener;
    }

    /**
     * Readies the resource for the thread's next call: releases that no
     * call waited for are dropped. Results stay in the buffer until read
     * or cleared, and the listener stays registered.
     */
    void cleanUp()
    {
        // A new object is made rather than the old one drained. Callers must fetch it again with
        // getSemaphore, because a reference taken earlier still points to the old one.
        m_semaphore = new Semaphore(0);
    }

    void setTransactionSummary(String summary)
    {
        m_transactionSummary = summary;
    }

    String getTransactionSummary()
    {
        return m_transactionSummary;
    }
}
