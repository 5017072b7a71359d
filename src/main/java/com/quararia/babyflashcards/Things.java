/*
 * Shows 25 picture cards in a horizontal ViewPager2 and speaks the word of each selected card
 * aloud. onCreate requests an interstitial, creates the activity's TextToSpeech and attaches
 * SlideAdapter, whose page positions map to the same subset of WordLists entries that the
 * page-change callback speaks. Speech goes through speakText, which waits briefly on a worker
 * thread and then speaks in flush mode. The adapter creates a second TextToSpeech on its first
 * bind, and onDestroy shuts down both engines. Positions 7, 16 and 23 also try to show the
 * interstitial, loading a new one when none is ready.
 */
package com.quararia.babyflashcards;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.a.a.l;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import app.flashcards.ThingsCardBinder;
import app.flashcards.ThingsAdListener;
import app.flashcards.ThingsTtsInit;
import app.flashcards.ViewIds;
import app.flashcards.WordLists;

import java.util.HashMap;
import java.util.Locale;

public final class Things extends AppCompatActivity {
    /**
     * Created once in onCreate; onPause, onDestroy and speakText all assume it is non-null.
     */
    public TextToSpeech tts;
    /**
     * Replaced on each loadInterstitial call; it is null only before onCreate requests the first
     * one.
     */
    public l interstitialAd;
    public HashMap<Integer, View> viewCache;
    /**
     * Supplies the word for each page to the page callback. It is a separate WordLists from the
     * adapter's, so both must keep the same ordering for the spoken and shown words to match.
     */
    public final WordLists slideData = new WordLists();

