/*
 * Robolectric tests for the offline package. They check that SurahLoader's callback arrives once
 * the main looper is drained, and that SurahDatabase inserts, lists and deletes rows and closes
 * what it opens. They also check that Prefs edits become visible only after apply, and that
 * Crypto.decrypt reverses AES output written as hex.
 */
package app.offline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import model.SurahItem;
import model.TrackItem;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void loaderHandsOnOneTrackPerBundledFile() throws Exception {
		List<String> results = new ArrayList<>();
		SurahLoader loader = new SurahLoader(context);
		// The listener is set only after construction, so the test passes only if the loader
		// reports later. The loop below sleeps and drains the main looper up to 500 times, about
		// five seconds, until a result arrives.
		loader.listener = (result, items) -> {
			TrackItem last = items.get(items.size() - 1);
			results.add(result + " " + items.size() + " " + last.title + " " + last.uri + " " + last.position);
		};
		for (int i = 0; i < 500 && results.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		// The expected result is three tracks; the last one has index 2, a uri formed from the
		// playlist folder and that index, and the title An-Nas.
		assertEquals(List.of("DONE 3 An-Nas file:///android_asset/playlist/2.opus 2"), results);
	}

	@Test
	public void databaseListsSavedSurahsAndDeletesEveryMatchingRow() {
		SurahDatabase database = new SurahDatabase(context);
		assertTrue(database.getSurahs().isEmpty());
		database.insertSurah("Al-Fatihah", "link-1", 1);
		// The same row inserted twice is kept twice, so the list holds three rows.
		database.insertSurah("Al-Fatihah", "link-1", 1);
		database.insertSurah("An-Nas", "link-114", 114);
		assertEquals(3, database.getSurahs().size());
		// ShadowCloseGuard collects resources released without being closed; an unchanged count
		// shows that getSurahs closes what it opens.
		int openBefore = ShadowCloseGuard.getErrors().size();
		database.getSurahs();
		assertEquals(openBefore, ShadowCloseGuard.getErrors().size());

		// A single delete removes both duplicate Al-Fatihah rows, which leaves only An-Nas.
		database.deleteSurah("Al-Fatihah", "link-1", 1);
		List<SurahItem> left = database.getSurahs();
		assertEquals(1, left.size());
		// The position 114 comes back as the text "114".
		assertEquals("An-Nas link-114 114", left.get(0).name + " " + left.get(0).link + " " + left.get(0).position);
	}

	@Test
	public void prefsEditPersistsOnlyOnceApplied() {
		Prefs prefs = new Prefs(context);
		prefs.editor.putString("last_surah", "An-Nas");
		// A fresh Prefs reads the stored preferences, which lack the key until apply runs; the
		// pending edit lives only in the first instance's editor.
		assertNull(new Prefs(context).preferences.getString("last_surah", null));
		prefs.editor.apply();
		assertEquals("An-Nas", new Prefs(context).preferences.getString("last_surah", null));
	}

	@Test
	public void decryptTurnsHexBackIntoTextAndIgnoresATrailingOddCharacter() throws Exception {
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Crypto.keyBytes, "AES"));
		// Encrypts with Crypto.keyBytes under the default AES transformation and hex-encodes the
		// result, which is the form that decrypt must accept.
		String hex = HexFormat.of().formatHex(cipher.doFinal("Al-Ikhlas".getBytes()));
		assertEquals("Al-Ikhlas", Crypto.decrypt(hex));
		// One extra trailing hex digit is dropped instead of causing a failure.
		assertEquals("Al-Ikhlas", Crypto.decrypt(hex + "f"));
	}
}
