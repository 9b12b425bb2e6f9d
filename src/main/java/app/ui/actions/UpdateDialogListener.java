/*
 * Handles a choice in the main menu dialog. Index 0 starts an asynchronous read of the update
 * settings document and passes its outcome to UpdateCheckListener; the other indexes open sections
 * on the main screen.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import n2.v_2;

import tv.alkafel.live.MainActivity;

/** Click router inside the main menu dialog; option 0 reads the "app_settings/update" document. */
public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public UpdateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Toast.makeText(activity, "جاري البحث عن تحديث…", Toast.LENGTH_SHORT).show();
            v_2 settings = FirebaseFirestore.c().b("app_settings");
            s2.m_2 basePath = settings.a.e;
            // The document path is the collection's path segments with the single segment update
            // appended, giving app_settings/update.
            ArrayList<String> combined = new ArrayList<>(basePath.a);
            combined.addAll(s2.m_2.n("update").a);
            s2.m_2 updatePath = basePath.i(combined);
            n2.h_2.a(updatePath, settings.b)
                .b(2)
                .addOnSuccessListener(new UpdateCheckListener(activity))
                .addOnFailureListener(new UpdateCheckListener(activity));
        } else if (which == 1) {
            activity.openSection("جدول البث");
        } else if (which == 2) {
            activity.openSection("المجالس");
        } else {
            activity.openSection("الخطباء");
        }
    }
}
