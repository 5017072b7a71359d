/*
 * Forwards each a() callback to Numbers.reloadInterstitial, using the Numbers screen that was
 * passed to the constructor and kept in a final field.
 */
package app.flashcards;

import com.quararia.babyflashcards.Numbers;

public final class NumbersAdListener extends c.d.b.a.a.c_2 {
    public final Numbers numbers;

    /**
     * Only a() acts; b and f do nothing.
     */
    @Override
    public void a() {
        Numbers.reloadInterstitial(this.numbers);
    }

    @Override
    public void b(int idx) {

    }

    @Override
    public void f() {

    }

    public NumbersAdListener(Numbers numbers) {
        super();
        this.numbers = numbers;
    }
}
