package d;

/**
 * Stand-in for a library's marker of a lazy value not yet computed.
 */
public final class d_2 {
    public static final d_2 a = new d_2();
}
