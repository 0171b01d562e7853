/*
 * Supplies the Brazilian Portuguese wording of the same numbered messages, keys "1001" to "1072",
 * for lookups made with a pt_BR locale. ResourceBundle.getBundle resolves pt_BR to this class and
 * sets the pt bundle of the same family behind it as its parent. Any key missing from this table
 * is therefore answered from the pt bundle, or failing that from further up the chain, before a
 * MissingResourceException is thrown. getContents hands ListResourceBundle the static table, which
 * becomes a key map on first use, and the {0}, {1} markers stay in the text for the caller to
 * substitute.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The class name must stay PrkrMsg_pt_BR in this package. getBundle builds the candidate name from
 * the base name and the locale, so under any other name pt_BR lookups would silently fall back to
 * the pt bundle's wording. Like its pt sibling, the class relies on the implicit public
 * no-argument constructor so that getBundle can create it.
 */
public class PrkrMsg_pt_BR
extends ListResourceBundle
implements PrkrMsgID {

    /**
     * The map that ListResourceBundle builds from this array is kept for the life of the bundle
     * instance, and getBundle normally caches that instance. The texts are therefore read here
     * once per loaded bundle. Because the field returned is static, every instance of this class
     * hands back the same array.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The keys mirror the pt table one for one; only the regional wording differs, for example
     * arquivo instead of ficheiro and banco de dados instead of base de dados. Marker numbers keep
     * the same positions as in the pt texts. Key 1010 with arguments ("i1", "n2", "db", "e") gives
     * "falha ao mover a instância i1 para o nó n2 do banco de dados do cluster db, e". In entries
     * 1028 and 1046 the two joined literals merge at compile time, so the \n inside each still
     * puts the bracketed hint on its own line. Entries 1030 to 1037 each start with \t and hold
     * one option line.
     */
    static final Object[][] contents = {
            { "1023",
        "o arquivo {0} n\u00e3o existe" },

            { "1024",
        "o arquivo {0} n\u00e3o tem permiss\u00f5es {1}" },

            { "1025",
        "o arquivo {0} n\u00e3o cont\u00e9m a propriedade {1}" },

            { "1026",
        "a propriedade {0} n\u00e3o est\u00e1 definida no arquivo {1}" },

            { "1001",
        "o banco de dados do cluster {0} n\u00e3o existe" },

            { "1002",
        "o banco de dados do cluster {0} j\u00e1 existe" },

            { "1003",
        "a inst\u00e2ncia {0} n\u00e3o existe" },

            { "1004",
        "a inst\u00e2ncia {0} j\u00e1 existe" },

            { "1057",
                "a vari\u00e1vel de ambiente n\u00e3o existe" },

            { "1005",
        "falha ao adicionar a configura\u00e7\u00e3o do banco de dados do cluster {0}, {1}" },

            { "1006",
        "falha ao deletar a configura\u00e7\u00e3o do banco de dados do cluster {0}, {1}" },

            { "1007",
        "falha ao obter a configura\u00e7\u00e3o do banco de dados do cluster {0}, {1}" },

            { "1008",
        "falha ao adicionar a inst\u00e2ncia {0} do n\u00f3 {1} ao banco de dados do cluster {2}." },

            { "1009",
        "falha ao deletar a inst\u00e2ncia {0} do banco de dados do cluster {1}, {2}" },

            { "1010",
        "falha ao mover a inst\u00e2ncia {0} para o n\u00f3 {1} do banco de dados do cluster {2}, {3}" },

            { "1011",
        "falha ao renomear a inst\u00e2ncia {0} para a inst\u00e2ncia {1} do banco de dados do cluster {2}, {3}" },

            { "1012",
        "erro {0} ao serializar a configura\u00e7\u00e3o do banco de dados do cluster {1}" },

            { "1013",
        "erro {0} ao desserializar a configura\u00e7\u00e3o do banco de dados do cluster {1}" },

            { "1014",
        "erro {0} ao serializar o diret\u00f3rio" },

            { "1015",
        "erro {0} ao desserializar o diret\u00f3rio" },

            { "1016",
        "falha ao ler a configura\u00e7\u00e3o do banco de dados do cluster {0}, {1}, {2}" },

            { "1017",
        "falha ao gravar a configura\u00e7\u00e3o do banco de dados do cluster {0}, {1}, {2}" },

            { "1018",
        "falha ao ler diret\u00f3rio, {0}, {1}" },

            { "1019",
        "falha ao gravar diret\u00f3rio, {0}, {1}" },

            { "1020",
        "falha ao ler informa\u00e7\u00f5es sobre a vers\u00e3o, {0}, {1}" },

            { "1021",
        "falha ao gravar informa\u00e7\u00f5es sobre a vers\u00e3o, {0}, {1}" },

            { "1028",
        "o dispositivo bruto {0} \u00e9 inv\u00e1lido\n[DICA: inicialize o dispositivo "+
        "bruto utilizando a ferramenta \"srvconfig\"]" },

            { "1022",
        "o dispositivo bruto {0} cont\u00e9m vers\u00e3o incompat\u00edvel, {1} != {2}" },

            { "1027",
        "falha ao recuperar a lista de bancos de dados do cluster" },

            { "1029",
        "Uso: srvconfig [options]\n\nonde as op\u00e7\u00f5es incluem:" },

            { "1030",
        "\t-help        exibir mensagem de ajuda da linha de comandos" },

            { "1031",
        "\t-?           o mesmo que a op\u00e7\u00e3o -help" },

            { "1032",
        "\t-init        inicializar o reposit\u00f3rio de configura\u00e7\u00e3o" },

            { "1033",
        "\t-init -f     impor a inicializa\u00e7\u00e3o do reposit\u00f3rio de configura\u00e7\u00e3o" },

            { "1034",
        "\t-exp < file>  exportar o conte\u00fado do reposit\u00f3rio de configura\u00e7\u00e3o para o arquivo de texto fornecido" },

            { "1035",
        "\t-imp < file>  importar o conte\u00fado do arquivo de texto fornecido para o reposit\u00f3rio de configura\u00e7\u00e3o" },

            { "1036",
        "\t-conv < file> converter o conte\u00fado do arquivo de configura\u00e7\u00e3o para a configura\u00e7\u00e3o estilo 9.0" },

            { "1037",
        "\t-version     exibir informa\u00e7\u00f5es sobre a vers\u00e3o do reposit\u00f3rio" },

            { "1038",
        "argumento inv\u00e1lido {0} especificado para a op\u00e7\u00e3o -init" },

            { "1039",
        "op\u00e7\u00e3o inv\u00e1lida {0} especificada" },

            { "1055",
        "argumentos extras inv\u00e1lidos {0} especificados para a op\u00e7\u00e3o {1}" },

            { "1040",
        "argumentos < file> ausente para a op\u00e7\u00e3o {0}" },

            { "1045",
        "vers\u00e3o do reposit\u00f3rio \"{0}\"" },

            { "1041",
        "srvconfig inicializou o reposit\u00f3rio\"{0}\" com \u00eaxito" },

            { "1043",
        "o srvconfig exportou com sucesso as configura\u00e7\u00f5es do banco de dados do cluster para o arquivo \"{0}\"" },

            { "1042",
        "o srvconfig importou com sucesso as configura\u00e7\u00f5es do arquivo \"{0}\" para os bancos de dados do cluster {1}" },

            { "1044",
        "o srvconfig converteu com sucesso a configura\u00e7\u00e3o do banco de dados do cluster \"{0}\"" },

            { "1046",
        "srvconfig detectou um reposit\u00f3rio v\u00e1lido \"{0}\"\n[HINT: "+
        "especifique a op\u00e7\u00e3o -init -f para inicializ\u00e1-lo de maneira for\u00e7ada]" },

            { "1047",
        "o reposit\u00f3rio de configura\u00e7\u00e3o est\u00e1 sendo usado pelo(s) daemon(s) no(s) n\u00f3(s) {1}" },

            { "1048",
        "# N\u00c3O EDITE ESTE ARQUIVO - ele \u00e9 gerado pelo \"srvconfig\"" },

            { "1049",
        "\n########## A configura\u00e7\u00e3o do banco de dados do cluster \"{0}\" \u00e9 a seguinte: ##########\n" },

            { "1050",
        "falha na cria\u00e7\u00e3o do arquivo {0} no diret\u00f3rio {1}, verificar permiss\u00f5es, etc." },

            { "1051",
        "o arquivo {0} n\u00e3o cont\u00e9m uma entrada para dbname {1}" },

            { "1052",
        "o nome de arquivo {0} n\u00e3o est\u00e1 no formato <nome do banco de dados do cluster>.conf" },

            { "1053",
        "faixa inv\u00e1lida {0} especificada em node_list = {1}" },

            { "1054",
        "par\u00e2metro inv\u00e1lido {0} especificado em inst_oracle_sid = {1}" },

            { "1056",
        "entrada de registro inv\u00e1lida {0} encontrada, deveria estar no formato {1}" },

            {"1058",
        "O servi\u00e7o {0} n\u00e3o existe no banco de dados do cluster {1}." },

            {"1059",
        "O n\u00f3 {0} n\u00e3o existe." },

            {"1060",
        "Falha ao adicionar configura\u00e7\u00e3o para o n\u00f3 {0}"},

            {"1061",
        "Falha ao executar comando remoto para obter configura\u00e7\u00e3o do n\u00f3 {0}"},

            {"1062",
        "Falha ao localizar configura\u00e7\u00e3o para o n\u00f3 {0}"},

            { "1063",
        "VIP {0} j\u00e1 existe" },

            { "1064",
        "Exce\u00e7\u00e3o Geral no OCR" },

            {"1065",
        "N\u00e3o foi poss\u00edvel obter o UID do propriet\u00e1rio"},

            {"1066",
        "o dom\u00ednio do banco de dados do cluster n\u00e3o \u00e9 correspondente"},

            { "1067",
        "Falha ao obter o ambiente para o banco de dados do cluster {0}, {1}" },

            { "1068",
        "Falha ao obter o ambiente para a inst\u00e2ncia {1} do banco de dados do cluster {0}, {2}" },

            { "1069",
        "Falha ao definir o ambiente para o banco de dados do cluster {0}, {1}" },

            { "1070",
        "Falha ao definir o ambiente para a inst\u00e2ncia {1} do banco de dados do cluster {0}, {2}" },

            { "1071",
        "Falha ao cancelar a defini\u00e7\u00e3o do ambiente para o banco de dados do cluster {0}, {1}" },

            { "1072",
        "Falha ao cancelar a defini\u00e7\u00e3o do ambiente para a inst\u00e2ncia {1} do banco de dados do cluster {0}, {2}" }

    };

}
