package app.flashcards;

import com.quararia.babyflashcards.Letters;

/**
 * Asks the Letters screen to reload its interstitial when a() is called.
 */
public final class LettersAdListener extends c.d.b.a.a.c_2 {
    public final Letters letters;

    /**
     * Only a() has an effect; b and f are empty.
     */
    @Override
    public void a() {
        Letters.reloadInterstitial(this.letters);
    }

    @Override
    public void b(int idx) {

    }

    @Override
    public void f() {

    }

    public LettersAdListener(Letters letters) {
        super();
        this.letters = letters;
    }
}
