/*
 * Maps the same numeric message codes to Slovak text, as a java.util.ListResourceBundle that
 * ResourceBundle.getBundle picks for a Slovak locale. getBundle creates the instance, and the
 * first key lookup makes ListResourceBundle pull the pairs from getContents and index them. Every
 * later getString is then served from that index. The rows use the same keys and the same
 * placeholder numbers as the Romanian bundle, so a caller formats any code with the same argument
 * positions in either language.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _sk suffix is the locale part of the bundle name, and getBundle finds this class for a
 * Slovak locale by that name. For a key not listed here, ResourceBundle continues along its parent
 * chain toward the less specific bundle of the same base name.
 */
public class PrkrMsg_sk extends ListResourceBundle implements PrkrMsgID
{
  /**
   * Hands ListResourceBundle the class-wide static array directly rather than a copy, so all
   * instances and any caller that receives it see one table. ListResourceBundle reads it when it
   * first needs a key.
   */
  public Object [][] getContents()
  {
    return contents;
  }
  /**
   * Row order is free because the rows are indexed by key, but each key and each value must be
   * non-null. The \n and \t escapes embed line breaks and tab indents. The usage rows 1030 to 1037
   * rely on the spaces after each option name to line up their descriptions when printed one after
   * another, so that spacing is part of the output. Under MessageFormat rules, 1059 with the
   * argument "n1" yields "Uzol n1 neexistuje.". In 1068, 1070 and 1072, {1} is the instance and
   * {0} the database, matching the Romanian rows. An apostrophe added to any value would have to
   * be written twice.
   */
  static final Object[][] contents = {
  {"1023"           , "súbor {0} neexistuje"},
  {"1024"       , "súbor {0} nemá povolenia {1}"},
  {"1025"     , "súbor {0} neobsahuje vlastnosť {1}"},
  {"1026"     ,"vlastnosť {0} nie je nastavená v súbore {1}"},
  {"1001"         , "klastrová databáza {0} neexistuje"},
  {"1002"      , "klastrová databáza {0} už existuje"},
  {"1003"       , "inštancia {0} neexistuje"},
  {"1004"    , "inštancia {0} už existuje"},
  {"1057"    , "premenná prostredia neexistuje"},
  {"1005"      , "pridanie konfigurácie klastrovej databázy {0} zlyhalo, {1}"},
  {"1006"   , "odstránenie konfigurácie klastrovej databázy {0} zlyhalo, {1}"},
  {"1007" , "získanie konfigurácie klastrovej databázy {0} zlyhalo, {1}"},
  {"1008"          , "pridanie inštancie {0} na uzol {1} do klastrovej databázy {2} zlyhalo."},
  {"1009"           , "odstránenie inštancie {0} z klastrovej databázy {1} zlyhalo, {2}"},
  {"1010"          , "premiestnenie inštancie {0} na uzol {1} klastrovej databázy {2} zlyhalo, {3}"},
  {"1011"        , "premenovanie inštancie {0} na inštanciu {1} klastrovej databázy {2} zlyhalo, {3}"},
  {"1012"                     , "chyba {0} počas serializácie konfigurácie klastrovej databázy {1}"},
  {"1013"                   , "chyba {0} počas deserializácie konfigurácie klastrovej databázy {1}"},
  {"1014"                  , "chyba {0} počas serializácie adresára"},
  {"1015"                , "chyba {0} počas deserializácie adresára"},
  {"1016"                   , "čítanie konfigurácie klastrovej databázy {0} zlyhalo, {1}, {2}"},
  {"1017"                  , "zápis konfigurácie klastrovej databázy {0} zlyhal, {1}, {2}"},
  {"1018"                       , "čítanie adresára zlyhalo, {0}, {1}"},
  {"1019"                      , "zápis adresára zlyhal, {0}, {1}"},
  {"1020"                      , "čítanie informácií o verzii zlyhalo, {0}, {1}"},
  {"1021"                      , "zápis informácií o verzii zlyhal, {0}, {1}"},
  {"1028"               , "prvotné zariadenie {0} je neplatné\n[Pomôcka: iniciujte prvotné zariadenie pomocou nástroja \"srvconfig\"]"},
  {"1022"             , "prvotné zariadenie {0} obsahuje nekompatibilnú verziu, {1} != {2}"},
  {"1027"                   , "zlyhanie pri vyvolaní zoznamu klastrových databáz"},
  {"1029"                                    , "Použitie: srvconfig [voľby]\n\nkde medzi voľby patrí:"},
  {"1030"                               , "\t-help        zobraziť pomocnú správu z príkazového riadka"},
  {"1031"                            , "\t-?           rovnako ako pri voľbe -help"},
  {"1032"                               , "\t-init        iniciácia konfigurácie depozitára"},
  {"1033"                         , "\t-init -f     vynútiť iniciáciu konfigurácie depozitára"},
  {"1034"                             , "\t-exp <súbor>  export obsahu konfigurácie depozitára do daného textového súboru"},
  {"1035"                             , "\t-imp <súbor>  import obsahu daného textového súboru do konfigurácie depozitára"},
  {"1036"                           , "\t-conv <súbor> konverzia obsahu daného konfiguračného súboru na konfiguráciu štýlu 9.0"},
  {"1037"                       , "\t-version     zobraziť informáciu o verzii depozitára"},
  {"1038"                            , "neplatný argument {0} zadaný pre voľbu -init"},
  {"1039"                           , "zadaná neplatná voľba {0}"},
  {"1055"                         , "neplatné argumenty {0} navyše zadané pre voľbu {1}"},
  {"1040"                    , "chýba argument <súbor> pre voľbu {0}"},
  {"1045"               , "verzia depozitára \"{0}\""},
  {"1041"              , "srvconfig úspešne inicioval depozitár \"{0}\""},
  {"1043"                  , "srvconfig úspešne exportoval konfigurácie klastrovej databázy do súboru \"{0}\""},
  {"1042"                  , "srvconfig úspešne importoval konfigurácie zo súboru \"{0}\" pre klastrové databázy {1}"},
  {"1044"                , "srvconfig úspešne skonvertoval konfiguráciu klastrovej databázy \"{0}\""},
  {"1046"                          , "srvconfig zistil platný depozitár \"{0}\"\n[Tip: zadajte voľbu -init -f, aby ste vynútili jeho iniciáciu]"},
  {"1047"                 , "konfiguráciu depozitára používajú daemoni na uzloch {1}"},
  {"1048"           , "# NEUPRAVUJTE TENTO SÚBOR - vygeneroval ho \"srvconfig\""},
  {"1049"             , "\n########## Konfigurácia klastrovej databázy \"{0}\" nasleduje ##########\n"},
  {"1050"       , "vytvorenie súboru {0} v adresári {1} zlyhalo. Skontrolujte povolenia atď."},
  {"1051"               , "súbor {0} neobsahuje položku pre dbname {1}"},
  {"1052"        , "názov súboru {0} nemá formu <názov klastrovej databázy>.conf"},
  {"1053"     , "neplatný rozsah {0} zadaný v node_list = {1}"},  
  {"1054"   , "neplatný parameter {0} zadaný v inst_oracle_sid = {1}"},
  {"1056"   , "našla sa neplatná položka registra {0}, mala by mať formu {1}"},
  {"1058"        , "Služba {0} neexistuje v klastrovej databáze {1}."},
  {"1059"           , "Uzol {0} neexistuje."},
  {"1060"           , "Nepodarilo sa pridať konfiguráciu pre uzol {0}"},
  {"1061"           , "Nepodarilo sa vykonať vzdialený príkaz na získanie konfigurácie uzla pre uzol {0}"},
  {"1062"           , "Nepodarilo sa nájsť konfiguráciu pre uzol {0}"},
  {"1063"          , "VIP {0} už existuje"},
  {"1064"          , "Všeobecná výnimka v OCR"},
  {"1065"               , "Nie je možné získať UID vlastníka"},
  {"1066"               , "doména klastrovej databázy nevyhovuje"},
  {"1067"                  , "Nepodarilo sa získať prostredie pre klastrovú databázu {0}, {1}"},
  {"1068"                  , "Nepodarilo sa získať prostredie pre inštanciu {1} klastrovej databázy {0}, {2}"},
  {"1069"                  , "Nepodarilo sa nastaviť prostredie pre klastrovú databázu {0}, {1}"},
  {"1070"                  , "Nepodarilo sa nastaviť prostredie pre inštanciu {1} klastrovej databázy {0}, {2}"},
  {"1071"                  , "Nepodarilo sa zrušiť nastavenie prostredia pre klastrovú databázu {0}, {1}"},
  {"1072"                  , "Nepodarilo sa zrušiť nastavenie prostredia pre inštanciu {1} klastrovej databázy {0}, {2}"},
  };
}
