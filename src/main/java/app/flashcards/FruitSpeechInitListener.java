package app.flashcards;

import android.speech.tts.TextToSpeech;

import com.quararia.babyflashcards.Fruit;

import java.util.Locale;

/**
 * Sets US English and a slower speech rate once the engine has started without error.
 */
public final class FruitSpeechInitListener implements TextToSpeech.OnInitListener
{
       public final Fruit.SlideAdapter callback;
        @Override
        public final void onInit(int i) {
            // Any status but ERROR applies US English and a rate of 0.8.
            if(i != TextToSpeech.ERROR) {
                this.callback.getMTTS().setLanguage(Locale.US);
                this.callback.getMTTS().setSpeechRate(0.8F);
            }

        }

    /**
     * The int argument is ignored.
     */
    public FruitSpeechInitListener(Fruit.SlideAdapter adapter, int i) {
        super();

        this.callback = adapter;
    }
}
