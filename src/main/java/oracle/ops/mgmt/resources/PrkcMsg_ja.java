/*
 * Supplies the Japanese texts of 25 cluster-operation error messages, keyed by the strings "1000"
 * to "1024". The standard ResourceBundle lookup picks this class for Japanese locales by its _ja
 * suffix and reads the table through getContents.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_ja extends ListResourceBundle implements PrkcMsgID
{
	/**
	 * Returns the same static table on every call. ListResourceBundle reads it on the first lookup
	 * and caches the pairs in a map, so this method is not called once per message.
	 */
	public Object[][] getContents() { return contents;	}

	final static Object[][] contents = 
	{
		{ "1000",	"クラスタ内にアクティブなノードが検出できません" },
		{ "1001",			"バッファ内のコマンドを送信中にエラーが発生しました" },
		{ "1002", "送信されたコマンドで正常に実行されなかったコマンドがあります" },
		{ "1003", "ブロックされている間に中断されました" },
		{ "1004", "ノードへのファイルのコピーで問題が発生しました" },
		{ "1005", "ノードからのファイルの削除で問題が発生しました" },
		{ "1006", "ノードへのファイルの移動で問題が発生しました" },
		{ "1007", "ノードへのディレクトリの作成で問題が発生しました" },
		{ "1008", "ノードからのディレクトリの削除で問題が発生しました" },
		{ "1009", "すべてのノードでサービスの開始に失敗しました" },
		{ "1010", "すべてのノードでサービスの停止に失敗しました" },
		{ "1011", "すべてのノードからのサービスの削除に失敗しました" },
		{ "1012", "すべてのノードでサービスの作成に失敗しました" },
		{ "1013", "トランザクションの準備フェーズが失敗しました...トランザクションはロールバックされました" },
		{ "1014", "トランザクションの第2フェーズが失敗しました...手動でクリーンアップしてください。" },
		{ "1015", "ファイル間のシンボリック・リンクの作成で問題が発生しました" },
		{ "1016", "環境変数の値の取得で問題が発生しました" },	
		{ "1017", "GSDの再起動に問題が発生しました" },
		{ "1018", "座標ノードの取得中にエラーが発生しました" },
		{ "1019", "ノード{0}のデーモンへのハンドルの作成中にエラーが発生しました" }, 
		{ "1020", "リモート・ノード{0}でのオペレーションの実行中に例外が発生しました" }, 
		{ "1021", "クラスタウェアで問題が発生しました" }, 
		{ "1022", "{1}でノード{0}の\"ノード名\"を取得できませんでした" }, 
		{ "1023", "IPアドレス・フォーマットが無効です: {0}" }, 
		{ "1024", "ネットマスクが無効です: {0}" }
	};
}
