/*
 * Holds Finnish texts for cluster-management error messages under the numeric IDs "1000" to
 * "1024". ResourceBundle picks this class by its _fi name suffix, then ListResourceBundle reads
 * the table from getContents and answers getString calls by key.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_fi extends ListResourceBundle implements PrkcMsgID
{
	/**
	 * ListResourceBundle calls this when it first builds its key lookup, so it hands back the one
	 * shared static table instead of building rows on each call.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a unique, non-null String key with its message, and the + joins are folded
	 * into one constant string at compile time. Placeholders such as {0} stay in the text for the
	 * caller, so 1023 formatted with "10.1.1" reads "Virheellinen IP-osoitteen muoto: 10.1.1".
	 */
	static final Object[][] contents = {
		// LOCALIZE THIS
		{ "1000", "Rypp\u00e4\u00e4ss\u00e4 ei ole " + "aktiivisia solmuja" },
		{ "1001",
		  "Virhe puskurin tietojen l\u00e4hetyksess\u00e4" },
		{ "1002",
		  "Kaikkien l\u00e4hetettyjen komentojen suoritus " + "ei onnistunut" },
		{ "1003", "Keskeytettiin suorituksen ollessa " +
		  "pys\u00e4ytetty" },
		{ "1004",
		  "Ongelma kopioitaessa tiedosto solmuihin" },
		{ "1005",
		  "Ongelma poistettaessa tiedosto solmuista" },
		{ "1006",
		  "Ongelma siirrett\u00e4ess\u00e4 tiedosto solmuihin" },
		{ "1007",
		  "Ongelma luotaessa solmujen hakemistoja" },
		{ "1008",
		  "Virhe poistettaessa hakemistoja solmuista" },
		{ "1009",
		  "Palvelun k\u00e4ynnistys kaikissa solmuissa ep\u00e4onnistui" },
		{ "1010",
		  "Palvelun pys\u00e4ytys kaikissa solmuissa ep\u00e4onnistui" },
		{ "1011",
		  "Palvelun poisto kaikista solmuista ep\u00e4onnistui" },
		{ "1012",
		  "Palvelun luonti kaikkiin solmuihin ep\u00e4onnistui" },
		{ "1013",
		  "Tapahtuman valmisteluvaihe ep\u00e4onnistui..." +
		  " tapahtuma peruutettiin" },
		{ "1014",
		  "Tapahtuman toinen vaihe ep\u00e4onnistui..." +
		  " siivoa k\u00e4sin" },
		{ "1015",
		  "Ongelma symbolisten linkkien luonnissa tiedostojen v\u00e4lille" },
		{ "1016",
		  "Ongelma ympr\u00e4ist\u00f6muuttujan arvon haussa" },
		{ "1017", "Ongelma GSD:n uudelleenk\u00e4ynnistyksess\u00e4" },
		{ "1018",
		  "Virhe koordinoijasolmun haussa" },
		{ "1019",
		  "Virhe kahvan luonnissa solmussa ohjelmaan solmussa {0}" },
		{ "1020",
		  "Virhe suoritettaessa toimintoa " +
		  "et\u00e4solmussa {0}" },
		{ "1021", "Ongelma ryv\u00e4sohjelmistossa" },
		{ "1022",
		  "Solmulle {0} kohteessa {1} ei voi hakea kohdetta \"node name\"" },
		{ "1023", "Virheellinen IP-osoitteen muoto: {0}" },
		{ "1024", "Virheellinen verkkomaski: {0}" }
		// END: LOCALIZE THIS
	};
}
