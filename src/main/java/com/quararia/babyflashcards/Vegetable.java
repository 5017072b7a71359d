/*
 * Shows vegetable flashcards in a horizontally swiped ViewPager2 and speaks each card's word with
 * text-to-speech when its page is selected. onCreate builds an l instance into interstitialAd,
 * creates the activity's TextToSpeech engine, and attaches SlidePagerAdapter plus a page-change
 * callback to the pager. The callback passes the word at the selected index to speakText, which
 * speaks it on a new background thread; on pages 10, 20 and 28 it first calls
 * showInterstitialIfReady. The adapter owns a second engine made on its first bind, and onDestroy
 * shuts down both engines.
 */
package com.quararia.babyflashcards;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import app.flashcards.ViewIds;
import app.flashcards.VegetableAdListener;
import app.flashcards.VegetableCardBinder;
import app.flashcards.VegetableTtsInit;
import app.flashcards.WordLists;

import c.d.b.a.a.l;
import kotlin.concurrent.ThreadsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Locale;

public final class Vegetable extends AppCompatActivity {
    /**
     * Created in onCreate and reached through getTts from the init listener and speakText; onPause
     * and onDestroy call it directly, so they assume onCreate has run.
     */
    public TextToSpeech tts;
    /**
     * Replaced by a new instance on every loadInterstitialAd call; showInterstitialIfReady
     * tolerates null here.
     */
    public l interstitialAd;
    /**
     * Created on first use by findCachedViewById and keyed by boxed view id.
     */
    public HashMap viewCache;
    /**
     * Supplies the spoken words; the adapter reads its own WordLists instances, so a spoken word
     * matches its card only when both hold the same vegetableNames order.
     */
    public final WordLists wordLists = new WordLists();

    /**
     * Each call discards the previous instance: it builds a new l, passes it the Interstitial_ID
     * string and a VegetableAdListener bound to this activity, stores it, and then hands it the
     * object from c.b.a.a.a.p().
     */
    public final void loadInterstitialAd() {
        l ad = new l(this);
        ad.d(this.getString(R.string.Interstitial_ID));
        ad.c(new VegetableAdListener(this));
        this.interstitialAd = ad;
        c.d.b.a.a.e_2 request = c.b.a.a.a.p();
        this.interstitialAd.b(request);
    }

    /**
     * Static form of loadInterstitialAd for callers that hold only a Vegetable reference.
     */
    public static final void reloadInterstitialAd(Vegetable vegetable) {
        vegetable.loadInterstitialAd();
    }

