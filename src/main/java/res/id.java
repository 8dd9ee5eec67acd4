package res;

/**
 * View ids of this application.
 */
public final class id {

    // Key of a clock face label's index tag; a tag key must be an application id (0x7f...).
    public static final int material_value_index = 0x7f080001;
}
