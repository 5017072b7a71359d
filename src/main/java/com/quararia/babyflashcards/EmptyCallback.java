/*
 * Supplies one shared, stateless callback whose single method accepts the status object it is
 * handed and does nothing with it.
 */
package com.quararia.babyflashcards;

import c.d.b.a.a.x.b_2;
import c.d.b.a.a.x.c_2;

// Ignores the initialization result
public final class EmptyCallback implements c_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
    }

    @Override
    public final void a(b_2 status) {
    }
}
