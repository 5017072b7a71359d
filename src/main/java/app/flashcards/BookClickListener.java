/*
 * Holds one book and one callback, both fixed at construction; BookAdapter makes one per row so a
 * click reports that row's book.
 */
package app.flashcards;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes its book to the given callback when clicked.
 */
public final class BookClickListener implements View.OnClickListener {
    public final Function1<BookItem, Unit> listener;
    public final BookItem book;

    public BookClickListener(Function1<BookItem, Unit> listener, BookItem book) {
        this.listener = listener;
        this.book = book;
    }

    @Override
    public final void onClick(View it) {
        // The callback's Unit result is ignored.
        this.listener.invoke(this.book);
    }
}
