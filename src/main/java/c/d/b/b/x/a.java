/*
 * Keeps the target view in field a, fixed at construction, and acts on it from onAnimationUpdate.
 */
package c.d.b.b.x;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Invalidates the given view on every animator update.
 */
public class a implements ValueAnimator.AnimatorUpdateListener
{
  public final View a;

  public a(FabTransformationBehavior behavior, View view)
  {
    this.a = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation)
  {
    // Schedules a redraw so each frame shows the new state.
    a.invalidate();
  }
}
