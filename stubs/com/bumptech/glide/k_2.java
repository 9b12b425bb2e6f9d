/* Stand-in for Glide (stubs/): one image request, loaded off the main thread and set on the main thread. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class k_2 {
    private String url;

    public k_2(b_2 glide, m_2 requestManager, Class<?> type, Context context) {
    }

    public k_2 w(String url) {
        this.url = url;
        return this;
    }

    /** Reads and decodes the url's image, then shows it; a failed load leaves the view empty. */
    public void u(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (IOException ignored) {
            }
        }).start();
    }
}
