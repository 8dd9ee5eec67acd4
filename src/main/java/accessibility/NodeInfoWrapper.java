/*
 * Wraps the framework's AccessibilityNodeInfo and its collection item info so that delegate
 * subclasses work with this package's types. obtain builds the framework item from the row, the
 * column, the spans and the heading and selected flags, and setCollectionItemInfo unwraps that
 * item onto the wrapped node.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps the framework's node info for AccessibilityDelegateBase subclasses.
 */
public class NodeInfoWrapper {

    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setCollectionItemInfo(CollectionItemInfo collectionItemInfo) {
        // A null argument throws NullPointerException here, before the node is touched.
        nodeInfo.setCollectionItemInfo(collectionItemInfo.itemInfo);
    }

    public static class CollectionItemInfo {

        public final AccessibilityNodeInfo.CollectionItemInfo itemInfo;

        /**
         * Package-private, so code outside this package can get instances only through obtain.
         */
        CollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo itemInfo) {
            this.itemInfo = itemInfo;
        }

        public static CollectionItemInfo obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan,
                boolean heading, boolean selected) {
            return new CollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
        }
    }
}
