/*
 * Re-exports eleven R.id view ids as public int constants in app.flashcards. Each field is
 * assigned straight from its R.id counterpart, so its value follows whatever id the resource build
 * generates, and adding a name takes one matching line.
 */
package app.flashcards;

import com.quararia.babyflashcards.R;

/**
 * Ids of the views that the binders, fragments and card screens look up.
 */
public final class ViewIds {
    public static final int abc_txt = R.id.abc_txt;
    public static final int bigNumbers = R.id.bigNumbers;
    public static final int book_name = R.id.book_name;
    public static final int lottie_img = R.id.lottie_img;
    public static final int recycler_view = R.id.recycler_view;
    public static final int speakBtn = R.id.speakBtn;
    public static final int spk_btn = R.id.spk_btn;
    public static final int stopBtn = R.id.stopBtn;
    public static final int textEt = R.id.textEt;
    public static final int tvTitle = R.id.tvTitle;
    public static final int view_pager2 = R.id.view_pager2;
}
