/*
 * Holds the Turkish message texts for the same srvconfig help screen, repository status lines and
 * cluster configuration errors, as a ListResourceBundle. For a Turkish locale,
 * ResourceBundle.getBundle loads this class, reads the pair table once through getContents and
 * then answers getString calls by numeric key. The keys match the Swedish table one for one and
 * appear in the same order, so a caller can format any key with one argument list whatever the
 * locale. Placeholders such as {0} mark where those arguments go, and Turkish suffixes are written
 * straight after them.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * A lookup for a key not in this table goes on to the parent bundle in the locale chain. If no
 * bundle there has the key, MissingResourceException is thrown.
 */
public class PrkrMsg_tr
 extends ListResourceBundle
 implements PrkrMsgID
{
  /**
   * ListResourceBundle calls this on its first lookup and keeps the pairs in its own map from then
   * on. A null entry would make that load fail with NullPointerException, and a repeated key would
   * keep only its last text.
   */
  public Object[][] getContents()
  {
    // Returns the static array directly, not a copy, so the table is shared by all instances, and
    // writing to it would change what they all report.
    return contents;
  }

  static final Object[][] contents =
  {
     {"1004", "{0} an\u0131 zaten mevcut"},
     {"1002", "{0} \u00f6bek veritaban\u0131 zaten mevcut"},
     {"1003", "{0} an\u0131 mevcut de\u011fil"},
     {"1001", "{0} \u00f6bek veritaban\u0131 mevcut de\u011fil"},
     {"1029", "Kullan\u0131m: srvconfig [se\u00e7enekler]\n\nburada se\u00e7enekler \u015funlard\u0131r:"},
     {"1030", " \t-help         komut sat\u0131r\u0131 yard\u0131m mesaj\u0131n\u0131 g\u00f6r\u00fcnt\u00fcler"},
     {"1031", " \t-?            -help se\u00e7ene\u011fi ile ayn\u0131 i\u015flevi g\u00f6r\u00fcr"},
     {"1032", " \t-init         konfig\u00fcrasyon veri havuzunu ba\u015flat\u0131r"},
     {"1033", " \t-init -f      veri havuzunun ba\u015flat\u0131lmas\u0131n\u0131 zorlar"},
     {"1034", " \t-exp <dosya>  konfig\u00fcrasyon veri havuzu i\u00e7eri\u011fini verilen metin dosyas\u0131na aktar\u0131r"},
     {"1035", " \t-imp <dosya>  verilen metin dosyas\u0131n\u0131n i\u00e7eri\u011fini konfig\u00fcrasyon veri havuzunun i\u00e7ine aktar\u0131r"},
     {"1036", " \t-conv <dosya> verilen konfig\u00fcrasyon dosyas\u0131n\u0131n i\u00e7indekileri 9.0 stili konfig\u00fcrasyonuna d\u00f6n\u00fc\u015ft\u00fcr\u00fcr"},
     {"1037", " \t-version      veri havuzu s\u00fcr\u00fcm bilgisini g\u00f6r\u00fcnt\u00fcler"},
     {"1038", "-init se\u00e7ene\u011finde ge\u00e7ersiz {0} ba\u011f\u0131ms\u0131z de\u011fi\u015fkeni belirlendi"},
     {"1039", "ge\u00e7ersiz {0} se\u00e7ene\u011fi belirlendi"},
     {"1055", "ge\u00e7ersiz ek {0} ba\u011f\u0131ms\u0131z de\u011fi\u015fkeni ({1} se\u00e7ene\u011finde) belirlendi"},
     {"1040", "{0} se\u00e7ene\u011finde eksik <dosya> ba\u011f\u0131ms\u0131z de\u011fi\u015fkeni"},
     {"1045", "veri havuzu s\u00fcr\u00fcm\u00fc \"{0}\""},
     {"1041", "srvconfig, \"{0}\" veri havuzunu ba\u015far\u0131yla ba\u015flatt\u0131"},
     {"1042", "srvconfig, \"{0}\" dosyas\u0131ndaki {1} \u00f6bek veritabanlar\u0131n\u0131n konfig\u00fcrasyonlar\u0131n\u0131 ba\u015far\u0131yla i\u00e7e aktard\u0131"}, 
     {"1043", "srvconfig, \u00f6bek veritaban\u0131 konfig\u00fcrasyonunu \"{0}\" dosyas\u0131na ba\u015far\u0131yla aktard\u0131"}, 
     {"1044", "srvconfig, \"{0}\" \u00f6bek veritaban\u0131 konfig\u00fcrasyonunu ba\u015far\u0131yla d\u00f6n\u00fc\u015ft\u00fcrd\u00fc"}, 
     {"1046", "srvconfig, ge\u00e7erli \"{0}\" veri havuzu ortaya \u00e7\u0131kard\u0131\n[\u0130PUCU: ba\u015flatmaya zorlamak i\u00e7in l\u00fctfen -init -f se\u00e7ene\u011fini belirleyin]"}, 
     {"1047", "veri havuzu {1} d\u00fc\u011f\u00fcm\u00fc \u00fczerindeki konfig\u00fcrasyon arka plan program\u0131 taraf\u0131ndan kullan\u0131l\u0131yor"}, 
     {"1048", "# L\u00dcTFEN BU DOSYAYI D\u00dcZENLEMEY\u0130N - dosya \"srvconfig\" taraf\u0131ndan olu\u015fturulmu\u015ftur"}, 
     {"1049", "\n########## \"{0}\" \u00f6bek veritaban\u0131n\u0131n konfig\u00fcrasyonu ##########\n"},
     {"1050",           "{0} dosyas\u0131n\u0131 {1} dizininde yaratma ba\u015far\u0131s\u0131z oldu, izinleri denetleyin vs."},
     {"1051",           "{0} dosyas\u0131 {1} dbname i\u00e7in giri\u015f i\u00e7ermiyor"},
     {"1052",           "{0} dosya ad\u0131, <k\u00fcme veritaban\u0131 ad\u0131>.conf bi\u00e7iminde de\u011fil"},
     {"1053",           "ge\u00e7ersiz {0} aral\u0131\u011f\u0131 belirlendi; node_list = {1}"},
     {"1054",           "ge\u00e7ersiz {0} parametresi belirlendi; inst_oracle_sid = {1}"},
     {"1023",           "{0} dosyas\u0131 mevcut de\u011fil"},
     {"1024",           "{0} dosyas\u0131n\u0131n {1} izinleri yok"},
     {"1025",           "{0} dosyas\u0131 {1} niteli\u011fini i\u00e7ermiyor"},
     {"1026",           "{0} niteli\u011fi {1} dosyas\u0131nda ayarlanmam\u0131\u015f"},
     {"1056",           "ge\u00e7ersiz {0} kay\u0131t defteri giri\u015fi bulundu, {1} bi\u00e7iminde olmal\u0131yd\u0131"},
     {"1057", "ortam de\u011fi\u015fkeni mevcut de\u011fil"},
     {"1005", "{0} \u00f6bek veritaban\u0131 konfig\u00fcrasyonu eklenemedi, {1}"},
     {"1006", "{0} \u00f6bek veritaban\u0131 konfig\u00fcrasyonu silinemedi, {1}"},
     {"1007", "{0} \u00f6bek veritaban\u0131 konfig\u00fcrasyonu al\u0131namad\u0131, {1}"},
     {"1008", "{0} \u00f6rne\u011fini ({1} d\u00fc\u011f\u00fcm\u00fc \u00fczerinden) {2} veritaban\u0131n\u0131n k\u00fcmelenmesi i\u00e7in ekleme ba\u015far\u0131s\u0131z oldu."},
     {"1009", "{0} an\u0131 {1} \u00f6bek veritaban\u0131ndan silinemedi, {2}"},
     {"1010", "{0} an\u0131 {1} d\u00fc\u011f\u00fcm\u00fcne ({2} \u00f6bek veritaban\u0131nda) ta\u015f\u0131namad\u0131, {3}"},
     {"1011", "{0} an\u0131 {1} d\u00fc\u011f\u00fcm\u00fcnde ({2} \u00f6bek veritaban\u0131nda) yeniden adland\u0131r\u0131lamad\u0131, {3}"},
     {"1012", "{0} hatas\u0131: {1} \u00f6bek veritaban\u0131n\u0131n konfig\u00fcrasyonu seri hale getirilirken hata olu\u015ftu"},
     {"1013", "{0} hatas\u0131: {1} \u00f6bek veritaban\u0131n\u0131n konfig\u00fcrasyonu seri durumdan \u00e7\u0131kar\u0131l\u0131rken hata olu\u015ftu"},
     {"1014", "dizin seri hale getirilirken {0} hatas\u0131 olu\u015ftu"},
     {"1015", "dizin seri durumdan \u00e7\u0131kar\u0131l\u0131rken {0} hatas\u0131 olu\u015ftu"},
     {"1016", "{0} \u00f6bek veritaban\u0131n\u0131n konfig\u00fcrasyonu okunamad\u0131, {1}, {2}"},
     {"1017", "{0} \u00f6bek veritaban\u0131n\u0131n konfig\u00fcrasyonu yaz\u0131lamad\u0131, {1}, {2}"},
     {"1018", "dizin okunamad\u0131, {0}, {1}"},
     {"1019", "dizin yaz\u0131lamad\u0131, {0}, {1}"},
     {"1020", "s\u00fcr\u00fcm bilgilerini okuma ba\u015far\u0131s\u0131z oldu, {0}, {1}"},
     {"1021", "s\u00fcr\u00fcm bilgilerini yazma ba\u015far\u0131s\u0131z oldu, {0}, {1}"},
     {"1028", "{0} ham ayg\u0131t\u0131 ge\u00e7ersiz\n[\u0130PUCU: ham ayg\u0131t\u0131n\u0131 \"srvconfig\" arac\u0131n\u0131 kullanarak ba\u015flat\u0131n]"},
     {"1022", "{0} ham ayg\u0131t\u0131 uyumlu olmayan s\u00fcr\u00fcm i\u00e7eriyor, {1} != {2}"},
     {"1027", "\u00f6bek veritabanlar\u0131n\u0131n listesi al\u0131namad\u0131"},
     {"1065", "Sahip UID al\u0131namad\u0131"},
     {"1064", "OCR'de Genel \u0130stisna"},  
     {"1063", "VIP {0} zaten \u00e7\u0131k\u0131yor"},
     {"1059", "{0} d\u00fc\u011f\u00fcm\u00fc mevcut de\u011fil."},   
     {"1060", "{0} d\u00fc\u011f\u00fcm\u00fc konfig\u00fcrasyonu eklenemedi"},
     {"1061", "{0} d\u00fc\u011f\u00fcm\u00fcn\u00fcn d\u00fc\u011f\u00fcm konfig\u00fcrasyonunu almak i\u00e7in uzak komut y\u00fcr\u00fct\u00fclemedi"},
     {"1062", "{0} d\u00fc\u011f\u00fcm\u00fc konfig\u00fcrasyonu bulunamad\u0131"},
     {"1058", "{0} hizmeti, {1} k\u00fcme veritaban\u0131nda mevcut de\u011fil."},
     {"1066", "k\u00fcme veritaban\u0131 etki alan\u0131 e\u015fle\u015fmiyor"},
     {"1067", "{0} k\u00fcme veritaban\u0131 i\u00e7in ortam al\u0131namad\u0131, {1}"},
     {"1068", "{1} \u00f6rne\u011finin ({0} k\u00fcme veritaban\u0131ndaki) ortam\u0131 al\u0131namad\u0131, {2}"},
     {"1069", "{0} k\u00fcme veritaban\u0131 i\u00e7in ortam ayarlanamad\u0131, {1}"},
     {"1070", "{1} \u00f6rne\u011finin ({0} k\u00fcme veritaban\u0131ndaki) ortam\u0131 ayarlanamad\u0131, {2}"},
     {"1071", "{0} k\u00fcme veritaban\u0131n\u0131n ortam kald\u0131r\u0131lamad\u0131, {1}"},
     {"1072", "{1} \u00f6rne\u011finin ({0} k\u00fcme veritaban\u0131ndaki) ortam\u0131 kald\u0131r\u0131lamad\u0131, {2} "}
  };
}
