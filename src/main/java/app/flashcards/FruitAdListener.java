package app.flashcards;

import com.quararia.babyflashcards.Fruit;

/**
 * Asks the Fruit screen to reload its ad when a() is called.
 */
public final class FruitAdListener extends c.d.b.a.a.c_2
{

    public final Fruit fruit;
    @Override
    public void a() { Fruit.reloadInterstitial(this.fruit);
    }

    /**
     * Only a() acts; b and f do nothing.
     */
    @Override
    public void b(int idx) { }

    @Override
    public void f() { }

    public FruitAdListener(Fruit fruit) {
        super();
        this.fruit = fruit;
    }
}
