/*
 * Holds shared string constants: JSON key names and the titles asset read during loading, the
 * thumbnail asset URI, store link prefixes, asset folder names and a user-facing message.
 */
package app.offline;

public class AppConstants {
	
	public static String titlesKey = "titles";
	public static String trackNameKey = "track_name";

	public static String titlesFile = "titles.json";
	public static String thumbnailUrl = "file:///android_asset/thumb.png";
	/**
	 * These prefixes end in "id=", so a caller appends an identifier to complete the link.
	 */
	public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
	public static String marketUrl = "market://details?id=";
	public static String developerUrl = "https://play.google.com/store/apps/developer?id=";
	public static String playlistFolder = "playlist";
	public static String ringtoneFolder = "ringtone";
	public static String notificationFolder = "notification";
	public static String alarmFolder = "alarm";
	public static String noAppMessage = "There is no app available";
	

}
