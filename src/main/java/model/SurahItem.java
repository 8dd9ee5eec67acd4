/*
 * Immutable record of one saved surah row: its name, its link and its position, all held as
 * strings.
 */
package model;

/**
 * A saved surah as SurahDatabase stores it; the position comes back as text.
 */
public class SurahItem {

	public final String name;
	public final String link;
	public final String position;

	public SurahItem(String name, String link, String position) {
		this.name = name;
		this.link = link;
		this.position = position;
	}

}
