package d;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazily computes its value once, on first getValue, with locking so that concurrent callers share
 * one result.
 */
public final class c_2<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> d_4;
    public volatile Object e;
    public final Object f;

    public c_2(Function0 initializer, Object lock, int mask) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        int defaultsMask = mask & 2;
        this.d_4 = initializer;
        this.e = UNINITIALIZED_VALUE.INSTANCE;
        // Locking always uses this object. The lock and mask arguments are not read.
        this.f = this;
    }

    @Override
    public T getValue() {
        Object current = this.e;
        // Fast path without locking. The volatile field makes a published result visible to other
        // threads.
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) current;
        } else {
            Object result;
            synchronized(this.f) {
                result = this.e;
                if (result == UNINITIALIZED_VALUE.INSTANCE) {
                    Function0<? extends T> initializer = this.d_4;
                    Intrinsics.checkNotNull(initializer);
                    // If invoke throws, the field keeps the sentinel and the initializer stays
                    // set, so the next call retries.
                    result = initializer.invoke();
                    this.e = result;
                    // The initializer is dropped after success so that anything it references can
                    // be collected.
                    this.d_4 = null;
                }
            }

            return (T) result;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.e != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        // Reports the state without forcing initialization.
        return this.e != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
