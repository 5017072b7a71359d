/*
 * Opens the speak screen from Home's bottom navigation under Robolectric and checks its
 * text-to-speech use step by step. It covers the language set when the engine reports its start,
 * typed text being both toasted and spoken, empty text being refused with a prompt, and the stop
 * button's reply. Last, it checks that the engine is shut down when the screen is left.
 */
package com.quararia.babyflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeakScreenTest {
    @Test
    public void speaksTypedTextAndPromptsOtherwise() throws Exception {
        Home home = AppStart.home();
        BottomNavigationView navigation = home.findViewById(R.id.bottomNavigationView);
        navigation.setSelectedItemId(R.id.secondFragment);
        // The fragment switch is run on the main looper, so idling it first makes sure the second
        // screen is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        SecondFragment screen = (SecondFragment) AppStart.shownFragment(home);
        // This shadow is kept after leaving the screen, so the shutdown check further down is made
        // on this same engine.
        ShadowTextToSpeech speech = shadowOf(screen.getTts());
        // The engine reports its start; Robolectric's does not on its own. A failed start keeps
        // the engine's defaults.
        speech.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(speech.getCurrentLanguage());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, speech.getCurrentLanguage());

        EditText text = home.findViewById(R.id.textEt);
        text.setText("hello there");
        home.findViewById(R.id.speakBtn).performClick();
        assertEquals("hello there", ShadowToast.getTextOfLatestToast());
        // QUEUE_FLUSH means each click replaces whatever was still waiting to be spoken, rather
        // than adding to it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
        text.setText("good night");
        home.findViewById(R.id.speakBtn).performClick();
        // The spoken list keeps every utterance in order: two clicks give these two entries.
        assertEquals(Arrays.asList("hello there", "good night"), speech.getSpokenTextList());

        text.setText("");
        home.findViewById(R.id.speakBtn).performClick();
        assertEquals("Enter text", ShadowToast.getTextOfLatestToast());
        // Still two entries: the empty text was only answered with the prompt toast and reached
        // the engine not at all.
        assertEquals(2, speech.getSpokenTextList().size());

        home.findViewById(R.id.stopBtn).performClick();
        // Nothing counts as speaking here, so stop answers with a toast.
        assertEquals("Not speaking", ShadowToast.getTextOfLatestToast());

        // Leaving the screen releases its engine; coming back makes a working one.
        navigation.setSelectedItemId(R.id.firstFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(speech.isShutdown());
        navigation.setSelectedItemId(R.id.secondFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The returning screen is looked up again because it carries a new engine, not the one
        // shut down above.
        assertFalse(shadowOf(((SecondFragment) AppStart.shownFragment(home)).getTts()).isShutdown());
    }
}
