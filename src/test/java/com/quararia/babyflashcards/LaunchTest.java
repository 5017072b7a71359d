/*
 * Checks app start and Home's chrome under Robolectric. The splash must stay exactly until the
 * looper clock reaches 2000 ms, then finish and start Home, and pressing back on it must kill the
 * process and start nothing later. Home's bottom navigation must switch between two top-level
 * destinations and change the action bar title. The tests also check EmptyListener's onNavigateUp
 * and that the options menu opens About.
 */
package com.quararia.babyflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.flashcards.EmptyListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensHomeAfterTwoSecondsAndFinishes() throws Exception {
        // Time already spent inside launch is subtracted so the first idle lands at 1999 ms after
        // creation.
        long created = SystemClock.uptimeMillis();
        Activity splash = AppStart.launch();
        assertTrue(splash instanceof Splash);
        assertTrue(AppStart.texts(splash.findViewById(android.R.id.content)).contains("Flashcards"));
        long shown = SystemClock.uptimeMillis() - created;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999 - shown));
        // At 1999 ms nothing has been started and the splash is still open.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches 2000: the splash must now be finishing and must have
        // started Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        AppStart.follow(splash, Home.class);
    }

    @Test
    public void backOnSplashEndsTheApp() throws Exception {
        Activity splash = AppStart.launch();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Home does not open after the user has left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void bottomNavigationSwitchesTopLevelScreens() throws Exception {
        Home home = AppStart.home();
        // The NavController is found through the fragment container's id, the same one
        // AppStart.shownFragment reads.
        NavController controller = Navigation.findNavController(home, R.id.fragment);
        ActionBar bar = home.getSupportActionBar();
        assertEquals(R.id.firstFragment, controller.getCurrentDestination().getId());
        // The title comes from the current destination's label.
        assertEquals("Categories", bar.getTitle().toString());

        BottomNavigationView navigation = home.findViewById(R.id.bottomNavigationView);
        navigation.setSelectedItemId(R.id.secondFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.secondFragment, controller.getCurrentDestination().getId());
        assertEquals("Speak", bar.getTitle().toString());
        // Both are top level, so neither shows an up arrow.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        navigation.setSelectedItemId(R.id.firstFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.firstFragment, controller.getCurrentDestination().getId());
        assertEquals("Categories", bar.getTitle().toString());
    }

    @Test
    public void upListenerAnswersItsFunction() {
        assertFalse(new EmptyListener(FalseSupplier.INSTANCE).onNavigateUp());
        // onNavigateUp must return whatever its supplier returns, false or true.
        assertTrue(new EmptyListener(() -> true).onNavigateUp());
    }

    @Test
    public void menuOpensAbout() throws Exception {
        Home home = AppStart.home();
        // A standalone MenuBuilder lets the test inflate Home's menu without an action bar.
        Menu menu = new MenuBuilder(home);
        assertTrue(home.onCreateOptionsMenu(menu));
        assertEquals("About", menu.findItem(R.id.about).getTitle().toString());
        // clickMenuItem reports true when Home handled the item.
        assertTrue(shadowOf(home).clickMenuItem(R.id.about));

        About about = AppStart.follow(home, About.class);
        List<String> texts = AppStart.texts(about.findViewById(android.R.id.content));
        assertTrue(texts.contains("Flashcards"));
        // The about text is compared with the string resource, so changing the wording needs no
        // test change.
        assertTrue(texts.contains(about.getString(R.string.about_text)));
    }
}
