package app.ui.actions;

import android.app.Activity;
import android.app.AlertDialog;

import n2.i_2;

/** The app's update check against the "app_settings/update" document. */
public final class UpdateChecker {
    /**
     * Shows the update dialog and returns true when the document's versionCode is above the
     * installed one; otherwise returns false.
     */
    @SuppressWarnings("deprecation")
    public static boolean showIfNewer(Activity activity, i_2 update) {
        Number latest = update.b(Number.class, "versionCode");
        int installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return false;
        }
        if (latest == null || latest.longValue() <= installed) {
            return false;
        }
        new AlertDialog.Builder(activity)
            .setTitle("تحديث جديد متوفر")
            .setMessage(update.b(String.class, "message"))
            .setPositiveButton("تحديث", new OpenUrlListener(activity, update.b(String.class, "url")))
            .show();
        return true;
    }
}
