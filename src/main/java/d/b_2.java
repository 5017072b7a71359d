/*
 * Holds two final values compared by value: both components must match under Intrinsics.areEqual,
 * which accepts nulls.
 */
package d;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class b_2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public b_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof b_2) {
                b_2 otherPair = (b_2)other;
                if (Intrinsics.areEqual(this.first, otherPair.first) && Intrinsics.areEqual(this.second, otherPair.second)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int firstHash = this.first != null ? this.first.hashCode() : 0;
        // For component hashes 7 and 3 the result is 7 * 31 + 3 = 220; a null counts as 0 and
        // overflow wraps.
        int scaled = firstHash * 31;
        int secondHash = this.second != null ? this.second.hashCode() : 0;
        return scaled + secondHash;
    }

    @Override
    public String toString() {
        // A pair of 1 and "a" prints as (1, a).
        return "(" + this.first + ", " + this.second + ')';
    }
}
