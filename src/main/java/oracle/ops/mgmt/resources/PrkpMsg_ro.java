/*
 * Supplies Romanian text for numeric message keys from 1000 to 1040 through Java's ResourceBundle
 * mechanism, which picks this class by its _ro suffix when the Romanian locale is requested.
 * getContents hands the static key/text table to ListResourceBundle, which loads it into its own
 * lookup map on first use and then answers getString calls by key. Texts carry indexed
 * placeholders such as {0} and {1} for the caller to fill in.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves getContents as the only method to supply; key lookup,
 * caching and fallback to parent-locale bundles come from the base class.
 */
public class PrkpMsg_ro extends ListResourceBundle implements PrkpMsgID 
{ 
  /**
   * Returns the shared static array itself rather than a copy; ListResourceBundle copies the pairs
   * into its map once, so later edits to the array would not reach an already-loaded bundle.
   */
  public Object[][] getContents() 
  { 
	return contents; 
  } 
    
  /**
   * Each row holds a key and then its text. Row order does not matter because lookup is by key, as
   * with 1009 placed before 1008 and 1040 placed after 1011. Keys must stay unique, since a
   * repeated key would silently replace the earlier text, and a null key or value makes loading
   * fail with a NullPointerException.
   */
  static final Object[][] contents =  
  { 
    {"1000",
     "Nu s-a putut prelua configura\u0163ia pentru BD cluster {0}"},

    {"1001",
     "Eroare la pornirea instan\u0163ei {0} \u00een nodul {1}"},

    {"1002",
     "Eroare la oprirea instan\u0163ei {0} \u00een nodul {1}"},

    {"1003",
     "Opera\u0163ia de lansare a e\u015fuat par\u0163ial"},

    {"1004",
     "Opera\u0163ia de \u00eenchidere a e\u015fuat par\u0163ial"},

    {"1005",
     "Nu s-a reu\u015fit lansarea BD cluster {0}"},

    {"1006",
         "Nu s-a reu\u015fit \u00eenchiderea BD cluster {0}"},

    {"1007",
     "Lansarea tuturor listenerilor asocia\u0163i cu toate instan\u0163ele BD cluster {0} a e\u015fuat"},

    {"1009",
     "Oprirea tuturor listenerilor asocia\u0163i cu toate instan\u0163ele BD cluster {0} a e\u015fuat"},

    {"1008",
     "Nu s-a reu\u015fit lansarea listenerilor asocia\u0163i cu instan\u0163a {0} \u00een nodul {1}"},

    {"1010",
     "Nu s-a reu\u015fit oprirea listenerilor asocia\u0163i cu instan\u0163a {0} \u00een nodul {1}"},
         
    {"1011",
         "Nu s-a reu\u015fit preluarea tuturor listenerilor asocia\u0163i cu instan\u0163a {0} \u00een nodul {1}"},

    {"1040",
         "Nu s-a reu\u015fit preluarea st\u0103rii listenerilor asocia\u0163i cu instan\u0163a {0} \u00een nodul {1}"},
         
    {"1012",
     "Parametrul variabilei de mediu, {0}, este nevalid pentru BD cluster {1}"},

    {"1013",
     "{0}: variabil\u0103 de mediu nedefinit\u0103 pentru BD cluster {1}"},

    {"1014",
    "{0}: variabil\u0103 de mediu nedefinit\u0103 pentru instan\u0163a {1} a BD cluster {2}"},

    {"1015",
     "{0}: variabil\u0103 de mediu nedefinit\u0103"},

    {"1016",
     "BD {0} este deja activat\u0103."},

    {"1017",
     "Instan\u0163a {0} este deja activat\u0103."},

    {"1018",
     "Serviciul {0} este deja activat."},

    {"1019",
     "BD {0} este deja dezactivat\u0103."},

    {"1020",
     "Instan\u0163a {0} este deja dezactivat\u0103."},

    {"1021",
     "Serviciul {0} este deja dezactivat."},

    {"1022",
     "BD {0} este \u00eenc\u0103 \u00een execu\u0163ie."},

    {"1023",
     "Instan\u0163a {0} este \u00eenc\u0103 \u00een execu\u0163ie."},

    {"1024",
     "Serviciul {0} este \u00eenc\u0103 \u00een execu\u0163ie."},

    {"1025",
     "Serviciul {0} nu exist\u0103."},

    {"1026",
     "Nu a fost g\u0103sit\u0103 nici o instan\u0163\u0103 pentru BD {0}."},

    {"1027",
     "Instan\u0163a {0} nu a fost g\u0103sit\u0103 pentru BD {1}."},

    {"1028",
     "Nu exist\u0103 instan\u0163e preferate pentru serviciul {0}."},

    {"1029",
     "Nu s-a reu\u015fit \u00eenregistrarea serviciului {0}."},

    {"1030",
     "Nu s-a reu\u015fit pornirea serviciului {0}."},

    {"1031",
     "Nu s-a reu\u015fit oprirea serviciului {0}."},

    {"1032",
     "Nu se poate porni serviciul dezactivat {0}."},

    {"1033",
     "Nu se poate realoca serviciul {0} din instan\u0163a {1} \u00een instan\u0163a {2}."},

    {"1034",
     "{0}: variabil\u0103 de mediu nedefinit\u0103 pentru nodul {1}."},

    {"1035",
     "Setare nevalid\u0103 a variabilei de mediu, {0}, pentru nodul {1}."},

    {"1036",
     "Nu s-a reu\u015fit de\u00eenregistrarea resursei HA {0}."},

    {"1037",
     "Nu s-a putut crea BD cluster {0}."},

    {"1038",
     "Instan\u0163a nevalid\u0103 {0} a fost specificat\u0103 pentru serviciul {1}."},
     
    {"1039",
     "rezultatul opera\u0163iei este null"}

  };

}
