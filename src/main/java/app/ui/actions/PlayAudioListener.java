/*
 * Plays one raw audio resource on the Ziyarat screen. It stops any current playback, stores a
 * newly created player in the screen's shared player field, and updates the status label.
 */
package app.ui.actions;

import android.media.MediaPlayer;
import android.view.View;

import tv.alkafel.live.ZiyaratActivity;

/** Starts playback for one local audio-track button in the Ziyarat screen. */
public final class PlayAudioListener implements View.OnClickListener {
    public final ZiyaratActivity activity;
    public final int resId;
    public final String title;

    public PlayAudioListener(ZiyaratActivity activity, int resId, String title) {
        this.activity = activity;
        this.resId = resId;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        activity.stopPlayback();
        activity.player = MediaPlayer.create(activity, resId);
        // MediaPlayer.create returns null when the resource cannot be prepared; the field then
        // holds null and only an error status is shown.
        if (activity.player == null) {
            activity.statusView.setText("تعذر تشغيل الصوت");
        } else {
            activity.statusView.setText("يعمل الآن: " + title);
            activity.player.setOnCompletionListener(new PlaybackCompletionListener(activity));
            activity.player.start();
        }
    }
}
