// Stand-in for Material Components' toggle button group, with its listener interface.
package com.google.android.material.button;

/**
 * Not a view here; the library's group extends LinearLayout.
 */
public class MaterialButtonToggleGroup {

    public interface OnButtonCheckedListener {

        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }
}
