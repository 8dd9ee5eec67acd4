/*
 * Feeds touches on a checked view to a gesture detector and leaves unchecked views to handle
 * touches on their own.
 */
package app.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.google.android.material.timepicker.TimePickerView;

public class GestureTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public GestureTouchListener(TimePickerView timePickerView, GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The touched view must implement Checkable, or this cast throws.
        if (((Checkable) v).isChecked()) {
            return gestureDetector.onTouchEvent(event);
        }
        // Returning false leaves the event to the view's normal handling.
        return false;
    }
}
