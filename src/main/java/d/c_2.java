/*
 * Computes a value on first request and then returns the cached result, using double-checked
 * locking: the volatile value is read without the lock and again inside it, so concurrent first
 * callers run the initializer once.
 */
package d;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class c_2<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public c_2(Function0 initializer, Object lock, int mask) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // A sentinel rather than null marks the unset state, so a null result is cached too.
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        // The monitor is always this instance; the lock and mask arguments are not kept.
        this.lock = this;
    }

    @Override
    public T getValue() {
        Object current = this.value;
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) current;
        } else {
            Object result;
            synchronized(this.lock) {
                result = this.value;
                if (result == UNINITIALIZED_VALUE.INSTANCE) {
                    Function0<? extends T> initializer = this.initializer;
                    Intrinsics.checkNotNull(initializer);
                    result = initializer.invoke();
                    this.value = result;
                    // Clearing the initializer lets what it captured be released; if invoke
                    // throws, value stays unset and the next call retries.
                    this.initializer = null;
                }
            }

            return (T) result;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
