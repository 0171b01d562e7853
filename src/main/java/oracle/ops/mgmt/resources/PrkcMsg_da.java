/*
 * Supplies the Danish PRKC message texts through the standard ListResourceBundle mechanism.
 * ResourceBundle.getBundle chooses this class for a Danish locale because of the _da suffix on its
 * name, then asks getContents for the key and value pairs. Each key is a numeric message code held
 * as a string, from "1000" to "1024". Each value is a message pattern whose {0} and {1} mark
 * positional arguments, as in 1022 with a node and a location. A key missing here is looked up in
 * the parent bundle.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * INTERNAL
 * PrkcMsg_da - Defines the Danish contents of the message bundle for PRKC
 */          
public class PrkcMsg_da extends ListResourceBundle
                                implements PrkcMsgID
{


  /**
   * Return the contents of this resource bundle
   */
  public Object [][] getContents()
  {
    // ListResourceBundle reads this array on its first lookup and builds its own lookup table from
    // it, so the same static array is handed back on every call.
    return contents;
  }


  /**
   * The contents of the resource bundle
   */
  static final Object[][] contents =
  {
    { "1000",  "Ingen aktive noder fundet i klyngen"},
    { "1001",  "Fejl ved afsendelse af kommandoer i bufferen"},
    { "1002",  "Ikke alle de afsendte kommandoer blev udført"},
    { "1003",  "Afbrudt mens blokeret"},
    { "1004",  "Problem ved kopiering af fil til noder"},
    { "1005",  "Problem ved fjernelse af fil fra noder"},
    { "1006",  "Problem ved flytning af fil til noder"},
    { "1007",  "Problem ved oprettelse af kataloger på noderne"},
    { "1008",  "Problem ved fjernelse af kataloger fra noderne"},
    { "1009",  "Servicen kunne ikke startes på alle noder"},
    { "1010",  "Servicen kunne ikke stoppes på alle noder"},
    { "1011",  "Servicen kunne ikke slettes fra alle noder"},
    { "1012",  "Servicen kunne ikke oprettes på alle noder"},
    { "1013",  "Forberedelsesfase for transaktion fejlede...transaktion blev tilbagestillet"},
    { "1014",  "Anden fase af transaktion fejlede...brug manuelle procedurer for at rydde op"},
    { "1015",  "Problem ved oprettelse af symbolske links mellem filer"},
    { "1016",  "Problem ved hentning af værdien for miljøvariablen"},
    { "1017",  "Problem ved genstart af GSD"},
    { "1018",  "Fejl ved hentning af koordinatornode"},
    { "1019",  "Fejl ved oprettelse af handle til dæmon på noden {0}"},
    { "1020",  "Undtagelse under udførelse af operationen på den eksterne node {0}"},
    { "1021",  "Problem i clusterware"},
    { "1022",  "Kunne ikke hente \"nodenavn\" for node {0} i {1}"},
    { "1023",  "Ugyldigt IP-adresseformat: {0}"},
    { "1024",  "Ugyldig netmaske: {0}"}
  };


}
