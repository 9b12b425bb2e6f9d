/*
 * A Robolectric test that takes the ziyarat screen through play, natural end, stop, a failing
 * track and back, checking statusView and player after each step.
 */
package tv.alkafel.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ZiyaratActivityTest {
    @Test
    public void playsStopsAndGoesBack() {
        // Registers a 500 ms length for the Ashura track's resource uri so ShadowMediaPlayer can
        // prepare and play it; the Warith track gets none.
        Uri track = Uri.parse("android.resource://tv.alkafel.live/" + R.raw.ziyarat_ashura);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.toString()), new ShadowMediaPlayer.MediaInfo(500, 0));
        ZiyaratActivity activity = Robolectric.buildActivity(ZiyaratActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();

        Screens.find(screen, "زيارة عاشوراء").performClick();
        assertEquals("يعمل الآن: زيارة عاشوراء", activity.statusView.getText().toString());
        // Idling for 600 ms passes the 500 ms length, so completion fires and player is expected
        // to be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("انتهى التشغيل", activity.statusView.getText().toString());
        assertNull(activity.player);

        Screens.find(screen, "زيارة عاشوراء").performClick();
        // Stop is pressed while the second play is running, so this checks the release path of
        // stopPlayback.
        Screens.find(screen, "إيقاف").performClick();
        assertEquals("تم الإيقاف", activity.statusView.getText().toString());
        assertNull(activity.player);

        // This track has no registered media info, so playback fails and the error status is
        // expected.
        Screens.find(screen, "زيارة وارث").performClick();
        assertEquals("تعذر تشغيل الصوت", activity.statusView.getText().toString());

        // Mode 0 is expected to finish the activity.
        Screens.find(screen, "رجوع").performClick();
        assertTrue(activity.isFinishing());
    }
}
