// Stand-in for Material Components' clock face, with the member names that this project's code
// calls: a FrameLayout holding its hand and value labels, which layoutLabels() places on a circle.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout here, whereas the library's clock face extends RadialViewGroup, a
 * ConstraintLayout.
 */
public class ClockFaceView extends FrameLayout {

    /** The value labels, in clockwise order from the top. */
    public final List<TextView> valueLabels = new ArrayList<>();
    public final ClockHandView clockHandView;
    /** The hand's padding. */
    public int clockHandPadding;
    /** The radius of the labels' circle. */
    public int radius;

    public ClockFaceView(Context context) {
        super(context);
        clockHandView = new ClockHandView(context);
        addView(clockHandView);
    }

    /** Centres each label on a circle of {@code radius} around the view's centre. */
    public void layoutLabels() {
        for (int i = 0; i < valueLabels.size(); i++) {
            TextView label = valueLabels.get(i);
            double angle = 2 * Math.PI * i / valueLabels.size();
            label.setX((float) (getWidth() / 2.0 + radius * Math.sin(angle) - label.getWidth() / 2.0));
            label.setY((float) (getHeight() / 2.0 - radius * Math.cos(angle) - label.getHeight() / 2.0));
        }
    }
}
