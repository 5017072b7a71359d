package c.d.b.b.p.e;

/**
 * Stand-in for a library class that has no public counterpart. It adds nothing.
 */
public class a {
}
