package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Arabic resource bundle for the PRKP message keys. Keys are the numeric codes as strings, and
 * lookups fall back to the parent bundle for any key missing here. Entries 1000 to 1015 are still
 * English text while the rest are Arabic, so a caller gets mixed languages depending on the code.
 */
public class PrkpMsg_ar extends ListResourceBundle implements PrkpMsgID
{
  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once to
   * build its lookup table, so later changes to the array are not seen by an already-loaded
   * bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Order does not matter to lookup: 1009 comes before 1008 and 1040 sits between 1011 and 1012.
   * Each key must appear only once. Placeholders {0}, {1}, {2} are filled by MessageFormat in
   * argument order, so each entry must keep the same numbered slots as the other locales even
   * where the sentence word order changes.
   */
  static final Object[][] contents = 
  new Object[][]{
    {"1000", "Cannot retrive configuration for cluster database {0}"},
    {"1001", "Error starting instance {0} on node {1}"},
    {"1002", "Error stopping instance {0} on node {1}"},
    {"1003", "Startup operation partially failed"},
    {"1004", "Shutdown operation partially failed"},
    {"1005", "Failed to start up cluster database {0}"},
    {"1006", "Failed to shut down cluster database {0}"},
    {"1007", "Failed to start all the listeners associated with all the instances of cluster database {0}"},
    {"1009", "Failed to stop all the listeners associated with all the instances of cluster database {0}"},
    {"1008", "Failed to start listeners associated with instance {0} on node {1}"},
    {"1010", "Failed to stop all the listeners associated with instance {0} on node{1}"},
    {"1011", "Failed to get all the listeners associated with instance {0} on node{1}"},
    {"1040", "Failed to get status of the listeners associated with instance {0} on node{1}"},
    {"1012", "Invalid environment variable {0} setting for cluster database {1}"},
    {"1013", "{0}: undefined environment variable for cluster database {1}"},
    {"1014", "{0}: undefined environment variable for instance {1} of cluster database {2}"},
    {"1015", "{0}: undefined environment variable"},
    {"1016", "قاعدة البيانات {0} ممكنة بالفعل."}, //value is the database name
    {"1017", "الطبعة {0} ممكنة بالفعل."}, //value is the instance name
    {"1018", "الخدمة {0} ممكنة بالفعل."}, //value is the service name
    {"1019", "قاعدة البيانات {0} معطلة بالفعل."}, //value is the database name
    {"1020", "الطبعة {0} معطلة بالفعل."}, //value is the instance name
    {"1021", "الخدمة {0} معطلة بالفعل."}, //value is the service name
    {"1022", "قاعدة البيانات {0} مازالت قيد التشغيل."}, //value is the database name
    {"1023", "الطبعة {0} مازالت قيد التشغيل."}, //value is the instance name
    {"1024", "الخدمة {0} ما زالت قيد التشغيل."}, //value is the service name
    {"1025", "الخدمة {0} غير موجودة."}, //value is the service name
    {"1026", "لم يتم العثور على طبعة لقاعدة البيانات {0}."}, //value is the database name
    {"1027", "لم يتم العثور على الطبعة {0} لقاعدة البيانات {1}."},//value is the instance name and database name
    {"1028", "لا توجد طبعة (طبعات) مفضلة للخدمة {0}."},//value is the service name
    {"1029", "فشل تسجيل الخدمة {0}."}, //value is the service name
    {"1030", "فشل بدء الخدمة {0}."}, //value is the service name
    {"1031", "فشل إيقاف الخدمة {0}."},  //value is the service name
    {"1032", "لا يمكن بدء الخدمة المعطلة {0}."}, //value is the service name
    {"1033", "لا يمكن إعادة تحديد موقع الخدمة {0} من الطبعة {1} إلى الطبعة {2}."},//value is the service name and old instance name and new instance name
    {"1034", "{0}: هناك متغير بيئة غير معرف لنقطة التوصيل {1}."},
    {"1035", "إعداد غير صالح لمتغير البيئة {0} لنقطة التوصيل {1}."},
    {"1036", "فشل إلغاء تسجيل مورد HA {0}."},
    {"1037", "فشل تكوين قاعدة البيانات العنقودية {0}."},
    {"1038", "تم تحديد طبعة غير صالحة {0} للخدمة {1}."},
    {"1039", "نتيجة العملية خالية"}
};
}
