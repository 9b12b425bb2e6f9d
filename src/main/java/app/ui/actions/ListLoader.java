/*
 * Query callback that replaces, by mode, either CardRenderer's shared primary list (mode 0) or its
 * secondary list (any other mode), then re-renders the merged cards into the container.
 */
package app.ui.actions;

import android.widget.LinearLayout;

import n2.x_2;

import tv.alkafel.live.MainActivity;

/** Stores one Firestore query result in the primary or secondary list and repaints the cards. */
public final class ListLoader implements n2.j_2 {
    public final int mode;
    public final MainActivity activity;
    public final LinearLayout container;

    public ListLoader(MainActivity activity, LinearLayout container, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(Object result, c2.j_2 exception) {
        x_2 snapshot = (x_2) result;
        if (mode == 0) {
            // On an error or a null result, the previous list and the drawn cards stay untouched.
            if (exception == null && snapshot != null) {
                // Clearing first makes each delivered result replace that list rather than append
                // to it; the other list keeps its contents.
                CardRenderer.primaryItems.clear();
                CardRenderer.primaryItems.addAll(snapshot.f());
                CardRenderer.renderCards(activity, container);
            }
        } else {
            if (exception == null && snapshot != null) {
                CardRenderer.secondaryItems.clear();
                CardRenderer.secondaryItems.addAll(snapshot.f());
                CardRenderer.renderCards(activity, container);
            }
        }
    }
}
