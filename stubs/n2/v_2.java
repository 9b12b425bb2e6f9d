/* Stand-in for the Firestore SDK (stubs/): a collection reference, read from the store's data file. */
package n2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import p2.w_2;

public final class v_2 {
    public final w_2 a;
    public final FirebaseFirestore b;

    public v_2(w_2 query, FirebaseFirestore store) {
        a = query;
        b = store;
    }

    /** Reads the collection's documents, in document-id order. */
    public Task<x_2> get() {
        try {
            JSONObject documents = b.documents(a.e.a);
            TreeMap<String, i_2> byId = new TreeMap<>();
            for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                String id = ids.next();
                byId.put(id, new i_2(documents.optJSONObject(id)));
            }
            return Tasks.forResult(new x_2(new ArrayList<>(byId.values())));
        } catch (c2.j_2 e) {
            return Tasks.forException(e);
        }
    }

    /** Hands the listener the collection's documents once, or null and the error, on the main thread. */
    public void addSnapshotListener(j_2 listener) {
        get().addOnCompleteListener(task -> listener.a(task.isSuccessful() ? task.getResult() : null, (c2.j_2) task.getException()));
    }
}
