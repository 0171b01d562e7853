/*
 * Carries the Brazilian Portuguese versions of the PRKP messages. ResourceBundle.getBundle chooses
 * this class for the pt_BR locale and chains PrkpMsg_pt above it as parent, so any key absent here
 * is resolved from the Portuguese table. ListResourceBundle builds its lookup map from getContents
 * on first use, and callers fill the numbered placeholders of the returned pattern with
 * MessageFormat.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * It has the same key set as the Dutch, Norwegian, Polish and Portuguese bundles here, so
 * switching between these locales changes only the wording, never which keys resolve.
 */
public class PrkpMsg_pt_BR extends ListResourceBundle
  implements PrkpMsgID
{
  /**
   * Each pair is a key followed by its pattern, and a key repeated here would silently overwrite
   * the earlier row in the map, though none is. For example, key 1038 expects the instance as
   * argument 0 and the service as argument 1.
   */
  static final Object[][] contents = { { "1000", "Não é possível recuperar a configuração para o banco de dados do cluster {0}" }, { "1001", "Erro ao iniciar a instância {0} no nó {1}" }, { "1002", "Erro ao interromper a instância {0} no nó {1}" }, { "1003", "Falha parcial na operação de inicialização" }, { "1004", "Falha parcial na operação de desativação" }, { "1005", "Falha ao inicializar o banco de dados do cluster {0}" }, { "1006", "Falha ao desativar o banco de dados do cluster {0}" }, { "1007", "Falha ao iniciar todos os listeners associados a todas as instâncias do banco de dados do cluster {0}" }, { "1009", "Falha ao interromper todos os listeners associados a todas as instâncias do banco de dados do cluster {0}" }, { "1008", "Falha ao iniciar os listeners associados à instância {0} no nó {1}" }, { "1010", "Falha ao interromper todos os listeners associados à instância {0} no nó {1}" }, { "1011", "Falha ao obter todos os listeners associados à instância {0} no nó {1}" }, { "1040", "Falha ao obter o status dos listeners associados à instância {0} no nó {1}" }, { "1012", "Definição de variável de ambiente {0} inválida para o banco de dados do cluster {1}" }, { "1013", "{0}: variável de ambiente indefinida para o banco de dados do cluster {1}" }, { "1014", "{0}: variável de ambiente indefinida para a instância {1} do banco de dados do cluster {2}" }, { "1015", "{0}: variável de ambiente indefinida" }, { "1016", "Banco de dados {0} já está ativado." }, { "1017", "Instância {0} já está ativada." }, { "1018", "Serviço {0} já está ativado." }, { "1019", "Banco de dados {0} já está desativado." }, { "1020", "Instância {0} já está desativada." }, { "1021", "Serviço {0} já está desativado." }, { "1022", "O banco de dados {0} ainda está sendo executado." }, { "1023", "A instância {0} ainda está sendo executada." }, { "1024", "O serviço {0} ainda está sendo executado." }, { "1025", "O serviço {0} não existe." }, { "1026", "Não foi encontrada uma instância para o banco de dados {0}." }, { "1027", "A instância {0} não foi encontrada para o banco de dados {1}." }, { "1028", "Não há instância(s) preferencial(is) para o serviço {0}." }, { "1029", "Falha ao registrar o serviço {0}." }, { "1030", "Falha ao iniciar o serviço {0}." }, { "1031", "Falha ao interromper o serviço {0}." }, { "1032", "Não é possível iniciar o serviço desativado {0}." }, { "1033", "Não é possível deslocar o serviço {0} da instância {1} para a instância {2}." }, { "1034", "{0}: variável de ambiente não definida para o nó {1}." }, { "1035", "Definição de variável de ambiente inválida {0} para o nó {1}." }, { "1036", "Falha ao cancelar o registro do recurso HA {0}." }, { "1037", "Falha ao criar o banco de dados do cluster {0}." }, { "1038", "Instância inválida {0} especificada para o Serviço {1}." }, { "1039", "o resultado da operação é nulo" } };

  /**
   * getBundle requires this public no-argument constructor to instantiate the class reflectively.
   */
  public PrkpMsg_pt_BR()
  {
  }

  /**
   * The static array is returned as is and is read on the first lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
