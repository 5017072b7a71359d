/*
 * Passes each a() callback to Things.reloadInterstitial with the Things screen stored at
 * construction; the b and f callbacks ignore their calls.
 */
package app.flashcards;

import com.quararia.babyflashcards.Things;

public final class ThingsAdListener extends c.d.b.a.a.c_2 {

    public ThingsAdListener(Things things) {
        super();
        this.things = things;
    }

    public final Things things;

    @Override
    public void a() {
        Things.reloadInterstitial(this.things);
    }

    @Override
    public void b(int i) {}

    @Override
    public void f() {}
}
