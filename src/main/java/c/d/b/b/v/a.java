package c.d.b.b.v;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Applies fixed swipe settings to the given behavior.
 */
public class a
{
  public a(SwipeDismissBehavior<?> behavior)
  {
    behavior.g = SwipeDismissBehavior.B(0.0F, 0.1F, 1.0F);

    behavior.h = SwipeDismissBehavior.B(0.0F, 0.6F, 1.0F);

      behavior.e = 0;

  }
}
