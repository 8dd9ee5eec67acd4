/*
 * Sizes the clock face's label ring once the view is shown and measured: it waits through draws
 * until the view is visible, then removes itself and, if the computed radius differs, lays out the
 * labels again and hands the new radius to the clock hand.
 */
package app.timepicker;

import android.view.ViewTreeObserver;

import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;

public class ClockFacePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ClockFaceView clockFace;

    public ClockFacePreDrawListener(ClockFaceView clockFace) {
        this.clockFace = clockFace;
    }

    @Override
    public boolean onPreDraw() {
        if (!clockFace.isShown()) {
            // Returning true lets the frame draw while the listener stays registered for the next
            // pass.
            return true;
        }
        clockFace.getViewTreeObserver().removeOnPreDrawListener(this);
        int circleRadius = clockFace.getHeight() / 2;
        // For example, height 300, selector radius 20 and padding 10 give 150 - 20 - 10 = 120.
        int centerOffset = circleRadius - clockFace.clockHandView.selectorRadius - clockFace.clockHandPadding;
        if (centerOffset != clockFace.radius) {
            clockFace.radius = centerOffset;
            clockFace.layoutLabels();
            ClockHandView clockHand = clockFace.clockHandView;
            clockHand.radius = clockFace.radius;
            clockHand.invalidate();
        }
        return true;
    }

}
