package d;

/**
 * Stand-in for a library's lazy value type, which has no public counterpart: only getValue().
 */
public interface a<T> {
    T getValue();
}
