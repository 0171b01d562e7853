/*
 * Supplies Turkish text for the message keys "1000" through "1040" as a
 * java.util.ListResourceBundle. The class keeps no state of its own beyond one static table.
 * ResourceBundle calls getContents, copies the rows into a lookup map on first use, and from then
 * on answers getString or getObject for a key such as "1026" with the matching pattern. Most
 * patterns hold argument slots written {0}, {1} or {2} for a formatter to fill by index.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its naming rule of base name plus locale suffix, so
 * a PrkpMsg lookup with Turkish as the locale lands here. A key missing from this table is looked
 * up next in the parent bundle of the chain, if one was loaded.
 */
public class PrkpMsg_tr
    extends ListResourceBundle
    implements PrkpMsgID
{

    /**
     * Returns the static table itself rather than a copy. ListResourceBundle reads it once, when
     * the first key is requested, and caches the pairs, so changing the array after that has no
     * effect on results. Any row with a null key or value makes that first lookup throw
     * NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a {key, pattern} pair, and the key is the message number written as a string.
     * Lookups go through a map, so row order does not matter: 1009 placed before 1008 and 1040
     * placed after 1011 give the same results as sorted order. A repeated key would keep only the
     * later row's value. Slot numbers follow argument position, not text position. Pattern 1035
     * writes {1} ahead of {0}, and 1014 uses three slots, so callers pass one argument array in
     * index order for every locale. Some characters here are written raw rather than as Unicode
     * escapes, so the compiler's source encoding must match the file.
     */
    static final Object contents[][] =
    {
        {
            "1000", "{0} \u00F6bek veritaban\u0131n\u0131n konfig\u00FCrasyonu al\u0131nam\u0131yor"
        }, {
            "1001", "{0} örne\u011fini {1} d\u00FC\u011F\u00FCm\u00FCnde ba\u015flatma hatas\u0131"
        }, {
            "1002", "{0} an\u0131nda ({1} d\u00FC\u011F\u00FCm\u00FCnde) durdurma hatas\u0131"
        }, {
            "1003", "Ba\u015flang\u0131\u00E7 i\u015flemi k\u0131smen ba\u015far\u0131s\u0131z oldu"
        }, {
            "1004", "kapatma i\u015flemi k\u0131smen ba\u015far\u0131s\u0131z"
        }, {
            "1005", "{0} k\u00FCme veritaban\u0131n\u0131 ba\u015flatma ba\u015far\u0131s\u0131z oldu"
        }, {
            "1006", "{0} k\u00FCme veritaban\u0131n\u0131 kapatma ba\u015far\u0131s\u0131z oldu"
        }, {
            "1007", "{0} k\u00FCme veritaban\u0131n\u0131n t\u00FCm örnekleriyle ili\u015fkili olan t\u00FCm dinleyicileri ba\u015flatma ba\u015far\u0131s\u0131z oldu"
        }, {
            "1009", "{0} \u00F6bek veritaban\u0131n\u0131n t\u00FCm anlar\u0131yla ili\u015fkilendirilmi\u015f olan t\u00FCm dinleyiciler durdurulamad\u0131"
        }, {
            "1008", "{0} örne\u011fi ({1} d\u00FC\u011F\u00FCm\u00FCndeki) ile ili\u015fkili dinleyicileri ba\u015flatma ba\u015far\u0131s\u0131z oldu"
        }, {
            "1010", "{0} an\u0131yla ({1} d\u00FC\u011F\u00FCm\u00FCnde) ili\u015fkilendirilmi\u015f olan t\u00FCm dinleyiciler durdurulamad\u0131"
        }, {
            "1011", "{0} an\u0131yla ({1} d\u00FC\u011F\u00FCm\u00FCnde) ili\u015fkilendirilmi\u015f olan t\u00FCm dinleyiciler al\u0131namad\u0131"
        }, {
            "1040", "{0} an\u0131yla ({1} d\u00FC\u011F\u00FCm\u00FCnde) ili\u015fkilendirilmi\u015f olan dinleyicilerin stat\u00FCs\u00FC al\u0131namad\u0131"
        }, {
            "1012", "{0} ortam de\u011Fi\u015fkeni ayar\u0131 {1} \u00F6bek veritaban\u0131 i\u00E7in ge\u00E7ersiz"
        }, {
            "1013", "{0}: {1} \u00F6bek veritaban\u0131 i\u00E7in tan\u0131mlanmam\u0131\u015F ortam de\u011Fi\u015fkeni"
        }, {
            "1014", "{0}: {1} an\u0131 ({2} \u00F6bek veritaban\u0131) i\u00E7in tan\u0131mlanmam\u0131\u015F ortam de\u011Fi\u015fkeni"
        }, {
            "1015", "{0}: tan\u0131mlanmam\u0131\u015F ortam de\u011Fi\u015fkeni"
        }, {
            "1016", "{0} veritaban\u0131 zaten etkinle\u015ftirilmi\u015F."
        }, {
            "1017", "{0} örne\u011fi zaten etkinle\u015ftirilmi\u015F."
        }, {
            "1018", "{0} hizmeti zaten etkinle\u015ftirilmi\u015F."
        }, {
            "1019", "{0} veritaban\u0131 zaten devre d\u0131\u015F\u0131 b\u0131rak\u0131lm\u0131\u015F."
        }, {
            "1020", "{0} örne\u011fi zaten devre d\u0131\u015F\u0131 b\u0131rak\u0131lm\u0131\u015F."
        }, {
            "1021", "{0} hizmeti zaten devre d\u0131\u015F\u0131 b\u0131rak\u0131lm\u0131\u015F."
        }, {
            "1022", "{0} veritaban\u0131 hala \u00E7al\u0131\u015F\u0131yor."
        }, {
            "1023", "{0} örne\u011fi hala \u00E7al\u0131\u015F\u0131yor."
        }, {
            "1024", "{0} hizmeti hala \u00E7al\u0131\u015F\u0131yor."
        }, {
            "1025", "{0} hizmeti mevcut de\u011Fil."
        }, {
            "1026", "{0} veritaban\u0131 için örnek bulunamad\u0131."
        }, {
            "1027", "{0} örne\u011fi, {1} veritaban\u0131 için bulunamad\u0131."
        }, {
            "1028", "{0} hizmeti için tercih edilen örnek yok."
        }, {
            "1029", "{0} hizmeti kaydettirilemedi."
        }, {
            "1030", "{0} hizmeti ba\u015flat\u0131lamad\u0131."
        }, {
            "1031", "{0} hizmeti durdurulamad\u0131."
        }, {
            "1032", "Devre d\u0131\u015F\u0131 b\u0131rak\u0131lm\u0131\u015F {0} hizmeti ba\u015flat\u0131lamaz."
        }, {
            "1033", "{0} hizmeti, {1} örne\u011finden {2} örne\u011fine yer de\u011Fi\u015Ftirilemiyor."
        }, {
            "1034", "{0}: {1} d\u00FC\u011F\u00FCm\u00FC için tan\u0131mlanmam\u0131\u015F ortam de\u011Fi\u015fkeni."
        }, {
            "1035", "{1} d\u00FC\u011F\u00FCm\u00FC için ge\u00E7ersiz {0} ortam de\u011Fi\u015fkeni ayar\u0131."
        }, {
            "1036", "{0} HA kayna\u011F\u0131n\u0131n kayd\u0131 silinemedi."
        }, {
            "1037", "{0} k\u00FCme veritaban\u0131 yarat\u0131lamad\u0131."
        }, {
            "1038", "Ge\u00E7ersiz {0} örne\u011fi {1} Hizmeti için belirtildi."
        }
        ,
        {
            "1039", "i\u015flem sonucu bo\u015Ftur"
        }
    };

}
