package com.quararia.babyflashcards;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;

import b.b.k.h;
import b.b.k.k;
import b.r.w.c_2;

import c.d.b.a.b.l.d_2;
import app.flashcards.EmptyListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import d.j.c.e_2;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Start screen that wires the action bar and bottom navigation to one navigation controller.
 */
public final class Home extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int)R.layout.home);
        // The callback passed here ignores the result it receives.
        k.i.l0(this, EmptyCallback.INSTANCE);
        BottomNavigationView bottomNavigationView = (BottomNavigationView)findViewById(R.id.bottomNavigationView);
        e_2.f(this, "$this$findNavController");
        NavController navHostFragment = k.i.N(b.i.d.a.i(this, R.id.fragment));
        // Without a controller there is nothing to navigate, so setup stops here.
        if (navHostFragment == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296413");
        }
        e_2.b(navHostFragment, "Navigation.findNavController(this, viewId)");
        // Destinations treated as top level by the action bar
        Integer[] topLevelIds = new Integer[3];
        topLevelIds[0] = R.id.firstFragment;
        topLevelIds[1] = R.id.secondFragment;
        topLevelIds[2] = R.id.thirdFragment;
        e_2.e(topLevelIds, "elements");
        e_2.e(topLevelIds, "$this$toSet");
        // Sized for three ids. Duplicate ids would collapse to a single entry.
        HashSet idSet = new LinkedHashSet<>(d_2.v(3));
        e_2.e(topLevelIds, "$this$toCollection");
        e_2.e(idSet, "destination");
        for (int i = 0; i < 3; i++) {
            idSet.add(topLevelIds[i]);
        }
        FalseSupplier fallback = FalseSupplier.INSTANCE;
        // Copied into a plain HashSet, so insertion order is not kept for the configuration.
        Set topLevelDestinations = new HashSet<>();
        topLevelDestinations.addAll(idSet);
        // The fallback always returns false.
        EmptyListener upListener = new EmptyListener(fallback);
        c_2 configuration = new c_2(topLevelDestinations, null, upListener, null);
        e_2.b(configuration, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
        e_2.f(this, "$this$setupActionBarWithNavController");
        e_2.f(navHostFragment, "navController");
        e_2.f(configuration, "configuration");
        navHostFragment.a(new b.r.w.b_2(this, configuration));
        e_2.d(bottomNavigationView, "bottomNavigationView");
        e_2.f(bottomNavigationView, "$this$setupWithNavController");
        e_2.f(navHostFragment, "navController");
        bottomNavigationView.setOnNavigationItemSelectedListener(new b.r.w.d_2(navHostFragment));
        // Held weakly so the controller's listener does not keep the navigation view alive after
        // it is gone.
        WeakReference navViewRef = new WeakReference<>(bottomNavigationView);
        navHostFragment.a(new b.r.w.e_2(navViewRef, navHostFragment));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.my_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        e_2.e(item, "item");
        switch(item.getItemId()) {
            case R.id.about:
                this.startActivity(new Intent(this, About.class));
                return true;
            // Unknown items go to the superclass, which may still handle them.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
