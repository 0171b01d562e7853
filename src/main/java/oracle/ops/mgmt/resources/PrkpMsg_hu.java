/*
 * Supplies Hungarian text for numbered messages about cluster databases, instances, listeners,
 * services and environment variables. The standard ResourceBundle lookup picks this class for a
 * Hungarian locale and reads its key-text pairs through getContents. Keys missing here are
 * resolved from the parent bundle for the same base name.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the whole bundle comes from one array, and lookup by key
 * string is inherited rather than written here.
 */
public class PrkpMsg_hu extends ListResourceBundle
    implements PrkpMsgID
{
  /**
   * Hands back the shared static array itself, not a copy. ListResourceBundle reads it once into a
   * map on the first lookup, so later changes to the array are not seen.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row is a key and a text. Keys are numeric strings, so a caller asks for "1005", not the
   * number 1005. Row order does not matter for lookup, which is why 1008 after 1009 and 1040 after
   * 1011 are harmless. A null key or text would make the first lookup throw. The {0}, {1}, {2}
   * markers are filled by position with the caller's arguments; for example, in 1001 {1} is the
   * node and {0} the instance.
   */
  static final Object[][] contents = { { "1000", "Nem lehet beolvasni a(z) {0} csoportadatbázis konfigurációját" }, 
  { "1001", "Hiba a(z) {1} csomópontban található {0} példány indításakor " }, 
  { "1002", "Hiba a(z) {1} csomópontban található {0} példány leállításakor " }, 
  { "1003", "Indítási művelet részben sikertelen" }, 
  { "1004", "Leállítási művelet részben sikertelen" }, 
  { "1005", "A(z) {0} csoportadatbázis indítása nem sikerült" }, 
  { "1006", "A(z) {0} csoportadatbázis leállítása nem sikerült" }, 
  { "1007", "Nem sikerült elindítani a(z) {0} csoportadatbázis példányaival társított összes figyelőt" }, 
  { "1009", "Nem sikerült leállítani a(z) {0} csoportadatbázis példányaival társított figyelőket leállítani" }, 
  { "1008", "Nem sikerül elindítani a(z) {1} csomóponton levő {0} példánnyal társított figyelőket" }, 
  { "1010", "Nem sikerült leállítani a(z) {1} csomóponton levő {0} példánnyal társított összes figyelőt" }, 
  { "1011", "Nem sikerült beolvasni a(z) {1} csomóponton levő {0} példánnyal társított összes figyelőt" }, 
  { "1040", "Nem sikerült beolvasni a(z) {1} csomóponton levő {0} példánnyal társított figyelők állapotát" }, 
  { "1012", "A(z) {1} csoport-adatbázis {0} környezetiváltozó-beállítása érvénytelen" }, 
  { "1013", "{0}: a(z) {1} csoport-adatbázis környezeti változója nincs definiálva" }, 
  { "1014", "{0}: a(z) {2} csoport-adatbázis {1} példányának környezeti változója nincs definiálva" }, 
  { "1015", "{0}: nem definiált környezeti változó" }, 
  { "1016", "A(z) {0} adatbázis már engedélyezve van." }, 
  { "1017", "A(z) {0} példány már engedélyezve van." }, 
  { "1018", "A(z) {0} szolgáltatás már engedélyezve van." }, 
  { "1019", "A(z) {0} adatbázis már le van tiltva." }, 
  { "1020", "A(z) {0} példány már le van tiltva." }, 
  { "1021", "A(z) {0} szolgáltatás már le van tiltva." }, 
  { "1022", "A(z) {0} adatbázis még fut." }, 
  { "1023", "A(z) {0} példány még fut." }, 
  { "1024", "A(z) {0} szolgáltatás még fut." }, 
  { "1025", "A(z) {0} szolgáltatás nem létezik." }, 
  { "1026", "A(z) {0} adatbázishoz nem található példány." }, 
  { "1027", "A(z) {1} adatbázishoz nem található a(z) {0} példány." }, 
  { "1028", "Nincs(enek) kiválasztott példány(ok) a(z) {0} szolgáltatáshoz." }, 
  { "1029", "Nem sikerült regisztrálni a(z) {0} szolgáltatást." }, 
  { "1030", "Nem sikerült elindítani a(z) {0} szolgáltatást." }, 
  { "1031", "Nem sikerült leállítani a(z) {0} szolgáltatást." }, 
  { "1032", "Nem sikerült elindítani a letiltott {0} szolgáltatást." }, 
  { "1033", "A(z) {0} szolgáltatást nem lehet áthelyezni a(z) {1} példányról a(z) {2} példányra." }, 
  { "1034", "{0}: nem definiált környezeti változó a(z) {1} csomóponthoz." }, 
  { "1035", "Érvénytelen környezeti változó {0} beállítás a(z) {1} csomóponthoz." }, 
  { "1036", "Nem sikerült megszüntetni a(z) {0} HA-erőforrás regisztrációját." }, 
  { "1037", "Nem sikerült létrehozni a(z) {0} csoportadatbázist." }, 
  { "1038", "Érvénytelen a(z) {1} szolgáltatáshoz megadott {0} példány." }, 
  { "1039", "a művelet eredménye null értékű" } };
}
