package c.d.b.a.a.x;

/**
 * Stand-in for the ad SDK's initialisation status. It carries nothing.
 */
public final class b_2 {
}
