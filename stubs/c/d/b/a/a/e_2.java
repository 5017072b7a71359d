package c.d.b.a.a;

/**
 * Stand-in for the ad SDK's ad request. It carries nothing.
 */
public final class e_2 {
}
