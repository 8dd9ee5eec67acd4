/*
 * Keeps a bottom-sheet behavior together with a hideable flag for use as a sheet callback; both
 * are fixed at construction.
 */
package app.sheet;

import listener.SheetCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetHideCallback implements SheetCallback {

    public final BottomSheetBehavior behavior;
    public final boolean hideable;

    public SheetHideCallback(BottomSheetBehavior behavior, boolean hideable) {
        this.behavior = behavior;
        this.hideable = hideable;
    }

}
