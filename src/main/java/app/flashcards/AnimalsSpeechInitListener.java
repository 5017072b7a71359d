package app.flashcards;

import android.speech.tts.TextToSpeech;

import com.quararia.babyflashcards.Animals;

import java.util.Locale;

/**
 * Sets US English and a slower speech rate once the engine has started without error.
 */
public final class AnimalsSpeechInitListener implements TextToSpeech.OnInitListener
{
    public final Animals.SlideAdapter2 callback;
    @Override
    public final void onInit(int i) {
        // Any status but ERROR applies the settings. 0.8 is 80% of the
        // normal rate.
        if (i != TextToSpeech.ERROR) {
            this.callback.getTts().setLanguage(Locale.US);
            this.callback.getTts().setSpeechRate(0.8F);
        }

    }

        /**
         * The int argument is ignored.
         */
        public AnimalsSpeechInitListener(Animals.SlideAdapter2 adapter, int i) {
            super();
            this.callback = adapter;
        }
}
