package app.flashcards;

import com.quararia.babyflashcards.Animals;

/**
 * Asks the Animals screen to reload its interstitial when a() is called.
 */
public final class AnimalsAdListener extends c.d.b.a.a.c_2 {
        public final Animals animals;

        @Override
        public void a() {
            Animals.reloadInterstitial(this.animals);
        }

        /**
         * Only a() has an effect; b and f do nothing.
         */
        @Override
        public void b(int idx) {

        }

        @Override
        public void f() {

        }

        public AnimalsAdListener(Animals animals) {
            super();
            this.animals = animals;
        }
}
