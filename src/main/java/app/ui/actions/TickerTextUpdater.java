/*
 * Builds one marquee string from a query result. It sorts the entries by their order value, drops
 * blank titles and joins the rest with a bullet separator.
 */
package app.ui.actions;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import n2.i_2;
import n2.x_2;

/** Fills the marquee text with the ticker item titles, ordered by their "order" value. */
public final class TickerTextUpdater implements n2.j_2 {
    public final TextView titleView;

    public TickerTextUpdater(TextView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void a(Object result, c2.j_2 exception) {
        x_2 snapshot = (x_2) result;
        if (exception != null || snapshot == null) {
            return;
        }
        ArrayList<i_2> items = new ArrayList<>(snapshot.f());
        Collections.sort(items, Comparator.comparingLong(new OrderKeyExtractor()));
        StringBuilder text = new StringBuilder();
        for (i_2 item : items) {
            String title = CardRenderer.readString(item, "title");
            if (title.isEmpty()) {
                continue;
            }
            // The separator goes only between titles, so titles A, B, C give "A     •     B     •
            // C", with no leading bullet.
            if (text.length() > 0) {
                text.append("     •     ");
            }
            text.append(title);
        }
        // An error, a null result or all-blank titles keeps the old text; setSelected(true) lets a
        // marquee TextView start scrolling.
        if (text.length() > 0) {
            titleView.setText(text.toString());
            titleView.setSelected(true);
        }
    }
}
