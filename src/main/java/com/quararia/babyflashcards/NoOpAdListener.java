/*
 * Shared singleton listener whose only method, a, ignores its argument; FirstFragment passes
 * INSTANCE to k.i.l0.
 */
package com.quararia.babyflashcards;

import c.d.b.a.a.x.b_2;
import c.d.b.a.a.x.c_2;

public final class NoOpAdListener implements c_2 {
    public static final NoOpAdListener INSTANCE;

    @Override
    public final void a(b_2 it) {
    }

    static {
        INSTANCE = new com.quararia.babyflashcards.NoOpAdListener();
    }
}
