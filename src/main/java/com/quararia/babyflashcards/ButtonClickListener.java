/*
 * Handles the speak and stop buttons of SecondFragment, chosen by mode. Mode 0 reads the text
 * field through the fragment's view cache and speaks it, dropping any speech still queued. Mode 1
 * stops the fragment's TextToSpeech, or shows a toast when it is idle.
 */
package com.quararia.babyflashcards;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.flashcards.ViewIds;

public final class ButtonClickListener implements View.OnClickListener {
    // 0 speaks the entered text, 1 stops speaking
    public final int mode;
    /**
     * Held as Object and cast to SecondFragment at each use, so a fragment of any other type fails
     * with ClassCastException on the first click.
     */
    public final Object fragment;

    public ButtonClickListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            if (((SecondFragment) fragment).getTts().isSpeaking()) {
                ((SecondFragment) fragment).getTts().stop();
            } else {
                Toast.makeText(((SecondFragment) fragment).getContext(), "Not speaking", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        EditText textEt = (EditText) ((SecondFragment) fragment).findCachedViewById(ViewIds.textEt);
        String txt = textEt.getText().toString();
        // An empty field speaks nothing, but whitespace-only text is not equal to "" and is
        // spoken.
        if (txt.equals("")) {
            Toast.makeText(((SecondFragment) fragment).getContext(), "Enter text", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(((SecondFragment) fragment).getContext(), txt, Toast.LENGTH_SHORT).show();
            ((SecondFragment) fragment).getTts().speak(txt, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
