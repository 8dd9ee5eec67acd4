package listener;

/**
 * Marks a bottom sheet callback; it declares no methods.
 */
public interface SheetCallback {
}
