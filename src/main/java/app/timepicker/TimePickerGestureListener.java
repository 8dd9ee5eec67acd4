/*
 * Gesture listener tied to a time picker view, whose double-tap handling defers to the base class.
 */
package app.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

public class TimePickerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TimePickerView view;

    public TimePickerGestureListener(TimePickerView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // The base SimpleOnGestureListener returns false here, so the double tap is not consumed.
        return super.onDoubleTap(e);
    }
}
