/*
 * Provides one shared Kotlin zero-argument function whose invoke always returns Boolean.FALSE;
 * Home wraps it in an EmptyListener for its app bar setup.
 */
package com.quararia.babyflashcards;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
   public static final FalseSupplier INSTANCE;

   static {
      FalseSupplier instance = new FalseSupplier();
      INSTANCE = instance;
   }

   public FalseSupplier() {
      // The 0 passed up is the function's arity, matching invoke taking no arguments.
      super(0);
   }

   @Override
   public Boolean invoke() {
      return Boolean.FALSE;
   }
}
