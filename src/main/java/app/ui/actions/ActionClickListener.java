/*
 * Routes a click on a dynamic card or button by the integer mode fixed at construction. Mode 0
 * hands the stored value to the main screen's openLink. Mode 1 maps a fixed set of platform labels
 * to profile addresses. Mode 2 opens a named section. Any other mode starts a view intent from the
 * remote content screen. Each branch casts the stored activity to the screen type it needs, so the
 * mode must match the activity passed in, or the cast throws ClassCastException.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import tv.alkafel.live.MainActivity;
import tv.alkafel.live.RemoteContentActivity;

/** Generic click router for opening URLs and launching internal screens from dynamic cards. */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;
    public final String value;

    public ActionClickListener(Activity activity, String value, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                MainActivity activity = (MainActivity) this.activity;
                // openLink shows a short toast when the URI cannot be opened, as the default branch does.
                activity.openLink(value);
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.activity;
                String url = null;
                // Only an exact match of one of the five known labels yields an address; any other
                // value leaves url null, and the click does nothing.
                if ("يوتيوب".equals(value)) {
                    url = "https://www.youtube.com/@ExampleChannel";
                } else if ("فيسبوك".equals(value)) {
                    url = "https://www.facebook.com/profile.php?id=100000000000000";
                } else if ("إنستغرام".equals(value)) {
                    url = "https://www.instagram.com/examplechannel/";
                } else if ("تيليجرام".equals(value)) {
                    url = "https://t.me/ExampleChannel";
                } else if ("واتساب".equals(value)) {
                    url = "https://wa.me/15555550100";
                }
                if (url != null) {
                    activity.openLink(url);
                }
                break;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.activity;
                activity.openSection(value);
                break;
            }
            default: {
                RemoteContentActivity activity = (RemoteContentActivity) this.activity;
                // Any exception from parsing the value or starting the intent, such as no app
                // handling it, becomes a short toast instead of a crash.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
                } catch (Exception e) {
                    Toast.makeText(activity, "الرابط غير صالح", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
