/*
 * Keeps a count of 0 or 1 that threads take and give back. acquire blocks until the count is above
 * zero and then takes the permit, the timed acquire gives up after the given milliseconds, and
 * release restores the permit and wakes one waiter. Every change to the count happens while
 * holding the object's monitor, which wait and notify also use.
 */
package oracle.ops.mgmt.synchronize;

public class BinarySemaphore
{
	private String id;
	private int count;
	private static int num;
	
	public BinarySemaphore(int initialCount)
	{
		if(initialCount > 1)
		{
			throw new IllegalArgumentException("Initial value must be either 1 or 0");
		}
		// Unnamed instances get ids Semaphore0, Semaphore1 and so on from the shared static
		// counter.
		id = (new StringBuffer("Semaphore").append(num)).toString();
		++num;
		count = initialCount;
	}

	public BinarySemaphore(int initialCount, String name)
	{
		if(initialCount > 1)
		{
			throw new IllegalArgumentException("Initial value must be either 1 or 0");
		}
		id = name;
		count = initialCount;
	}

	public synchronized boolean release()
	{
		// Caps the count at 1, so a second release with no acquire in between still leaves one
		// permit, not two.
		if(count < 1)
			count++;
		notify();
		return true;
	}

	public void acquire() throws InterruptedException
	{
		if(Thread.interrupted())
			throw new InterruptedException();
		synchronized(this)
		{
			try
			{
				while(count <= 0)
					wait();
				count--;
			}
			catch(InterruptedException ie)
			{
				// Passes the wakeup on to another waiter so that it is not lost with this
				// interrupted thread, then rethrows.
				notify();
				throw ie;
			}
		}
	}

	public boolean acquire(long msecs) throws InterruptedException
	{
		if(Thread.interrupted())
			throw new InterruptedException();
		synchronized(this)
		{
			if(count <= 0)
			{
				if(msecs <= 0L)
					return false;
				try
				{
					long startTime = System.currentTimeMillis();
					long waitTime = msecs;
					do
					{
						wait(waitTime);
						if(count > 0)
						{
							count--;
							return true;
						}
						long now = System.currentTimeMillis();
						waitTime = msecs - (now - startTime);
					} while(waitTime > 0L);
					return false;
				}
				catch(InterruptedException ie)
				{
					notify();
					throw ie;
				}
			}
			count--;
			return true;
		}
	}

}
