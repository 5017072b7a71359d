/*
 * Configures the adapter's TextToSpeech once the engine reports its status: on anything but ERROR
 * it selects US English and slows speech to 0.8 of normal rate.
 */
package app.flashcards;

import android.speech.tts.TextToSpeech;

import com.quararia.babyflashcards.Things;

import java.util.Locale;

public final class ThingsTtsInit implements TextToSpeech.OnInitListener {
    public final Things.SlideAdapter speaker;

    public ThingsTtsInit(Things.SlideAdapter speaker, int i) {
        this.speaker = speaker;
    }

    @Override
    public final void onInit(int i) {
        if (i != TextToSpeech.ERROR) {
            speaker.getTts().setLanguage(Locale.US);
            speaker.getTts().setSpeechRate(0.8F);
        }
    }
}
