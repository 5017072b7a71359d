/*
 * Shows a horizontally swiped ViewPager2 of animal pages and speaks the name of each page the user
 * lands on. onCreate builds interstitialAd, a TextToSpeech engine set up by SpeechInitListener,
 * and a SlideAdapter2 that pairs names with images. The page callback maps each position to
 * animalList.animalNames and hands the name to speak2. At positions 10, 20, 30, 40 and 43 it first
 * calls showInterstitialThenContinue. speak2 speaks on a new thread after 200 ms, while the
 * adapter keeps a second engine of its own. Views are found through getCachedView's lazy map.
 * onPause stops the activity's engine, and onDestroy shuts down both.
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

import c.d.b.a.a.l;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.flashcards.AnimalItemBinder;
import app.flashcards.AnimalsAdListener;
import app.flashcards.AnimalsSpeechInitListener;
import app.flashcards.ViewIds;
import app.flashcards.WordLists;

import java.util.HashMap;
import java.util.Locale;

public final class Animals extends AppCompatActivity {

    /**
     * loadInterstitial replaces the whole object each time it runs, so any earlier one is dropped.
     * showInterstitialThenContinue null-checks this field before calling a().
     */
    public l interstitialAd;
    /**
     * Assigned in onCreate. onPause and onDestroy dereference it without a null check, and speak2
     * reads it from a worker thread.
     */
    public TextToSpeech tts;
    /**
     * Maps a view id, boxed as Integer, to the View found for it. It is created on the first
     * getCachedView call and is never cleared in this activity.
     */
    public HashMap viewCache;
    /**
     * The page callback indexes this directly by page position 0 to 43, so it needs at least 44
     * names.
     */
    public final WordLists animalList = new WordLists();


    /**
     * Builds a fresh object, gives it the Interstitial_ID string and an AnimalsAdListener bound to
     * this activity, and stores it in interstitialAd. Only then does it call b(...) on the stored
     * field, with a new value from c.b.a.a.a.p().
     */
    public final void loadInterstitial() {
        l ad = new l(this);
        ad.d(getString(R.string.Interstitial_ID));
        ad.c(new AnimalsAdListener(this));
        interstitialAd = ad;
        interstitialAd.b(c.b.a.a.a.p());
    }

    /**
     * Static entry point that only delegates to loadInterstitial on the given activity, for
     * callers that hold an Animals reference.
     */
    public static final void reloadInterstitial(Animals owner) {
        owner.loadInterstitial();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_view_activity);

        final Animals owner = this;

        // Repeats loadInterstitial's steps inline and in the same order: assign the field, set the
        // id, attach the listener, then call b(...).
        interstitialAd = new l(this);
        l ad_ = interstitialAd;
        ad_.d(getString(R.string.Interstitial_ID));
        ad_.c(new AnimalsAdListener(this));

        c.d.b.a.a.e_2 it = c.b.a.a.a.p();
        l ad__ = interstitialAd;

        ad__.b(it);
        // Language and speech rate are set later, in SpeechInitListener.onInit, and only when the
        // status is not ERROR.
        tts = new TextToSpeech(this, new SpeechInitListener());


        // The three lookups of view_pager2 share one id, so getCachedView calls findViewById once
        // and serves the other two from viewCache.
        ViewPager2 view_pager22 = (ViewPager2) this.getCachedView(ViewIds.view_pager2);
        // Pictures come from the adapter's own WordLists instances, while the spoken name comes
        // from animalList. Picture and name match only while every WordLists instance holds the
        // same order.
        view_pager22.setAdapter(new SlideAdapter2());
        ViewPager2 orientationPager = (ViewPager2) this.getCachedView(ViewIds.view_pager2);
        orientationPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        ViewPager2 view_pager2 = (ViewPager2) this.getCachedView(ViewIds.view_pager2);
        // Fires on each page selection. Positions 0 to 43 speak animalNames[position], and at 10,
        // 20, 30, 40 and 43 the interstitial step runs first. Example: landing on page 20 calls
        // showInterstitialThenContinue(owner), then speak2(animalNames[20]), whose speech starts
        // about 200 ms later.
        ViewPager2.OnPageChangeCallback listener = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                Animals this_;
                String name_;
                switch (position) {
                    case 0:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[0];
                        break;
                    case 1:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[1];
                        break;
                    case 2:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[2];
                        break;
                    case 3:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[3];
                        break;
                    case 4:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[4];
                        break;
                    case 5:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[5];
                        break;
                    case 6:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[6];
                        break;
                    case 7:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[7];
                        break;
                    case 8:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[8];
                        break;
                    case 9:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[9];
                        break;
                    case 10:
                        // The interstitial step does not cancel this page's speech. The name still
                        // goes to speak2 whichever branch showInterstitialThenContinue takes.
                        showInterstitialThenContinue(owner);
                         this_ = owner;
                         name_ = owner.animalList.animalNames[10];
                        break;
                    case 11:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[11];
                        break;
                    case 12:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[12];
                        break;
                    case 13:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[13];
                        break;
                    case 14:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[14];
                        break;
                    case 15:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[15];
                        break;
                    case 16:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[16];
                        break;
                    case 17:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[17];
                        break;
                    case 18:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[18];
                        break;
                    case 19:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[19];
                        break;
                    case 20:
                        showInterstitialThenContinue(owner);
                        this_ = owner;
                        name_ = owner.animalList.animalNames[20];
                        break;
                    case 21:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[21];
                        break;
                    case 22:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[22];
                        break;
                    case 23:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[23];
                        break;
                    case 24:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[24];
                        break;
                    case 25:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[25];
                        break;
                    case 26:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[26];
                        break;
                    case 27:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[27];
                        break;
                    case 28:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[28];
                        break;
                    case 29:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[29];
                        break;
                    case 30:
                        showInterstitialThenContinue(owner);
                        this_ = owner;
                        name_ = owner.animalList.animalNames[30];
                        break;
                    case 31:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[31];
                        break;
                    case 32:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[32];
                        break;
                    case 33:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[33];
                        break;
                    case 34:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[34];
                        break;
                    case 35:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[35];
                        break;
                    case 36:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[36];
                        break;
                    case 37:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[37];
                        break;
                    case 38:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[38];
                        break;
                    case 39:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[39];
                        break;
                    case 40:
                        showInterstitialThenContinue(owner);

                        this_ = owner;
                        name_ = owner.animalList.animalNames[40];
                        break;
                    case 41:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[41];
                        break;
                    case 42:
                        this_ = owner;
                        name_ = owner.animalList.animalNames[42];
                        break;
                    case 43:
                        showInterstitialThenContinue(owner);
                        this_ = owner;
                        name_ = owner.animalList.animalNames[43];
                        break;
                    // Any position outside 0 to 43 returns without speaking. This can happen when
                    // the adapter counts more items.
                    default:
                        return;
                }
                // speak2 returns at once, and the utterance happens on its own thread.
                this_.speak2(name_);
            }
        };
        // Registered after the adapter is set, so the callback sees the pages of SlideAdapter2.
        view_pager2.registerOnPageChangeCallback(listener);
    }


    /**
     * If interstitialAd exists and a() returns true, f() is called and nothing else happens.
     * Otherwise loadInterstitial replaces the field, so this call shows nothing and a later
     * milestone page may. Example: at page 10, a() returns false and a new object is built; if a()
     * on that object returns true at page 20, f() runs there.
     */
    public static final void showInterstitialThenContinue(Animals owner) {
        if (owner.interstitialAd != null &&
                owner.interstitialAd.a()) {
            l localInterstitialAd = owner.interstitialAd;
            localInterstitialAd.f();
            return;
        }

        owner.loadInterstitial();
    }


    @Override
    public void onPause() {
        // Reads the activity's engine, which onCreate assigns.
        TextToSpeech tts = this.tts;

        // Only a speaking engine is stopped. The engine stays for the pages after resume;
        // onDestroy shuts it down.
        if (tts.isSpeaking()) {
            this.tts.stop();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The activity's engine and the one the pages share go with the screen.
        this.tts.shutdown();
        // Reaches the adapter's engine through the cached pager. That engine stays null when no
        // page was ever bound, hence the null check.
        TextToSpeech pageTts = ((SlideAdapter2) ((ViewPager2) this.getCachedView(ViewIds.view_pager2)).getAdapter()).tts;
        if (pageTts != null) {
            pageTts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Wraps the speak call in a function object and passes it to ThreadsKt.thread, together with
     * the other fixed arguments.
     */
    public final void speak2(final String txt) {
        // The 200 ms sleep runs on the new thread, so the UI thread does not wait for it.
        // QUEUE_FLUSH makes each speak call drop whatever the engine still holds, so when pages
        // change quickly a newer name cuts off an older one.
        final class SpeakDelayed extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                try {
                    Thread.sleep(200);
                    tts.speak(txt, TextToSpeech.QUEUE_FLUSH, null);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            public SpeakDelayed() {
                // Arity 0 matches Function0.invoke, which takes no arguments.
                super(0);
            }

            // Rethrows checked exceptions such as InterruptedException without wrapping them.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so the original throwable propagates as it
                // is. The call site's throw rethrow(th) only gives the compiler a way out of the
                // catch, since this method never returns normally.
                throw (T) thrown;
            }
        }

        // Starts the thread at once as a non-daemon thread, with the default class loader and no
        // name. Priority 0 leaves the default priority, because Kotlin's thread only applies
        // values above zero.
        ThreadsKt.thread(true, false, null, null, 0, new SpeakDelayed());
    }

    /**
     * Creates viewCache on first use, then returns the cached View or looks it up with
     * findViewById and stores it. A null result is stored too, but it reads back as a miss, so a
     * missing id is searched again on every call.
     */
    public View getCachedView(int id) {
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



    /**
     * Returns the activity's engine, the one speak2 uses. It is null only before onCreate assigns
     * it.
     */
    public final TextToSpeech getTts() {
        TextToSpeech tts = this.tts;

        return tts;
    }


    /**
     * An inner class, so onInit reads the activity's tts field at callback time. On any status
     * other than TextToSpeech.ERROR it sets US English and a rate of 0.8, slower than the normal
     * 1.0. On ERROR the engine is left unchanged.
     */
    public final class SpeechInitListener implements TextToSpeech.OnInitListener {


        public void onInit(int it) {
            if (it != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.US);
                tts.setSpeechRate(0.8f);
            }
        }

        public SpeechInitListener(){

        }
    }

    /**
     * Holds only itemView. onBindViewHolder looks up the image view inside it on every bind.
     */
    public static final class SlideViewHolder extends RecyclerView.ViewHolder {
        public SlideViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * A static nested adapter, so it holds no reference to the activity. names supplies
     * animalNames, images supplies animalImages, and the item count is read from
     * names.animalImages.
     */
    public static final class SlideAdapter2 extends RecyclerView.Adapter {
        public final WordLists names;
        public final WordLists images;
        /**
         * Null until the first bind. onDestroy reads it and shuts it down when it is set.
         */
        public TextToSpeech tts;

        @Override
        public int getItemCount() {
            // If animalImages is longer than 44, the extra positions are counted but get no
            // content in onBindViewHolder().
            return names.animalImages.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            final Animals.SlideViewHolder holder = (Animals.SlideViewHolder)viewHolder;
            final View view = holder.itemView;
            // The first bind creates the TextToSpeech that every page's button then shares.
            if (this.tts == null) {
                // The position passed here is that of the first bound page, not of any page bound
                // later.
                TextToSpeech tts = new TextToSpeech(view.getContext(), new AnimalsSpeechInitListener(this, position));
                this.tts = tts;
            }


            View view2 = view.findViewById(R.id.ivImage);
            ImageView iv = (ImageView)view2;
            // A new binder is built on every bind, including positions that then get no bindName
            // call.
            AnimalItemBinder b = new AnimalItemBinder(view, iv, this, position);
            if (position == 0) {
                b.bindName(names.animalNames[0], images.animalImages[0]);
            }

            if (position == 1) {
                b.bindName(names.animalNames[1], images.animalImages[1]);
            }

            if (position == 2) {
                b.bindName(names.animalNames[2], images.animalImages[2]);
            }

            if (position == 3) {
                b.bindName(names.animalNames[3], images.animalImages[3]);
            }

            if (position == 4) {
                b.bindName(names.animalNames[4], images.animalImages[4]);
            }

            if (position == 5) {
                b.bindName(names.animalNames[5], images.animalImages[5]);
            }

            if (position == 6) {
                b.bindName(names.animalNames[6], images.animalImages[6]);
            }

            if (position == 7) {
                b.bindName(names.animalNames[7], images.animalImages[7]);
            }

            if (position == 8) {
                b.bindName(names.animalNames[8], images.animalImages[8]);
            }

            if (position == 9) {
                b.bindName(names.animalNames[9], images.animalImages[9]);
            }

            if (position == 10) {
                b.bindName(names.animalNames[10], images.animalImages[10]);
            }

            if (position == 11) {
                b.bindName(names.animalNames[11], images.animalImages[11]);
            }

            if (position == 12) {
                b.bindName(names.animalNames[12], images.animalImages[12]);
            }

            if (position == 13) {
                b.bindName(names.animalNames[13], images.animalImages[13]);
            }

            if (position == 14) {
                b.bindName(names.animalNames[14], images.animalImages[14]);
            }

            if (position == 15) {
                b.bindName(names.animalNames[15], images.animalImages[15]);
            }

            if (position == 16) {
                b.bindName(names.animalNames[16], images.animalImages[16]);
            }

            if (position == 17) {
                b.bindName(names.animalNames[17], images.animalImages[17]);
            }

            if (position == 18) {
                b.bindName(names.animalNames[18], images.animalImages[18]);
            }

            if (position == 19) {
                b.bindName(names.animalNames[19], images.animalImages[19]);
            }

            if (position == 20) {
                b.bindName(names.animalNames[20], images.animalImages[20]);
            }

            if (position == 21) {
                b.bindName(names.animalNames[21], images.animalImages[21]);
            }

            if (position == 22) {
                b.bindName(names.animalNames[22], images.animalImages[22]);
            }

            if (position == 23) {
                b.bindName(names.animalNames[23], images.animalImages[23]);
            }

            if (position == 24) {
                b.bindName(names.animalNames[24], images.animalImages[24]);
            }

            if (position == 25) {
                b.bindName(names.animalNames[25], images.animalImages[25]);
            }

            if (position == 26) {
                b.bindName(names.animalNames[26], images.animalImages[26]);
            }

            if (position == 27) {
                b.bindName(names.animalNames[27], images.animalImages[27]);
            }

            if (position == 28) {
                b.bindName(names.animalNames[28], images.animalImages[28]);
            }

            if (position == 29) {
                b.bindName(names.animalNames[29], images.animalImages[29]);
            }

            if (position == 30) {
                b.bindName(names.animalNames[30], images.animalImages[30]);
            }

            if (position == 31) {
                b.bindName(names.animalNames[31], images.animalImages[31]);
            }

            if (position == 32) {
                b.bindName(names.animalNames[32], images.animalImages[32]);
            }

            if (position == 33) {
                b.bindName(names.animalNames[33], images.animalImages[33]);
            }

            if (position == 34) {
                b.bindName(names.animalNames[34], images.animalImages[34]);
            }

            if (position == 35) {
                b.bindName(names.animalNames[35], images.animalImages[35]);
            }

            if (position == 36) {
                b.bindName(names.animalNames[36], images.animalImages[36]);
            }

            if (position == 37) {
                b.bindName(names.animalNames[37], images.animalImages[37]);
            }

            if (position == 38) {
                b.bindName(names.animalNames[38], images.animalImages[38]);
            }

            if (position == 39) {
                b.bindName(names.animalNames[39], images.animalImages[39]);
            }

            if (position == 40) {
                b.bindName(names.animalNames[40], images.animalImages[40]);
            }

            if (position == 41) {
                b.bindName(names.animalNames[41], images.animalImages[41]);
            }

            if (position == 42) {
                b.bindName(names.animalNames[42], images.animalImages[42]);
            }

            if (position == 43) {
                b.bindName(names.animalNames[43], images.animalImages[43]);
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide, parent, false);
            return new Animals.SlideViewHolder(view);
        }

        public final TextToSpeech getTts() {
            TextToSpeech tts = this.tts;

            return tts;
        }

        /**
         * Each adapter gets its own two WordLists instances.
         */
        public SlideAdapter2() {
            names = new WordLists();
            images = new WordLists();
        }
    }


}
