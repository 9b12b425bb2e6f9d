/*
 * Handles the Ziyarat screen's two buttons by mode: mode 0 finishes the activity, and any other
 * mode calls stopPlayback, leaving the screen open.
 */
package app.ui.actions;

import android.view.View;

import tv.alkafel.live.ZiyaratActivity;

/** Button listener for ZiyaratActivity: closes the screen or stops playback. */
public final class ZiyaratButtonListener implements View.OnClickListener {
    public final int mode;
    public final ZiyaratActivity activity;

    public ZiyaratButtonListener(ZiyaratActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.finish();
        } else {
            activity.stopPlayback();
        }
    }
}
