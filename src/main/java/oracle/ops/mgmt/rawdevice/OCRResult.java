/*
 * Holds the outcome of one native OCR call, adding an OCR error code to the inherited status and
 * message.
 */
package oracle.ops.mgmt.rawdevice;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageBundle;

public class OCRResult extends NativeResult
{
  private int m_OCRErrCode;
  private static MessageBundle s_rawMsgBundle;

  public OCRResult()
  {
    s_rawMsgBundle = MessageBundle.getMessageBundle("Prkr");
  }

  void setOCRErrCode(int error)
  {
    m_OCRErrCode = error;
    // Replaces the inherited message with one fixed bundle text, whatever the code.
    m_nativeResultString = s_rawMsgBundle.getMessage("1064", true);
  }

  int getOCRErrCode()
  {
    return m_OCRErrCode;
  }


}
