/*
 * Immutable record of one bundled track: its title, its asset uri and its position held as a
 * string.
 */
package model;

/**
 * A bundled track as SurahLoader makes it: its title, asset uri and index as text.
 */
public class TrackItem {

	public final String title;
	public final String uri;
	public final String position;

	public TrackItem(String title, String uri, String position) {
		this.title = title;
		this.uri = uri;
		this.position = position;
	}

}
