/*
 * Builds a screen with a status line and four buttons. Two buttons start local raw tracks through
 * PlayAudioListener, and the other two use ZiyaratButtonListener with mode 1 and mode 0. The
 * public fields player and statusView hold the current track and its status. stopPlayback releases
 * the current track, and onDestroy calls it so that no track outlives the screen.
 */
package tv.alkafel.live;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.actions.PlayAudioListener;
import app.ui.actions.ZiyaratButtonListener;

/** Plays the local ziyarat tracks, one at a time. */
public final class ZiyaratActivity extends Activity {
    /** The track now playing, or null. */
    public MediaPlayer player;
    public TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        statusView.setText("اختر زيارة للاستماع");
        root.addView(statusView);
        addButton(root, "زيارة عاشوراء", new PlayAudioListener(this, R.raw.ziyarat_ashura, "زيارة عاشوراء"));
        addButton(root, "زيارة وارث", new PlayAudioListener(this, R.raw.ziyarat_warith, "زيارة وارث"));
        addButton(root, "إيقاف", new ZiyaratButtonListener(this, 1));
        addButton(root, "رجوع", new ZiyaratButtonListener(this, 0));
        setContentView(root);
    }

    private void addButton(LinearLayout parent, String label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        parent.addView(button);
    }

    /** Stops and releases the current track, if any, and says so. */
    public void stopPlayback() {
        // The null check lets stop be pressed, or the screen be closed, when nothing is playing;
        // player is set to null after release so a second call skips the released player.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // The status is set even when nothing was playing.
        statusView.setText("تم الإيقاف");
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy, while the activity is still whole.
        stopPlayback();
        super.onDestroy();
    }
}
