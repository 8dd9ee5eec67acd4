/*
 * Adds accessibility info to each clock-face number label: after the default setup, it makes
 * screen readers visit a label after the one before it and reports the label's position and
 * selection as a collection cell.
 */
package app.timepicker;

import android.os.Build;
import android.view.View;

import com.google.android.material.timepicker.ClockFaceView;

import accessibility.NodeInfoWrapper;
import compat.AccessibilityDelegateBase;

public class ClockFaceAccessibilityDelegate extends AccessibilityDelegateBase {

    public final ClockFaceView clockFace;

    public ClockFaceAccessibilityDelegate(ClockFaceView clockFace) {
        this.clockFace = clockFace;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        // The label must carry an Integer tag under this id; a missing tag fails on unboxing.
        int index = (int) host.getTag(res.id.material_value_index);
        // Label 0 has no predecessor, while label 3, for example, is read after label 2.
        if (index > 0) {
            View previousLabel = clockFace.valueLabels.get(index - 1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                info.nodeInfo.setTraversalAfter(previousLabel);
            }
        }
        // The label is placed in row 0 at column index, spanning one row and one column.
        info.setCollectionItemInfo(NodeInfoWrapper.CollectionItemInfo.obtain(0, 1, index, 1, false, host.isSelected()));
    }
}
