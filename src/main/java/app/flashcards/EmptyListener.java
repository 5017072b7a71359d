package app.flashcards;

/**
 * Listener that is given a function but does nothing with it.
 */
public final class EmptyListener implements b.r.w.c_2.b_2 {

   /**
    * The function argument is neither stored nor called.
    */
   public EmptyListener(d.j.b.a function) {
   }
}
