/*
 * Receives check changes from a button toggle group for a time picker view; the callback makes no
 * change to the group or the view.
 */
package app.timepicker;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

public class TimePickerToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final TimePickerView view;

    public TimePickerToggleListener(TimePickerView view) {
        this.view = view;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
    }
}
