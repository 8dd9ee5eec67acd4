// Stand-in for Material Components' time picker view: a plain view.
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

/**
 * A plain View here; the library's is a ConstraintLayout.
 */
public class TimePickerView extends View {

    public TimePickerView(Context context) {
        super(context);
    }
}
