/* Stand-in for Glide (stubs/): the one image loader, handing out request managers. */
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static final b_2 GLIDE = new b_2();

    public static m_2 d(Context context) {
        return new m_2(GLIDE, context);
    }
}
