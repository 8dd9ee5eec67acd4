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

    public void setCollectionInfo(CollectionInfo collectionInfo) {
        nodeInfo.setCollectionItemInfo(collectionInfo.itemInfo);
    }

    public static class CollectionInfo {

        public final AccessibilityNodeInfo.CollectionItemInfo itemInfo;

        CollectionInfo(AccessibilityNodeInfo.CollectionItemInfo itemInfo) {
            this.itemInfo = itemInfo;
        }

        public static CollectionInfo obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan,
                boolean heading, boolean selected) {
            return new CollectionInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
        }
    }
}
