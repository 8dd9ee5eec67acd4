// Stand-in for Material Components' clock hand, with the member names that this project's code
// calls: a view that keeps its selector radius and its radius.
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

/**
 * Draws nothing, unlike the library's hand, which paints its selector.
 */
public class ClockHandView extends View {

    /** The selector's radius. */
    public int selectorRadius;
    /** The hand's radius. */
    public int radius;

    public ClockHandView(Context context) {
        super(context);
    }
}
