/*
 * Runs every part of the project once, in order, and prints each result. It loads the bundled
 * playlist, fills and trims the surah database, and round-trips a preference. It then decrypts an
 * AES hex string, animates the sheet and fires its state action, lays out a four-label clock face,
 * and finally feeds double taps to the time picker's touch listener.
 */
package example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.TimePickerView;

import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import accessibility.ClickListener;
import app.offline.Crypto;
import app.offline.Prefs;
import app.offline.SurahDatabase;
import app.offline.SurahLoader;
import app.sheet.SheetAnimationListener;
import app.sheet.SheetStateClickListener;
import app.timepicker.ClockFaceAccessibilityDelegate;
import app.timepicker.ClockFacePreDrawListener;
import app.timepicker.GestureTouchListener;
import app.timepicker.TimePickerGestureListener;
import model.SurahItem;
import model.TrackItem;

/**
 * Drives each part of the project once, playing the callers' and the widgets' part, and prints
 * what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * One set-up activity serves as the context throughout and as the window that hosts the clock
     * face.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void say(String text) {
        System.out.println(text);
    }

    @Test
    public void run() throws Exception {
        say("Bundled playlist");
        // An array cell lets the lambda store the result; null means no callback has arrived yet
        // and keeps the wait loop below going.
        String[] result = {null};
        new SurahLoader(activity.getApplicationContext()).listener = (text, items) -> {
            result[0] = text;
            for (TrackItem item : items) {
                say("   " + item.position + ": " + item.title + " " + item.uri);
            }
        };
        // Sleeps 10 ms and drains the main looper up to 500 times, about five seconds, so that any
        // work the loader posted to the main thread gets to run.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        say("   result: " + result[0]);

        say("Saved surahs, before and after deleting Al-Fatihah");
        SurahDatabase database = new SurahDatabase(activity);
        database.insertSurah("Al-Fatihah", "file:///android_asset/playlist/0.opus", 0);
        database.insertSurah("An-Nas", "file:///android_asset/playlist/2.opus", 2);
        // The first pass lists both rows and then deletes Al-Fatihah; the second pass lists only
        // An-Nas, and its delete matches no row.
        for (int pass = 0; pass < 2; pass++) {
            for (SurahItem surah : database.getSurahs()) {
                say("   " + surah.name + " " + surah.link + " at " + surah.position);
            }
            database.deleteSurah("Al-Fatihah", "file:///android_asset/playlist/0.opus", 0);
            say("   --");
        }

        say("Preferences");
        // apply commits the edit, so a second Prefs instance can read it back.
        new Prefs(activity).editor.putString("last_surah", "An-Nas").apply();
        say("   last_surah read back: " + new Prefs(activity).preferences.getString("last_surah", null));

        say("Decrypt");
        // Encrypts a known text with Crypto.keyBytes, so decrypt's output can be checked against
        // that text.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Crypto.keyBytes, "AES"));
        String hex = HexFormat.of().formatHex(cipher.doFinal("Al-Ikhlas".getBytes()));
        say("   " + hex + " -> " + Crypto.decrypt(hex));

        say("Sheet animation");
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.shape = new BottomSheetBehavior.Shape();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new SheetAnimationListener(behavior));
        // Progress follows the animator's default accelerate-decelerate curve, printing 0, about
        // 0.146, 0.5 and 1 for these fractions.
        for (float fraction : new float[] {0f, 0.25f, 0.5f, 1f}) {
            animator.setCurrentFraction(fraction);
            say("   fraction " + fraction + " -> progress " + behavior.shape.progress);
        }

        say("Sheet state action");
        // Uses the same stub behavior as the animation, so state 3 is recorded alongside the
        // shape.
        boolean handled = new SheetStateClickListener(behavior, 3).onClick(null, new ClickListener.Details());
        say("   handled " + handled + ", state " + behavior.state);

        say("Clock face, 200 pixels high, selector radius 20, hand padding 10");
        // Same setup as the listener tests: labels 12, 3, 6 and 9 at indices 0 to 3, with only
        // index 1 selected.
        ClockFaceView face = new ClockFaceView(activity);
        face.clockHandView.selectorRadius = 20;
        face.clockHandPadding = 10;
        for (int i = 0; i < 4; i++) {
            TextView label = new TextView(activity);
            label.setText(String.valueOf(i == 0 ? 12 : i * 3));
            label.setTag(res.id.material_value_index, i);
            label.setSelected(i == 1);
            label.setAccessibilityDelegate(new ClockFaceAccessibilityDelegate(face));
            face.valueLabels.add(label);
            face.addView(label);
        }
        // Attach the face, register the listener, then idle, which runs layout and the pre-draw
        // pass. With radius 70 the label centres land at (100,30), (170,100), (100,170) and
        // (30,100).
        activity.setContentView(face, new ViewGroup.LayoutParams(200, 200));
        face.getViewTreeObserver().addOnPreDrawListener(new ClockFacePreDrawListener(face));
        shadowOf(getMainLooper()).idle();
        say("   radius " + face.radius + ", hand radius " + face.clockHandView.radius);
        for (TextView label : face.valueLabels) {
            // createAccessibilityNodeInfo runs each label's delegate, so the printed index and
            // selected flag come from that delegate; only the label showing 3 reports selected.
            AccessibilityNodeInfo.CollectionItemInfo item = label.createAccessibilityNodeInfo().getCollectionItemInfo();
            say("   label " + label.getText() + " centred at " + (label.getX() + label.getWidth() / 2f) + ", "
                    + (label.getY() + label.getHeight() / 2f) + "; index " + item.getColumnIndex()
                    + ", selected " + item.isSelected());
        }

        say("Time picker touches: a double tap on a checked and an unchecked chip");
        int[] downs = {0};
        // The anonymous subclass only counts downs and returns false, so the count shows what
        // reached the detector.
        GestureDetector detector = new GestureDetector(activity, new TimePickerGestureListener(null) {
            @Override
            public boolean onDown(MotionEvent e) {
                downs[0]++;
                return false;
            }
        });
        GestureTouchListener touches = new GestureTouchListener(new TimePickerView(activity), detector);
        // Each pass uses a fresh chip and resets the count, so each printed line covers that chip
        // alone: 2 downs for the checked chip, 0 for the unchecked one, and false from every call.
        for (boolean checked : new boolean[] {true, false}) {
            CheckBox chip = new CheckBox(activity);
            chip.setChecked(checked);
            downs[0] = 0;
            say("   checked " + checked + ": returned "
                    + touches.onTouch(chip, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)) + ", "
                    + touches.onTouch(chip, MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0)) + ", "
                    + touches.onTouch(chip, MotionEvent.obtain(150, 150, MotionEvent.ACTION_DOWN, 5, 5, 0))
                    + "; downs the detector saw: " + downs[0]);
        }
    }
}
