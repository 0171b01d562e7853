/*
 * Maps Prkc message keys "1000" to "1024" to Traditional Chinese text for the zh_TW locale.
 * ResourceBundle looks up any key missing here in the parent bundles.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_zh_TW extends ListResourceBundle implements PrkcMsgID
{
  /**
   * Returns the shared static table without copying it. ListResourceBundle reads the pairs once,
   * on the first lookup, and caches them by key.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys here are literal strings. Placeholders are argument indexes, so entry 1022 puts {1}
   * before {0} in its sentence and still takes the node as argument 0.
   */
  static final Object[][] contents =
  {
    { "1000",
      "在叢集中沒有偵測到任何作用中節點" },
    { "1001",
      "提交緩衝區中命令時有錯誤" },
    { "1002",
      "所有提交的命令並未成功執行" },
    { "1003",
      "進行區塊化時被岔斷" },
    { "1004",
      "複製檔案至節點有問題" },
    { "1005",
      "移除節點的檔案有問題" },
    { "1006",
      "移動檔案至節點有問題" },
    { "1007",
      "在節點建立目錄有問題" },
    { "1008",
      "移除節點的目錄有問題" },
    { "1009",
      "無法啟動所有節點上的服務" },
    { "1010",
      "無法停止所有節點上的服務" },
    { "1011",
      "無法將所有節點的服務刪除" },
    { "1012",
      "無法在所有的節點上建立服務" },
    { "1013",
      "交易準備階段失敗...倒回交易" },
    { "1014",
      "交易的第二個階段失敗...請使用手動程序進行清除" },
    { "1015",
      "建立檔案間的符號連結有問題" },
    { "1016",
      "擷取環境變數值有問題" },
    { "1017",
      "重新啟動 GSD 有問題" },
    { "1018",
      "取得總連絡器節點有錯誤" },
    { "1019",
      "建立節點 {0} 上 daemon 的處理有錯誤" },
    { "1020",
      "在遠端節點 {0} 執行作業發生例外" },
    { "1021",
      "叢集軟體 (clusterware) 有問題" },
    { "1022",
      "無法取得 {1} 中節點 {0} 的 \"節點名稱\"" },
    { "1023",
      "IP 位址格式無效: {0}" },
    { "1024",
      "網路遮罩無效: {0}" }
  };
}
