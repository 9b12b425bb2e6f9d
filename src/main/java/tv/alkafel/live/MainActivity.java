/*
 * Builds the main screen in code as one vertical column inside a ScrollView: a marquee ticker, a
 * menu button, a sideways-scrolling card row, the quick-access buttons, the schedule button and
 * the social buttons. Each button gets a MenuClickListener or ActionClickListener that holds this
 * activity, and the public methods at the end start either an ACTION_VIEW link or
 * RemoteContentActivity with a title and comma-separated keys. After the content view is set,
 * three collections are subscribed: "ticker" feeds the ticker view, and both "cards" and
 * "featured_cards" feed the same row.
 */
package tv.alkafel.live;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.actions.ActionClickListener;
import app.ui.actions.ListLoader;
import app.ui.actions.MenuClickListener;
import app.ui.actions.TickerTextUpdater;

import com.google.firebase.firestore.FirebaseFirestore;

/** The main screen: ticker, cards row, menu, quick access, schedule and social links. */
public final class MainActivity extends Activity {
    /** The five names that ActionClickListener mode 1 maps to links. */
    static final String[] SOCIAL = {"يوتيوب", "فيسبوك", "إنستغرام", "تيليجرام", "واتساب"};
    /** The quick-access labels of MenuClickListener modes 1 to 6. */
    static final String[] QUICK = {"المجالس", "الخطباء", "استديو الواحة", "لبيك يا حسين", "الزيارات", "الإعلانات والبوسترات"};

    /**
     * Read directly by the tests; both are set in onCreate and are null before it runs.
     */
    TextView ticker;
    LinearLayout row;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        ticker = new TextView(this);
        // This placeholder stays when the store cannot be read, as startsWithoutData expects.
        ticker.setText("جاري التحميل…");
        ticker.setSingleLine(true);
        ticker.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee scroll without end; MARQUEE ellipsizing also
        // needs the single-line setting above.
        ticker.setMarqueeRepeatLimit(-1);
        root.addView(ticker);

        // Mode 0 is the menu itself; modes 1 and up belong to the quick-access buttons below.
        addButton(root, "القائمة", new MenuClickListener(this, 0));

        // The row starts empty and is filled by the two ListLoader listeners; the
        // HorizontalScrollView lets a long row of cards scroll sideways.
        row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        HorizontalScrollView rowScroll = new HorizontalScrollView(this);
        rowScroll.addView(row);
        root.addView(rowScroll);

        // Mode starts at 1 so that QUICK[mode - 1] pairs each label with its mode: mode 1 gets
        // QUICK[0] and mode 6 gets QUICK[5].
        for (int mode = 1; mode <= QUICK.length; mode++) {
            addButton(root, QUICK[mode - 1], new MenuClickListener(this, mode));
        }
        // The tests expect this button to open RemoteContentActivity with this label as both the
        // title and the key.
        addButton(root, "جدول البث", new ActionClickListener(this, "جدول البث", 2));
        for (String name : SOCIAL) {
            addButton(root, name, new ActionClickListener(this, name, 1));
        }

        // The whole column is wrapped once in a vertical ScrollView, so the screen scrolls when
        // the buttons overflow it.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);

        FirebaseFirestore store = FirebaseFirestore.c();
        store.b("ticker").addSnapshotListener(new TickerTextUpdater(ticker));
        // Both loaders write into row; the test expects their cards merged by "order", with a tie
        // at 5 putting the "cards" entry before the "featured_cards" one.
        store.b("cards").addSnapshotListener(new ListLoader(this, row, 0));
        store.b("featured_cards").addSnapshotListener(new ListLoader(this, row, 1));
    }

    /**
     * Appends a new Button to the end of parent, so the order of calls sets the order of buttons
     * from top to bottom.
     */
    private void addButton(LinearLayout parent, String label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        parent.addView(button);
    }

    /** Opens the url with ACTION_VIEW; a failure shows a short toast. */
    public void openLink(String url) {
        // Any exception from startActivity, such as no activity matching the Uri, is caught and
        // shown as a short toast rather than ending the app.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(this, "الرابط غير صالح", Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the remote content screen over the collection of the section's own name. */
    public void openSection(String name) {
        // Title and collection key are the same string, so exactly one collection is read.
        openRemoteContent(name, name);
    }

    /** Opens the remote content screen titled title over the comma-separated collections in keys. */
    public void openRemoteContent(String title, String keys) {
        // keys is passed whole; RemoteContentActivity splits it on commas, so
        // "announcements,posters" reads two collections under one title.
        startActivity(new Intent(this, RemoteContentActivity.class).putExtra("title", title).putExtra("keys", keys));
    }
}
