/*
 * Holds the Norwegian wording of the PRKP messages, each reached by a four-digit string key. When
 * ResourceBundle.getBundle resolves a Norwegian locale it creates this class, and
 * ListResourceBundle turns the getContents table into a lookup map on the first key request.
 * Callers format the returned pattern with MessageFormat, supplying one argument per numbered
 * placeholder.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkpMsg_no extends ListResourceBundle
  implements PrkpMsgID
{
  /**
   * Keys 1000 through 1040 appear once each, so no row overwrites another when the map is built.
   * For example, key 1033 has three slots, so a call needs the service as argument 0, the source
   * instance as 1 and the target instance as 2, while key 1039 has none and needs no arguments.
   */
  static final Object[][] contents = { { "1000", "Kan ikke hente konfigurasjonen for klyngedatabasen {0}" }, { "1001", "Feil ved start av forekomsten {0} på noden {1}" }, { "1002", "Feil ved stopp av forekomsten {0} på noden {1}" }, { "1003", "Startoperasjonen mislyktes delvis" }, { "1004", "Stoppoperasjonen mislyktes delvis" }, { "1005", "Kunne ikke starte klyngedatabasen {0}" }, { "1006", "Kunne ikke stoppe klyngedatabasen {0}" }, { "1007", "Kunne ikke starte alle lytterne i tilknytning til alle forekomstene for klyngedatabasen {0}" }, { "1009", "Kunne ikke stoppe alle lytterne i tilknytning til alle forekomstene for klyngedatabasen {0}" }, { "1008", "Kunne ikke starte lytterne i tilknytning til forekomsten {0} på noden {1}" }, { "1010", "Kunne ikke stoppe lytterne i tilknytning til forekomsten {0} på noden {1}" }, { "1011", "Kunne ikke hente alle lytterne i tilknytning til forekomsten {0} på noden {1}" }, { "1040", "Kunne ikke hente status for lytterne i tilknytning til forekomsten {0} på noden {1}" }, { "1012", "Ugyldig innstilling for miljøvariabelen {0} for klyngedatabasen {1}" }, { "1013", "{0}: udefinert miljøvariabel for klyngedatabasen {1}" }, { "1014", "{0}: udefinert miljøvariabel for forekomsten {1} for klyngedatabasen {2}" }, { "1015", "{0}: udefinert miljøvariabel" }, { "1016", "Databasen {0} er allerede aktivert." }, { "1017", "Forekomsten {0} er allerede aktivert." }, { "1018", "Tjenesten {0} er allerede aktivert." }, { "1019", "Databasen {0} er allerede deaktivert." }, { "1020", "Forekomsten {0} er allerede deaktivert." }, { "1021", "Tjenesten {0} er allerede deaktivert." }, { "1022", "Databasen {0} kjører fremdeles." }, { "1023", "Forekomsten {0} kjører fremdeles." }, { "1024", "Tjenesten {0} kjører fremdeles." }, { "1025", "Tjenesten {0} finnes ikke." }, { "1026", "Ingen forekomst ble funnet for databasen {0}." }, { "1027", "Forekomsten {0} ble ikke funnet for databasen {1}." }, { "1028", "Ingen foretrukne forekomster for tjenesten {0}." }, { "1029", "Kunne ikke registrere tjenesten {0}." }, { "1030", "Kunne ikke starte tjenesten {0}." }, { "1031", "Kunne ikke stoppe tjenesten {0}." }, { "1032", "Kan ikke starte den deaktiverte tjenesten {0}." }, { "1033", "Kan ikke flytte tjenesten {0} fra forekomsten {1} til forekomsten {2}." }, { "1034", "{0}: udefinert miljøvariabel for noden {1}." }, { "1035", "Ugyldig innstilling for miljøvariabelen {0} for noden {1}." }, { "1036", "Kunne ikke avregistrere HA-ressursen {0}." }, { "1037", "Kunne ikke opprette klyngedatabasen {0}." }, { "1038", "Den ugyldige forekomsten {0} er angitt for tjenesten {1}." }, { "1039", "operasjonens resultat er null" } };

  /**
   * It must be public and take no arguments so that getBundle can instantiate it.
   */
  public PrkpMsg_no()
  {
  }

  /**
   * ListResourceBundle calls this to obtain the key/message rows, and the static array is shared
   * by every instance of the class.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
