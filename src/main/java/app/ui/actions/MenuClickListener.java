/*
 * Dispatches the main screen's menu and shortcut buttons by the mode fixed at construction. Mode 0
 * opens the options dialog. Modes 1 and 2 open named sections. Modes 3, 4 and any unlisted mode
 * open remote content screens with a title and a key string. Mode 5 starts the Ziyarat screen.
 */
package app.ui.actions;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import tv.alkafel.live.MainActivity;
import tv.alkafel.live.ZiyaratActivity;

/** Click router for the main screen's menu and quick-access buttons. */
public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                String version = "";
                // If the package info cannot be read, version stays empty and the title omits the
                // version suffix.
                try {
                    version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (Exception ignored) {
                }
                String title = "قناة الواحة الفضائية" + (version.isEmpty() ? "" : " – الإصدار " + version);
                // The order of these options must match the which indexes tested in
                // UpdateDialogListener: 0 checks for an update, and 1 to 3 open sections.
                String[] options = {"تحديث التطبيق", "جدول البث", "المجالس الحسينية", "الخطباء"};
                new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setItems(options, new UpdateDialogListener(activity))
                    .create()
                    .show();
                break;
            }
            case 1: {
                activity.openSection("المجالس");
                break;
            }
            case 2: {
                activity.openSection("الخطباء");
                break;
            }
            case 3: {
                activity.openRemoteContent("استديو الواحة", "studio");
                break;
            }
            case 4: {
                activity.openRemoteContent("لبيك يا حسين", "labbaik");
                break;
            }
            case 5: {
                activity.startActivity(new Intent(activity, ZiyaratActivity.class));
                break;
            }
            default: {
                // Passes two keys joined by a comma in one string, unlike the single keys used by
                // modes 3 and 4.
                activity.openRemoteContent("الإعلانات والبوسترات", "announcements,posters");
                break;
            }
        }
    }
}
