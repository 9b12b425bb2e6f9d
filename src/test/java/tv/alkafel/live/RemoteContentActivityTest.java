/*
 * Robolectric tests of the content screen opened through MainActivity.openRemoteContent with keys
 * "a,b", so two collections load under one title. The first test checks which documents are kept,
 * their order across the two collections, and a linked card's click. The second test checks the
 * notice shown when nothing can be read.
 */
package tv.alkafel.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteContentActivityTest {
    /**
     * The main screen is built before the data is written, so only the content screen is checked
     * against this JSON; the intent from openRemoteContent is replayed into buildActivity, and
     * idle lets both collection reads report.
     */
    private static RemoteContentActivity open(String json) throws Exception {
        MainActivity main = Screens.main();
        Screens.data(json);
        main.openRemoteContent("Title", "a,b");
        Intent intent = shadowOf(main).getNextStartedActivity();
        RemoteContentActivity activity = Robolectric.buildActivity(RemoteContentActivity.class, intent).setup().get();
        Screens.idle();
        return activity;
    }

    @Test
    public void showsKeptItemsInOrderAndOpensALink() throws Exception {
        // Hidden has visible false and Off has enabled false; the expected item count of 2 means
        // both are left out.
        RemoteContentActivity activity = open("{'a': {'h': {'title': 'Hidden', 'visible': false}, 'o': {'title': 'Off', 'enabled': false},"
            + " 'u': {'title': 'Linked', 'order': 2, 'url': 'https://example.com/u'}}, 'b': {'p': {'title': 'Plain', 'order': 1}}}");
        assertEquals("Title", activity.getTitle().toString());
        assertEquals(2, activity.items.size());
        View decor = activity.getWindow().getDecorView();
        // Each title's parent is its card, and the card's index in the list checks that order 1
        // from collection b comes before order 2 from collection a.
        View plain = (View) Screens.find(decor, "Plain").getParent();
        View linked = (View) Screens.find(decor, "Linked").getParent();
        assertEquals(0, ((ViewGroup) plain.getParent()).indexOfChild(plain));
        assertEquals(1, ((ViewGroup) linked.getParent()).indexOfChild(linked));
        // The Linked card has a url, so its click is expected to start ACTION_VIEW.
        linked.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/u", intent.getDataString());
    }

    @Test
    public void showsNoticeWithoutData() throws Exception {
        // With no data file both reads fail, and the empty-list notice is expected.
        RemoteContentActivity activity = open(null);
        assertNotNull(Screens.find(activity.getWindow().getDecorView(), "لا يوجد محتوى"));
    }
}
