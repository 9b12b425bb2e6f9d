/*
 * Robolectric tests of the menu dialog opened by the "القائمة" button: its title, the update check
 * behind item 0, and the screens that each section, quick-access button and menu item opens.
 * checkUpdate idles the main looper after the click because the store hands its answer to the
 * listener on the main thread.
 */
package tv.alkafel.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * New data is written before the activity is built, so the main screen reads this JSON.
     */
    private static MainActivity openMenu(String json) throws Exception {
        Screens.data(json);
        MainActivity activity = Screens.main();
        Screens.find(activity.getWindow().getDecorView(), "القائمة").performClick();
        return activity;
    }

    private static MainActivity checkUpdate(String json) throws Exception {
        MainActivity activity = openMenu(json);
        // Item 0 of the menu is the update check.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Screens.idle();
        return activity;
    }

    @Test
    public void menuTitleCarriesTheVersion() throws Exception {
        openMenu("{}");
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().endsWith("1.0"));
    }

    @Test
    public void updateCheckOffersANewerVersionOnly() throws Exception {
        // %d fills versionCode; the expectations imply an installed versionCode of 1, so 2 offers
        // the update and 1 does not.
        String update = "{'app_settings': {'update': {'versionCode': %d, 'message': 'New', 'url': 'https://example.com/app'}}}";
        MainActivity activity = checkUpdate(String.format(update, 2));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تحديث جديد متوفر", shadowOf(dialog).getTitle().toString());
        assertEquals("New", shadowOf(dialog).getMessage().toString());
        // The positive button is expected to open the document's url with ACTION_VIEW.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("https://example.com/app", shadowOf(activity).getNextStartedActivity().getDataString());
        // checkActivities(true) makes startActivity fail when no activity matches, so the second
        // click expects the same toast text that openLink shows on failure.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("الرابط غير صالح", ShadowToast.getTextOfLatestToast());

        // versionCode 1 is not above the installed one, so no dialog is shown and a toast is
        // expected instead.
        checkUpdate(String.format(update, 1));
        assertEquals("لديك أحدث إصدار من التطبيق ✅", ShadowToast.getTextOfLatestToast());

        // With no data file the read fails, and the test expects the connection toast.
        checkUpdate(null);
        assertEquals("تعذّر الاتصال، تأكد من الإنترنت", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sectionsAndQuickAccessOpenTheirScreens() throws Exception {
        MainActivity activity = openMenu("{}");
        // Each row holds the button label, the expected title and the expected keys; some buttons
        // map to other collection names, and the last quick-access button reads two collections.
        String[][] cases = {
            {"المجالس", "المجالس", "المجالس"}, {"الخطباء", "الخطباء", "الخطباء"},
            {"استديو الواحة", "استديو الواحة", "studio"}, {"لبيك يا حسين", "لبيك يا حسين", "labbaik"},
            {"الإعلانات والبوسترات", "الإعلانات والبوسترات", "announcements,posters"}, {"جدول البث", "جدول البث", "جدول البث"},
        };
        for (String[] c : cases) {
            Screens.find(activity.getWindow().getDecorView(), c[0]).performClick();
            assertOpened(activity, c[1], c[2]);
        }
        String[] options = {"جدول البث", "المجالس", "الخطباء"};
        for (int i = 1; i <= 3; i++) {
            // The menu dialog is still the latest one because the opened screens are only recorded
            // as started intents and never shown.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            assertOpened(activity, options[i - 1], options[i - 1]);
        }
        // This button is expected to open ZiyaratActivity instead of the content screen.
        Screens.find(activity.getWindow().getDecorView(), "الزيارات").performClick();
        assertEquals(ZiyaratActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Takes the next started intent, so each call checks exactly one click.
     */
    private static void assertOpened(MainActivity activity, String title, String keys) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(keys, intent.getStringExtra("keys"));
    }
}
