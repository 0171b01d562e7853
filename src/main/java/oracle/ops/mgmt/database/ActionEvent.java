package oracle.ops.mgmt.database;

/** This class defines a notion of an event. Event is based on the flag passed in
 *  as an argument. 
 */
public class ActionEvent
{
     /**
      * Event type values returned by getEventType.
      */
     public final static int EVENT_START  = 1;      // Starting of an instance
     public final static int EVENT_STOP   = 2;     // Stopping of an instance
     public final static int EVENT_RESULT = 3;

     /**
      * Values expected from getStageStatus when it is set.
      */
     public final static int STATUS_UP       = 1;
     public final static int STATUS_UP_SOME  = 2;
     public final static int STATUS_DOWN     = 3;
     public final static int STATUS_UNKNOWN  = 4;
     public final static int STATUS_NOTCONF  = 5;

     /**
      * Values expected from getOperationResult when it is set.
      */
     public final static int OPERATION_SUCCEEDED = 1;
     public final static int OPERATION_FAILED    = 2;
     public final static int OPERATION_NONE      = 3;   // none nor successful or failed

     // private members
     private int    m_eventType;
     private String m_node;
     /**
      * -1 means unset. Only the four-argument constructor sets these two fields, and -1 matches
      * none of the constants above.
      */
     private int    m_operationResult=-1;
     private int    m_stageStatus=-1;

/*
 Constructor for ActionEvent object
 @param eventType event that occured
 @param node    node on which event occurred
*/

    public ActionEvent(int eventType, String node)
    {
      m_eventType = eventType;
      m_node      = node;
    }

/*
 Constructor for ActionEvent object
 @param eventType event that occured
 @param node    node on which event occurred
 @param result  operation result
 @param stageStatus stage status
*/

    public ActionEvent(int eventType, String node, int result, int stageStatus)
    {
      m_eventType         = eventType;
      m_node              = node;
      m_operationResult   = result;
      m_stageStatus       = stageStatus;
    }

    public int getEventType()
    {
      return m_eventType;
    }

    public String getNode()
    {
      return m_node;
    }

    /*
     Result of operation (if the notification is for operation result.
     @return OPERATION_SUCCEEDED or OPERATION_FAILED or OPERATION_NONE
     if notification is for something else
    */
    public int getOperationResult()
    {
      return m_operationResult;
    }

    /*
      Stage Status of the instance
    */
    public int getStageStatus()
    {
      return m_stageStatus;
    }
}
