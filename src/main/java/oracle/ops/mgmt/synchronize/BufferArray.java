/*
 * A fixed-size ring buffer. insert writes at putPtr and extract reads at getPtr, each pointer
 * wrapping to 0 after the last slot, while fillCount tracks how many entries are held; getAll
 * drains the buffer and getAllElements only copies it.
 */
package oracle.ops.mgmt.synchronize;

public class BufferArray
{
	protected final Object[] array;
	protected int putPtr;
	protected int getPtr;
	protected int fillCount;

	public BufferArray(int n)
	{
		array = new Object[n];
		for (int i = 0; i < n; i++) array[i] = null;
	}

	public synchronized void insert(Object x)
	{
		array[putPtr] = x;
		fillCount++;
		putPtr = (putPtr + 1) % array.length;
	}

	public synchronized Object extract()
	{
		Object x = array[getPtr];
		array[getPtr] = null;
		fillCount--;
		getPtr = (getPtr + 1) % array.length;
		return x;
	}

	public synchronized Object[] read()
	{
		// Hands back the backing array itself, so callers see the live slots, empty nulls
		// included.
		return array;
	}

	public Object getElementAt(int index)
	{
		return array[index];
	}

	public synchronized Object[] getAll()
	{
		Object[] filledArray = new Object[fillCount];
		int j = 0;
		// Collects non-null slots in index order, not insertion order: with capacity 4 and items
		// inserted into slots 2, 3 and 0, the item in slot 0 comes first.
		for (int i = 0; i < array.length; i++)
		{
			if(array[i]!=null)
			{
				filledArray[j++] = array[i];
				array[i] = null;
				fillCount--;
				getPtr = (getPtr + 1) % array.length;
			}
		}
		return filledArray;
	}

	public synchronized Object[] getAllElements()
	{
		Object[] filledArray = new Object[fillCount];
		int j = 0;
		for (int i = 0; i < array.length; i++)
		{
			if(array[i]!=null)
			{
				filledArray[j++] = array[i];
			}
		}
		return filledArray;
	}

	public synchronized void clearAll()
	{
		// Empties every slot and resets fillCount and the pointers.
		for (int i = 0; i < array.length; i++) array[i] = null;
		fillCount = 0;
		putPtr = 0;
		getPtr = 0;
	}

	public synchronized int getFillCount()
	{
		return fillCount;
	}
}
