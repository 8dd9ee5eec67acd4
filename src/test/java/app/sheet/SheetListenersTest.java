/*
 * Tests the sheet listeners against the stub behavior. SheetAnimationListener copies the animated
 * value into the shape's progress only while a shape exists, and SheetStateClickListener sets its
 * given state and reports the action as handled.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accessibility.ClickListener;

@RunWith(RobolectricTestRunner.class)
public class SheetListenersTest {

    @Test
    public void animationSetsShapeProgressAndSkipsFramesWithoutAShape() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new SheetAnimationListener(behavior));
        // The shape is still null at this point, so this update must pass without throwing; the
        // listener skips the frame.
        animator.setCurrentFraction(0.25f);

        behavior.shape = new BottomSheetBehavior.Shape();
        animator.setCurrentFraction(0.75f);
        // The fraction passes through the animator's default accelerate-decelerate interpolator,
        // giving about 0.854 at 0.75, so the test compares against getAnimatedValue instead of
        // 0.75.
        assertEquals((float) animator.getAnimatedValue(), behavior.shape.progress, 0f);
    }

    @Test
    public void stateActionSetsTheSheetStateAndIsHandled() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        View sheet = new View(RuntimeEnvironment.getApplication());
        assertTrue(new SheetStateClickListener(behavior, 3).onClick(sheet, new ClickListener.Details()));
        // State 3 is simply recorded, because the stub's setState stores whatever it is given.
        assertEquals(3, behavior.state);
    }
}
