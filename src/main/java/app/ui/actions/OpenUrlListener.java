package app.ui.actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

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
        // No try/catch here. If no app can handle the URI, startActivity throws out of this dialog
        // click.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
