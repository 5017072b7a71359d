package app.flashcards;

import android.speech.tts.TextToSpeech;

import com.quararia.babyflashcards.Letters;

import java.util.Locale;

/**
 * Sets US English and a slower speech rate once the engine has started without error.
 */
public final class LettersSpeechInitListener implements TextToSpeech.OnInitListener
{
    public final Letters.LetterAdapter callback;

    @Override
    public final void onInit(int i) {
        // Any status but ERROR applies US English and a rate of 0.8.
        if(i != TextToSpeech.ERROR) {
            this.callback.getTts().setLanguage(Locale.US);
            this.callback.getTts().setSpeechRate(0.8F);
        }


    }

    /**
     * The int argument is ignored.
     */
    public LettersSpeechInitListener(Letters.LetterAdapter adapter, int i) {
        super();

        this.callback = adapter;
    }
}
