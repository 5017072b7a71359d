package app.flashcards;

/**
 * Represents a single book with a name and icon to be displayed.
 */
public final class BookItem {

    public String title;
    public int iconRes;

    /**
     * titleIcon is stored as the title text, and icon as the icon resource.
     */
    public BookItem(String titleIcon, int icon) {
        title=titleIcon;
        iconRes=icon;
    }
}
