package oracle.ops.mgmt.synchronize;

/**
 * Bounded blocking FIFO on top of BufferArray: put waits while the buffer
 * is full, get waits while it is empty.
 */
public class SyncBuffer extends BufferArray
{
    public SyncBuffer(int capacity)
    {
        super(capacity);
    }

    /**
     * Adds an item, waiting for a free slot.
     */
    public synchronized void put(Object x) throws InterruptedException
    {
        // A loop and not a single check: notifyAll wakes every waiter, so another putter may take
        // the free slot first.
        while (fillCount >= array.length)
            wait();
        insert(x);
        notifyAll();
    }

    /**
     * Takes the oldest item, waiting for one to arrive.
     */
    public synchronized Object get() throws InterruptedException
    {
        while (fillCount <= 0)
            wait();
        Object x = extract();
        // Wakes waiting putters. Putters and getters wait on the same monitor, so notify could
        // wake the wrong kind.
        notifyAll();
        return x;
    }

    /**
     * Removes and returns all items, freeing their slots for waiting puts.
     */
    public synchronized Object[] getAll()
    {
        Object[] all = super.getAll();
        // The buffer is emptied, so both ends restart at slot 0.
        putPtr = 0;
        getPtr = 0;
        notifyAll();
        return all;
    }

    public synchronized boolean isFull()
    {
        return fillCount >= array.length;
    }
}
