/*
 * Reports the outcome of reading the update settings. UpdateChecker.showIfNewer decides whether to
 * show anything; if it shows nothing, a long toast says the app is current. A failed read shows a
 * connection toast.
 */
package app.ui.actions;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import n2.i_2;

/** Result callback for reading the update settings document. */
public final class UpdateCheckListener implements OnSuccessListener<i_2>, OnFailureListener {
    public final Activity activity;

    public UpdateCheckListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(i_2 result) {
        // The isFinishing check skips the toast when the screen is already closing.
        if (!UpdateChecker.showIfNewer(activity, result) && !activity.isFinishing()) {
            Toast.makeText(activity, "لديك أحدث إصدار من التطبيق ✅", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, "تعذّر الاتصال، تأكد من الإنترنت", Toast.LENGTH_LONG).show();
    }
}
