package c.d.b.b.v;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Applies fixed swipe settings to the given behavior.
 */
public class a
{
  public a(SwipeDismissBehavior<?> behavior)
  {
    behavior.setStartAlphaSwipeDistance(0.1F);

    behavior.setEndAlphaSwipeDistance(0.6F);

      behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);

  }
}
