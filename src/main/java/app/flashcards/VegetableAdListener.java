/*
 * Hands each a() callback to Vegetable.reloadInterstitialAd with the Vegetable screen stored at
 * construction, while the b and f callbacks do nothing.
 */
package app.flashcards;

import com.quararia.babyflashcards.Vegetable;

public final class VegetableAdListener extends c.d.b.a.a.c_2 {

    public VegetableAdListener(Vegetable vegetable) {
        super();
        this.vegetable = vegetable;
    }

    public final Vegetable vegetable;

    @Override
    public void a() {
        Vegetable.reloadInterstitialAd(this.vegetable);
    }

    @Override
    public void b(int i) {}

    @Override
    public void f() {}
}
