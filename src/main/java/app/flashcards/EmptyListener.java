package app.flashcards;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Fallback up listener that answers whatever the given function answers.
 */
public final class EmptyListener implements AppBarConfiguration.OnNavigateUpListener {
   public final Function0<Boolean> function;

   /**
    * The function is kept and called on every navigate up.
    */
   public EmptyListener(Function0<Boolean> function) {
      this.function = function;
   }

   @Override
   public boolean onNavigateUp() {
      return function.invoke();
   }
}
