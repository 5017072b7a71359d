package com.quararia.babyflashcards;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.flashcards.ViewIds;

import java.util.HashMap;
import java.util.Locale;

/**
 * Screen with a text box and two buttons: one speaks the entered text, the other stops speech.
 * Both buttons use one ButtonClickListener class, told apart by mode.
 */
public final class SecondFragment extends Fragment {
    public TextToSpeech mTTS;
    public HashMap<Integer, View> viewCache;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The US locale is set only when initialisation does not report ERROR. onPause() and both
        // buttons use mTTS, so they depend on onActivityCreated having created it.
        mTTS = new TextToSpeech(getContext(), status -> {
            if (status != TextToSpeech.ERROR) {
                getTts().setLanguage(Locale.US);
            }
        });
        ((Button) findCachedViewById(ViewIds.speakBtn)).setOnClickListener(new ButtonClickListener(0, this));
        ((Button) findCachedViewById(ViewIds.stopBtn)).setOnClickListener(new ButtonClickListener(1, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onActivityCreated makes a new engine for each view, so this view's engine goes with it.
        mTTS.shutdown();
        // Clearing the cache makes later lookups call findViewById again instead of returning
        // views from an earlier layout.
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_second, container, false);
    }

    @Override
    public void onPause() {
        if (mTTS.isSpeaking()) {
            mTTS.stop();
        }
        super.onPause();
    }

    // Looks up a view of the fragment's layout by id, caching the result
    public View findCachedViewById(int id) {
        // A null root returns null without caching. A null found by findViewById is stored, but
        // the next call treats it as a miss and looks again.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final TextToSpeech getTts() {
        return mTTS;
    }
}
