// Stand-in for Material Components' clock face, with the member names that this project's code
// calls: a FrameLayout holding its hand and value labels, which RPbMf() places on a circle.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ClockFaceView extends FrameLayout {

    /** The value labels, in clockwise order from the top. */
    public final List<TextView> PAdEl = new ArrayList<>();
    public final ClockHandView eReGD_14;
    /** The hand's padding. */
    public int RPbMf;
    /** The radius of the labels' circle. */
    public int uZKBs;

    public ClockFaceView(Context context) {
        super(context);
        eReGD_14 = new ClockHandView(context);
        addView(eReGD_14);
    }

    /** Centres each label on the circle of radius uZKBs around the view's centre. */
    public void RPbMf() {
        for (int i = 0; i < PAdEl.size(); i++) {
            TextView label = PAdEl.get(i);
            double angle = 2 * Math.PI * i / PAdEl.size();
            label.setX((float) (getWidth() / 2.0 + uZKBs * Math.sin(angle) - label.getWidth() / 2.0));
            label.setY((float) (getHeight() / 2.0 - uZKBs * Math.cos(angle) - label.getHeight() / 2.0));
        }
    }
}
