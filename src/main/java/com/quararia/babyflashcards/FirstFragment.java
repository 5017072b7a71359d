/*
 * Shows six category tiles in a two-column grid. When one is tapped, it starts the activity
 * matching the tile's title and then runs the interstitial step. onActivityCreated builds the
 * list, the BookAdapter with its click handler, and interstitialAd. createInterstitialAd wires
 * each new object so that its listener's a() callback rebuilds and reloads it. showInterstitial
 * either calls f() on a ready object or replaces it. Views are found through getCachedView, whose
 * cache onDestroyView empties.
 */
package com.quararia.babyflashcards;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.k;

import c.d.b.a.a.l;
import app.flashcards.BookAdapter;
import app.flashcards.BookItem;
import app.flashcards.ViewIds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class FirstFragment extends Fragment {
    /**
     * Replaced by createInterstitialAd from showInterstitial and from the listener callback.
     * loadInterstitial reads it without a null check.
     */
    public l interstitialAd;
    public HashMap viewCache;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_first, container, false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The click handler picks the activity by string equality, so these titles must match its
        // switch cases exactly.
        List list = CollectionsKt.listOf(new BookItem[]{new BookItem("Animals", R.drawable.animals),
                new BookItem("Fruits", R.drawable.fruit2),
                new BookItem("Things", R.drawable.transport),
                new BookItem("Numbers", R.drawable.numbers),
                new BookItem("Vegetables", R.drawable.vegetable),
                new BookItem("Letters", R.drawable.letters)});
        // Handed to BookAdapter as the click action. super(1) in its constructor matches
        // Function1's single argument.
        final class BookClickHandler extends Lambda<Unit> implements Function1<BookItem, Unit> {

            @Override
            public Unit invoke(BookItem item) {
                BookItem book = (BookItem)item;
                String title = book.title;
                Intent intent;
                switch (title) {
                    case "Things":
                        intent = new Intent(FirstFragment.this.getContext(), Things.class);
                        break;
                    case "Numbers":
                        intent = new Intent(FirstFragment.this.getContext(), Numbers.class);
                        break;
                    case "Vegetables":
                        intent = new Intent(FirstFragment.this.getContext(), Vegetable.class);
                        break;
                    case "Animals":
                        intent = new Intent(FirstFragment.this.getContext(), Animals.class);
                        break;
                    case "Letters":
                        intent = new Intent(FirstFragment.this.getContext(), Letters.class);
                        break;
                    case "Fruits":
                        intent = new Intent(FirstFragment.this.getContext(), Fruit.class);
                        break;
                    // A title outside the six cases starts nothing and skips the interstitial step
                    // as well.
                    default:
                        return Unit.INSTANCE;
                }

                // The activity is started first, and then showInterstitial runs.
                FirstFragment.this.startActivity(intent);
                FirstFragment.this.showInterstitial();
                return Unit.INSTANCE;
            }

            public BookClickHandler() {
                super(1);
            }
        }

        ((RecyclerView)this.getCachedView(ViewIds.recycler_view)).setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        ((RecyclerView)this.getCachedView(ViewIds.recycler_view)).setHasFixedSize(true);
        ((RecyclerView)this.getCachedView(ViewIds.recycler_view)).setAdapter(new BookAdapter(list, new BookClickHandler()));


        // Runs on each onActivityCreated, with the fragment's context and the shared
        // NoOpAdListener, before interstitialAd is first built.
        k.i.l0(this.requireContext(),  com.quararia.babyflashcards.NoOpAdListener.INSTANCE);
       interstitialAd = this.createInterstitialAd();

        c.d.b.a.a.e_2 it = c.b.a.a.a.p();

        l ad__ = interstitialAd;

        // Gets a fresh value from c.b.a.a.a.p(), the same way loadInterstitial does.
        ad__.b(it);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            String param1 = args.getString("param1");
            String param2 = args.getString("param2");
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view. Clearing drops the Views of the destroyed tree, so a
        // recreated view is looked up anew.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * While getView() is null, as before onCreateView or after the view is destroyed, this returns
     * null and caches nothing. Otherwise it caches the result of findViewById on the root view.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
    /**
     * Needs the fragment attached, since requireContext and requireActivity throw
     * IllegalStateException otherwise. The listener's a() callback replaces interstitialAd with a
     * new object and loads it, so each a() call starts one more rebuild. b(int) and f() do
     * nothing.
     */
    public final l createInterstitialAd() {
        l start = new l(this.requireContext());
        start.d(this.requireActivity().getResources().getString(R.string.Interstitial_ID));
        start.c(new c.d.b.a.a.c_2() {
            @Override
            public void b(int errorCode) {
            }

            @Override
            public void a() {
                // The new object must be stored before loadInterstitial runs, because that method
                // acts on the field.
                FirstFragment.this.interstitialAd = FirstFragment.this.createInterstitialAd();
                FirstFragment.this.loadInterstitial();
            }

            @Override
            public void f() {
            }

        });
        return start;
    }


    /**
     * Acts on whatever interstitialAd holds, so the field must be set first; a null field throws
     * NullPointerException.
     */
    public final void loadInterstitial() {
        c.d.b.a.a.e_2 it = c.b.a.a.a.p();
        l ad__ = interstitialAd;

        ad__.b(it);
    }

    /**
     * Same rule as in Animals. A ready object gets f(). A null object, or one whose a() is false,
     * is replaced and loaded, and nothing is shown this time.
     */
    public final void showInterstitial() {
        if (this.interstitialAd != null) {
            l ad__ = interstitialAd;
            if (ad__.a()) {

                l ad_ = this.interstitialAd;

                ad_.f();
                return;
            }
        }

        this.interstitialAd = this.createInterstitialAd();
        this.loadInterstitial();
    }
}
