/*
 * Robolectric tests for the time picker listeners on the stub clock face. Labels tagged with their
 * index get collection item info and a traversal order from ClockFaceAccessibilityDelegate.
 * ClockFacePreDrawListener sets the radius and places the labels once the face is shown.
 * GestureTouchListener feeds the gesture detector only for checked views and never consumes a
 * touch.
 */
package app.timepicker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.TimePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimePickerListenersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ClockFaceView face = new ClockFaceView(activity);

    /**
     * Builds four labels, each tagged with its index under material_value_index and given the
     * delegate; for every label, the tag and the list position are the same number.
     */
    public TimePickerListenersTest() {
        face.clockHandView.selectorRadius = 20;
        face.clockHandPadding = 10;
        for (int i = 0; i < 4; i++) {
            TextView label = new TextView(activity);
            label.setText("label " + i);
            label.setTag(res.id.material_value_index, i);
            label.setAccessibilityDelegate(new ClockFaceAccessibilityDelegate(face));
            face.valueLabels.add(label);
            face.addView(label);
        }
    }

    /**
     * Attaches the face at 200 by 200, registers the pre-draw listener and then drains the looper,
     * so that layout and a pre-draw pass run.
     */
    private void show() {
        activity.setContentView(face, new ViewGroup.LayoutParams(200, 200));
        face.getViewTreeObserver().addOnPreDrawListener(new ClockFacePreDrawListener(face));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void labelNodeCarriesItsIndexSelectionAndPreviousLabel() {
        face.valueLabels.get(2).setSelected(true);
        AccessibilityNodeInfo info = face.valueLabels.get(2).createAccessibilityNodeInfo();
        assertEquals(2, info.getCollectionItemInfo().getColumnIndex());
        assertTrue(info.getCollectionItemInfo().isSelected());
        // Label 2 is traversed after label 1, the label before it.
        assertEquals(AccessibilityNodeInfo.obtain(face.valueLabels.get(1)), info.getTraversalAfter());
    }

    @Test
    public void firstShownPreDrawSetsRadiusAndPlacesLabels() {
        show();
        // 70 matches half of the 200-pixel size less the selector radius 20 and the padding 10,
        // and the same value is passed on to the hand.
        assertEquals(70, face.radius);
        assertEquals(70, face.clockHandView.radius);
        TextView top = face.valueLabels.get(0);
        // Label 0 sits at the top: layoutLabels at angle 0 puts its centre at x 100 and y 100 − 70
        // = 30.
        assertEquals(100, top.getX() + top.getWidth() / 2f, 1);
        assertEquals(30, top.getY() + top.getHeight() / 2f, 1);
    }

    @Test
    public void hiddenFaceKeepsWaitingAndUnchangedRadiusRelaysNothing() {
        // While the face is still unattached, the listener lets the draw go on by returning true
        // and leaves the radius at 0.
        assertTrue(new ClockFacePreDrawListener(face).onPreDraw());
        assertEquals(0, face.radius);

        // Presetting the radius to the value the pass would compute makes the listener do nothing:
        // the hand radius stays 0 and the labels are not moved.
        face.radius = 70;
        show();
        assertEquals(0, face.clockHandView.radius);
        assertEquals(0, face.valueLabels.get(0).getX(), 0);
    }

    @Test
    public void onlyCheckedViewsHandTouchesOnAndDoubleTapsAreNotConsumed() {
        // Counts the onDown calls that reach the detector; returning false means the detector does
        // not claim the event.
        int[] downs = {0};
        GestureDetector detector = new GestureDetector(activity, new TimePickerGestureListener(null) {
            @Override
            public boolean onDown(MotionEvent e) {
                downs[0]++;
                return false;
            }
        });
        GestureTouchListener listener = new GestureTouchListener(new TimePickerView(activity), detector);
        CheckBox chip = new CheckBox(activity);
        for (boolean checked : new boolean[] {false, true}) {
            chip.setChecked(checked);
            // A down, an up and a second down 100 ms after the up at the same point form a double
            // tap, and every call must return false.
            assertFalse(listener.onTouch(chip, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
            assertFalse(listener.onTouch(chip, MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0)));
            assertFalse(listener.onTouch(chip, MotionEvent.obtain(150, 150, MotionEvent.ACTION_DOWN, 5, 5, 0)));
            // The unchecked chip never reaches the detector, while the checked chip delivers both
            // downs of the double tap.
            assertEquals(checked ? 2 : 0, downs[0]);
        }
    }
}
