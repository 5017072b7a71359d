package c.d.b.a.a;

/**
 * Stand-in for the ad SDK's ad listener. Each method does nothing until overridden.
 */
public abstract class c_2 {
    // The ad was closed
    public void a() {
    }

    // The ad failed to load
    public void b(int errorCode) {
    }

    // The ad loaded
    public void f() {
    }
}
