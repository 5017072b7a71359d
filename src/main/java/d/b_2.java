package d;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair with value equality over both components.
 */
public final class b_2<A, B> implements Serializable {
    public final A d_4;
    public final B e;

    public b_2(A d_4, B e) {
        this.d_4 = d_4;
        this.e = e;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof b_2) {
                b_2 otherPair = (b_2)other;
                if (Intrinsics.areEqual(this.d_4, otherPair.d_4) && Intrinsics.areEqual(this.e, otherPair.e)) {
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
        // Null components hash as 0, and the result is 31 * first + second. Example: hashes 2 and
        // 3 give 65.
        int firstHash = this.d_4 != null ? this.d_4.hashCode() : 0;
        int scaled = firstHash * 31;
        int secondHash = this.e != null ? this.e.hashCode() : 0;
        return scaled + secondHash;
    }

    @Override
    public String toString() {
        return "(" + this.d_4 + ", " + this.e + ')';
    }
}
