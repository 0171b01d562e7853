/*
 * Checked exception that the OCR wrapper throws when a native call fails.
 */
package oracle.ops.mgmt.rawdevice;

public class OCRException extends java.lang.Exception
{
  public OCRException()
  {
    super();
  }

  public OCRException(String mesg)
  {
    super(mesg);
  }


}
