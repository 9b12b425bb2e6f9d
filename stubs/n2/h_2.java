/* Stand-in for the Firestore SDK (stubs/): a document reference, read from the store's data file. */
package n2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import s2.m_2;

public final class h_2 {
    private final m_2 path;
    private final FirebaseFirestore store;

    private h_2(m_2 path, FirebaseFirestore store) {
        this.path = path;
        this.store = store;
    }

    public static h_2 a(m_2 path, FirebaseFirestore store) {
        return new h_2(path, store);
    }

    /** Reads the document; every source reads the one local store. */
    public Task<i_2> b(int source) {
        int last = path.a.size() - 1;
        try {
            return Tasks.forResult(new i_2(store.documents(path.a.subList(0, last)).optJSONObject(path.a.get(last))));
        } catch (c2.j_2 e) {
            return Tasks.forException(e);
        }
    }
}
