/*
 * Provides Traditional Chinese patterns for the message keys "1000" through "1040" as a
 * java.util.ListResourceBundle. The only data is one static two-column table. The bundle framework
 * pulls it through getContents once, indexes it by key, and serves later getString calls from that
 * index. Most patterns carry numbered slots such as {0} that a formatter replaces with caller
 * arguments.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Resolved by ResourceBundle.getBundle for the zh_TW locale, because of the "_zh_TW" suffix on the
 * base name. When a key is absent here, the request moves on to the next, less specific bundle in
 * the parent chain, if one is present.
 */
public class PrkpMsg_zh_TW
    extends ListResourceBundle
    implements PrkpMsgID
{

    /**
     * Returns the same static array on every call. ListResourceBundle consumes it when its lookup
     * map is first built and caches the pairs, so the array's later contents do not affect
     * answers. A null in any key or value position raises NullPointerException during that build.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows pair a numeric string key with its pattern, and the order of rows is irrelevant to
     * lookup: 1009 precedes 1008 and 1040 sits between 1011 and 1012 without effect. Duplicated
     * keys would resolve to the last row read. Slots bind by index, not by where they appear, so
     * pattern 1027 places {1} before {0} while the caller still passes the same arguments it uses
     * for other locales. Pattern 1033 uses three slots, {0} through {2}. Every non-ASCII character
     * is a Unicode escape, which keeps the text independent of the compiler's source encoding.
     */
    static final Object contents[][] =
    {
       { 
         "1000", "\u7121\u6CD5\u64F7\u53D6\u53E2\u96C6\u8CC7\u6599\u5EAB {0} \u7684\u7D44\u614B"
       }, { 
         "1001", "\u555F\u52D5\u7BC0\u9EDE {1} \u7684\u57F7\u884C\u8655\u7406 {0} \u6709\u932F\u8AA4"
       }, { 
         "1002", "\u505C\u6B62\u7BC0\u9EDE {1} \u7684\u57F7\u884C\u8655\u7406 {0} \u6709\u932F\u8AA4"
       }, { 
         "1003", "\u90E8\u4EFD\u555F\u52D5\u4F5C\u696D\u5931\u6557"
       }, { 
         "1004", "\u90E8\u4EFD\u95DC\u9589\u4F5C\u696D\u5931\u6557"
       }, { 
         "1005", "\u7121\u6CD5\u555F\u52D5\u53E2\u96C6\u8CC7\u6599\u5EAB {0}"
       }, { 
         "1006", "\u7121\u6CD5\u95DC\u9589\u53E2\u96C6\u8CC7\u6599\u5EAB {0}"
       }, { 
         "1007", "\u7121\u6CD5\u555F\u52D5\u6240\u6709\u8207\u53E2\u96C6\u8CC7\u6599\u5EAB {0} \u4E4B\u5168\u90E8\u57F7\u884C\u8655\u7406\u76F8\u95DC\u7684\u76E3\u807D\u5668 "
       }, { 
         "1009", "\u7121\u6CD5\u505C\u6B62\u6240\u6709\u8207\u53E2\u96C6\u8CC7\u6599\u5EAB {0} \u4E4B\u5168\u90E8\u57F7\u884C\u8655\u7406\u76F8\u95DC\u7684\u76E3\u807D\u5668"
       }, { 
         "1008", "\u7121\u6CD5\u555F\u52D5\u8207\u7BC0\u9EDE {1} \u4E2D\u57F7\u884C\u8655\u7406 {0} \u76F8\u95DC\u7684\u76E3\u807D\u5668"
       }, { 
         "1010", "\u7121\u6CD5\u505C\u6B62\u6240\u6709\u8207\u7BC0\u9EDE {1} \u4E2D\u57F7\u884C\u8655\u7406 {0} \u76F8\u95DC\u7684\u76E3\u807D\u5668"
       }, { 
         "1011", "\u7121\u6CD5\u53D6\u5F97\u6240\u6709\u8207\u7BC0\u9EDE {1} \u4E2D\u57F7\u884C\u8655\u7406 {0} \u76F8\u95DC\u7684\u76E3\u807D\u5668"
       }, { 
         "1040", "\u7121\u6CD5\u53D6\u5F97\u8207\u7BC0\u9EDE {1} \u4E2D\u57F7\u884C\u8655\u7406 {0} \u76F8\u95DC\u7684\u76E3\u807D\u5668\u72C0\u614B"
       }, { 
         "1012", "\u53E2\u96C6\u8CC7\u6599\u5EAB {1} \u7684\u74B0\u5883\u8B8A\u6578 {0} \u8A2D\u5B9A\u7121\u6548"
       }, { 
         "1013", "{0}: \u53E2\u96C6\u8CC7\u6599\u5EAB {1} \u6709\u672A\u5B9A\u7FA9\u7684\u74B0\u5883\u8B8A\u6578"
       }, { 
         "1014", "{0}: \u53E2\u96C6\u8CC7\u6599\u5EAB {2} \u4E4B\u57F7\u884C\u8655\u7406 {1} \u6709\u672A\u5B9A\u7FA9\u7684\u74B0\u5883\u8B8A\u6578"
       }, { 
         "1015", "{0}: \u672A\u5B9A\u7FA9\u7684\u74B0\u5883\u8B8A\u6578"
       }, { 
         "1016", "\u5DF2\u7D93\u555F\u7528\u8CC7\u6599\u5EAB {0}."
       }, { 
         "1017", "\u5DF2\u7D93\u555F\u7528\u57F7\u884C\u8655\u7406 {0}."
       }, { 
         "1018", "\u5DF2\u7D93\u555F\u7528\u670D\u52D9 {0}."
       }, { 
         "1019", "\u5DF2\u7D93\u505C\u7528\u8CC7\u6599\u5EAB {0}."
       }, { 
         "1020", "\u5DF2\u7D93\u505C\u7528\u57F7\u884C\u8655\u7406 {0}."
       }, { 
         "1021", "\u5DF2\u7D93\u505C\u7528\u670D\u52D9 {0}."
       }, { 
         "1022", "\u8CC7\u6599\u5EAB {0} \u4ECD\u5728\u57F7\u884C\u4E2D."
       }, { 
         "1023", "\u57F7\u884C\u8655\u7406 {0} \u4ECD\u5728\u57F7\u884C\u4E2D."
       }, { 
         "1024", "\u670D\u52D9 {0} \u4ECD\u5728\u57F7\u884C\u4E2D."
       }, { 
         "1025", "\u670D\u52D9 {0} \u4E0D\u5B58\u5728."
       }, { 
         "1026", "\u627E\u4E0D\u5230\u8CC7\u6599\u5EAB {0} \u7684\u57F7\u884C\u8655\u7406."
       }, { 
         "1027", "\u5728\u8CC7\u6599\u5EAB {1} \u627E\u4E0D\u5230\u57F7\u884C\u8655\u7406 {0}."
       }, { 
         "1028", "\u670D\u52D9 {0} \u6C92\u6709\u504F\u597D\u7684\u57F7\u884C\u8655\u7406."
       }, { 
         "1029", "\u7121\u6CD5\u8A3B\u518A\u670D\u52D9 {0}."
       }, { 
         "1030", "\u7121\u6CD5\u555F\u52D5\u670D\u52D9 {0}."
       }, { 
         "1031", "\u7121\u6CD5\u505C\u6B62\u670D\u52D9 {0}."
       }, { 
         "1032", "\u7121\u6CD5\u555F\u52D5\u505C\u7528\u7684\u670D\u52D9 {0}."
       }, { 
         "1033", "\u7121\u6CD5\u5C07\u670D\u52D9 {0} \u5F9E\u57F7\u884C\u8655\u7406 {1} \u79FB\u5230\u57F7\u884C\u8655\u7406 {2}."
       }, { 
         "1034", "{0}: \u7BC0\u9EDE {1} \u7684\u672A\u5B9A\u7FA9\u7684\u74B0\u5883\u8B8A\u6578."
       }, { 
         "1035", "\u7BC0\u9EDE {1} \u7684\u74B0\u5883\u8B8A\u6578 {0} \u8A2D\u5B9A\u7121\u6548."
       }, { 
         "1036", "\u7121\u6CD5\u53D6\u6D88\u8A3B\u518A HA \u8CC7\u6E90 {0}."
       }, { 
         "1037", "\u7121\u6CD5\u5EFA\u7ACB\u53E2\u96C6\u8CC7\u6599\u5EAB {0}."
       },{ 
         "1038", "\u70BA\u670D\u52D9 {1} \u6307\u5B9A\u7684\u57F7\u884C\u8655\u7406 {0} \u7121\u6548."
       }
       ,
       { 
         "1039", "\u4F5C\u696D\u7D50\u679C\u662F\u7A7A\u503C"
       }

    };

}
