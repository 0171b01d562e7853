/*
 * A counting semaphore that logs each release and acquire through Trace.out with its id and the
 * current count. release adds one permit and wakes one waiter. The acquire variants wait on the
 * object's monitor until enough permits exist and then take them; a timed variant gives up after a
 * limit in milliseconds. Each acquire checks the thread's interrupt status before locking, so an
 * interrupted caller fails even when a permit is free.
 */
package oracle.ops.mgmt.synchronize;

import oracle.ops.mgmt.trace.Trace;

public class Semaphore {
	private String id;
	private int count;
	private static int num;
	
	public Semaphore(int initialCount)
	{
		count = initialCount;
		id = (new StringBuffer("Semaphore").append(num)).toString();
		++num;
	}

	public Semaphore(int initialCount, String name)
	{
		count = initialCount;
		id = name;
	}

	public synchronized boolean release()
	{
		count++;
		Trace.out( (new StringBuffer(String.valueOf(id))).append(":Release called by thread ")
				    .append(Thread.currentThread().getName())
				    .append(" count=").append(count).toString());
		notify();
		return true;
	}

	public void acquire() throws InterruptedException
	{
		if(Thread.interrupted())
			throw new InterruptedException();
		synchronized(this)
		{
			Trace.out( (new StringBuffer(String.valueOf(id))).append(":Acquire called by thread ")
					    .append(Thread.currentThread().getName()).append(" count=").append(count).toString());
			try
			{
				while(count <= 0)
					wait();
				count--;
			}
			catch(InterruptedException ie)
			{
				// Hands the notify on to another waiting thread, so a wakeup delivered to this
				// interrupted thread is not lost, then rethrows.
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
   		    Trace.out( (new StringBuffer(String.valueOf(id))).append(":Timed Acquire called by thread ")
				.append(Thread.currentThread().getName()).append(" count=").append(count).toString());
		    if(count <= 0)
			{
				// With no permit free, a zero or negative timeout fails at once instead of
				// waiting.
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
						// Recomputes the time left after each wakeup: for msecs 500 and a wakeup
						// with no permit after 200 ms, the next wait is 300 ms. The loop stops
						// before the remainder reaches zero, so the unlimited wait(0) is never
						// called.
						waitTime = msecs - (now - startTime);
					} while(waitTime > 0L);
					Trace.out(new StringBuffer(String.valueOf(id)).append("Timeout ").append(Thread.currentThread().getName()).toString());
					return false;
				}
				catch(InterruptedException ie)
				{
				    notify();
				    throw ie;
				}				
			}
			else
			{
		        count--;
		        return true;
			} 
		}
	}

	public void acquire(int num) throws InterruptedException
	{
		if(Thread.interrupted())
			throw new InterruptedException();
		synchronized(this)
		{
			try
			{
			    // Waits until at least num permits are available, then takes num of them, so the
			    // amount taken is num rather than one.
				while(count < num)
					wait();
			    count-=num;
			}
			catch(InterruptedException ie)
			{
				notify();
				throw ie;
			}
		}
	}

	public void acquire(boolean bool) throws InterruptedException
	{
		if(Thread.interrupted())
			throw new InterruptedException();
		synchronized(this)
		{
			try
			{
			    // Waits while the count is zero or below, then takes one unit.
				while(count <= 0)
					wait();
			    count--;
			}
			catch(InterruptedException ie)
			{
				notify();
				throw ie;
			}
		}
	}
}
