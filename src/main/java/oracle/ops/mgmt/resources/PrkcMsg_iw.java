/*
 * Holds Hebrew texts for the cluster-management messages "1000" to "1024", which ResourceBundle
 * picks through the iw language suffix.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_iw extends ListResourceBundle implements PrkcMsgID
{
    /**
     * Returns the shared static table, which ListResourceBundle turns into its key lookup on first
     * use.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
		// LOCALIZE THIS
		{ "1000", "לא נתגלו צמתים פעילים באשכול"},
		{ "1001", "אירעה שגיאה בשליחת פקודות במאגר (buffer)"},
		{ "1002", "כל הפקודות שנשלחו נכשלו"},
		{ "1003", "הופסק כשהיה חסום"},
		{ "1004", "בעיה בהעתקת הקובץ לצמתים"},
		{ "1005", "בעיה בהסרת הקובץ מהצמתים"},
		{ "1006", "בעיה בהעברת הקובץ לצמתים"},
		{ "1007", "בעיה ביצירת ספריות בצמתים"},
		{ "1008", "בעיה בהסרת ספריות מהצמתים"},
		{ "1009", "אתחול השירות בכל הצמתים נכשל"},
		{ "1010", "הפסקת השירות בכל הצמתים נכשלה"},
		{ "1011", "מחיקת השירות מכל הצמתים נכשלה"},
		{ "1012", "יצירת השירות בכל הצמתים נכשלה"},
		{ "1013", "שלב הכנת הטרנזאקציה נכשל... בוצע rollback לטרנזאקציה"},
		{ "1014", "השלב השני של הטרנזאקציה נכשל.... השתמש בפרוצדורות ידניות לניקוי"},
		{ "1015", "בעיה ביצירת קישורים סמליים בין הקבצים"},
		{ "1016", "בעיה באחזור הערך של משתנה הסביבה"},
		{ "1017", "בעיה באתחול מחדש של GSD"},
		{ "1018", "שגיאה בהבאת צומת המתאם"},
		{ "1019", "אירעה שגיאה ביצירת מצביע (handle) ל-Daemon בצומת {0}"},
		{ "1020", "נמצא חריג במהלך הפעלת הפעולה בצומת המרוחק {0}"},
		{ "1021", "בעיה ב-clusterware"},
		{ "1022", "לא ניתן להביא את \"node name\" עבור הצומת {0} ב-{1}"},
		{ "1023", "תבנית כתובת ה-IP אינה תקפה: {0}"},
		{ "1024", "מסיכת הרשת (Netmask) אינה תקפה: {0}"}
		// END: LOCALIZE THIS
	};
}
