package tv.alkafel.live;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.actions.CardRenderer;
import app.ui.actions.ContentLoadListener;
import app.ui.actions.OrderKeyExtractor;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Comparator;

import n2.i_2;

/** Shows the documents of one or more collections as cards, under the given title. */
public final class RemoteContentActivity extends Activity {
    /** The loaded documents; ContentLoadListener adds to it. */
    public final ArrayList<i_2> items = new ArrayList<>();

    LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setGravity(Gravity.CENTER_HORIZONTAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);

        // One listener serves every key, so each answer redraws all the items loaded so far.
        ContentLoadListener listener = new ContentLoadListener(this);
        for (String key : getIntent().getStringExtra("keys").split(",")) {
            FirebaseFirestore.c().b(key).get().addOnSuccessListener(listener).addOnFailureListener(listener);
        }
    }

    /** Draws the items sorted by "order", or a notice when there are none. */
    public void showContent() {
        list.removeAllViews();
        if (items.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("لا يوجد محتوى");
            list.addView(empty);
            return;
        }
        ArrayList<i_2> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong(new OrderKeyExtractor()));
        for (i_2 item : sorted) {
            list.addView(CardRenderer.buildCard(this, item, 3));
        }
    }
}
