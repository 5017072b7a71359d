package c.b.a.a;

import c.d.b.a.a.e_2;

/**
 * Stand-in for the ad SDK's request building.
 */
public final class a {
    public static e_2 p() {
        return new e_2();
    }
}
