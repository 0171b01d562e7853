/*
 * Gives the Norwegian texts for 25 cluster error messages under the string keys "1000" to "1024".
 * Java's ResourceBundle lookup selects this class for Norwegian locales by its _no suffix, and
 * ListResourceBundle reads the pairs from getContents.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_no extends ListResourceBundle implements PrkcMsgID
{
	/**
	 * ListResourceBundle calls this on the first lookup and keeps the pairs in a map, so it is not
	 * called again for each message.
	 */
	public Object[][] getContents() { return contents;	}

	/**
	 * Row order does not matter for lookup. A null key or text would make the first lookup throw
	 * NullPointerException, and a repeated key would keep only its later text.
	 */
	final static Object[][] contents = 
	{
		{ "1000",	"Ingen aktive noder ble oppdaget i klyngen" },
		{ "1001",			"Feil ved sending av kommandoene i bufferen" },
		{ "1002", "Alle de sendte kommandoene ble ikke utført på en vellykket måte" },
		{ "1003", "Avbrutt mens blokkert" },
		{ "1004", "Problem ved kopiering av filen til nodene" },
		{ "1005", "Problem ved fjerning av filen fra nodene" },
		{ "1006", "Problem ved flytting av filen til nodene" },
		{ "1007", "Problem ved oppretting av kataloger på nodene" },
		{ "1008", "Problem ved fjerning av kataloger fra nodene" },
		{ "1009", "Kunne ikke starte tjenesten på alle noder" },
		{ "1010", "Kunne ikke stoppe tjenesten på alle noder" },
		{ "1011", "Kunne ikke slette tjenesten fra alle noder" },
		{ "1012", "Kunne ikke opprette tjenesten på alle noder" },
		{ "1013", "Transaksjonens klargjøringsfase mislyktes...transaksjonen er tilbakestilt" },
		{ "1014", "Transaksjonens andre fase mislyktes...bruk manuelle prosedyrer for å rydde opp" },
		{ "1015", "Problem ved oppretting av symbolske koblinger mellom filer" },
		{ "1016", "Problem ved henting av verdien for miljøvariabelen" },	
		{ "1017", "Problem ved ny start av GSD" },
		{ "1018", "Feil ved henting av koordinatornoden" },
		{ "1019", "Feil ved oppretting av bakgrunnsprosess på noden {0}" }, 
		{ "1020", "Unntak ved utføring av operasjonen på den eksterne noden {0}" }, 
		{ "1021", "Problem i klyngeprogramvaren" }, 
		{ "1022", "Kunne ikke hente nodenavnet for noden {0} i {1}" }, 
		{ "1023", "Ugyldig IP-adresseformat: {0}" }, 
		{ "1024", "Ugyldig nettmaske: {0}" }
	};
}
