/*
 * Click handler that moves a bottom sheet to the single state chosen at construction, applying
 * that same state on every click.
 */
package app.sheet;

import accessibility.ClickListener;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateClickListener implements ClickListener {

    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean onClick(View v, ClickListener.Details details) {
        behavior.setState(state);
        // Returning true reports the click as handled.
        return true;
    }
}