    /**
     * f() runs only when an instance exists and its a() returns true; in every other case a fresh
     * instance is built and requested instead, so f() is not called for that page.
     */
    public static final void showInterstitialIfReady(final Vegetable vegetable) {
        if (vegetable.interstitialAd != null && vegetable.interstitialAd.a()) {
            vegetable.interstitialAd.f();
        } else {
            vegetable.loadInterstitialAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain view_pager2; the lookups below fail without it.
        this.setContentView(R.layout.viewpager_view_activity);
        // Repeats the steps of loadInterstitialAd, so an instance already exists when the first
        // page is selected.
        l ad = new l(this);
        ad.d(this.getString(R.string.Interstitial_ID));
        ad.c(new VegetableAdListener(this));
        this.interstitialAd = ad;
        c.d.b.a.a.e_2 request = c.b.a.a.a.p();
        this.interstitialAd.b(request);
        // Initialisation finishes asynchronously in onInit, so a word spoken before then, such as
        // the one for page 0, may not yet use the US locale and 0.8 rate.
        this.tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public final void onInit(int status) {
                // On failure the language and rate stay at engine
                // defaults, and speakText still calls this instance.
                if (status != TextToSpeech.ERROR) {
                    Vegetable.this.getTts().setLanguage(Locale.US);
                    Vegetable.this.getTts().setSpeechRate(0.8F);
                }

            }
        });
        // Only the first of these lookups calls findViewById; the later ones return the cached
        // view.
        ViewPager2 pager = (ViewPager2)this.findCachedViewById(ViewIds.view_pager2);
        Intrinsics.checkNotNullExpressionValue(pager, "view_pager2");
        pager.setAdapter(new Vegetable.SlidePagerAdapter());
        pager = (ViewPager2)this.findCachedViewById(ViewIds.view_pager2);
        Intrinsics.checkNotNullExpressionValue(pager, "view_pager2");
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        pager = (ViewPager2)this.findCachedViewById(ViewIds.view_pager2);
        // Selecting page 10, for example, runs showInterstitialIfReady and then speaks
        // vegetableNames[10]; pages 20 and 28 do the same, and every other page from 0 to 29 only
        // speaks.
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                // Each page 0 to 29 speaks the word at its own index, so wordLists.vegetableNames
                // needs at least 30 entries. Pages beyond 29 stay silent.
                switch(position) {
                    case 0:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[0]);
                        break;
                    case 1:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[1]);
                        break;
                    case 2:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[2]);
                        break;
                    case 3:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[3]);
                        break;
                    case 4:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[4]);
                        break;
                    case 5:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[5]);
                        break;
                    case 6:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[6]);
                        break;
                    case 7:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[7]);
                        break;
                    case 8:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[8]);
                        break;
                    case 9:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[9]);
                        break;
                    case 10:
                        Vegetable.showInterstitialIfReady(Vegetable.this);
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[10]);
                        break;
                    case 11:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[11]);
                        break;
                    case 12:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[12]);
                        break;
                    case 13:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[13]);
                        break;
                    case 14:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[14]);
                        break;
                    case 15:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[15]);
                        break;
                    case 16:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[16]);
                        break;
                    case 17:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[17]);
                        break;
                    case 18:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[18]);
                        break;
                    case 19:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[19]);
                        break;
                    case 20:
                        Vegetable.showInterstitialIfReady(Vegetable.this);
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[20]);
                        break;
                    case 21:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[21]);
                        break;
                    case 22:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[22]);
                        break;
                    case 23:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[23]);
                        break;
                    case 24:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[24]);
                        break;
                    case 25:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[25]);
                        break;
                    case 26:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[26]);
                        break;
                    case 27:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[27]);
                        break;
                    case 28:
                        Vegetable.showInterstitialIfReady(Vegetable.this);
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[28]);
                        break;
                    case 29:
                        Vegetable.this.speakText(Vegetable.this.wordLists.vegetableNames[29]);
                        break;
                    // Positions from 30 up reach this branch only when the adapter reports more
                    // than 30 pages.
                    default:
                        return;
                }

            }
        };
        // register the page-change callback on the pager
        pager.registerOnPageChangeCallback(callback);
    }

    @Override
    public void onPause() {
        // The engine is stopped only when it is speaking at the moment of pausing. It stays for
        // the pages after resume; onDestroy shuts it down.
        if (this.tts.isSpeaking()) {
            this.tts.stop();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The activity's engine and the one the pages share go with the screen.
        this.tts.shutdown();
        // The cast assumes the pager still holds the SlidePagerAdapter set in onCreate; its engine
        // is null if no page was ever bound, hence the check.
        TextToSpeech pageTts = ((SlidePagerAdapter) ((ViewPager2) this.findCachedViewById(ViewIds.view_pager2)).getAdapter()).tts;
        if (pageTts != null) {
            pageTts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Returns at once: each call starts a new non-daemon thread that sleeps and then speaks, so
     * quick swipes run several threads at once and their order after the sleep is not fixed.
     */
    public final void speakText(String txt) {
        Intrinsics.checkNotNullParameter(txt, "txt");
        // Wraps the speech as a zero-argument Kotlin function so ThreadsKt.thread can run it;
        // super(0) records that arity.
        final class SpeakAction extends Lambda<Unit> implements Function0<Unit> {
            SpeakAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                try {
                    // short pause before speaking
                    Thread.sleep(200L);
                    // A newly selected page cuts off the word
                    // still being spoken.
                    Vegetable.this.getTts().speak(txt, TextToSpeech.QUEUE_FLUSH, null);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * The unchecked cast to T lets any Throwable, including the checked
             * InterruptedException from sleep, leave invoke unchanged without being declared or
             * wrapped; the RuntimeException return type is never produced.
             */
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // runs the speech on a background thread
        ThreadsKt.thread(true, false, null, null, 0, new SpeakAction());
    }

    /**
     * A null from findViewById is also stored, but get returns null for it as well, so that id is
     * looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final TextToSpeech getTts() {
        return this.tts;
    }

    /**
     * Keeps no view references, so onBindViewHolder finds the image view on each bind.
     */
    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        public PageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Static, so it holds no reference to the activity; page count and card content come from its
     * own WordLists instances.
     */
    public static final class SlidePagerAdapter extends RecyclerView.Adapter {
        /**
         * Null until the first onBindViewHolder; the activity shuts it down in onDestroy.
         */
        public TextToSpeech tts;
        public final WordLists wordLists = new WordLists();
        /**
         * Read only for vegetableImages, indexed by the same position as the names.
         */
        public final WordLists imageLists = new WordLists();

        @Override
        public int getItemCount() {
            // One page per name; if there are more than 30 names, pages from 30 on are never
            // filled by onBindViewHolder.
            return this.wordLists.vegetableNames.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide, parent, false);
            Intrinsics.checkNotNullExpressionValue(v, "LayoutInflater.from(pare\u2026out.slide, parent, false)");
            return new Vegetable.PageViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            View itemView = holder.itemView;
            // The first bind creates the engine that every page's button then shares. It is
            // separate from the activity's engine.
            if (this.tts == null) {
                // VegetableTtsInit is given only the position of this first bind.
                this.tts = new TextToSpeech(itemView.getContext(), new VegetableTtsInit(this, position));
            }
            View imageView = itemView.findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.ivImage)");
            ImageView iView = (ImageView)imageView;
            VegetableCardBinder binder = new VegetableCardBinder(itemView, iView, this, position);
            // only the first thirty slides get a card
            if (position >= 0 && position <= 29) {
                // imageLists.vegetableImages must have an entry at every index used for words.
                binder.bindCard(this.wordLists.vegetableNames[position], this.imageLists.vegetableImages[position]);
            }
        }

        public final TextToSpeech getTts() {
            return this.tts;
        }
    }
}
