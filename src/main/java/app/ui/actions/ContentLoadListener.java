/*
 * Receives the result of a remote content query and appends the entries that pass its filter to
 * the screen's items list. It calls showContent after both success and failure.
 */
package app.ui.actions;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import n2.i_2;
import n2.x_2;

import tv.alkafel.live.RemoteContentActivity;

/** Adds the visible, enabled documents to the remote content screen and shows them. */
public final class ContentLoadListener implements OnSuccessListener<x_2>, OnFailureListener {
    public final RemoteContentActivity activity;

    public ContentLoadListener(RemoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(x_2 snapshot) {
        for (i_2 queryDocumentSnapshot : snapshot.f()) {
            Boolean visible = queryDocumentSnapshot.b(Boolean.class, "visible");
            Boolean enabled = queryDocumentSnapshot.b(Boolean.class, "enabled");
            // A missing flag counts as true, so an entry is skipped only when visible or enabled
            // is explicitly false.
            if ((visible == null || visible)
                && (enabled == null || enabled)) {
                activity.items.add(queryDocumentSnapshot);
            }
        }
        activity.showContent();
    }

    @Override
    public void onFailure(Exception e) {
        activity.showContent();
    }
}
