/*
 * Drives a bottom sheet's shape progress from a running animator by passing each animated value to
 * the behavior's shape.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws.
        float scale = (float) valueAnimator.getAnimatedValue();
        // Frames are skipped while the sheet has no shape.
        if (behavior.shape != null) {
            behavior.shape.setProgress(scale);
        }
    }
}
