/*
 * Gives Simplified Chinese patterns for the message keys "1000" through "1040" through the
 * java.util.ListResourceBundle contract. One static table holds every pair. The bundle machinery
 * calls getContents, copies the rows into a hash lookup the first time any key is asked for, and
 * then answers getString by key. Argument slots {0} to {2} inside a pattern are left for a
 * formatter to fill.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a locale with language zh and country CN, because
 * the class name is the base name plus "_zh_CN". Candidate bundles form a chain from this class
 * toward less specific names, so a key not found here is resolved by a parent further along, when
 * such a class exists.
 */
public class PrkpMsg_zh_CN
    extends ListResourceBundle
    implements PrkpMsgID
{

    /**
     * Hands back the shared static array, not a copy. The array is read only when the lookup map
     * is first built, so later edits made through this reference never reach getString. A null key
     * or value in any row fails that first build with NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each inner array is one {key, pattern} row. Rows are matched by key, not by position, so the
     * out-of-order 1009 and 1040 rows do not change results, and a second row with an existing key
     * would replace the first. Slot numbers follow the caller's argument order rather than text
     * order: pattern 1001 writes {1} before {0}, and pattern 1014 writes {2} before {1}, yet the
     * same argument array used for other locales fills them. All non-ASCII text is in Unicode
     * escapes, so the source reads the same under any ASCII-compatible encoding.
     */
    static final Object contents[][] =
    {
       { 
         "1000", "\u65E0\u6CD5\u68C0\u7D22\u7FA4\u96C6\u6570\u636E\u5E93 {0} \u7684\u914D\u7F6E"
       }, { 
         "1001", "\u5728\u8282\u70B9 {1} \u4E0A\u542F\u52A8\u4F8B\u7A0B {0} \u65F6\u51FA\u9519"
       }, { 
         "1002", "\u5728\u8282\u70B9 {1} \u4E0A\u505C\u6B62\u4F8B\u7A0B {0} \u65F6\u51FA\u9519"
       }, { 
         "1003", "\u542F\u52A8\u64CD\u4F5C\u90E8\u5206\u5931\u8D25"
       }, { 
         "1004", "\u5173\u95ED\u64CD\u4F5C\u90E8\u5206\u5931\u8D25"
       }, { 
         "1005", "\u65E0\u6CD5\u542F\u52A8\u7FA4\u96C6\u6570\u636E\u5E93 {0}"
       }, { 
         "1006", "\u65E0\u6CD5\u5173\u95ED\u7FA4\u96C6\u6570\u636E\u5E93 {0}"
       }, { 
         "1007", "\u65E0\u6CD5\u542F\u52A8\u4E0E\u7FA4\u96C6\u6570\u636E\u5E93 {0} \u7684\u6240\u6709\u4F8B\u7A0B\u76F8\u5173\u8054\u7684\u6240\u6709\u76D1\u542C\u7A0B\u5E8F"
       }, { 
         "1009", "\u65E0\u6CD5\u505C\u6B62\u4E0E\u7FA4\u96C6\u6570\u636E\u5E93 {0} \u7684\u6240\u6709\u4F8B\u7A0B\u76F8\u5173\u8054\u7684\u6240\u6709\u76D1\u542C\u7A0B\u5E8F"
       }, { 
         "1008", "\u65E0\u6CD5\u542F\u52A8\u4E0E\u8282\u70B9 {1} \u4E0A\u7684\u4F8B\u7A0B {0} \u76F8\u5173\u8054\u7684\u76D1\u542C\u7A0B\u5E8F"
       }, { 
         "1010", "\u65E0\u6CD5\u505C\u6B62\u4E0E\u8282\u70B9 {1} \u4E0A\u7684\u4F8B\u7A0B {0} \u76F8\u5173\u8054\u7684\u6240\u6709\u76D1\u542C\u7A0B\u5E8F"
       }, { 
         "1011", "\u65E0\u6CD5\u83B7\u53D6\u4E0E\u8282\u70B9 {1} \u4E0A\u7684\u4F8B\u7A0B {0} \u76F8\u5173\u8054\u7684\u6240\u6709\u76D1\u542C\u7A0B\u5E8F"
       }, { 
         "1040", "\u65E0\u6CD5\u83B7\u53D6\u4E0E\u8282\u70B9 {1} \u4E0A\u7684\u4F8B\u7A0B {0} \u76F8\u5173\u8054\u7684\u76D1\u542C\u7A0B\u5E8F\u72B6\u6001"
       }, { 
         "1012", "\u4E3A\u7FA4\u96C6\u6570\u636E\u5E93 {1} \u8BBE\u7F6E\u7684\u73AF\u5883\u53D8\u91CF {0} \u65E0\u6548"
       }, { 
         "1013", "{0}: \u672A\u5B9A\u4E49\u7FA4\u96C6\u6570\u636E\u5E93 {1} \u7684\u73AF\u5883\u53D8\u91CF"
       }, { 
         "1014", "{0}: \u672A\u5B9A\u4E49\u7FA4\u96C6\u6570\u636E\u5E93 {2} \u7684\u4F8B\u7A0B {1} \u7684\u73AF\u5883\u53D8\u91CF"
       }, { 
         "1015", "{0}: \u672A\u5B9A\u4E49\u7684\u73AF\u5883\u53D8\u91CF"
       }, { 
         "1016", "\u6570\u636E\u5E93 {0} \u5DF2\u542F\u7528\u3002"
       }, { 
         "1017", "\u4F8B\u7A0B {0} \u5DF2\u542F\u7528\u3002"
       }, { 
         "1018", "\u670D\u52A1 {0} \u5DF2\u542F\u7528\u3002"
       }, { 
         "1019", "\u6570\u636E\u5E93 {0} \u5DF2\u7981\u7528\u3002"
       }, { 
         "1020", "\u4F8B\u7A0B {0} \u5DF2\u7981\u7528\u3002"
       }, { 
         "1021", "\u6570\u636E\u5E93 {0} \u5DF2\u7981\u7528\u3002"
       }, { 
         "1022", "\u6570\u636E\u5E93 {0} \u8FD8\u5728\u8FD0\u884C\u3002"
       }, { 
         "1023", "\u4F8B\u7A0B {0} \u8FD8\u5728\u8FD0\u884C\u3002"
       }, { 
         "1024", "\u670D\u52A1 {0} \u8FD8\u5728\u8FD0\u884C\u3002"
       }, { 
         "1025", "\u670D\u52A1 {0} \u4E0D\u5B58\u5728\u3002"
       }, { 
         "1026", "\u672A\u627E\u5230\u7528\u4E8E\u6570\u636E\u5E93 {0} \u7684\u4F8B\u7A0B\u3002"
       }, { 
         "1027", "\u672A\u627E\u5230\u7528\u4E8E\u6570\u636E\u5E93 {1} \u7684\u4F8B\u7A0B {0}\u3002"
       }, { 
         "1028", "\u670D\u52A1 {0} \u6CA1\u6709\u9996\u9009\u4F8B\u7A0B\u3002"
       }, { 
         "1029", "\u6CE8\u518C\u670D\u52A1 {0} \u5931\u8D25\u3002"
       }, { 
         "1030", "\u542F\u52A8\u670D\u52A1 {0} \u5931\u8D25\u3002"
       }, { 
         "1031", "\u505C\u6B62\u670D\u52A1 {0} \u5931\u8D25\u3002"
       }, { 
         "1032", "\u65E0\u6CD5\u542F\u52A8\u5DF2\u88AB\u7981\u7528\u7684\u670D\u52A1 {0}\u3002"
       }, { 
         "1033", "\u65E0\u6CD5\u5C06\u670D\u52A1 {0} \u4ECE\u4F8B\u7A0B {1} \u91CD\u65B0\u90E8\u7F72\u5230\u4F8B\u7A0B {2}\u3002"
       }, { 
         "1034", "{0}: \u8282\u70B9 {1} \u7684\u672A\u5B9A\u4E49\u7684\u73AF\u5883\u53D8\u91CF\u3002"
       }, { 
         "1035", "\u8282\u70B9 {1} \u7684\u73AF\u5883\u53D8\u91CF {0} \u8BBE\u7F6E\u65E0\u6548\u3002"
       }, { 
         "1036", "\u53D6\u6D88 HA \u8D44\u6E90 {0} \u6CE8\u518C\u5931\u8D25\u3002"
       }, { 
         "1037", "\u521B\u5EFA\u7FA4\u96C6\u6570\u636E\u5E93 {0} \u5931\u8D25\u3002 "
       },{ 
         "1038", "\u4E3A\u670D\u52A1 {1} \u6307\u5B9A\u7684\u4F8B\u7A0B {0} \u65E0\u6548\u3002"
       }
       ,
       { 
         "1039", "\u64CD\u4F5C\u7ED3\u679C\u4E3A\u7A7A"
       }

    };

}
