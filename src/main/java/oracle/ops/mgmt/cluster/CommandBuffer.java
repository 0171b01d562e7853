/*
 * Keeps Command objects in a SyncBuffer and offers two typed views of them. getAllCommands returns
 * the whole contents as a Command array. checkCommandStatus reads the buffer and reports whether
 * every command owned by the calling thread has a true status.
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.synchronize.SyncBuffer;
import oracle.ops.mgmt.trace.Trace;

/**
 * The class <code>CommandBuffer</code> is for holding Command objects*/
public class CommandBuffer extends SyncBuffer
{

/**
* Instantiates a new CommandBuffer object.
* @param     size the capacity of the buffer
*/

   public CommandBuffer(int size)
   {
      super(size);
   }


   /**
    * Returns null rather than a partial array if any element is not a Command. A null element
    * casts without error and stays null.
    */
   protected Command[] getAllCommands()
   {
       // get all commands
      Object[] object = super.getAll();

      // cast the objects to command object
      Command[] commandObject = new Command[object.length];
      
      for (int i = 0; i<commandObject.length; i++)
      {
         try {
             commandObject[i] = (Command) object[i];
         } catch (ClassCastException e){
           Trace.out("Caught classcast exception");
           return null;
         }
      }
      return commandObject;
   }
   

 /**
  * Returns false if read throws or yields null, or at the first command of this thread whose
  * status is false. Null slots and commands owned by other threads are skipped, so an empty array
  * gives true.
  */
 protected synchronized boolean checkCommandStatus()
 {

    Object[] commandArray = null;
    try {   
         commandArray = read();
    }catch (Exception e){Trace.out(e); return false;}  
	 
    if (commandArray != null) {
      for (int i=0; i < commandArray.length; ++i )
      {
        if (commandArray[i] != null)
        {
          if (!((Command)commandArray[i]).getOwnerThread().equals(Thread.currentThread()))
            Trace.out("ERROR......THIS IS NOT MY COMMAND");
          else
          {
            if (!((Command)commandArray[i]).getCommand().getStatus()){
                Trace.out("CommandBuffer:checkCommandStatus returning false, command number= "+i+" thread name= "+Thread.currentThread());
                return false;
            }
          }
        }
      }
      
    } else { Trace.out("Error...CommandBuffer:checkCommandStatus returning False..CommandArray is null"); return false;}
    
   return true;

 }
}
