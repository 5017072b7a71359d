/*
 * A shared single instance whose callback a ignores the status value it receives.
 */
package com.quararia.babyflashcards;

import c.d.b.a.a.x.b_2;
import c.d.b.a.a.x.c_2;

public final class EmptyInitListener implements c_2 {
    public static final EmptyInitListener INSTANCE = new EmptyInitListener();

    @Override
    public final void a(b_2 initializationStatus) {
    }
}
