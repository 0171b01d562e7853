/*
 * Carries the Polish texts of 25 cluster error messages under the string keys "1000" to "1024".
 * Locale lookup through ResourceBundle picks this class for Polish by its _pl suffix and reads its
 * key/text pairs via getContents.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_pl extends ListResourceBundle implements PrkcMsgID
{
	/**
	 * Hands back the shared static table, which the base class loads into a map on first use.
	 */
	public Object[][] getContents() { return contents;	}

	/**
	 * Messages 1019, 1020, 1023 and 1024 take one argument as {0}, and 1022 takes two, {0} and
	 * {1}, which this class leaves unfilled. The escaped \" in 1022 puts literal double quotes
	 * around the node-name phrase in the text.
	 */
	final static Object[][] contents = 
	{
		{ "1000",	"W klasterze nie wykryto żadnego aktywnego węzła" },
		{ "1001",			"Błąd podczas przesyłania poleceń z bufora" },
		{ "1002", "Wszystkie przesłane polecenia nie zostały pomyślnie wykonane" },
		{ "1003", "Przerwano podczas blokowania" },
		{ "1004", "Problem ze skopiowaniem pliku do węzłów" },
		{ "1005", "Problem z usunięciem pliku z węzłów" },
		{ "1006", "Problem z przeniesieniem pliku do węzłów" },
		{ "1007", "Problem z tworzeniem katalogów w węzłach" },
		{ "1008", "Problem z usuwaniem katalogów z węzłów" },
		{ "1009", "Nie udało się uruchomić usługi we wszystkich węzłach" },
		{ "1010", "Nie udało się zatrzymać usługi we wszystkich węzłach" },
		{ "1011", "Nie udało się usunąć usługi ze wszystkich węzłów" },
		{ "1012", "Nie udało się utworzyć usługi we wszystkich węzłach" },
		{ "1013", "Niepowodzenie fazy przygotowania transakcji...transakcja została wycofana" },
		{ "1014", "Niepowodzenie drugiej fazy transakcji...w celu wyczyszczenia proszę użyć procedur ręcznych" },
		{ "1015", "Problem z utworzeniem łączy symbolicznych między plikami" },
		{ "1016", "Problem z wyszukaniem wartości zmiennej środowiskowej" },	
		{ "1017", "Problem z ponownym uruchomieniem GSD" },
		{ "1018", "Błąd podczas uzyskiwania węzła koordynującego" },
		{ "1019", "Błąd podczas tworzenia uchwytu do procesu typu demon w węźle {0}" }, 
		{ "1020", "Błąd podczas wykonywania operacji w odległym węźle {0}" }, 
		{ "1021", "Problem z oprogramowaniem klasterowym" }, 
		{ "1022", "Nie udało się uzyskać \"nazwy węzła\" dla węzła {0} w {1}" }, 
		{ "1023", "Niepoprawny format adresu IP: {0}" }, 
		{ "1024", "Niepoprawna maska sieci: {0}" }
	};
}
