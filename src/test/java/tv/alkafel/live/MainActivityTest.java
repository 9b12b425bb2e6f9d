/*
 * Robolectric tests of the main screen against JSON written through Screens.data. They check the
 * ticker text and the card order built from the store, and that a card click and a social button
 * open their links. They also check that the screen stays in its loading state when there is no
 * data file.
 */
package tv.alkafel.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTickerAndCardsInOrderAndOpensACard() throws Exception {
        // Document 'b' has a blank title and is expected to be left out of the ticker; the other
        // two join in order 1 then 2 with the separator.
        Screens.data("{'ticker': {'a': {'title': 'Second', 'order': 2}, 'b': {'title': ' ', 'order': 0},"
            + " 'c': {'title': 'First', 'order': 1}},"
            + " 'cards': {'x': {'title': 'Tied primary', 'order': 5, 'url': 'https://example.com/x'}, 'y': {'title': 'Last', 'order': 9}},"
            + " 'featured_cards': {'z': {'title': 'Tied featured', 'order': 5}}}");
        MainActivity activity = Screens.main();

        assertEquals("First     •     Second", activity.ticker.getText().toString());
        assertEquals(3, activity.row.getChildCount());
        // cards and featured_cards share the row: order 5 appears twice, the "cards" entry is
        // expected first, and order 9 comes last.
        String[] titles = {"Tied primary", "Tied featured", "Last"};
        for (int i = 0; i < titles.length; i++) {
            // Each card is a LinearLayout whose first child is its title view.
            assertEquals(titles[i], ((TextView) ((LinearLayout) activity.row.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        // Card x has a url, so its click is expected to start ACTION_VIEW on that url.
        activity.row.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/x", intent.getDataString());
    }

    @Test
    public void socialButtonOpensItsLink() throws Exception {
        Screens.data("{}");
        MainActivity activity = Screens.main();
        Screens.find(activity.getWindow().getDecorView(), "تيليجرام").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data here is empty, so this link comes from the social mapping and not from the
        // store.
        assertEquals("https://t.me/ExampleChannel", intent.getDataString());
    }

    @Test
    public void startsWithoutData() throws Exception {
        // null leaves no data file, so every read fails and neither the ticker nor the row
        // changes.
        Screens.data(null);
        MainActivity activity = Screens.main();
        assertEquals("جاري التحميل…", activity.ticker.getText().toString());
        assertEquals(0, activity.row.getChildCount());
    }
}
