/*
 * Supplies Dutch texts for the PRKP messages, keyed by numeric strings from 1000 through 1040.
 * ResourceBundle.getBundle picks this class for a Dutch locale, and ListResourceBundle reads
 * getContents to build its key map. Callers then fetch a pattern by key and fill its {0}, {1} or
 * {2} slots with MessageFormat.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * A key absent here is looked up in the parent bundles that getBundle chained above this one, and
 * lookup throws MissingResourceException only when none of them has it.
 */
public class PrkpMsg_nl extends ListResourceBundle
  implements PrkpMsgID
{
  /**
   * Each row pairs a key with its pattern, and row order does not matter because lookup goes
   * through a map, so 1009 coming before 1008 is harmless. Slot numbers fix argument order: key
   * 1027 takes the instance as argument 0 and the database as argument 1.
   */
  static final Object[][] contents = { { "1000", "Kan configuratie voor clusterdatabase {0} niet ophalen." }, { "1001", "Fout bij starten van instance {0} op node {1}." }, { "1002", "Fout bij stoppen van instance {0} op node {1}." }, { "1003", "Opstartbewerking is gedeeltelijk mislukt." }, { "1004", "Afsluitbewerking is gedeeltelijk mislukt." }, { "1005", "Opstarten van clusterdatabase {0} is mislukt." }, { "1006", "Afsluiten van clusterdatabase {0} is mislukt." }, { "1007", "Starten van alle luisterprocessen die zijn gekoppeld aan alle instances van clusterdatabase {0}, is mislukt." }, { "1009", "Stoppen van alle luisterprocessen die zijn gekoppeld aan alle instances van clusterdatabase {0}, is mislukt." }, { "1008", "Starten van luisterprocessen die zijn gekoppeld aan instance {0} op node {1}, is mislukt." }, { "1010", "Stoppen van alle luisterprocessen die zijn gekoppeld aan instance {0} op node{1}, is mislukt." }, { "1011", "Ophalen van alle luisterprocessen die zijn gekoppeld aan instance {0} op node{1}, is mislukt." }, { "1040", "Ophalen van de status van de luisterprocessen die zijn gekoppeld aan instance {0} op node {1}, is mislukt." }, { "1012", "Ongeldige instelling omgevingsvariabele {0} voor clusterdatabase {1}." }, { "1013", "{0}: niet-gedefinieerde omgevingsvariabele voor clusterdatabase {1}." }, { "1014", "{0}: niet-gedefinieerde omgevingsvariabele voor instance {1} van clusterdatabase {2}." }, { "1015", "{0}: niet-gedefinieerde omgevingsvariabele." }, { "1016", "Database {0} is al ingeschakeld." }, { "1017", "Instance {0} is al ingeschakeld." }, { "1018", "Service {0} is al ingeschakeld." }, { "1019", "Database {0} is al uitgeschakeld." }, { "1020", "Instance {0} is al uitgeschakeld." }, { "1021", "Service {0} is al uitgeschakeld." }, { "1022", "De database {0} is nog actief." }, { "1023", "De instance {0} is nog actief." }, { "1024", "De service {0} is nog actief." }, { "1025", "De service {0} bestaat niet." }, { "1026", "Geen instance gevonden voor database {0}." }, { "1027", "Instance {0} niet gevonden voor database {1}." }, { "1028", "Geen voorkeursinstance(s) voor service {0}." }, { "1029", "Registreren van service {0} is mislukt." }, { "1030", "Starten van service {0} is mislukt." }, { "1031", "Stoppen van service {0} is mislukt." }, { "1032", "Kan de uitgeschakelde service {0} niet starten." }, { "1033", "Kan service {0} niet verplaatsen van instance {1} naar instance {2}." }, { "1034", "{0}: niet-gedefinieerde omgevingsvariabele voor node {1}. " }, { "1035", "Ongeldige instelling van omgevingsvariabele {0} voor node {1}." }, { "1036", "Kan registratie van HA-resource {0} niet ongedaan maken." }, { "1037", "Aanmaken van clusterdatabase {0} is mislukt." }, { "1038", "Ongeldige instance {0} opgegeven voor de Service {1}." }, { "1039", "Resultaat van bewerking is NULL." } };

  /**
   * getBundle uses this public no-argument constructor to create the bundle reflectively.
   */
  public PrkpMsg_nl()
  {
  }

  /**
   * Returns the static table itself, not a copy, and ListResourceBundle reads it the first time a
   * key is requested.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
