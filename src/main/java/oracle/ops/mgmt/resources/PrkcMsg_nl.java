/*
 * Provides the Dutch texts of 25 cluster error messages under the keys "1000" to "1024".
 * ResourceBundle.getBundle chooses this class for Dutch locales by its _nl suffix. getContents
 * then hands over the key/text table, which the base class turns into a lookup map on first use.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_nl extends ListResourceBundle implements PrkcMsgID
{
	/**
	 * No copy is made, and the one static array is returned on every call.
	 */
	public Object[][] getContents() { return contents;	}

	/**
	 * Keys are strings, so a lookup must use "1019" and not the number 1019. If a key is absent
	 * here, it is looked for in any parent bundle, and getString throws MissingResourceException
	 * if none has it.
	 */
	final static Object[][] contents = 
	{
		{ "1000",	"Er zijn geen actieve nodes door de cluster gevonden." },
		{ "1001",			"Fout bij opstarten van opdrachten in de buffer." },
		{ "1002", "Alle opgestarte opdrachten zijn niet goed uitgevoerd." },
		{ "1003", "Onderbroken tijdens blokkade." },
		{ "1004", "Probleem bij het kopiëren van bestand naar nodes." },
		{ "1005", "Probleem bij het verwijderen van bestand van nodes." },
		{ "1006", "Probleem bij het verplaatsen van bestand naar nodes." },
		{ "1007", "Probleem bij het maken van directory's op de nodes." },
		{ "1008", "Probleem bij het verwijderen van directory's van de nodes." },
		{ "1009", "Starten van de service op alle nodes is mislukt." },
		{ "1010", "Stoppen van de service op alle nodes is mislukt." },
		{ "1011", "Verwijderen van de service op alle nodes is mislukt." },
		{ "1012", "Maken van de service op alle nodes is mislukt." },
		{ "1013", "Voorbereiden van transactiefase is mislukt...transactie is teruggedraaid." },
		{ "1014", "Tweede fase van transactie is mislukt...gebruik handmatige procedures om op te schonen." },
		{ "1015", "Probleem bij maken van symbolische koppelingen tussen bestanden." },
		{ "1016", "Probleem bij het ophalen van waarde van de omgevingsvariabele." },	
		{ "1017", "Probleem bij opnieuw starten van GSD." },
		{ "1018", "Fout bij ophalen van coördinatornode." },
		{ "1019", "Fout bij maken van handle voor daemon op de node {0}." }, 
		{ "1020", "Uitzondering tijdens uitvoeren van de bewerking op de node {0} op afstand." }, 
		{ "1021", "Probleem in de clusterware." }, 
		{ "1022", "Kan \"nodenaam\" niet ophalen voor node {0} in {1}." }, 
		{ "1023", "Ongeldige IP-adresnotatie: {0}" }, 
		{ "1024", "Ongeldig netmasker: {0}" }
	};
}
