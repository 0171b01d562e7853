package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Catalan bundle for the same message codes. Values are MessageFormat patterns, so a literal
 * apostrophe must be written as two single quotes. For example "l''instance {0}" formats as
 * l'instance followed by the first argument.
 */
public class PrkpMsg_ca extends ListResourceBundle implements PrkpMsgID
{
  /**
   * Hands back the static table directly; ListResourceBundle copies the pairs into its own map on
   * first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Entries 1003, 1004 and 1039 use a single quote, not a doubled one. If they are run through
   * MessageFormat, that quote starts a quoted section and is dropped, which is harmless only
   * because those entries have no placeholders after it. The Java escape in 1039 still yields a
   * single quote character. Entries 1010 and 1011 have no space before {1}, so the node name runs
   * straight into the word before it.
   */
  static final Object[][] contents = 
  new Object[][]{
    {"1000", "No es pot treure la configuració de la base de dades de clústers {0}"},
    {"1001", "Error en arrancar l''instance {0} al node {1}"},
    {"1002", "Error en aturar l''instance {0} al node {1}"},
    {"1003", "Fallada parcial a l'operació d'arrencada"},
    {"1004", "Fallada parcial a l'operació d'aturada"},
    {"1005", "No s''ha pogut arrancar la base de dades de clústers {0}"},
    {"1006", "No s''ha pogut aturar la base de dades de clústers {0}"},
    {"1007", "No s''han pogut iniciar tots els guaitadors associats amb totes les instances de la base de dades de clústers {0}"},
    {"1009", "No s''han pogut aturar tots els guaitadors associats amb totes les instances de la base de dades de clústers {0}"},
    {"1008", "No s''han pogut arrancar tots els guaitadors associats amb l''instance {0} del node {1}" },
    {"1010", "No s''han pogut aturar tots els guaitadors associats amb l''instance {0} del node{1}"},
    {"1011", "No s''han pogut obtenir tots els guaitadors associats amb l''instance {0} al node{1}"},
    {"1040", "No s''ha pogut obtenir l''estat dels guaitadors associats amb l''instance {0} al node {1}"},
    {"1012", "Opció de variable d''entorn no vàlida {0} per a la base de dades de clústers {1}"},
    {"1013", "{0}: variable d''entorn no definida per a la base de dades de clústers {1}"},
    {"1014", "{0}: variable d''entorn no definida per a l''instance {1} de la base de dades de clústers {2}"},
    {"1015", "{0}: variable d''entorn no definida"},
    {"1016", "La base de dades {0} ja està activada."}, //value is the database name
    {"1017", "L''instance {0} ja està activada."}, //value is the instance name
    {"1018", "El servei {0} ja està activat."}, //value is the service name
    {"1019", "La base de dades {0} ja està desactivada."}, //value is the database name
    {"1020", "L''instance {0} ja està desactivada."}, //value is the instance name
    {"1021", "El servei {0} ja està desactivat."}, //value is the service name
    {"1022", "La base de dades {0} encara s''està executant."}, //value is the database name
    {"1023", "L''instance {0} encara s''està executant."}, //value is the instance name
    {"1024", "El servei {0} encara s''està executant."}, //value is the service name
    {"1025", "El servei {0} no existeix."}, //value is the service name
    {"1026", "No s''ha trobat cap instance per a la base de dades {0}."}, //value is the database name
    {"1027", "L''instance {0} no s''ha trobat per a la base de dades {1}."},//value is the instance name and database name
    {"1028", "No hi ha cap instance preferida per al servei {0}."},//value is the service name
    {"1029", "No s''ha pogut registrar el servei {0}."}, //value is the service name
    {"1030", "No s''ha pogut iniciar el servei {0}."}, //value is the service name
    {"1031", "No s''ha pogut aturar el servei {0}."},  //value is the service name
    {"1032", "No es pot iniciar el servei desactivat {0}."}, //value is the service name
    {"1033", "No es pot passar el servei {0} de l''instance {1} a l''instance {2}."},//value is the service name and old instance name and new instance name
    {"1034", "{0}: variable d''entorn no definida per al node {1}."},
    {"1035", "Opció de variable d''entorn no vàlida {0} per al node {1}."},
    {"1036", "No s''ha pogut registrar el recurs HA {0}."},
    {"1037", "Ha fallat la creació de la base de dades de clúster {0}."},
    {"1038", "S''ha especificat una instància incorrecta {0} per al Servei {1}."},
    {"1039", "el resultat de l\'operació és nul"}
};
}
