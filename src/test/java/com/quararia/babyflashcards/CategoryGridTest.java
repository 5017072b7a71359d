/*
 * Drives the category grid on Home, reached through the splash by AppStart.home. The tests check
 * the tile titles in adapter order, that tapping a tile starts that category's activity, and that
 * a tap replaces the grid fragment's interstitialAd object. They also check that the grid is
 * rebuilt when its fragment returns with a new view. opened reads the last activity intent Home
 * started, and tile reads item views from the RecyclerView.
 */
package com.quararia.babyflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.a.a.l;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryGridTest {
    /**
     * The order is the adapter order, so list index and tile position match: 0 Animals, 3 Numbers,
     * 4 Vegetables, 5 Letters.
     */
    private static final List<String> TITLES =
            Arrays.asList("Animals", "Fruits", "Things", "Numbers", "Vegetables", "Letters");

    @Test
    public void tappedTilesOpenTheirScreens() throws Exception {
        Home home = AppStart.home();
        assertEquals(TITLES, titles(home));
        ImageView picture = tile(home, 5).findViewById(R.id.img_book);
        // The last tile's image loads asynchronously; waiting for it confirms the grid has bound
        // all six tiles.
        AppStart.waitFor(() -> picture.getDrawable() != null);

        // getNextStartedActivity removes the intent it returns, so each opened call sees only the
        // activity started by the click just before it.
        tile(home, 0).performClick();
        assertEquals(Animals.class, opened(home));
        tile(home, 4).performClick();
        assertEquals(Vegetable.class, opened(home));
        tile(home, 5).performClick();
        assertEquals(Letters.class, opened(home));
    }

    @Test
    public void tapShowsTheLoadedInterstitialAndLoadsAFreshOne() throws Exception {
        Home home = AppStart.home();
        FirstFragment grid = (FirstFragment) AppStart.shownFragment(home);
        l shown = grid.interstitialAd;
        // Before any tap, a() on the fragment's current object must be true.
        assertTrue(shown.a());

        tile(home, 1).performClick();
        assertEquals(Fruit.class, opened(home));
        assertFalse(shown.a());
        assertNotSame(shown, grid.interstitialAd);
        // After the tap the fragment holds a new object, with a() true again.
        assertTrue(grid.interstitialAd.a());
    }

    @Test
    public void gridIsFilledAgainWhenItsViewIsRecreated() throws Exception {
        Home home = AppStart.home();
        Fragment grid = AppStart.shownFragment(home);
        BottomNavigationView navigation = home.findViewById(R.id.bottomNavigationView);
        navigation.setSelectedItemId(R.id.secondFragment);
        // The navigation switch only takes effect once the main looper runs its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        // Back from the speak screen returns to the same grid fragment, with a new view.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // Identity, not equality: the same fragment instance must come back, and its new view must
        // be refilled.
        assertTrue(grid == AppStart.shownFragment(home));
        assertEquals(TITLES, titles(home));
        tile(home, 3).performClick();
        assertEquals(Numbers.class, opened(home));
    }

    /** The activity that Home started last. */
    private static Class<?> opened(Home home) throws ClassNotFoundException {
        // The class name comes from the intent's component, so this works for any activity Home
        // starts.
        return Class.forName(shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static View tile(Home home, int position) {
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        // Returns null, and so throws, for a position that is not laid out.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(Home home) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < TITLES.size(); i++) {
            titles.add(((TextView) tile(home, i).findViewById(R.id.book_name)).getText().toString());
        }
        // Reads exactly TITLES.size() tiles, so extra tiles in the grid would go unchecked.
        return titles;
    }
}
