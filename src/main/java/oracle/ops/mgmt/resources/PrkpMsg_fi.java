/*
 * Holds Finnish texts for each message key from "1000" to "1040", loaded by
 * ResourceBundle.getBundle for a Finnish locale. getContents supplies the static key/text table,
 * which ListResourceBundle turns into a hash lookup on first use. Callers then fill the {n} slots
 * with the names of clustered databases, instances, nodes, services or environment variables.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _fi suffix is the part of the class name that getBundle matches to the locale's language
 * code.
 */
public class PrkpMsg_fi extends ListResourceBundle implements PrkpMsgID
{
    /**
     * Called by the base class when it first needs a key; it receives this same array each time.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Finnish word order puts some slots in reverse. This works because each {n} stands for the
     * n-th argument, not the n-th slot in the text. For "1027" with the arguments "inst1" and
     * "orcl", the result is "Tietokannan orcl instanssia inst1 ei löydy." The same holds for
     * "1035" and "1038". Row order has no effect on lookup, since keys are hashed.
     */
    static final Object[][] contents =
        {
            {"1000", "Ryvästietokannan {0} kokoonpanoa ei voi hakea"},
            {"1001", "Virhe instanssin {0} käynnistyksessä solmussa {1}"},
            {"1002", "Virhe instanssin {0} pysäytyksessä solmussa {1}"},
            {"1003", "Käynnistystoiminto epäonnistui osittain"},
            {"1004", "Lopetustoiminto epäonnistui osittain"},
            {"1005", "Ryvästietokannan {0} käynnistys epäonnistui"},
            {"1006", "Ryvästietokannan {0} sammutus epäonnistui"},
            {"1007","Kaikkien ryvästietokannan {0} instansseihin liittyvien kuuntelijoiden käynnistys epäonnistui"},
            {"1009","Kaikkien ryvästietokannan {0} instansseihin liittyvien kuuntelijoiden pyäsytys epäonnistui"},
            {"1008", "Instanssiin {0} solmussa {1} liittyvien kuuntelijoiden käynnistys epäonnistui"},
            {"1010", "Kaikkien instanssiin {0} solmussa {1} liittyvien kuuntelijoiden pysäytys epäonnistui"},
            {"1011", "Kaikkien instanssin {0} solmussa {1} olevien kuuntelijoiden haku epäonnistui"},
            {"1040", "Instanssin {0} solmussa {1} liittyvien kuuntelijoiden tilan haku epäonnistui"},
            {"1012", "Virheellinen ympäristömuuttuja-asetus {0} ryvästietokannassa {1}"},
            {"1013", "{0}: määrittämätön ympäristömuuttuja ryvästietokannassa {1}"},
            {"1014", "{0}: määrittämätön ympäristömuuttuja instanssissa {1} ryvästietokannassa {2}"},
            {"1015", "{0}: määrittämätön ympäristömuuttuja"},
            {"1016", "Tietokanta {0} on jo käytössä."},
            {"1017", "Instanssi {0} on jo käytössä."},
            {"1018", "Palvelu {0} on jo käytössä."},
            {"1019", "Tietokanta {0} on jo poistettu käytöstä."},
            {"1020", "Instanssi {0} on jo poistettu käytöstä."},
            {"1021", "Palvelu {0} on jo poistettu käytöstä."},
            {"1022", "Tietokanta {0} on yhä käynnissä."},
            {"1023", "Instanssi {0} on yhä käynnissä."},
            {"1024", "Palvelu {0} on yhä käynnissä."},
            {"1025", "Palvelua {0} ei ole."},
            {"1026", "Tietokannan {0} instanssia ei löydy."},
            {"1027", "Tietokannan {1} instanssia {0} ei löydy."},
            {"1028", "Palvelulla {0} ei ole suosikki-instansseja."},
            {"1029", "Palvelun {0} rekisteröinti epäonnistui."},
            {"1030", "Palvelun {0} käynnistys epäonnistui."},
            {"1031", "Palvelun {0} pysäytys epäonnistui."},
            {"1032", "Käytöstä poistettua palvelua {0} ei voi käynnistää."},
            {"1033", "Ei voi siirtää palvelua {0} instanssista {1} instanssiin {2}."},
            {"1034", "{0}: määrittämätön solmun {1} ympäristömuuttuja."},
            {"1035", "Virheellinen solmun {1} ympäristömuuttuja-asetus {0}."},
            {"1036", "HA-resurssin {0} rekisteröinnin poisto epäonnistui."},
            {"1037", "Ryvästietokannan {0} luonti epäonnistui."},
            {"1038", "Määritettiin virheellinen palvelun {1} instanssi {0}."},
			{"1039", "toiminnon tulos on tyhjä"},
        };
}
