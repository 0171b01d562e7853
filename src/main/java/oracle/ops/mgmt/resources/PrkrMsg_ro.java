/*
 * Supplies the Romanian text for a set of numeric message codes, as a java.util.ListResourceBundle
 * that ResourceBundle.getBundle selects when the requested locale's language is Romanian.
 * getBundle instantiates this class. The first getString or getObject call then makes
 * ListResourceBundle read getContents and index every key/value pair, and later lookups are
 * answered from that index. Each value is a pattern whose {n} markers are filled from the caller's
 * arguments. Some patterns carry \n line breaks or leading \t tabs so they print as multi-line
 * hints or indented command-line usage lines.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _ro suffix binds this bundle to the Romanian locale under getBundle's naming rules. Renaming
 * the class or moving it to another package stops getBundle from finding it, so lookups fall back
 * to a less specific bundle of the same base name.
 */
public class PrkrMsg_ro extends ListResourceBundle implements PrkrMsgID
{
  /**
   * Returns the shared static array itself, not a copy, so every instance works from one table. A
   * caller that wrote into the returned array would change the messages for the whole class.
   * ListResourceBundle calls this when it first needs a key, not on every lookup.
   */
  public Object [][] getContents()
  {
    return contents;
  }
  /**
   * Each row is {key, value}. The key is a numeric code held as a String because getString looks
   * keys up by String. Row order does not matter because ListResourceBundle indexes rows by key,
   * which is why 1057, 1055 and 1045 sit out of numeric sequence. Keys and values must be
   * non-null. Read as java.text.MessageFormat patterns, row 1003 formatted with the argument
   * "orcl" gives "instanţa orcl nu există". Row 1008 takes three arguments, in the order instance,
   * node, database. A literal apostrophe added to any value would have to be doubled to survive
   * formatting.
   */
  static final Object[][] contents = {
  {"1023"           , "fişierul {0} nu există"},
  {"1024"       , "fişierul {0} nu are permisiuni {1}"},
  {"1025"     , "fişierul {0} nu conţine proprietatea {1}"},
  {"1026"     , "proprietatea {0} nu este configurată în fişierul {1}"},
  {"1001"         , "BD cluster {0} nu există"},
  {"1002"      , "BD cluster {0} există deja"},
  {"1003"       , "instanţa {0} nu există"},
  {"1004"    , "instanţa {0} există deja"},
  {"1057"    , "variabila de mediu nu există"},
  {"1005"      , "nu s-a reuşit adăugarea configuraţiei BD cluster {0}, {1}"},
  {"1006"   , "nu s-a reuşit ştergerea configuraţiei BD cluster {0}, {1}"},
  {"1007" , "nu s-a reuşit preluarea configuraţiei BD cluster {0}, {1}"},
  {"1008"          , "adăugarea instanţei {0} pe nodul {1} la BD cluster {2} a eşuat."},
  {"1009"           , "nu s-a reuşit ştergerea instanţei {0} din BD cluster {1}, {2}"},
  {"1010"          , "nu s-a reuşit mutarea instanţei {0} în nodul {1} al BD cluster {2}, {3}"},
  {"1011"        , "nu s-a reuşit redenumirea instanţei {0} în instanţa {1} a BD cluster {2}, {3}"},
  {"1012"                     , "eroare {0} la serializarea configuraţiei BD cluster {1}"},
  {"1013"                   , "eroare {0} la deserializarea configuraţiei BD cluster {1}"},
  {"1014"                  , "eroare {0} la serializarea directorului"},
  {"1015"                , "eroare {0} la deserializarea directorului"},
  {"1016"                   , "nu s-a reuşit citirea configuraţiei BD cluster {0}, {1}, {2}"},
  {"1017"                  , "nu s-a reuşit scrierea configuraţiei BD cluster {0}, {1}, {2}"},
  {"1018"                       , "nu s-a reuşit citirea directorului, {0}, {1}"},
  {"1019"                      , "nu s-a reuşit scrierea directorului, {0}, {1}"},
  {"1020"                      , "nu s-a reuşit citirea informaţiilor despre versiune, {0}, {1}"},
  {"1021"                      , "nu s-a reuşit scrierea informaţiilor despre versiune, {0}, {1}"},
  {"1028"               , "dispozitivul primar {0} nu este valid\n[sugestie: iniţializaţi dispozitivul primar utilizând instrumentul \"srvconfig\"]"},
  {"1022"             , "dispozitivul primar {0} conţine o versiune incompatibilă, {1} != {2}"},
  {"1027"                   , "nu s-a reuşit preluarea listei BD cluster"},
  {"1029"                                    , "Utilizare: srvconfig [opţiuni]\n\n, unde opţiunile includ:"},
  {"1030"                               , "\t-help        afişarea mesajului de asistenţă al liniei de comandă"},
  {"1031"                            , "\t-?           la fel ca opţiunea -help"},
  {"1032"                               , "\t-init        iniţializare repository de configuraţii"},
  {"1033"                         , "\t-init -f     forţarea iniţializării repository-ului de configuraţii"},
  {"1034"                             , "\t-exp < file>  exportul conţinutului repository-ului de configuraţii în fişierul de text dat"},
  {"1035"                             , "\t-imp < file>  importul conţinutului fişierului de text dat în repository-ul de configuraţii"},
  {"1036"                           , "\t-conv <fişier> transformarea conţinutului fişierului de configurare dat în stilul de configurare 9.0"},
  {"1037"                       , "\t-version     afişarea informaţiilor despre versiunea repository-ului"},
  {"1038"                            , "argumentul {0} specificat la opţiunea -init nu este valid"},
  {"1039"                           , "opţiunea {0} specificată nu este validă"},
  {"1055"                         , "argumentele suplimentare {0} specificate la opţiunea {1} nu sunt valide"},
  {"1040"                    , "lipseşte argumentul <fişier> al opţiunii {0}"},
  {"1045"               , "versiune de repository \"{0}\""},
  {"1041"              , "srvconfig a iniţializat cu succes repository-ul \"{0}\""},
  {"1043"                  , "srvconfig a exportat cu succes configuraţiile BD cluster în fişierul \"{0}\""},
  {"1042"                  , "srvconfig a importat cu succes configuraţiile din fişierul \"{0}\" în BD cluster {1}"},
  {"1044"                , "srvconfig a transformat cu succes configuraţia BD cluster \"{0}\""},
  {"1046"                          , "srvconfig a detectat repository-ul valid \"{0}\"\n[Sugestie: specificaţi opţiunea -init -f pentru a forţa iniţializarea]"},
  {"1047"                 , "repository-ul de configuraţii este utilizat de experţi pe nodurile {1}"},
  {"1048"           , "# NU EDITAŢI ACEST FIŞIER - este generat de \"srvconfig\""},
  {"1049"             , "\n########## Urmează configurarea BD cluster \"{0}\" ##########\n"},
  {"1050"       , "crearea fişierului {0} în directorul {1} a eşuat; verificaţi permisiunile etc."},
  {"1051"               , "fişierul {0} nu conţine o intrare pentru numele BD {1}"},
  {"1052"        , "numele de fişier {0} nu este de forma <nume BD cluster>.conf"},
  {"1053"     , "intervalul {0} specificat în node_list = {1} nu este valid"},  
  {"1054"   , "parametrul {0} specificat în inst_oracle_sid = {1} nu este valid"},
  {"1056"   , "a fost găsită o intrare nevalidă {0} în registratură; trebuie să fie de forma {1}"},
  {"1058"        , "Serviciul {0} nu există în BD cluster {1}."},
  {"1059"           , "Nodul {0} nu există."},
  {"1060"           , "Nu s-a putut adăuga configuraţia pentru nodul {0}"},
  {"1061"           , "Nu s-a putut executa comanda de la distanţă de preluare a configuraţiei pentru nodul {0}"},
  {"1062"           , "Nu a fost găsită configuraţia pentru nodul {0}"},
  {"1063"          , "VIP {0} există deja"},
  {"1064"          , "Excepţie generală în OCR"},
  {"1065"               , "Nu s-a putut prelua UID-ul proprietarului"},
  {"1066"               , "domeniul BD cluster nu este corespunzător"},
  {"1067"                  , "Nu s-a putut prelua mediul pentru BD cluster {0}, {1}"},
  {"1068"                  , "Nu s-a putut prelua mediul pentru instanţa {1} a BD cluster {0}, {2}"},
  {"1069"                  , "Nu s-a putut seta mediul pentru BD cluster {0}, {1}"},
  {"1070"                  , "Nu s-a putut seta mediul pentru instanţa {1} a BD cluster {0}, {2}"},
  {"1071"                  , "Nu s-a putut deseta mediul pentru BD cluster {0}, {1}"},
  {"1072"                  , "Nu s-a putut deseta mediul pentru instanţa {1} a BD cluster {0}, {2}"},
  };
}
