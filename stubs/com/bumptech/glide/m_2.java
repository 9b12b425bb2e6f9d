/* Stand-in for Glide (stubs/): a request manager, the loader and the context it loads for. */
package com.bumptech.glide;

import android.content.Context;

public final class m_2 {
    public final b_2 b;
    public final Context c;

    public m_2(b_2 glide, Context context) {
        b = glide;
        c = context;
    }
}
