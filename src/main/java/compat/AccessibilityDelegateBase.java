/*
 * Adapts View.AccessibilityDelegate so that subclasses receive the node info wrapped in a
 * NodeInfoWrapper: the framework's override wraps the info and forwards it to the abstract wrapped
 * overload.
 */
package compat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.NodeInfoWrapper;

/**
 * A view's accessibility delegate that hands the framework's node info on, wrapped, to
 * subclasses; originalDelegate gives the default behaviour.
 */
public abstract class AccessibilityDelegateBase extends View.AccessibilityDelegate {

    /**
     * A separate plain delegate, not this object's superclass, that subclasses can call for the
     * framework's default node setup.
     */
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfoWrapper(info));
    }

    public abstract void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info);
}
