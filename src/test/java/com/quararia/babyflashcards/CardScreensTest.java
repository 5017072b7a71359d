package com.quararia.babyflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {
    private static final List<Integer> PALETTE = Arrays.asList(-769226, -1499549, -6543440, -10011977,
            -12627531, -14575885, -16537100, -16728876, -16738680, -11751600, -7617718, -3285959, -5317,
            -16121, -26624, -43230, -8825528, -6381922, -10453621, -13421773);

    @Test
    public void animalCardsShowAndSpeak() throws Exception {
        Animals screen = Robolectric.buildActivity(Animals.class).setup().get();
        Animals.SlideAdapter2 adapter = (Animals.SlideAdapter2) pager(screen).getAdapter();
        assertEquals(43, adapter.getItemCount());
        started(screen.getTts());
        View page = page(screen, 0);
        assertEquals("Ant", title(page));
        pictured(page);
        heard(screen.getTts(), "ant");
        speakerSays(page, adapter.getTts(), "ant");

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
    }

    @Test
    public void fruitCardsShowAndSpeak() throws Exception {
        Fruit screen = Robolectric.buildActivity(Fruit.class).setup().get();
        Fruit.SlideAdapter adapter = (Fruit.SlideAdapter) pager(screen).getAdapter();
        assertEquals(30, adapter.getItemCount());
        started(screen.getMTTS());
        View page = page(screen, 0);
        assertEquals("Apple", title(page));
        pictured(page);
        heard(screen.getMTTS(), "apple");

        l ready = screen.interstitial;
        page = page(screen, 25);
        assertEquals("Dates Fruit", title(page));
        heard(screen.getMTTS(), "dates Fruit");
        shownAndReplaced(ready, screen.interstitial);
        started(adapter.getMTTS());
        speakerSays(page, adapter.getMTTS(), "dates Fruit");
    }

    @Test
    public void vegetableCardsShowAndSpeak() throws Exception {
        Vegetable screen = Robolectric.buildActivity(Vegetable.class).setup().get();
        Vegetable.SlidePagerAdapter adapter = (Vegetable.SlidePagerAdapter) pager(screen).getAdapter();
        assertEquals(29, adapter.getItemCount());
        started(screen.getTts());
        View page = page(screen, 0);
        assertEquals("Asparagus", title(page));
        pictured(page);
        heard(screen.getTts(), "asparagus");

        l ready = screen.interstitialAd;
        page = page(screen, 28);
        assertEquals("Eggplant", title(page));
        heard(screen.getTts(), "eggplant");
        shownAndReplaced(ready, screen.interstitialAd);
        started(adapter.getTts());
        speakerSays(page, adapter.getTts(), "eggplant");
    }

    @Test
    public void thingCardsShowAndSpeak() throws Exception {
        Things screen = Robolectric.buildActivity(Things.class).setup().get();
        Things.SlideAdapter adapter = (Things.SlideAdapter) pager(screen).getAdapter();
        assertEquals(25, adapter.getItemCount());
        started(screen.getTts());
        View page = page(screen, 0);
        assertEquals("Aeroplane", title(page));
        animated(page);
        heard(screen.getTts(), "aeroplane");

        l ready = screen.interstitialAd;
        page = page(screen, 23);
        assertEquals("Baby", title(page));
        heard(screen.getTts(), "baby");
        shownAndReplaced(ready, screen.interstitialAd);
        started(adapter.getTts());
        speakerSays(page, adapter.getTts(), "baby");
    }

    @Test
    public void letterCardsShowAndSpeak() throws Exception {
        Letters screen = Robolectric.buildActivity(Letters.class).setup().get();
        Letters.LetterAdapter adapter = (Letters.LetterAdapter) pager(screen).getAdapter();
        assertEquals(26, adapter.getItemCount());
        started(screen.getTts());
        View page = page(screen, 0);
        assertEquals("A is for Aeroplane", title(page));
        TextView letter = page.findViewById(R.id.abc_txt);
        assertEquals("A", letter.getText().toString());
        assertTrue(PALETTE.contains(letter.getCurrentTextColor()));
        animated(page);
        heard(screen.getTts(), "A . is for, aeroplane");

        l ready = screen.interstitialAd;
        page = page(screen, 20);
        assertEquals("U is for Umbrella", title(page));
        heard(screen.getTts(), "U . is for, umbrella");
        shownAndReplaced(ready, screen.interstitialAd);
        started(adapter.getTts());
        speakerSays(page, adapter.getTts(), "U . is for, Umbrella");
    }

    @Test
    public void numberCardsShowAndSpeak() throws Exception {
        Numbers screen = Robolectric.buildActivity(Numbers.class).setup().get();
        Numbers.NumberAdapter adapter = (Numbers.NumberAdapter) pager(screen).getAdapter();
        assertEquals(35, adapter.getItemCount());
        started(screen.getTts());
        View page = page(screen, 0);
        assertEquals("One", title(page));
        heard(screen.getTts(), "1");

        l ready = screen.interstitialAd;
        page = page(screen, 20);
        assertEquals("Twenty-One", title(page));
        TextView number = page.findViewById(R.id.bigNumbers);
        assertEquals("21", number.getText().toString());
        assertTrue(PALETTE.contains(number.getCurrentTextColor()));
        assertEquals(number.getCurrentTextColor(),
                ((ColorDrawable) page.findViewById(R.id.spk_btn).getBackground()).getColor());
        heard(screen.getTts(), "21");
        shownAndReplaced(ready, screen.interstitialAd);
        started(adapter.getTts());
        speakerSays(page, adapter.getTts(), "21");
    }

    private static ViewPager2 pager(Activity screen) {
        return screen.findViewById(R.id.view_pager2);
    }

    /** Selects the page as a swipe does, and returns its view. */
    private static View page(Activity screen, int position) {
        pager(screen).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) pager(screen).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View page) {
        return ((TextView) page.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The engine reports its start: it then speaks US English at 0.8 of the normal rate. */
    private static void started(TextToSpeech speech) {
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(speech).getCurrentLanguage());
        Bundle params = ReflectionHelpers.getField(speech, "mParams");
        assertEquals(80, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
    }

    private static void heard(TextToSpeech speech, String words) throws InterruptedException {
        ShadowTextToSpeech shadow = shadowOf(speech);
        AppStart.waitFor(() -> words.equals(shadow.getLastSpokenText()));
    }

    private static void speakerSays(View page, TextToSpeech speech, String words) {
        page.findViewById(R.id.spk_btn).performClick();
        assertEquals(words, shadowOf(speech).getLastSpokenText());
    }

    private static void pictured(View page) throws InterruptedException {
        ImageView picture = page.findViewById(R.id.ivImage);
        AppStart.waitFor(() -> picture.getDrawable() != null);
    }

    private static void animated(View page) throws InterruptedException {
        LottieAnimationView animation = page.findViewById(R.id.lottie_img);
        AppStart.waitFor(() -> animation.getComposition() != null);
        // It has played: an animation never started stays at its first frame.
        AppStart.waitFor(() -> animation.getProgress() > 0);
    }

    /** The loaded interstitial was shown, and its close left a fresh, loaded one. */
    private static void shownAndReplaced(l shown, l now) {
        assertFalse(shown.a());
        assertNotSame(shown, now);
        assertTrue(now.a());
    }
}
