package app.ui.actions;

import android.media.MediaPlayer;

import tv.alkafel.live.ZiyaratActivity;

/** Returns the status label to idle after one local audio track finishes playing. */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ZiyaratActivity activity;

    public PlaybackCompletionListener(ZiyaratActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Each finished player is released here.
        mediaPlayer.release();
        // The field is cleared only if it still holds this player, so a newer track started since
        // is kept.
        if (activity.player == mediaPlayer) {
            activity.player = null;
        }
        activity.statusView.setText("انتهى التشغيل");
    }
}
