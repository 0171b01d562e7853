/*
 * Supplies the Finnish texts for the same numbered messages as the other locale bundles of this
 * family, again as a ListResourceBundle. A static table pairs each message number, as a string,
 * with its text. getContents exposes that table so the base class can build its lookup map from
 * it. ResourceBundle.getBundle picks this class when it resolves the fi locale, and numbers absent
 * here are looked up in the parent bundle instead.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/** 
 * Finnish message texts for srvconfig and the configuration repository.
 */
public class PrkrMsg_fi extends ListResourceBundle implements PrkrMsgID {

    /**
     * Gives back the shared static table itself on each call. ListResourceBundle converts the rows
     * into a map when a key is first requested. A null number or text in any row causes an error
     * at that point. A repeated number would leave only the later row's text reachable.
     */
    public Object[][] getContents() {
        // No copy is made, so every bundle instance of this class reads the very same row objects.
        return contents;
	}



    static final Object[][] contents = {
        { "1023",
          "tiedostoa {0} ei ole" },
        { "1024",
          "tiedostolla {0} ei ole käyttöoikeuksia {1}" },
        { "1025",
          "tiedosto {0} ei sisällä ominaisuutta {1}" },
        { "1026",
          "ominaisuutta {0} ei ole asetettu tiedostossa {1}" },

        { "1001",
          "ryvästietokantaa {0} ei ole" },
        { "1002",
          "ryvästietokanta {0} on jo olemassa" },
        { "1003",
          "instanssia {0} ei ole" },
        { "1004",
          "instanssi {0} on jo olemassa" },
        { "1057",
          "ympäristömuuttujaa ei ole" },

        { "1005",
          "ryvästietokannan {0} kokoonpanon lisäys epäonnistui, {1}" },
        { "1006",
          "ryvästietokannan {0} kokoonpanon poisto epäonnistui, {1}" },
        { "1007",
          "ryvästietokannan {0} kokoonpanon haku epäonnistui, {1}" },
        { "1008",
          "instanssin {0} lisäys solmussa {1} ryvästietokantaan {2} epäonnistui." },
        { "1009", 
          "instanssin {0} poisto ryvästietokannasta {1} epäonnistui, {2}" },
        { "1010",
          "instanssin {0} siirto solmuun {1} ryvästietokannassa {2} epäonnistui, {3}" },
        { "1011",
          "instanssin {0} uudelleennimeäminen instanssiksi {1} ryvästietokannassa {2} epäonnistui, {3}" },

        { "1012",
          "virhe {0} ryvästietokannan {1} kokoonpanon sarjoituksessa" },
        { "1013",
          "virhe {0} ryvästietokannan {1} kokoonpanon sarjoituksen poistossa" },
        { "1014",
          "virhe {0} hakemiston sarjoituksessa" },
        { "1015",
          "virhe {0} hakemiston sarjoituksen poistossa" },
        { "1016",
          "ryvästietokannan {0} kokoonpanon luku epäonnistui, {1}, {2}" },
        { "1017",
          "ryvästietokannan {0} kokoonpanon kirjoitus epäonnistui, {1}, {2}" },
        { "1018",
          "hakemiston luku epäonnistui, {0}, {1}" },
        { "1019",
          "hakemiston kirjoitus epäonnistui, {0}, {1}" },
        { "1020",
          "versiotietojen luku epäonnistui, {0}, {1}" },
        { "1021",
          "versiotietojen kirjoitus epäonnistui, {0}, {1}" },
        { "1028",
          "raw-laite {0} on virheellinen\n[VIHJE: käytä  \"srvconfig\"-työkalua raw-laitteen alustuksessa]" },
        { "1022",
          "raw-laite {0} sisältää yhteensopimattoman version, {1} != {2}" },
        { "1027",
          "ryvästietokantalistan haku epäonnistui" },


        /* usage */
        { "1029",
          "Käyttö: srvconfig [valinnat]\n\nvalintoihin sisältyvät:" },
        { "1030",
          "\t-help        näytä komentoriviohjesanoma" },
        { "1031",
          "\t-?           sama kuin -help-valinta" },
        { "1032",
          "\t-init        alusta kokoonpanotietovarasto" },
        { "1033",
          "\t-init -f     pakota kokoonpanotietovaraston alustus" },
        { "1034",
          "\t-exp <tiedosto>  vie kokoonpanotietovaraston sisältö määritettyyn tekstitiedostoon" },
        { "1035",
          "\t-imp <tiedosto>  tuo määritetyn tekstitiedoston sisältö kokoonpanotietovarastoon" },
        { "1036",
          "\t-conv <tied> muunna määritetyn kokoonpanotiedoston sisältö 9.0-tyyliseksi kokoonpanoksi" },
        { "1037",
          "\t-version     näytä tietovaraston versiotiedot" },

        //bad options
        { "1038",
          "-init-valinnan argumentti {0} on virheellinen" },
        { "1039",
          "virheellinen valinta {0}" },
        { "1055",
          "virheelliset ylimääräiset parametrit {0} valinnassa {1}" },
        { "1040",
          "<tiedosto>-argumentti puuttuu valinnasta {0} " },

        //messages
        { "1045",
          "tietovaraston versio \"{0}\"" },
        { "1041",
          "srvconfig on alustanut tietovaraston \"{0}\"" },
        { "1043",
          "srvconfig on vienyt ryvästietokannan kokoonpanot tiedostoon \"{0}\"" },
        { "1042",
          "srvconfig on tuonut kokoonpanot tiedostosta \"{0}\" ryvästietokantoihin {1}" },
        { "1044",
          "srvconfig on muuntanut ryvästietokannan \"{0}\" kokoonpanon" },
        { "1046",
          "srvconfig löysi hyväksyttävän tietovaraston \"{0}\"\n[VIHJE: pakota tietovaraston alustus määrittämällä valinta -init -f]" },

        { "1047",
          "konfiguraatiotietovarasto on ohjelmien käytössä solmu(i)ssa {1}" },

        { "1048",
          "# ÄLÄ MUOKKAA TÄTÄ TIEDOSTOA  - \"srvconfig\" on generoinut sen" },
        { "1049",
          "\n########## Ryvästietokannan \"{0}\" kokoonpano on seuraava ##########\n" },

        { "1050",
          "tiedoston {0} luonti hakemistoon {1} epäonnistui, tarkista käyttöoikeudet jne." },
        { "1051",
          "tiedostossa {0} ei ole tietokannan {1} kirjausta" },
        { "1052",
          "tiedoston nimen {0} muoto ei ole <ryvästietokannan nimi>.conf" },
        { "1053",
          "virheellinen arvoväli {0} lauseessa node_list = {1}" },
        { "1054",
          "virheellinen parametri {0} lauseessa inst_oracle_sid = {1}" },
        { "1056",
          "löytyi virheellinen rekisterikirjaus {0}, pitäisi olla muodossa {1}" },

        { "1058",
          "Palvelua {0} ei ole ryvästietokannassa {1}." },
        { "1059",
            "Solmua {0} ei ole." },
        { "1060",
           "Solmun {0} kokoonpanon lisäys epäonnistui" },
        { "1061",
          "Solmun {0} kokoonpanon haussa käytettävän etäkomennon suoritus epäonnistui" },
        { "1062",
            "Solmun {0} kokoonpanoa ei löydy" },

        { "1063",
            "VIP {0} on jo olemassa" },
        { "1064",
            "Yleinen poikkeus kohteessa OCR" },
        { "1065",
            "Omistajan UID-tunnusta ei voi hakeat" },
        { "1066",
            "ryvästietokannan toimialue ei täsmää" },
        /* Env */
        { "1067",
            "Ympäristöä ei voi hakea ryvästietokannalle {0}, {1}" },
        { "1068",
            "Ympäristöä ei voi hakea instanssille {1} ryvästietokannassa {0}, {2}" },
        { "1069",
            "Ympäristöä ei voi määrittää ryvästietokannalle {0}, {1}" },
        { "1070",
            "Ympäristöä ei voi määrittää instanssissa {1} ryvästietokannassa {0}, {2}" },
        { "1071",
            "Ympäristömääritystä ei voi poistaa ryvästietokannassa {0}, {1}" },
        { "1072",
            "Ympäristömääritystä ei voi poistaa instanssista {1} ryvästietokannasta {0}, {2}" }
    };
}
