/*
 * Checks the six card screens under Robolectric. Each test builds one activity, fires its speech
 * engine's init callback by hand, then selects pages through the ViewPager2 and checks the title,
 * the picture or animation, and the spoken word. A later page must leave the screen's l field
 * holding a different object. The pausedAndLeft helper swaps a fake engine in by reflection to
 * check pausing and teardown. Pages are read from the pager's inner RecyclerView after the main
 * looper idles, and speech finished on other threads is polled through AppStart.waitFor.
 */
package com.quararia.babyflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import c.d.b.a.a.l;

import com.airbnb.lottie.LottieAnimationView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {
    /**
     * Twenty colours as packed ARGB ints; opaque colours have the top byte set, so they read as
     * negative Java ints. The letter and number tests only check that a page's colour is one of
     * these.
     */
    private static final List<Integer> PALETTE = Arrays.asList(-769226, -1499549, -6543440, -10011977,
            -12627531, -14575885, -16537100, -16728876, -16738680, -11751600, -7617718, -3285959, -5317,
            -16121, -26624, -43230, -8825528, -6381922, -10453621, -13421773);

    @Test
    public void animalCardsShowAndSpeak() throws Exception {
        ActivityController<Animals> controller = Robolectric.buildActivity(Animals.class).setup();
        Animals screen = controller.get();
        Animals.SlideAdapter2 adapter = (Animals.SlideAdapter2) pager(screen).getAdapter();
        // 43 pages, indexed 0 to 42; the later picks are page 10, "Elephant", and page 20, heard
        // as "jellyfish".
        assertEquals(43, adapter.getItemCount());
        // The init callback is fired here by hand, before any page is selected, and started also
        // checks the language and rate the screen sets in answer.
        started(screen.getTts());
        View page = page(screen, 0);
        assertEquals("Ant", title(page));
        pictured(page);
        heard(screen.getTts(), "ant");
        speakerSays(page, adapter.getTts(), "ant");

        // Kept before paging so shownAndReplaced can compare it with whatever the field holds
        // after page 10 is selected.
        l ready = screen.interstitialAd;
        page = page(screen, 10);
        assertEquals("Elephant", title(page));
        heard(screen.getTts(), "elephant");
        shownAndReplaced(ready, screen.interstitialAd);
        started(adapter.getTts());
        speakerSays(page, adapter.getTts(), "elephant");

        // A set page with nothing ready only loads one for a later set page.
        screen.interstitialAd = new l(screen);
        page(screen, 20);
        assertTrue(screen.interstitialAd.a());
        heard(screen.getTts(), "jellyfish");

        // Animals keeps its engine in a field named tts, and page 1 is expected to be heard as
        // "bear".
        pausedAndLeft(controller, "tts", 1, "bear");
    }

    @Test
    public void fruitCardsShowAndSpeak() throws Exception {
        ActivityController<Fruit> controller = Robolectric.buildActivity(Fruit.class).setup();
        Fruit screen = controller.get();
        Fruit.SlideAdapter adapter = (Fruit.SlideAdapter) pager(screen).getAdapter();
        assertEquals(30, adapter.getItemCount());
        started(screen.getMTTS());
        View page = page(screen, 0);
        assertEquals("Apple", title(page));
        pictured(page);
        heard(screen.getMTTS(), "apple");

        // Fruit names its fields interstitial and mTTS, not interstitialAd and tts, so the name
        // handed to pausedAndLeft differs here.
        l ready = screen.interstitial;
        page = page(screen, 25);
        assertEquals("Dates Fruit", title(page));
        // The expected word lowercases only the title's first letter, so the title "Dates Fruit"
        // is heard as "dates Fruit".
        heard(screen.getMTTS(), "dates Fruit");
        shownAndReplaced(ready, screen.interstitial);
        started(adapter.getMTTS());
        speakerSays(page, adapter.getMTTS(), "dates Fruit");

        pausedAndLeft(controller, "mTTS", 1, "apricots");
    }

    @Test
    public void vegetableCardsShowAndSpeak() throws Exception {
        ActivityController<Vegetable> controller = Robolectric.buildActivity(Vegetable.class).setup();
        Vegetable screen = controller.get();
        Vegetable.SlidePagerAdapter adapter = (Vegetable.SlidePagerAdapter) pager(screen).getAdapter();
        assertEquals(29, adapter.getItemCount());
        started(screen.getTts());
        View page = page(screen, 0);
        assertEquals("Asparagus", title(page));
        pictured(page);
        heard(screen.getTts(), "asparagus");

        l ready = screen.interstitialAd;
        // 28 is the last index of the 29 vegetable pages.
        page = page(screen, 28);
        assertEquals("Eggplant", title(page));
        heard(screen.getTts(), "eggplant");
        shownAndReplaced(ready, screen.interstitialAd);
        started(adapter.getTts());
        speakerSays(page, adapter.getTts(), "eggplant");

        pausedAndLeft(controller, "tts", 1, "bell Pepper");
    }

    @Test
    public void thingCardsShowAndSpeak() throws Exception {
        ActivityController<Things> controller = Robolectric.buildActivity(Things.class).setup();
        Things screen = controller.get();
        Things.SlideAdapter adapter = (Things.SlideAdapter) pager(screen).getAdapter();
        assertEquals(25, adapter.getItemCount());
        started(screen.getTts());
        View page = page(screen, 0);
        assertEquals("Aeroplane", title(page));
        // Things and Letters pages carry a Lottie animation instead of an image, and their first
        // page's word comes one looper second late.
        animated(page);
        firstHeardAfterASecond(screen.getTts(), "aeroplane");

        l ready = screen.interstitialAd;
        page = page(screen, 23);
        assertEquals("Baby", title(page));
        heard(screen.getTts(), "baby");
        shownAndReplaced(ready, screen.interstitialAd);
        started(adapter.getTts());
        speakerSays(page, adapter.getTts(), "baby");

        firstPageHoldsNoThread(screen, screen.getTts(), "aeroplane");
        // Things is paused on page 1 after the first-page check, so "bicycle" follows "aeroplane".
        pausedAndLeft(controller, "tts", 2, "bicycle");
    }

    @Test
    public void letterCardsShowAndSpeak() throws Exception {
        ActivityController<Letters> controller = Robolectric.buildActivity(Letters.class).setup();
        Letters screen = controller.get();
        Letters.LetterAdapter adapter = (Letters.LetterAdapter) pager(screen).getAdapter();
        assertEquals(26, adapter.getItemCount());
        started(screen.getTts());
        View page = page(screen, 0);
        assertEquals("A is for Aeroplane", title(page));
        TextView letter = page.findViewById(R.id.abc_txt);
        assertEquals("A", letter.getText().toString());
        // Membership only: the test does not fix which palette colour a letter gets.
        assertTrue(PALETTE.contains(letter.getCurrentTextColor()));
        animated(page);
        // On selection the word after "is for," is lowercased, but the speaker button below keeps
        // its capital: "U . is for, Umbrella".
        firstHeardAfterASecond(screen.getTts(), "A . is for, aeroplane");

        l ready = screen.interstitialAd;
        page = page(screen, 20);
        assertEquals("U is for Umbrella", title(page));
        heard(screen.getTts(), "U . is for, umbrella");
        shownAndReplaced(ready, screen.interstitialAd);
        started(adapter.getTts());
        speakerSays(page, adapter.getTts(), "U . is for, Umbrella");

        firstPageHoldsNoThread(screen, screen.getTts(), "A . is for, aeroplane");
        pausedAndLeft(controller, "tts", 2, "C . is for, car");
    }

    @Test
    public void numberCardsShowAndSpeak() throws Exception {
        ActivityController<Numbers> controller = Robolectric.buildActivity(Numbers.class).setup();
        Numbers screen = controller.get();
        Numbers.NumberAdapter adapter = (Numbers.NumberAdapter) pager(screen).getAdapter();
        assertEquals(35, adapter.getItemCount());
        started(screen.getTts());
        View page = page(screen, 0);
        assertEquals("One", title(page));
        // Numbers speak digits, not the title: page 0, titled "One", is heard as "1", and page 20
        // holds 21, so numbering starts at one.
        heard(screen.getTts(), "1");

        l ready = screen.interstitialAd;
        page = page(screen, 20);
        assertEquals("Twenty-One", title(page));
        TextView number = page.findViewById(R.id.bigNumbers);
        assertEquals("21", number.getText().toString());
        assertTrue(PALETTE.contains(number.getCurrentTextColor()));
        // The speaker button's background colour must match the number's text colour on the same
        // page.
        assertEquals(number.getCurrentTextColor(),
                ((ColorDrawable) page.findViewById(R.id.spk_btn).getBackground()).getColor());
        heard(screen.getTts(), "21");
        shownAndReplaced(ready, screen.interstitialAd);
        started(adapter.getTts());
        speakerSays(page, adapter.getTts(), "21");

        // Position 1 holds the number 2, following the off-by-one above.
        pausedAndLeft(controller, "tts", 1, "2");
    }

    private static ViewPager2 pager(Activity screen) {
        return screen.findViewById(R.id.view_pager2);
    }

    /** Selects the page as a swipe does, and returns its view. */
    private static View page(Activity screen, int position) {
        // Passing false jumps without a scroll animation, and idling the looper runs the posted
        // layout and selection callbacks so the page's view holder exists.
        pager(screen).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's first child is its internal RecyclerView. findViewHolderForAdapterPosition
        // returns null for a page that was not laid out, which surfaces here as a
        // NullPointerException.
        RecyclerView pages = (RecyclerView) pager(screen).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first page's word waits a second, which the looper's clock must pass. */
    private static void firstHeardAfterASecond(TextToSpeech speech, String words) throws InterruptedException {
        // idleFor advances Robolectric's looper clock by one second and runs what fell due; heard
        // then polls for the word.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        heard(speech, words);
    }

    /** Going back to the first page returns at once; its word still comes a second later. */
    private static void firstPageHoldsNoThread(Activity screen, TextToSpeech speech, String words)
            throws InterruptedException {
        long start = System.nanoTime();
        pager(screen).setCurrentItem(0, false);
        // Measured in real time: a blocking one-second wait on the main thread would exceed this
        // bound, so the delay has to come from the looper's clock.
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
        firstHeardAfterASecond(speech, words);
    }

    /**
     * Pausing mid-word stops the word but keeps the engine, so the next page is still heard, and
     * paging on keeps the one engine the pages share. Leaving the screen shuts both engines down,
     * the activity's even when idle.
     */
    private static void pausedAndLeft(ActivityController<? extends Activity> controller, String field,
            int position, String words) throws InterruptedException {
        Activity screen = controller.get();
        // A one-element array lets the anonymous engine read a flag that the test flips later,
        // since captured locals must be effectively final.
        boolean[] speaking = {true};
        // Only isSpeaking is overridden, so the screen sees a word in progress when it pauses;
        // everything else stays with the shadowed engine.
        TextToSpeech engine = new TextToSpeech(screen, null) {
            @Override
            public boolean isSpeaking() {
                return speaking[0];
            }
        };
        // The fake engine replaces the activity's own, while the adapter's engine is read
        // separately so its identity can be checked after paging.
        ReflectionHelpers.setField(screen, field, engine);
        TextToSpeech pages = ReflectionHelpers.getField(pager(screen).getAdapter(), field);
        // Pausing while isSpeaking is true must stop the engine; the page selected next must still
        // be heard through that same engine.
        controller.pause().resume();
        assertTrue(shadowOf(engine).isStopped());
        page(screen, position);
        heard(engine, words);
        // Paging after resume must not create a new adapter engine.
        assertSame(pages, ReflectionHelpers.getField(pager(screen).getAdapter(), field));

        // With isSpeaking now false, destroy must still shut the activity's engine down, together
        // with the adapter's.
        speaking[0] = false;
        controller.pause().stop().destroy();
        assertTrue(shadowOf(engine).isShutdown());
        assertTrue(shadowOf(pages).isShutdown());
    }

    private static String title(View page) {
        return ((TextView) page.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The engine reports its start: it then speaks US English at 0.8 of the normal rate. */
    private static void started(TextToSpeech speech) {
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // A language or rate mismatch here means the screen answered init differently.
        assertEquals(Locale.US, shadowOf(speech).getCurrentLanguage());
        Bundle params = ReflectionHelpers.getField(speech, "mParams");
        // setSpeechRate stores the rate times one hundred in the engine's private mParams bundle
        // under KEY_PARAM_RATE, read here by reflection.
        assertEquals(80, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
    }

    private static void heard(TextToSpeech speech, String words) throws InterruptedException {
        ShadowTextToSpeech shadow = shadowOf(speech);
        // waitFor polls up to 500 times with 10 ms sleeps, giving speech started on another thread
        // about five seconds.
        AppStart.waitFor(() -> words.equals(shadow.getLastSpokenText()));
    }

    private static void speakerSays(View page, TextToSpeech speech, String words) {
        // performClick runs synchronously, so the button's word must already be the adapter
        // engine's last text, with no waiting.
        page.findViewById(R.id.spk_btn).performClick();
        assertEquals(words, shadowOf(speech).getLastSpokenText());
    }

    private static void pictured(View page) throws InterruptedException {
        ImageView picture = page.findViewById(R.id.ivImage);
        // The picture arrives asynchronously, so this waits for a non-null drawable, not for a
        // specific image.
        AppStart.waitFor(() -> picture.getDrawable() != null);
    }

    private static void animated(View page) throws InterruptedException {
        LottieAnimationView animation = page.findViewById(R.id.lottie_img);
        // A composition must load first; only then can the progress move off zero.
        AppStart.waitFor(() -> animation.getComposition() != null);
        // It has played: an animation never started stays at its first frame.
        AppStart.waitFor(() -> animation.getProgress() > 0);
    }

    /** The loaded interstitial was shown, and its close left a fresh, loaded one. */
    private static void shownAndReplaced(l shown, l now) {
        // The object held before paging must now report false from a().
        assertFalse(shown.a());
        assertNotSame(shown, now);
        // Its replacement must be a different object whose a() reports true.
        assertTrue(now.a());
    }
}
