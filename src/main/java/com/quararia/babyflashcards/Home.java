/*
 * Sets up the home screen: after inflating the layout it calls k.i.l0 with the no-op
 * EmptyCallback, then finds the NavController hosted in the fragment view. It passes that
 * controller to the action bar, configured with three top-level destinations and a fallback up
 * listener, and to the bottom navigation bar. The options menu comes from a menu resource, and its
 * About item starts the About activity.
 */
package com.quararia.babyflashcards;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import b.b.k.k;
import app.flashcards.EmptyListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Home extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        // Uses the shared no-op callback, so whatever is delivered to it is dropped.
        k.i.l0(this, EmptyCallback.INSTANCE);
        BottomNavigationView bottomNavigationView = (BottomNavigationView)findViewById(R.id.bottomNavigationView);
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        // The lookup goes through the view with id R.id.fragment, which must host a NavController.
        NavController navHostFragment = Navigation.findNavController(this, R.id.fragment);
        if (navHostFragment == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296413");
        }
        Intrinsics.checkExpressionValueIsNotNull(navHostFragment, "Navigation.findNavController(this, viewId)");
        // Destinations treated as top level by the action bar
        Integer[] topLevelIds = new Integer[3];
        topLevelIds[0] = R.id.firstFragment;
        topLevelIds[1] = R.id.secondFragment;
        topLevelIds[2] = R.id.thirdFragment;
        Intrinsics.checkNotNullParameter(topLevelIds, "elements");
        Intrinsics.checkNotNullParameter(topLevelIds, "$this$toSet");
        // The LinkedHashSet is sized for three entries and keeps insertion order; duplicate ids
        // would collapse into one entry.
        HashSet idSet = new LinkedHashSet<>(MapsKt.mapCapacity(3));
        Intrinsics.checkNotNullParameter(topLevelIds, "$this$toCollection");
        Intrinsics.checkNotNullParameter(idSet, "destination");
        for (int i = 0; i < 3; i++) {
            idSet.add(topLevelIds[i]);
        }
        FalseSupplier fallback = FalseSupplier.INSTANCE;
        // The ids are copied into a plain HashSet, which is the set handed to the builder.
        Set topLevelDestinations = new HashSet<>();
        topLevelDestinations.addAll(idSet);
        // The listener is built around the supplier that returns false.
        EmptyListener upListener = new EmptyListener(fallback);
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener(upListener).build();
        Intrinsics.checkExpressionValueIsNotNull(configuration, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBarWithNavController");
        Intrinsics.checkParameterIsNotNull(navHostFragment, "navController");
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        // The action bar title and up button now follow the current destination.
        NavigationUI.setupActionBarWithNavController(this, navHostFragment, configuration);
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "bottomNavigationView");
        Intrinsics.checkParameterIsNotNull(bottomNavigationView, "$this$setupWithNavController");
        Intrinsics.checkParameterIsNotNull(navHostFragment, "navController");
        // Selecting a bottom-bar item navigates the same controller, keeping the bar and the
        // action bar in step.
        NavigationUI.setupWithNavController(bottomNavigationView, navHostFragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.my_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch(item.getItemId()) {
            // The About item is consumed here, and every other item goes to the superclass.
            case R.id.about:
                this.startActivity(new Intent(this, About.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
