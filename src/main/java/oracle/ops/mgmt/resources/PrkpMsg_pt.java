/*
 * Gives the Portuguese texts for the PRKP messages, selected when ResourceBundle.getBundle is
 * asked for a Portuguese locale. Each entry maps a numeric string key to a MessageFormat pattern,
 * and ListResourceBundle loads all entries from getContents into a map the first time any key is
 * looked up. For a pt_BR request getBundle makes this class the parent of PrkpMsg_pt_BR, so
 * Brazilian lookups fall back here for keys they lack.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Lookups for keys not in this table continue up the parent chain.
 */
public class PrkpMsg_pt extends ListResourceBundle
  implements PrkpMsgID
{
  /**
   * Row order is irrelevant, which is why 1040 follows 1011. Key 1008 takes two arguments, the
   * instance as 0 and the node as 1, while key 1039 has no slot and ignores any arguments it is
   * given.
   */
  static final Object[][] contents = { { "1000", "Não é possível obter a configuração da base de dados de cluster {0}" }, { "1001", "Erro na inicialização da instância {0} no nó {1}" }, { "1002", "Erro na paragem da instância {0} no nó {1}" }, { "1003", "Falha parcial na operação de inicialização" }, { "1004", "Falha parcial na operação de encerramento" }, { "1005", "Falha na inicialização da base de dados de cluster {0}" }, { "1006", "Falha no encerramento da base de dados de cluster {0}" }, { "1007", "Falha na inicialização de todos os listeners associados a todas as instâncias da base de dados de cluster {0}" }, { "1009", "Falha na paragem de todos os listeners associados a todas as instâncias da base de dados de cluster {0}" }, { "1008", "Falha na inicialização dos listeners associados à instância {0} no nó {1}" }, { "1010", "Falha na paragem de todos os listeners associados à instância {0} no nó {1}" }, { "1011", "Falha na obtenção de todos os listeners associados à instância {0} no nó {1}" }, { "1040", "Falha na obtenção do estado dos listeners associados à instância {0} no nó {1}" }, { "1012", "Definição de variável de ambiente {0} inválida da base de dados de cluster {1}" }, { "1013", "{0}: variável de ambiente não definida da base de dados de cluster {1}" }, { "1014", "{0}: variável de ambiente não definida da instância {1} da base de dados de cluster {2}" }, { "1015", "{0}: variável de ambiente não definida" }, { "1016", "A base de dados {0} já está activada." }, { "1017", "A instância {0} já está activada." }, { "1018", "O serviço {0} já está activado." }, { "1019", "A base de dados {0} já está desactivada." }, { "1020", "A instância {0} já está desactivada." }, { "1021", "O serviço {0} já está desactivado." }, { "1022", "A base de dados {0} ainda está em execução." }, { "1023", "A instância {0} ainda está em execução." }, { "1024", "O serviço {0} ainda está em execução." }, { "1025", "O serviço {0} não existe." }, { "1026", "Não foi encontrada nenhuma instância da base de dados {0}." }, { "1027", "A instância {0} não foi encontrada para a base de dados {1}." }, { "1028", "Não existe nenhuma instância preferida do serviço {0}." }, { "1029", "Falha no registo do serviço {0}." }, { "1030", "Falha na inicialização do serviço {0}." }, { "1031", "Falha na paragem do serviço {0}." }, { "1032", "Não é possível iniciar o serviço desactivado {0}." }, { "1033", "Não é possível mudar a localização do serviço {0} da instância {1} para a instância {2}." }, { "1034", "{0}: variável de ambiente não definida do nó {1}." }, { "1035", "Definição da variável de ambiente {0} inválida para o nó {1}." }, { "1036", "Falha na anulação do registo do recurso de HA {0}." }, { "1037", "Falha na criação da base de dados de cluster {0}." }, { "1038", "Foi especificada a instância inválida {0} para o Serviço {1}." }, { "1039", "o resultado da operação é nulo" } };

  /**
   * getBundle needs this public, parameterless constructor to create the class.
   */
  public PrkpMsg_pt()
  {
  }

  /**
   * Returns the shared static table without copying it.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
