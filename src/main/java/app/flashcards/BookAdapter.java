/*
 * RecyclerView adapter that shows one row per BookItem. onCreateViewHolder inflates the row layout
 * into a plain BookViewHolder. onBindViewHolder fills that row by position from books: the title,
 * the icon loaded by Glide from iconRes, and a click handler that passes that book to
 * clickListener.
 */
package app.flashcards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quararia.babyflashcards.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An adapter holding book information.
 */
public final class BookAdapter extends RecyclerView.Adapter
{
public final List<BookItem> books;
public final Function1<BookItem, Unit> clickListener;

@Override
public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns a BookViewHolder.
        BookViewHolder holder = (BookViewHolder) viewHolder;
        BookItem book = this.books.get(position);
        Function1<BookItem, Unit> listener = this.clickListener;
        View itemView = holder.itemView;
        TextView bookName = (TextView)itemView.findViewById(ViewIds.book_name);
        bookName.setText(book.title);
        View imgBook = holder.itemView.findViewById(R.id.img_book);
        ImageView imgView = (ImageView)imgBook;
        Glide.with(holder.itemView).load(book.iconRes).into(imgView);
        // A new listener is set on each bind, so a recycled row reports the book it now shows.
        holder.itemView.setOnClickListener(new BookClickListener(listener, book));
        }

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_row, parent, false);
        return new BookAdapter.BookViewHolder(view);
        }

@SuppressWarnings("unchecked")
public BookAdapter(List<BookItem> books, Function1<? super BookItem, Unit> clickListener) {
        super();
        this.books = books;
        // The unchecked cast lets the listener be called with a BookItem, which any Function1 over
        // a supertype of BookItem accepts.
        this.clickListener = (Function1<BookItem, Unit>) clickListener;
        }

@Override
public int getItemCount() {
        return this.books.size();
        }

public static final class BookViewHolder extends RecyclerView.ViewHolder {
public BookViewHolder(View view) {
        super(view);
        }
        }
        }
