package app.ui.actions;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import n2.i_2;

import tv.alkafel.live.MainActivity;

/** Builds native Android cards from Firestore data. */
public abstract class CardRenderer {
    /**
     * These static lists are shared across activity instances. ListLoader fills them and
     * renderCards reads both together.
     */
    public static final ArrayList<i_2> primaryItems = new ArrayList<>();

    public static final ArrayList<i_2> secondaryItems = new ArrayList<>();

    /**
     * Renders all cards from both lists, sorted by "order".
     * Clicking a card opens its link if any.
     */
    public static void renderCards(MainActivity activity, LinearLayout container) {
        ArrayList<i_2> all = new ArrayList<>(primaryItems);
        all.addAll(secondaryItems);
        // Collections.sort is stable, so cards with equal order keep primary items ahead of
        // secondary ones.
        Collections.sort(all, Comparator.comparingLong(new OrderKeyExtractor()));
        // Clearing before building means each call replaces the cards rather than appending to
        // them, and with no items at all no old cards stay visible.
        container.removeAllViews();
        for (i_2 item : all) {
            container.addView(buildCard(activity, item, 0));
        }
    }

    /**
     * Builds one card with its image, title and description. A card with a url opens it through
     * ActionClickListener in the given mode.
     */
    public static LinearLayout buildCard(Activity activity, i_2 item, int mode) {
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(toPixels(activity, 10), toPixels(activity, 10), toPixels(activity, 10), toPixels(activity, 10));
        // Each card is a fixed 270 dp wide, e.g. 540 px at density 2.0.
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(toPixels(activity, 270), LinearLayout.LayoutParams.WRAP_CONTENT);
        cardParams.setMargins(toPixels(activity, 6), 0, toPixels(activity, 6), 0);
        card.setLayoutParams(cardParams);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setColor(Color.rgb(24, 30, 40));
        cardBg.setCornerRadius(toPixels(activity, 14));
        cardBg.setStroke(toPixels(activity, 1), Color.rgb(92, 76, 31));
        card.setBackground(cardBg);

        String imageUrl = readString(item, "imageUrl");
        // Cards without an imageUrl get no ImageView, so the title sits at the top.
        if (!imageUrl.isEmpty()) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, toPixels(activity, 125));
            card.addView(image, imgParams);
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.d(activity.getApplicationContext());
            new com.bumptech.glide.k_2(requestManager.b, requestManager, Drawable.class, requestManager.c).w(imageUrl).u(image);
        }

        TextView title = new TextView(activity);
        // The title view is always added, even when the title is empty.
        title.setText(readString(item, "title"));
        title.setTextColor(Color.rgb(240, 204, 98));
        title.setTextSize(17f);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, toPixels(activity, 9), 0, toPixels(activity, 3));
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        card.addView(title);

        String description = readString(item, "description");
        if (!description.isEmpty()) {
            TextView desc = new TextView(activity);
            desc.setText(description);
            desc.setTextColor(Color.rgb(220, 224, 232));
            desc.setTextSize(13f);
            desc.setGravity(Gravity.CENTER);
            card.addView(desc);
        }

        String url = readString(item, "url");
        // Only cards with a non-empty url are clickable. Modes 0 and 3 open the url with
        // ACTION_VIEW and show a toast on failure.
        if (!url.isEmpty()) {
            card.setClickable(true);
            card.setOnClickListener(new ActionClickListener(activity, url, mode));
        }
        return card;
    }

    /**
     * Never returns null. A null field gives an empty string, and other values are trimmed.
     */
    public static String readString(i_2 item, String key) {
        String value = item.b(String.class, key);
        return value == null ? "" : value.trim();
    }

    /**
     * Converts dp to px, rounding to the nearest pixel. For example, 10 dp at density 2.625 gives
     * 26.25, which rounds to 26.
     */
    public static int toPixels(Activity activity, int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
