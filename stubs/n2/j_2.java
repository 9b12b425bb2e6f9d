/* Stand-in for the Firestore SDK (stubs/): a snapshot listener, given a value or an error. */
package n2;

public interface j_2 {
    void a(Object value, c2.j_2 error);
}
