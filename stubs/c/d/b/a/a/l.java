package c.d.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad: no network and no ad shown. Loading makes it ready at
 * once; showing a ready one only makes it not ready and reports it closed.
 */
public class l {
    public String unitId;
    public c_2 listener;
    public boolean loaded;

    public l(Context context) {
    }

    // Sets the ad unit id
    public void d(String unitId) {
        this.unitId = unitId;
    }

    // Sets the listener
    public void c(c_2 listener) {
        this.listener = listener;
    }

    // Loads an ad for the request
    public void b(e_2 request) {
        loaded = true;
        if (listener != null) {
            listener.f();
        }
    }

    // Is an ad loaded and not yet shown
    public boolean a() {
        return loaded;
    }

    // Shows the loaded ad; without one nothing happens
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
