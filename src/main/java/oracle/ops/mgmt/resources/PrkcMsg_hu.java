/*
 * Stores Hungarian texts for cluster-management error messages under IDs "1000" through "1024",
 * and ResourceBundle finds them through the _hu suffix. The class only exposes a fixed table.
 * ListResourceBundle does the key lookup, and any {0} or {1} in a message is left for the caller
 * to substitute.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_hu extends ListResourceBundle implements PrkcMsgID
{
	/**
	 * Returns the same static array on every call. ListResourceBundle builds its lookup from it
	 * only once, on first use, so a row changed after that load is not seen by getString.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
		// LOCALIZE THIS
		{ "1000",
		  "A csoportban nem tal\u00e1lhat\u00f3 " + "akt\u00edv csom\u00f3pont" },
		{ "1001",
		  "Hiba a parancsok pufferbe k\u00fcld\u00e9se sor\u00e1n" },
		{ "1002",
		  "Nem futott le sikeresen az \u00f6sszes elk\u00fcld\u00f6tt " +
		  "parancs" },
		{ "1003",
		  "Blokkolt \u00e1llapotban megszak\u00edtva" },
		{ "1004",
		  "Hiba a f\u00e1jlok " + "csom\u00f3pontokba m\u00e1sol\u00e1sa sor\u00e1n" },
		{ "1005",
		  "Hiba a f\u00e1jlok " +
		  "csom\u00f3pontokr\u00f3l t\u00f6rt\u00e9n\u0151 elt\u00e1vol\u00edt\u00e1sa " + "sor\u00e1n" },
		{ "1006",
		  "Hiba a f\u00e1jlok csom\u00f3pontokba " +
		  "t\u00f6rt\u00e9n\u0151 \u00e1thelyez\u00e9se sor\u00e1n" },
		{ "1007",
		  "Hiba a mapp\u00e1k csom\u00f3pontokon t\u00f6rt\u00e9n\u0151 " +
		  "l\u00e9trehoz\u00e1sa sor\u00e1n" },
		{ "1008",
		  "Hiba a k\u00f6nyvt\u00e1rak " +
		  "csom\u00f3pontokr\u00f3l t\u00f6rt\u00e9n\u0151 elt\u00e1vol\u00edt\u00e1sa " +
		  "sor\u00e1n" },
		{ "1009",
		  "Nem siker\u00fclt minden csom\u00f3ponton " +
		  "elind\u00edtani a szolg\u00e1ltat\u00e1st" },
		{ "1010",
		  "Nem siker\u00fclt minden csom\u00f3ponton " +
		  "le\u00e1ll\u00edtani a szolg\u00e1ltat\u00e1st" },
		{ "1011",
		  "Nem siker\u00fclt minden csom\u00f3pontr\u00f3l " +
		  "t\u00f6r\u00f6lni a szolg\u00e1ltat\u00e1st" },
		{ "1012",
		  "Nem siker\u00fclt l\u00e9trehozni a szolg\u00e1ltat\u00e1st " +
		  "minden csom\u00f3ponton" },
		{ "1013",
		  "A tranzakci\u00f3 el\u0151k\u00e9sz\u00edt\u00e9se sikertelen..." +
		  "tranzakci\u00f3 visszavonva" },
		{ "1014",
		  "A tranzakci\u00f3 m\u00e1sodik f\u00e1zisa sikertelen..." +
		  "a tiszt\u00edt\u00e1st k\u00e9zzel v\u00e9gezze el" },
		{ "1015",
		  "Hiba a f\u00e1jlok k\u00f6zti szimbolikus csatol\u00e1sok " +
		  "l\u00e9trehoz\u00e1sa sor\u00e1n " },
		{ "1016",
		  "Hiba a k\u00f6rnyezeti v\u00e1ltoz\u00f3 \u00e9rt\u00e9k\u00e9nek " +
		  "beolvas\u00e1sa sor\u00e1n" },
		{ "1017",
		  "Probl\u00e9ma a GSD \u00fajraind\u00edt\u00e1sakor" },
		{ "1018",
		  "Hiba a koordin\u00e1ci\u00f3s csom\u00f3pont beolvas\u00e1sakor" },
		{ "1019",
		  "Hiba a(z) {0} csom\u00f3ponton tal\u00e1lhat\u00f3 d\u00e9mon " +
		  "kezel\u0151j\u00e9nek l\u00e9trehoz\u00e1sakor" },
		{ "1020",
		  "Kiv\u00e9tel a m\u0171velet {0} t\u00e1voli csom\u00f3ponton " +
		  "t\u00f6rt\u00e9n\u0151 v\u00e9grehajt\u00e1sa sor\u00e1n" },
		{ "1021", "Hiba a csoportszerkezetben" },
		{ "1022",
		  "Nem tal\u00e1lhat\u00f3 a(z) {0} " + "csom\u00f3pont \"csom\u00f3pont neve\" a " +
		  "k\u00f6vetkez\u0151ben: {1}" },
		{ "1023", "Helytelen IP-c\u00edmform\u00e1tum: {0}" },
		{ "1024", "Helytelen h\u00e1l\u00f3zati maszk: {0}" }
		// END: LOCALIZE THIS
	};
}
