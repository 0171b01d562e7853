/*
 * Supplies Portuguese texts for a set of numbered messages, keyed by the strings "1001" to "1072",
 * through the standard java.util.ResourceBundle lookup. A caller asks ResourceBundle for a key,
 * ListResourceBundle pulls the rows from getContents once, and the text that comes back still
 * holds positional markers such as {0} and {1} for the caller to fill in, in
 * java.text.MessageFormat syntax. The table is created once, when the class is initialised.
 * Lookups go by key, so the order of rows, for example 1057 sitting between 1004 and 1005, has no
 * effect on results.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle the class only has to supply getContents; ResourceBundle.getBundle
 * instantiates it by reflection for a Portuguese locale, which needs the class to stay public and
 * keep the implicit public no-argument constructor. Its name must keep the _pt suffix on the
 * family's base name in this package, because getBundle derives the class name it looks for from
 * the base name plus the locale, and a key absent here is then sought in the parent bundle further
 * up that chain.
 */
public class PrkrMsg_pt extends ListResourceBundle implements PrkrMsgID {
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this the first
     * time any key or key set is requested, puts each row into a map and answers every later
     * lookup from that map. So each row must hold a String key in slot 0 and a non-null value in
     * slot 1: a null in either slot makes that first lookup throw NullPointerException, and if a
     * key were repeated the later row would replace the earlier one.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        { "1023",
          "o ficheiro {0} n\u00e3o existe" },

        { "1024",
          "o ficheiro {0} n\u00e3o tem as permiss\u00f5es {1}" },

        { "1025",
          "o ficheiro {0} n\u00e3o cont\u00eam a propriedade {1}" },

        { "1026",
          "a propriedade {0} n\u00e3o foi definida no ficheiro {1}" },

        { "1001",
          "a base de dados de cluster {0} n\u00e3o existe" },

        { "1002",
          "a base de dados de cluster {0} j\u00e1 existe" },

        { "1003",
          "a inst\u00e2ncia {0} n\u00e3o existe" },

        { "1004",
          "a inst\u00e2ncia {0} j\u00e1 existe" },

        { "1057",
          "a vari\u00e1vel de ambiente n\u00e3o existe" },

        { "1005",
          "falha na adi\u00e7\u00e3o da configura\u00e7\u00e3o da base de dados de cluster {0}, {1}" },

        { "1006",
          "falha no apagamento da configura\u00e7\u00e3o da base de dados de cluster {0}, {1}" },

        { "1007",
          "falha na obten\u00e7\u00e3o da configura\u00e7\u00e3o da base de dados de cluster {0}, {1}" },

        { "1008",
          "falha na adi\u00e7\u00e3o da inst\u00e2ncia {0} no n\u00f3 {1} \u00e0 base de dados de cluster {2}." },

        { "1009",
          "falha no apagamento da inst\u00e2ncia {0} da base de dados de cluster {1}, {2}" },

        { "1010",
          "falha na desloca\u00e7\u00e3o da inst\u00e2ncia {0} para o n\u00f3 {1} da base de dados de cluster {2}, {3}" },

        { "1011",
          "falha na renomea\u00e7\u00e3o da inst\u00e2ncia {0} para {1} da base de dados de cluster {2}, {3}" },

        { "1012",
          "erro {0} durante a sequencia\u00e7\u00e3o da configura\u00e7\u00e3o da base de dados {1}" },

        { "1013",
          "erro {0} durante a anula\u00e7\u00e3o da sequencia\u00e7\u00e3o da configura\u00e7\u00e3o da base de dados de cluster {1}" },

        { "1014",
          "erro {0} durante a sequencia\u00e7\u00e3o do direct\u00f3rio" },

        { "1015",
          "erro {0} durante a anula\u00e7\u00e3o da sequencia\u00e7\u00e3o do direct\u00f3rio" },

        { "1016",
          "falha na leitura da configura\u00e7\u00e3o da base de dados de cluster {0}, {1}, {2}" },

        { "1017",
          "falha na escrita da configura\u00e7\u00e3o da base de dados de cluster {0}, {1}, {2}" },

        { "1018",
          "falha na leitura do direct\u00f3rio, {0}, {1}" },

        { "1019",
          "falha na escrita do direct\u00f3rio, {0}, {1}" },

        { "1020",
          "falha na leitura das informa\u00e7\u00f5es de vers\u00e3o, {0}, {1}" },

        { "1021",
          "falha na escrita das informa\u00e7\u00f5es de vers\u00e3o, {0}, {1}" },

        { "1028",
          "o dispositivo desformatado {0} \u00e9 inv\u00e1lido\n[SUGEST\u00c3O: inicialize o "+
          "dispositivo desformatado atrav\u00e9s da utiliza\u00e7\u00e3o da ferramenta \"srvconfig\"]" },

        { "1022",
          "o dispositivo desformatado {0} tem uma vers\u00e3o incompat\u00edvel, {1} != {2}" },

        { "1027",
          "falha na obten\u00e7\u00e3o da lista de bases de dados de cluster" },

        { "1029",
          "Utiliza\u00e7\u00e3o: srvconfig [op\u00e7\u00f5es]\n\nas op\u00e7\u00f5es incluem:" },

        { "1030",
          "\t-help        apresentar a mensagem de aux\u00edlio da linha de comandos" },

        { "1031",
          "\t-?           id\u00eantica \u00e0 op\u00e7\u00e3o -help" },

        { "1032",
          "\t-init        inicializar reposit\u00f3rio da configura\u00e7\u00e3o" },

