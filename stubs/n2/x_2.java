/* Stand-in for the Firestore SDK (stubs/): a query snapshot, the documents of a collection. */
package n2;

import java.util.List;

public final class x_2 {
    private final List<i_2> documents;

    public x_2(List<i_2> documents) {
        this.documents = documents;
    }

    /** The documents, in document-id order. */
    public List<i_2> f() {
        return documents;
    }
}
