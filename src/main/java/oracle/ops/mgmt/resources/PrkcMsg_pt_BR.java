/*
 * Supplies Brazilian Portuguese texts for message keys "1000" through "1024" as a list-based
 * resource bundle. The standard ResourceBundle machinery calls getContents, builds its key lookup
 * from the returned pairs, and answers getString requests from it. When a key is absent here, it
 * falls back to parent bundles of the same base name.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle select this class for a Brazilian
 * Portuguese locale, so renaming the class breaks that match.
 */
public class PrkcMsg_pt_BR extends ListResourceBundle implements PrkcMsgID
{
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, so every call and every instance sees the same
    // rows.
    return contents;
  }

  /**
   * Each row is a two-element pair of String key and non-null String value. The {0} and {1}
   * markers are left literal, so getString("1022") returns the text with both markers still in it.
   */
  static final Object[][] contents =
  {
   {"1000", "Nenhum n\u00f3 ativo detectado no cluster"} ,

   {"1001", "Erro ao submeter comandos no buffer"} ,

   {"1002", "Os comandos submetidos n\u00e3o foram executados com sucesso"} ,

   {"1003", "Interrompido durante bloqueio"} ,

   {"1004", "Problema ao copiar arquivo em n\u00f3s"} ,

   {"1005", "Problema ao remover arquivo dos n\u00f3s"},

   {"1006",  "Problema ao mover arquivo" + " para n\u00f3s"} ,

   {"1007", "Problema ao criar diret\u00f3rios nos n\u00f3s"},

   {"1008", "Problema ao remover diret\u00f3rios dos n\u00f3s"},

   {"1009", "Falha ao iniciar o servi\u00e7o em todos" +
                     " os n\u00f3s"} ,

   {"1010", "Falha ao interromper o servi\u00e7o em todos" +
                    " os n\u00f3s"} ,

   {"1011", "Falha ao deletar o servi\u00e7o de todos" +
                      " os n\u00f3s"} ,

   {"1012", "Falha ao criar o servi\u00e7o em todos" +
                   " os n\u00f3s"} ,

   {"1013", "Falha na fase de prepara\u00e7\u00e3o da transa\u00e7\u00e3o...rollback da " +
                     "transa\u00e7\u00e3o"} ,

   {"1014", "Falha na segunda fase da transa\u00e7\u00e3o...usar procedimentos " +
                        "manuais de limpeza"} ,

   {"1015", "Problema ao criar v\u00ednculos simb\u00f3licos entre arquivos"},

   {"1016", "Problema ao recuperar valor da vari\u00e1vel de " +
                   "ambiente"},

   {"1017", "Problema ao reiniciar GSD"},

   {"1018", "Erro ao obter n\u00f3 do coordenador"},

   {"1019", "Erro ao criar handle para daemon no n\u00f3 {0}"},

   {"1020", "Exce\u00e7\u00e3o ao executar a opera\u00e7\u00e3o no n\u00f3 remoto {0}"},

   {"1021", "Problema no clusterware"},
   
   {"1022",  "N\u00e3o foi poss\u00edvel obter o \"nome do n\u00f3\"" +
                          " para o n\u00f3 {0} em {1}"},
   {"1023",  "Formato de endere\u00e7o IP inv\u00e1lido: {0}"},
   {"1024",  "M\u00e1scara de rede inv\u00e1lida: {0}"}
 };
}
