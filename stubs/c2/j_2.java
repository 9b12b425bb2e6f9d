/* Stand-in for the Firestore SDK (stubs/): the store's exception, raised when the data file cannot be read. */
package c2;

public class j_2 extends Exception {
    public j_2(String message, Throwable cause) {
        super(message, cause);
    }
}
