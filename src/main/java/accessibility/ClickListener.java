/*
 * Declares the accessibility action callback, which receives the view and a Details holder and
 * answers whether it acted.
 */
package accessibility;

import android.view.View;

/**
 * An accessibility action on a view; returns true when the action was handled.
 */
public interface ClickListener {

    boolean onClick(View v, Details details);

    /**
     * The action's arguments; no listener reads them.
     */
    class Details {
    }
}
