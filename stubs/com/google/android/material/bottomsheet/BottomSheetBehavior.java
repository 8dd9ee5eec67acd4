// Stand-in for Material Components' bottom sheet behavior, with the member names that this
// project's code calls; it keeps the sheet's state and shape progress and draws nothing.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {

    /** The sheet's shape; null while the sheet has none. */
    public Shape shape;

    /** The state that setState last set. */
    public int state;

    /**
     * Stores any value; the library's setState rejects the dragging and settling states.
     */
    public void setState(int state) {
        this.state = state;
    }

    public static class Shape {

        /** The progress that setProgress last set. */
        public float progress;

        public void setProgress(float progress) {
            this.progress = progress;
        }
    }
}
