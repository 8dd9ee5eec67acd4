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

    public TimePickerListenersTest() {
        face.eReGD_14.PAdEl_2 = 20;
        face.RPbMf = 10;
        for (int i = 0; i < 4; i++) {
            TextView label = new TextView(activity);
            label.setText("label " + i);
            label.setTag(res.id.material_value_index, i);
            label.setAccessibilityDelegate(new ClockFaceAccessibilityDelegate(face));
            face.PAdEl.add(label);
            face.addView(label);
        }
    }

    private void show() {
        activity.setContentView(face, new ViewGroup.LayoutParams(200, 200));
        face.getViewTreeObserver().addOnPreDrawListener(new ClockFacePreDrawListener(face));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void labelNodeCarriesItsIndexSelectionAndPreviousLabel() {
        face.PAdEl.get(2).setSelected(true);
        AccessibilityNodeInfo info = face.PAdEl.get(2).createAccessibilityNodeInfo();
        assertEquals(2, info.getCollectionItemInfo().getColumnIndex());
        assertTrue(info.getCollectionItemInfo().isSelected());
        assertEquals(AccessibilityNodeInfo.obtain(face.PAdEl.get(1)), info.getTraversalAfter());
    }

    @Test
    public void firstShownPreDrawSetsRadiusAndPlacesLabels() {
        show();
        assertEquals(70, face.uZKBs);
        assertEquals(70, face.eReGD_14.D1hns);
        TextView top = face.PAdEl.get(0);
        assertEquals(100, top.getX() + top.getWidth() / 2f, 1);
        assertEquals(30, top.getY() + top.getHeight() / 2f, 1);
    }

    @Test
    public void hiddenFaceKeepsWaitingAndUnchangedRadiusRelaysNothing() {
        assertTrue(new ClockFacePreDrawListener(face).onPreDraw());
        assertEquals(0, face.uZKBs);

        face.uZKBs = 70;
        show();
        assertEquals(0, face.eReGD_14.D1hns);
        assertEquals(0, face.PAdEl.get(0).getX(), 0);
    }

    @Test
    public void onlyCheckedViewsHandTouchesOnAndDoubleTapsAreNotConsumed() {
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
            assertFalse(listener.onTouch(chip, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
            assertFalse(listener.onTouch(chip, MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0)));
            assertFalse(listener.onTouch(chip, MotionEvent.obtain(150, 150, MotionEvent.ACTION_DOWN, 5, 5, 0)));
            assertEquals(checked ? 2 : 0, downs[0]);
        }
    }
}
