package app.ui.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Dialog button listener that opens a URL in the system browser/app. */
public final class OpenUrlListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String url;

    public OpenUrlListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If no app can handle the URI, a short toast says so instead of a crash.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "الرابط غير صالح", Toast.LENGTH_SHORT).show();
        }
    }
}
