package b.b.k;

import android.content.Context;

import c.d.b.a.a.x.b_2;
import c.d.b.a.a.x.c_2;

/**
 * Stand-in for the ad SDK's initialisation: nothing to start, so the listener is told at once.
 */
public final class k {
    public static final class i {
        public static void l0(Context context, c_2 listener) {
            listener.a(new b_2());
        }
    }
}
