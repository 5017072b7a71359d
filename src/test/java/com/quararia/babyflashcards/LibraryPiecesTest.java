/*
 * Tests small pieces with one- or two-letter names only through their visible behaviour. The tests
 * cover pair equality, hashing and printing, a lazy value that retries after a throw, a saved
 * state read from and written to a Parcel, an animator listener that redraws a view, and
 * ColorCycler's rounds over its palette.
 */
package com.quararia.babyflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.flashcards.ColorCycler;

import com.google.android.material.transformation.FabTransformationSheetBehavior;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void pairsAreEqualByBothParts() {
        d.b_2<String, Integer> pair = new d.b_2<>("a", 1);
        assertEquals(pair, new d.b_2<>("a", 1));
        assertNotEquals(pair, new d.b_2<>("a", 2));
        assertNotEquals(pair, new d.b_2<>("b", 1));
        assertEquals(new d.b_2<>(null, null), new d.b_2<>(null, null));
        assertNotEquals(new d.b_2<>(null, 1), new d.b_2<>("a", 1));
        // For "a" and 1 this is 31 times 97 plus 1, that is 3008; two null parts must hash to 0.
        assertEquals(31 * "a".hashCode() + 1, pair.hashCode());
        assertEquals(0, new d.b_2<>(null, null).hashCode());
        assertEquals("(a, 1)", pair.toString());
    }

    @Test
    public void lazyValueIsComputedOnceAndRetriedAfterAThrow() {
        AtomicInteger calls = new AtomicInteger();
        // The first call throws and the second returns "ready 2", so the count shows whether a
        // cached value is reused.
        d.c_2<String> value = new d.c_2<>(() -> {
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("not yet");
            }
            return "ready " + calls.get();
        }, null, 0);
        assertEquals("Lazy value not initialized yet.", value.toString());
        assertThrows(IllegalStateException.class, value::getValue);
        // A failed first call leaves the value unset, so the next getValue retries; the third read
        // must reuse "ready 2" without another call.
        assertEquals("ready 2", value.getValue());
        assertEquals("ready 2", value.getValue());
        assertEquals(2, calls.get());
    }

    @Test
    public void savedStateKeepsEachBundleThroughAParcel() {
        Bundle sheet = new Bundle();
        sheet.putString("title", "Animals");
        Bundle scrim = new Bundle();
        scrim.putInt("alpha", 128);
        Parcel in = Parcel.obtain();
        // The parcel is written by hand in the layout the creator is expected to read: a null
        // parcelable, the count 2, the key array, then the bundles in key order.
        in.writeParcelable(null, 0);
        in.writeInt(2);
        in.writeStringArray(new String[] {"sheet", "scrim"});
        in.writeTypedArray(new Bundle[] {sheet, scrim}, 0);
        in.setDataPosition(0);
        c.d.b.b.w.a state = c.d.b.b.w.a.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        // The copy is read back through the class-loader form of the creator, and both bundles
        // must survive under their original keys.
        c.d.b.b.w.a read = ((Parcelable.ClassLoaderCreator<c.d.b.b.w.a>) c.d.b.b.w.a.CREATOR)
                .createFromParcel(out, getClass().getClassLoader());
        assertEquals(2, read.f.size());
        assertEquals("Animals", read.f.get("sheet").getString("title"));
        assertEquals(128, read.f.get("scrim").getInt("alpha"));
    }

    @Test
    public void animatorUpdatesRedrawTheView() {
        AtomicInteger redraws = new AtomicInteger();
        // The overridden invalidate counts redraw requests without needing a window.
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void invalidate() {
                redraws.incrementAndGet();
            }
        };
        c.d.b.b.x.a listener = new c.d.b.b.x.a(new FabTransformationSheetBehavior(), view);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        listener.onAnimationUpdate(animator);
        listener.onAnimationUpdate(animator);
        // Each animation update must cause exactly one invalidate, so two updates give 2.
        assertEquals(2, redraws.get());
    }

    @Test
    public void colorCyclerGivesEachPaletteColourOnceARound() {
        ColorCycler cycler = new ColorCycler();
        Set<Integer> palette = new HashSet<>(cycler.availableColors);
        assertEquals(20, palette.size());
        // Twenty draws per round must give back every palette colour, which rules out repeats
        // within a round; the second round checks that the cycle starts over.
        for (int round = 0; round < 2; round++) {
            Set<Integer> given = new HashSet<>();
            for (int i = 0; i < 20; i++) {
                given.add(cycler.nextColor());
            }
            assertEquals(palette, given);
        }
    }
}
