/*
 * Supplies the Greek PRKC message texts as a ListResourceBundle that ResourceBundle.getBundle
 * selects for the el locale. The key and value pairs come from getContents. The keys are the
 * message codes "1000" to "1024" written as strings, matching the codes the other language bundles
 * use. The values are patterns with {0} and {1} slots for positional arguments, for example the
 * remote node name in 1020. Terms that the texts keep in English, such as GSD, daemon and
 * clusterware, are stored as they stand. Codes absent from this table resolve through the parent
 * bundle.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * INTERNAL
 * PrkcMsg_el - Defines the Greek contents of the message bundle for PRKC
 */
public class PrkcMsg_el extends ListResourceBundle
                                implements PrkcMsgID
{
  /**
   * Return the contents of this resource bundle
   */
  public Object [][] getContents()
  {
    // Hands ListResourceBundle the shared static table. On the first lookup the base class turns
    // the table into a map from code string to Greek text.
    return contents;
  }

  /**  
   * The contents of the resource bundle
   */
  static final Object[][] contents =
  {
    { "1000",  "Δεν εντοπίστηκαν ενεργοί κόμβοι στη συστοιχία"},
    { "1001",  "Σφάλμα κατά την υποβολή εντολών στην ενδιάμεση μνήμη"},
    { "1002",  "Δεν εκτελέστηκαν με επιτυχία όλες οι εντολές οι οποίες υποβλήθηκαν"},
    { "1003",  "Διακόπηκε ενώ είχε παρεμποδιστεί"},
    { "1004",  "Πρόβλημα κατά την αντιγραφή αρχείου σε κόμβους"},
    { "1005",  "Πρόβλημα κατά τη διαγραφή αρχείου από κόμβους"},
    { "1006",  "Πρόβλημα κατά τη μετακίνηση αρχείου σε κόμβους"},
    { "1007",  "Πρόβλημα κατά τη δημιουργία καταλόγων στους κόμβους"},
    { "1008",  "Πρόβλημα κατά τη διαγραφή καταλόγων από τους κόμβους"},
    { "1009",  "Η έναρξη της υπηρεσίας σε όλους τους κόμβους απέτυχε"},
    { "1010",  "Η διακοπή της υπηρεσίας σε όλους τους κόμβους απέτυχε"},
    { "1011",  "Η διαγραφή της υπηρεσίας από όλους τους κόμβους απέτυχε"},
    { "1012",  "Η δημιουργία της υπηρεσίας σε όλους τους κόμβους απέτυχε"},
    { "1013",  "Η φάση προετοιμασίας της συναλλαγής απέτυχε...έγινε αναίρεση της συναλλαγής"},
    { "1014",  "Η δεύτερη φάση της συναλλαγής απέτυχε...χρησιμοποιήστε μη αυτόματες διαδικασίες για τον καθαρισμό"},
    { "1015",  "Πρόβλημα κατά τη δημιουργία συμβολικών δεσμών μεταξύ των αρχείων"},
    { "1016",  "Πρόβλημα κατά την ανάκτηση της τιμής για τη μεταβλητή περιβάλλοντος"},
    { "1017",  "Πρόβλημα κατά την επανεκκίνηση της GSD"},
    { "1018",  "Σφάλμα κατά τη λήψη κόμβου συντονιστή"},
    { "1019",  "Σφάλμα κατά τη δημιουργία παράγοντα χειρισμού στο daemon του κόμβου {0}"},
    { "1020",  "Εξαίρεση κατά την εκτέλεση της λειτουργίας στον απομακρυσμένο κόμβο {0}"},
    { "1021",  "Πρόβλημα στο clusterware"},
    { "1022",  "Δεν είναι δυνατή η λήψη του \"ονόματος κόμβου\" για τον κόμβο {0} στο {1}"},
    { "1023",  "Μη αποδεκτή μορφή διεύθυνσης IP: {0}"},
    { "1024",  "Μη αποδεκτή μάσκα δικτύου: {0}"}
  };


}
