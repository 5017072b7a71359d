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
        // -1 is TextToSpeech.ERROR. Any other status applies the settings. 0.8 is 80% of the
        // normal rate.
        if (i != -1) {
            this.callback.getTts().setLanguage(Locale.US);
            this.callback.getTts().setSpeechRate((float) 0.8);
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