    /**
     * Static, so the anonymous page callback passes the activity explicitly. A ready ad (a() true)
     * gets f(); otherwise loadInterstitial builds a new one, so the page that asked shows nothing
     * this time.
     */
    public static final void showInterstitial(Things things) {
        if (things.interstitialAd != null && things.interstitialAd.a()) {
            things.interstitialAd.f();
        } else {
            things.loadInterstitial();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_view_activity);

        loadInterstitial();

        // A speech rate of 0.8 is slower than the normal 1.0. Language and rate are set only when
        // the init status is not ERROR.
        tts = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                getTts().setLanguage(Locale.US);
                getTts().setSpeechRate(0.8f);
            }
        });

        // Looked up through the cache; onDestroy reads the same cached pager to reach the
        // adapter's engine.
        ViewPager2 viewPager = (ViewPager2) findCachedViewById(ViewIds.view_pager2);
        viewPager.setAdapter(new SlideAdapter());
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Speaks the word of the selected page; some pages show an interstitial first
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                // Page i speaks the same thingNames index that onBindViewHolder binds for position
                // i; for example, page 6 speaks index 12 and page 23 speaks index 1. Change both
                // tables together.
                switch (i) {
                    case 0:
                        // Page callbacks run on the main thread, so the first word waits one
                        // second in a delayed post rather than holding the UI.
                        new Handler().postDelayed(() -> speakText(slideData.thingNames[0]), 1000L);
                        break;
                    case 1: speakText(slideData.thingNames[2]); break;
                    case 2: speakText(slideData.thingNames[4]); break;
                    case 3: speakText(slideData.thingNames[5]); break;
                    case 4: speakText(slideData.thingNames[6]); break;
                    case 5: speakText(slideData.thingNames[7]); break;
                    case 6: speakText(slideData.thingNames[12]); break;
                    case 7:
                        showInterstitial(Things.this);
                        speakText(slideData.thingNames[14]);
                        break;
                    case 8: speakText(slideData.thingNames[15]); break;
                    case 9: speakText(slideData.thingNames[17]); break;
                    case 10: speakText(slideData.thingNames[22]); break;
                    case 11: speakText(slideData.thingNames[23]); break;
                    case 12: speakText(slideData.thingNames[24]); break;
                    case 13: speakText(slideData.thingNames[25]); break;
                    case 14: speakText(slideData.thingNames[26]); break;
                    case 15: speakText(slideData.thingNames[27]); break;
                    case 16:
                        showInterstitial(Things.this);
                        speakText(slideData.thingNames[30]);
                        break;
                    case 17: speakText(slideData.thingNames[33]); break;
                    case 18: speakText(slideData.thingNames[34]); break;
                    case 19: speakText(slideData.thingNames[35]); break;
                    case 20: speakText(slideData.thingNames[36]); break;
                    case 21: speakText(slideData.thingNames[37]); break;
                    case 22: speakText(slideData.thingNames[38]); break;
                    case 23:
                        showInterstitial(Things.this);
                        speakText(slideData.thingNames[1]);
                        break;
                    case 24: speakText(slideData.thingNames[8]); break;
                    // Positions past 24 speak nothing, matching the 25 items reported by
                    // getItemCount().
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Each call replaces interstitialAd with a new instance. The ID and a ThingsAdListener are
     * set on it before the request is passed to b.
     */
    public final void loadInterstitial() {
        l ad = new l(this);
        ad.d(getString(R.string.Interstitial_ID));
        ad.c(new ThingsAdListener(this));
        interstitialAd = ad;
        c.d.b.a.a.e_2 request = c.b.a.a.a.p();
        interstitialAd.b(request);
    }

    /**
     * Same as calling loadInterstitial on things; each call replaces the current ad.
     */
    public static final void reloadInterstitial(Things things) {
        things.loadInterstitial();
    }

    @Override
    public void onPause() {
        // The engine is stopped only if it is speaking when the activity pauses. It stays for the
        // pages after resume; onDestroy shuts it down. Only onCreate creates tts.
        if (tts.isSpeaking()) {
            tts.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The activity's engine and the one the pages share go with the screen.
        tts.shutdown();
        // Relies on the pager and its SlideAdapter still being reachable through the view cache.
        // The adapter's engine stays null if no page was ever bound, hence the check.
        TextToSpeech pageTts = ((SlideAdapter) ((ViewPager2) findCachedViewById(ViewIds.view_pager2)).getAdapter()).tts;
        if (pageTts != null) {
            pageTts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Returns at once: a started non-daemon thread sleeps 200 ms, then speaks txt with
     * QUEUE_FLUSH, which drops any speech still queued on the activity's engine.
     */
    public final void speakText(String txt) {
        ThreadsKt.thread(true, false, null, null, 0, () -> {
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                // The checked exception from Thread.sleep is rethrown unchanged through
                // sneakyThrow, so an interrupted worker ends without speaking.
                throw sneakyThrow(e);
            }
            getTts().speak(txt, TextToSpeech.QUEUE_FLUSH, null);
            // The block is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    // Looks up a view of the activity by id, caching the result
    public View findCachedViewById(int id) {
        // The cache is created lazily. An id that is not found is stored as null, and because get
        // also returns null for it, it is looked up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final TextToSpeech getTts() {
        return tts;
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates; the
        // declared RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Fixed 25-page adapter. Each page inflates slide_lottie and is filled by ThingsCardBinder
     * with a name and a thingSounds entry taken from the same index.
     */
    public static final class SlideAdapter extends RecyclerView.Adapter {
        public TextToSpeech tts;
        /**
         * Two WordLists instances: names are read from words and thingSounds from imageIds.
         */
        public final WordLists words = new WordLists();
        public final WordLists imageIds = new WordLists();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_lottie, parent, false);
            return new SlideViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View itemView = holder.itemView;
            // The first bind creates the TextToSpeech that every page's button then shares.
            if (tts == null) {
                // ThingsTtsInit receives the adapter and the position of that first bind.
                tts = new TextToSpeech(itemView.getContext(), new ThingsTtsInit(this, position));
            }

            ThingsCardBinder binder = new ThingsCardBinder(itemView, this, position);
            // Position to index: 0→0, 1→2, 6→12, 23→1, 24→8. This table must match the page
            // callback in onCreate.
            if (position == 0) binder.bindCard(words.thingNames[0], imageIds.thingSounds[0]);
            if (position == 1) binder.bindCard(words.thingNames[2], imageIds.thingSounds[2]);
            if (position == 2) binder.bindCard(words.thingNames[4], imageIds.thingSounds[4]);
            if (position == 3) binder.bindCard(words.thingNames[5], imageIds.thingSounds[5]);
            if (position == 4) binder.bindCard(words.thingNames[6], imageIds.thingSounds[6]);
            if (position == 5) binder.bindCard(words.thingNames[7], imageIds.thingSounds[7]);
            if (position == 6) binder.bindCard(words.thingNames[12], imageIds.thingSounds[12]);
            if (position == 7) binder.bindCard(words.thingNames[14], imageIds.thingSounds[14]);
            if (position == 8) binder.bindCard(words.thingNames[15], imageIds.thingSounds[15]);
            if (position == 9) binder.bindCard(words.thingNames[17], imageIds.thingSounds[17]);
            if (position == 10) binder.bindCard(words.thingNames[22], imageIds.thingSounds[22]);
            if (position == 11) binder.bindCard(words.thingNames[23], imageIds.thingSounds[23]);
            if (position == 12) binder.bindCard(words.thingNames[24], imageIds.thingSounds[24]);
            if (position == 13) binder.bindCard(words.thingNames[25], imageIds.thingSounds[25]);
            if (position == 14) binder.bindCard(words.thingNames[26], imageIds.thingSounds[26]);
            if (position == 15) binder.bindCard(words.thingNames[27], imageIds.thingSounds[27]);
            if (position == 16) binder.bindCard(words.thingNames[30], imageIds.thingSounds[30]);
            if (position == 17) binder.bindCard(words.thingNames[33], imageIds.thingSounds[33]);
            if (position == 18) binder.bindCard(words.thingNames[34], imageIds.thingSounds[34]);
            if (position == 19) binder.bindCard(words.thingNames[35], imageIds.thingSounds[35]);
            if (position == 20) binder.bindCard(words.thingNames[36], imageIds.thingSounds[36]);
            if (position == 21) binder.bindCard(words.thingNames[37], imageIds.thingSounds[37]);
            if (position == 22) binder.bindCard(words.thingNames[38], imageIds.thingSounds[38]);
            if (position == 23) binder.bindCard(words.thingNames[1], imageIds.thingSounds[1]);
            if (position == 24) binder.bindCard(words.thingNames[8], imageIds.thingSounds[8]);
        }

        @Override
        public int getItemCount() {
            // Must equal the number of mapped positions, 0 to 24, both here and in the page
            // callback.
            return 25;
        }

        public final TextToSpeech getTts() {
            return tts;
        }
    }

    /**
     * Holds only the item view; onBindViewHolder works on holder.itemView directly.
     */
    public static final class SlideViewHolder extends RecyclerView.ViewHolder {
        public SlideViewHolder(View itemView) {
            super(itemView);
        }
    }
}
