/*
 * Holds the Portuguese texts of 25 cluster error messages, keyed "1000" to "1024". ResourceBundle
 * lookup picks this class for Portuguese locales by its _pt suffix, and ListResourceBundle reads
 * the pairs once through getContents.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_pt extends ListResourceBundle implements PrkcMsgID
{
	/**
	 * Returns the same static array each time, and the base class caches its pairs after the first
	 * read.
	 */
	public Object[][] getContents() { return contents;	}

	/**
	 * The keys match the other language tables, so each code has a Portuguese text. For example,
	 * if message 1023 is filled with java.text.MessageFormat and the argument abc, the result is
	 * "Formato de endereço IP inválido: abc".
	 */
	final static Object[][] contents = 
	{
		{ "1000",	"Não foram detectados nós activos no cluster" },
		{ "1001",			"Erro na apresentação dos comandos no buffer" },
		{ "1002", "Os comandos apresentados não foram todos executados com êxito" },
		{ "1003", "Interrupção durante o bloqueio" },
		{ "1004", "Problema na cópia do ficheiro para os nós" },
		{ "1005", "Problema na remoção do ficheiro dos nós" },
		{ "1006", "Problema na deslocação do ficheiro para os nós" },
		{ "1007", "Problema na criação dos directórios nos nós" },
		{ "1008", "Problema na remoção dos directórios dos nós" },
		{ "1009", "Falha no início do serviço em todos os nós" },
		{ "1010", "Falha na paragem do serviço em todos os nós" },
		{ "1011", "Falha no apagamento do serviço de todos os nós" },
		{ "1012", "Falha na criação do serviço em todos os nós" },
		{ "1013", "Falha na fase de preparação da transacção... a transacção foi anulada" },
		{ "1014", "Falha na segunda fase da transacção... utilize os procedimentos de limpeza manuais" },
		{ "1015", "Problema na criação de referências simbólicas entre ficheiros" },
		{ "1016", "Problema na obtenção de valores da variável de ambiente" },	
		{ "1017", "Problema na reinicialização do GSD" },
		{ "1018", "Erro na obtenção do nó coordenador" },
		{ "1019", "Erro na criação do parâmetro identificador do daemon no nó {0}" }, 
		{ "1020", "Excepção durante a execução da operação no nó remoto {0}" }, 
		{ "1021", "Problema no clusterware" }, 
		{ "1022", "Não foi possível obter o \"nome do nó\" de {0} em {1}" }, 
		{ "1023", "Formato de endereço IP inválido: {0}" }, 
		{ "1024", "Máscara de rede inválida: {0}" }
	};
}
