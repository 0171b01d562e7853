package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Danish bundle for the message codes. Keys that are absent from this table resolve through the
 * bundle parent chain. Every key listed here resolves locally.
 */
public class PrkpMsg_da extends ListResourceBundle implements PrkpMsgID
{
  /**
   * Exposes the static table without copying. ListResourceBundle builds its key lookup from this
   * array on first access.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key 1039 has no placeholders, so it can be shown as is or passed through MessageFormat with
   * the same result. The other entries expect arguments in the order given by the trailing
   * comments. For example, 1027 takes the instance name as {0} and the database name as {1}.
   * Duplicate keys would have to be avoided, because ListResourceBundle keeps only one value per
   * key.
   */
  static final Object[][] contents = 
  new Object[][]{
    {"1000", "Kan ikke hente konfiguration for klyngedatabase {0}"},
    {"1001", "Fejl ved start af instans {0} på node {1}"},
    {"1002", "Fejl ved stop af instans {0} på node {1}"},
    {"1003", "Opstartsoperation fejlede delvist"},
    {"1004", "Nedlukningsoperation fejlede delvist"},
    {"1005", "Klyngedatabase {0} kunne ikke startes"},
    {"1006", "Klyngedatabase {0} kunne ikke lukkes ned"},
    {"1007", "Alle de listeners, der er tilknyttet alle instanser af klynge {0}, kunne ikke startes"},
    {"1009", "Alle de listeners, der er tilknyttet alle instanser af klynge {0}, kunne ikke stoppes"},
    {"1008", "Listeners, der er tilknyttet instans {0} på noden {1}, kunne ikke startes" },
    {"1010", "Listeners, der er tilknyttet instans {0} på noden {1}, kunne ikke stoppes"},
    {"1011", "Alle de listeners, der er tilknyttet instans {0} på node {1}, kunne ikke hentes"},
    {"1040", "Status for de listeners, der er tilknyttet instans {0} på node {1} kunne ikke hentes"},
    {"1012", "Ugyldig miljøvariabelindstilling {0} for klyngedatabase {1}"},
    {"1013", "{0}: udefineret miljøvariabel for klyngedatabase {1}"},
    {"1014", "{0}: udefineret miljøvariabel for instans {1} af klyngedatabase {2}"},
    {"1015", "{0}: udefineret miljøvariabel"},
    {"1016", "Database {0} allerede aktiveret."}, //value is the database name
    {"1017", "Instans {0} allerede aktiveret."}, //value is the instance name
    {"1018", "Service {0} allerede aktiveret."}, //value is the service name
    {"1019", "Database {0} allerede deaktiveret."}, //value is the database name
    {"1020", "Instans {0} allerede deaktiveret."}, //value is the instance name
    {"1021", "Service {0} allerede deaktiveret."}, //value is the service name
    {"1022", "Databasen {0} kører stadigvæk."}, //value is the database name
    {"1023", "Instansen {0} kører stadigvæk."}, //value is the instance name
    {"1024", "Servicen {0} kører stadigvæk."}, //value is the service name
    {"1025", "Servicen {0} findes ikke."}, //value is the service name
    {"1026", "Ingen instans fundet for database {0}."}, //value is the database name
    {"1027", "Instans {0} ikke fundet for database {1}."},//value is the instance name and database name
    {"1028", "Ingen foretrukket instans(er) for service {0}."},//value is the service name
    {"1029", "Kunne ikke registrere servicen {0}."}, //value is the service name
    {"1030", "Kunne ikke starte servicen {0}."}, //value is the service name
    {"1031", "Kunne ikke stoppe servicen {0}."},  //value is the service name
    {"1032", "Kan ikke starte den deaktiverede service {0}."}, //value is the service name
    {"1033", "Kan ikke flytte service {0} fra instans {1} til instans {2}."},//value is the service name and old instance name and new instance name
    {"1034", "{0}: ikke-defineret miljøvariabel for node {1}."},
    {"1035", "Ugyldig miljøvariabelindstilling {0} for node {1}."},
    {"1036", "Kunne ikke afregistrere HA-ressource {0}."},
    {"1037", "Kunne ikke oprette klyngedatabase {0}."},
    {"1038", "Ugyldig instans {0} angivet for servicen {1}."},
    {"1039", "operationsresultat er NULL"}
};
}