        { "1033",
          "\t-init -f     impor inicializa\u00e7\u00e3o do reposit\u00f3rio da configura\u00e7\u00e3o" },

        { "1034",
          "\t-exp < file>  exportar o conte\u00fado do reposit\u00f3rio da configura\u00e7\u00e3o para o ficheiro de texto indicado" },

        { "1035",
          "\t-imp < file>  importar o conte\u00fado do ficheiro de texto indicado para o reposit\u00f3rio da configura\u00e7\u00e3o" },

        { "1036",
          "\t-conv < file> converter o conte\u00fado do ficheiro de configura\u00e7\u00e3o numa configura\u00e7\u00e3o do tipo 9.0" },

        { "1037",
          "\t-version     apresentar informa\u00e7\u00f5es da vers\u00e3o do reposit\u00f3rio" },

        { "1038",
          "argumento inv\u00e1lido {0} especificado para a op\u00e7\u00e3o -init" },

        { "1039",
          "op\u00e7\u00e3o inv\u00e1lida {0} especificada" },

        { "1055",
          "argumentos extra inv\u00e1lidos {0} especificados para a op\u00e7\u00e3o {1}" },

        { "1040",
          "falta o argumento < file> da op\u00e7\u00e3o {0}" },

        { "1045",
          "vers\u00e3o do reposit\u00f3rio \"{0}\"" },

        { "1041",
          "srvconfig inicializou com \u00eaxito o reposit\u00f3rio \"{0}\"" },

        { "1043",
          "srvconfig exportou com \u00eaxito as configura\u00e7\u00f5es das bases de dado de cluster para o ficheiro \"{0}\"" },

        { "1042",
          "srvconfig importou com \u00eaxito as configura\u00e7\u00f5es a partir do ficheiro \"{0}\" das bases de dados de cluster {1}" },

        { "1044",
          "srvconfig converteu com \u00eaxito a configura\u00e7\u00e3o da base de dados de cluster \"{0}\"" },

        { "1046",
          "srvconfig detectou o reposit\u00f3rio v\u00e1lido \"{0}\"\n[SUGEST\u00c3O: "+
          "especifique a op\u00e7\u00e3o -init -f para impor a inicializa\u00e7\u00e3o]" },

        { "1047",
          "o reposit\u00f3rio da configura\u00e7\u00e3o est\u00e1 a ser utilizado pelo(s) daemon(s) no(s) n\u00f3(s) {1}" },

        { "1048",
          "# N\u00c3O EDITE ESTE FICHEIRO - \u00e9 gerado por \"srvconfig\"" },

        { "1049",
          "\n########## Configura\u00e7\u00e3o da base de dados de cluster \"{0}\" ##########\n" },

        { "1050",
          "falha na cria\u00e7\u00e3o do ficheiro {0} no direct\u00f3rio {1}, verifique as permiss\u00f5es, etc." },

        { "1051",
          "o ficheiro {0} n\u00e3o cont\u00e9m a entrada de dbname {1}" },

        { "1052",
          "o nome do ficheiro {0} n\u00e3o tem o formato <nome da base de dados de cluster>.conf" },

        { "1053",
          "intervalo inv\u00e1lido {0} especificado em node_list = {1}" },

        { "1054",
          "par\u00e2metro inv\u00e1lido {0} especificado em inst_oracle_sid = {1}" },

        { "1056",
          "foi encontrada uma entrada do registo inv\u00e1lida {0}, deve ter o formato {1}" },

        {"1058",
         "O servi\u00e7o {0} n\u00e3o existe na base de dados de cluster {1}." },

        {"1059",
         "O n\u00f3 {0} n\u00e3o existe." },

        {"1060",
         "Falha na adi\u00e7\u00e3o da configura\u00e7\u00e3o do n\u00f3 {0}"},
        {"1061",
         "Falha na execu\u00e7\u00e3o do comando remoto para obter a configura\u00e7\u00e3o do n\u00f3 {0}"},
        {"1062",
         "Falha na localiza\u00e7\u00e3o da configura\u00e7\u00e3o do n\u00f3 {0}"},
        { "1063",
          "O VIP {0} j\u00e1 existe" },
        { "1064",
          "Excep\u00e7\u00e3o Geral no OCR" },
        {
         "1065",
         "Incapaz de obter a UID do propriet\u00e1rio"
        },
        {
         "1066",
         "o dom\u00ednio da base de dados de cluster n\u00e3o corresponde"
        },
        {
         "1067",
         "Falha na obten\u00e7\u00e3o do ambiente da base de dados de cluster {0}, {1}"
        },
        {
         "1068",
         "Falha na obten\u00e7\u00e3o do ambiente da inst\u00e2ncia {1} da base de dados de cluster {0}, {2}"
        },
        {
         "1069",
         "Falha na defini\u00e7\u00e3o do ambiente da base de dados de cluster {0}, {1}"
        },
        {
         "1070",
         "Falha na defini\u00e7\u00e3o do ambiente da inst\u00e2ncia {1} da base de dados de cluster {0}, {2}"
        },
        {
         "1071",
         "Falha na anula\u00e7\u00e3o da defini\u00e7\u00e3o do ambiente da base de dados de cluster {0}, {1}"
        },
        {
         "1072",
         "Falha na anula\u00e7\u00e3o da defini\u00e7\u00e3o do ambiente da inst\u00e2ncia {1} da base de dados de cluster {0}, {2}"
        }

    };
}
