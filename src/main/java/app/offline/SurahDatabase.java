/*
 * Stores saved surah entries in a single SQLite table: insertSurah adds a row, getSurahs reads
 * every row back as SurahItem objects, and deleteSurah removes rows by a key made by joining name,
 * link and position. The table is created on first open and rebuilt, losing its rows, when the
 * version rises.
 */
package app.offline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.SurahItem;

public class SurahDatabase extends SQLiteOpenHelper {

	public SurahDatabase(Context context) {
		// Schema version 1; raising it runs onUpgrade.
		super(context, "SurahOffDatabase.sqlite", null,1);

	}

	public ArrayList<SurahItem> getSurahs()
	{
		ArrayList<SurahItem> surahs = new ArrayList< SurahItem >();

		SQLiteDatabase db = this.getReadableDatabase();

		String selectQuery = "SELECT  * FROM " + "SurahOfflineTable";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				// Columns are looked up by name, and position comes back as a string because its
				// column is TEXT.
				surahs.add(new SurahItem(
						cursor.getString(cursor.getColumnIndex("SurahName")),
						cursor.getString(cursor.getColumnIndex("Surahlink")),
						cursor.getString(cursor.getColumnIndex("SurahPosition"))));

			} while (cursor.moveToNext());
		}
		cursor.close();

		return surahs;
	}

	public void insertSurah(String name, String link, int position)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("SurahName", name);
		values.put("Surahlink", link);
        values.put("SurahPosition", position);
		// Joined key, e.g. "Yasin", "link" and 36 give "Yasinlink36"; deleteSurah rebuilds it the
		// same way.
		values.put("all_surah_item", name + link + position);

		// No uniqueness check is made, so the same entry can be inserted twice.
		db.insert("SurahOfflineTable", null, values);

		db.close();
	}

	public void deleteSurah(String name, String link, int position)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		String table = "SurahOfflineTable";
		String whereClause = "all_surah_item = ?";
		String[] whereArgs = new String[] { name + link + position };

		// Every row whose key matches is removed, duplicates included.
		db.delete(table, whereClause, whereArgs);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + "SurahOfflineTable" + "(" 
		+ "SurahName" + " TEXT,"
		+ "Surahlink" + " TEXT,"
        + "SurahPosition" + " TEXT,"
		+ "all_surah_item" + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping the table discards all saved rows before it is recreated.
		db.execSQL("DROP TABLE IF EXISTS " + "SurahOfflineTable");

		db.execSQL("CREATE TABLE " + "SurahOfflineTable" + "(" 
		+ "SurahName" + " TEXT,"
		+ "Surahlink" + " TEXT,"
        + "SurahPosition" + " TEXT,"
		+ "all_surah_item" + " TEXT)");
	}

}
