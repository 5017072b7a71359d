/*
 * Runs a screen of fruit flashcards in a horizontal ViewPager2 whose pages are built by the nested
 * SlideAdapter from name and image lists. onCreate starts loading an interstitial, creates the
 * activity's text-to-speech engine, installs the adapter and registers a page callback. Each page
 * selection speaks that position's name through speak3, and some positions first go through
 * showAd, which either shows the loaded interstitial or starts a new load. The adapter lazily
 * creates a second engine shared by the page bindings. onDestroy shuts down both engines.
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
import kotlin.concurrent.ThreadsKt;
import app.flashcards.FruitAdListener;
import app.flashcards.FruitItemBinder;
import app.flashcards.FruitSpeechInitListener;
import app.flashcards.ViewIds;
import app.flashcards.WordLists;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Locale;

public final class Fruit extends AppCompatActivity {
    /**
     * Raw map from view id to View, created on first use by findCachedViewById.
     */
    public HashMap viewCache;
    /**
     * Current interstitial; null until setupAd first runs, and replaced by a new object on every
     * setupAd call.
     */
    public l interstitial;
    /**
     * Source of the names spoken on page selection, indexed by page position.
     */
    public final WordLists content = new WordLists();
    /**
     * Assigned in onCreate; read through getMTTS, which throws while it is still unset.
     */
    public TextToSpeech mTTS;

    // Creates a new interstitial and starts loading it
    public final void setupAd() {
      l ad = new l(this);
      ad.d(getString(R.string.Interstitial_ID));
      // The listener is handed this activity and is attached before the load call at the end of
      // the method.
      ad.c(new FruitAdListener(this));
      this.interstitial = ad;
      c.d.b.a.a.e_2 request = c.b.a.a.a.p();
      l loadingAd = this.interstitial;
      // The field was assigned just above, so this check cannot fail here.
      Intrinsics.checkNotNull(loadingAd);
      loadingAd.b(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_view_activity);
        // The load starts before the pager exists, giving it time before the first position that
        // calls showAd.
        setupAd();
        this.mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public final void onInit(int status) {
                // Only a working engine gets US English and the slower
                // 0.8 rate; a failed one keeps its defaults.
                if (status != TextToSpeech.ERROR) {
                    // Language and rate are applied only once the engine reports its init status,
                    // so any speech before that uses the engine's defaults.
                    Fruit.this.getMTTS().setLanguage(Locale.US);
                    Fruit.this.getMTTS().setSpeechRate(0.8F);
                }

            }
        });
        // The first lookup goes to findViewById; the later ones here, at registration and in
        // onDestroy, come from viewCache.
        ViewPager2 adapterPager = (ViewPager2)this.findCachedViewById(ViewIds.view_pager2);
        // Throws if the inflated layout has no view with this id.
        Intrinsics.checkNotNullExpressionValue(adapterPager, "view_pager2");
        // The adapter's getItemCount decides how many pages can be swiped.
        adapterPager.setAdapter(new SlideAdapter());
        ViewPager2 orientationPager = (ViewPager2)this.findCachedViewById(ViewIds.view_pager2);
        Intrinsics.checkNotNullExpressionValue(orientationPager, "view_pager2");
        // Pages swipe left and right.
        orientationPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Speaks the fruit's name; every fifth page first tries to show an interstitial
                switch(position) {
                    // Each case indexes fruitNames with its own position, so case n speaks
                    // fruitNames[n]. Position 0 never triggers an ad, and a position above 29
                    // matches no case and stays silent.
                    case 0:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 1:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 2:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 3:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 4:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 5:
                        // showAd runs first, but speak3 returns at once, so neither call waits on
                        // the other's work; the name is heard about 200 ms later.
                        Fruit.showAd(Fruit.this);
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 6:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 7:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 8:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 9:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 10:
                        Fruit.showAd(Fruit.this);
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 11:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 12:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 13:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 14:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 15:
                        Fruit.showAd(Fruit.this);
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 16:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 17:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 18:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 19:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 20:
                        Fruit.showAd(Fruit.this);
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 21:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 22:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 23:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 24:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 25:
                        Fruit.showAd(Fruit.this);
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 26:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 27:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    case 28:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                        break;
                    // Last case, so no break is needed.
                    case 29:
                        Fruit.this.speak3(Fruit.this.content.fruitNames[position]);
                }

            }
        };
        ((ViewPager2)this.findCachedViewById(ViewIds.view_pager2)).registerOnPageChangeCallback(pageCallback);
    }

    // Shows the loaded interstitial, otherwise starts loading a new one
    public static final void showAd(Fruit fruit) {
        // Null only if setupAd has not yet run for this activity.
        if (fruit.interstitial != null) {
            Intrinsics.checkNotNull(fruit.interstitial);
            // When a() returns true, f() is called on the same object and the method returns
            // without loading a new ad.
            if (fruit.interstitial.a()) {
                l loadedAd = fruit.interstitial;
                Intrinsics.checkNotNull(loadedAd);
                loadedAd.f();
                return;
            }
        }

        // Reached for a null ad or when a() returns false; the field is then replaced by a fresh
        // ad and load. For example, selecting page 10 before any ad is ready only starts another
        // load.
        fruit.setupAd();
    }

    @Override
    public void onPause() {
        // Stop happens only while speech is in progress. The engine stays for the pages after
        // resume; onDestroy shuts it down.
        if (this.getMTTS().isSpeaking()) {
            // Only the activity's engine is stopped here; the adapter's engine is left alone.
            this.getMTTS().stop();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The activity's engine and the one the pages share go with the screen.
        this.getMTTS().shutdown();
        // The cast relies on the pager still holding the SlideAdapter from onCreate. The field is
        // read directly rather than through getMTTS, because it stays null if no page was ever
        // bound and getMTTS would throw.
        TextToSpeech pageTts = ((SlideAdapter) ((ViewPager2) this.findCachedViewById(ViewIds.view_pager2)).getAdapter()).mTTS;
        if (pageTts != null) {
            pageTts.shutdown();
        }
        super.onDestroy();
    }

    // Speaks the text on a background thread after a short delay
    public final void speak3(final String txt) {
        // A null txt throws before any thread is started.
        Intrinsics.checkNotNullParameter(txt, "txt");
        // Starts a new thread right away, non-daemon, with no class loader or name; a priority of
        // 0 leaves the default. Every call makes its own thread, and the threads are not
        // coordinated with each other.
        ThreadsKt.thread(true, false, null, null, 0, (Function0)(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try {
                    // Each thread waits its own 200 ms, so swiping five pages quickly leaves five
                    // threads sleeping at once.
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    // An interrupt becomes an unchecked exception that ends the thread without
                    // speaking.
                    throw new RuntimeException(e);
                }
                // A newly selected page cuts off the name still being
                // spoken for the previous one.
                Fruit.this.getMTTS().speak(txt, TextToSpeech.QUEUE_FLUSH, null);
                // Unit is the value a Kotlin function with no result returns.
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Static entry that replaces the interstitial through setupAd.
     */
    public static final void reloadInterstitial(Fruit fruit) {
        fruit.setupAd();
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            // The map is created lazily, so views are only cached after the first lookup.
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key.
        View view = (View)this.viewCache.get(id);
        // A null from findViewById is stored as well, but get still returns null for it, so a
        // missing id is looked up again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns mTTS.
     */
    public final TextToSpeech getMTTS() {
        TextToSpeech tts = this.mTTS;
        if (tts == null) {
            // This call throws, so a null is never returned.
            Intrinsics.throwUninitializedPropertyAccessException("mTTS");
        }

        return tts;
    }

    /**
     * Static nested class with no reference to the activity; it keeps its own word lists and its
     * own engine.
     */
    public static final class SlideAdapter extends RecyclerView.Adapter<SlideHolder> {
        /**
         * Supplies the names and also the page count through its fruitImages array.
         */
        public final WordLists content = new WordLists();
        /**
         * A separate WordLists instance, used only for the images that are bound.
         */
        public final WordLists images = new WordLists();
        /**
         * Null until the first bind; onDestroy reads it directly and shuts it down.
         */
        public TextToSpeech mTTS;

        @Override
        public Fruit.SlideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because the RecyclerView inside the pager adds the page view
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…out.slide, parent, false)");
            return new SlideHolder(view);
        }

        @Override
        public void onBindViewHolder(final Fruit.SlideHolder holder, final int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            View itemView = holder.itemView;
            // The first bind creates the engine that every page's button then shares.
            if (mTTS == null) {
                // Only the first bound page creates the engine, so the listener receives that
                // page's position and no other.
                mTTS = new TextToSpeech(itemView.getContext(), new FruitSpeechInitListener(this, position));
            }
            View imageView = itemView.findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.ivImage)");
            // A new binder is built for each bind, tied to this holder's view, its image view,
            // this adapter and the position.
            FruitItemBinder binder = new FruitItemBinder(itemView, (ImageView)imageView, this, position);
            // At most one branch matches, since position is a single value; position n binds
            // fruitNames[n] with fruitImages[n]. A position above 29 binds nothing, so the holder
            // keeps whatever it showed before.
            if (position == 0) {
                binder.bindName(content.fruitNames[0], images.fruitImages[0]);
            }

            if (position == 1) {
                binder.bindName(content.fruitNames[1], images.fruitImages[1]);
            }

            if (position == 2) {
                binder.bindName(content.fruitNames[2], images.fruitImages[2]);
            }

            if (position == 3) {
                binder.bindName(content.fruitNames[3], images.fruitImages[3]);
            }

            if (position == 4) {
                binder.bindName(content.fruitNames[4], images.fruitImages[4]);
            }

            if (position == 5) {
                binder.bindName(content.fruitNames[5], images.fruitImages[5]);
            }

            if (position == 6) {
                binder.bindName(content.fruitNames[6], images.fruitImages[6]);
            }

            if (position == 7) {
                binder.bindName(content.fruitNames[7], images.fruitImages[7]);
            }

            if (position == 8) {
                binder.bindName(content.fruitNames[8], images.fruitImages[8]);
            }

            if (position == 9) {
                binder.bindName(content.fruitNames[9], images.fruitImages[9]);
            }

            if (position == 10) {
                binder.bindName(content.fruitNames[10], images.fruitImages[10]);
            }

            if (position == 11) {
                binder.bindName(content.fruitNames[11], images.fruitImages[11]);
            }

            if (position == 12) {
                binder.bindName(content.fruitNames[12], images.fruitImages[12]);
            }

            if (position == 13) {
                binder.bindName(content.fruitNames[13], images.fruitImages[13]);
            }

            if (position == 14) {
                binder.bindName(content.fruitNames[14], images.fruitImages[14]);
            }

            if (position == 15) {
                binder.bindName(content.fruitNames[15], images.fruitImages[15]);
            }

            if (position == 16) {
                binder.bindName(content.fruitNames[16], images.fruitImages[16]);
            }

            if (position == 17) {
                binder.bindName(content.fruitNames[17], images.fruitImages[17]);
            }

            if (position == 18) {
                binder.bindName(content.fruitNames[18], images.fruitImages[18]);
            }

            if (position == 19) {
                binder.bindName(content.fruitNames[19], images.fruitImages[19]);
            }

            if (position == 20) {
                binder.bindName(content.fruitNames[20], images.fruitImages[20]);
            }

            if (position == 21) {
                binder.bindName(content.fruitNames[21], images.fruitImages[21]);
            }

            if (position == 22) {
                binder.bindName(content.fruitNames[22], images.fruitImages[22]);
            }

            if (position == 23) {
                binder.bindName(content.fruitNames[23], images.fruitImages[23]);
            }

            if (position == 24) {
                binder.bindName(content.fruitNames[24], images.fruitImages[24]);
            }

            if (position == 25) {
                binder.bindName(content.fruitNames[25], images.fruitImages[25]);
            }

            if (position == 26) {
                binder.bindName(content.fruitNames[26], images.fruitImages[26]);
            }

            if (position == 27) {
                binder.bindName(content.fruitNames[27], images.fruitImages[27]);
            }

            if (position == 28) {
                binder.bindName(content.fruitNames[28], images.fruitImages[28]);
            }

            if (position == 29) {
                binder.bindName(content.fruitNames[29], images.fruitImages[29]);
            }

        }

        @Override
        public int getItemCount() {
            // For example, a length of 30 gives positions 0 to 29, each of which has a branch in
            // onBindViewHolder.
            return this.content.fruitImages.length;
        }

        /**
         * Throws until the first onBindViewHolder has created the engine.
         */
        public final TextToSpeech getMTTS() {
            TextToSpeech tts = this.mTTS;
            if (tts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTTS");
            }

            return tts;
        }
    }

    /**
     * Holds only the page view and adds no fields of its own.
     */
    public static final class SlideHolder extends RecyclerView.ViewHolder {

        public SlideHolder(View itemView) {
            super(itemView);
            // Java requires super first, so the null check on itemView runs after it.
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
