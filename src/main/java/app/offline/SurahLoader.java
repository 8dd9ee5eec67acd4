/*
 * Loads the playlist in the background: it reads a JSON titles asset, pairs the i-th title with
 * the asset file i.opus in the playlist folder, and collects TrackItems into items. The task
 * starts in the constructor, and on the main thread the listener, if set by then, receives the
 * result string and the list.
 */
package app.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callback.LoadCallback;
import model.TrackItem;

public class SurahLoader {

	public Context context;

	public final List<TrackItem> items = new ArrayList<TrackItem>();

	public String jsonText;
	public InputStream assetStream;
	public LoadCallback listener;

	public SurahLoader(Context context) {
		this.context = context;
		// The task runs asynchronously, so items stays empty until onPostExecute and listener can
		// still be assigned right after construction.
		new AssetLoadTask().execute();
	}

	// Number of files in the given assets folder, 0 if it cannot be listed
	int getAssetsCount(String folder) {
		try {
			return context.getAssets().list(folder).length;
		} catch (IOException e) {
			return 0;
		}
	}

	@SuppressLint("StaticFieldLeak")
	public class AssetLoadTask extends AsyncTask<String, Integer, String> {

		@Override
		public String doInBackground(String... params) {

			// Read titles from json file
			try {
				assetStream = context.getAssets().open(AppConstants.titlesFile);
				// available() is taken as the full asset size, and the whole asset is read in one
				// call.
				int size = assetStream.available();
				byte[] buffer = new byte[size];
				assetStream.read(buffer);
				assetStream.close();
				jsonText = new String(buffer, "UTF-8");
			} catch (IOException ex) {
				ex.printStackTrace();
				jsonText = null;
			}

			// Create track items
			try {
				JSONObject json = new JSONObject(jsonText);
				JSONArray titleObjects = json.getJSONArray(AppConstants.titlesKey);
				// One track is built per file in the folder; with more files than titles,
				// getJSONObject throws and the result is FAILED, with the tracks built so far left
				// in items.
				for (int i = 0; i < getAssetsCount(AppConstants.playlistFolder); i++) {

					JSONObject titleObject = titleObjects.getJSONObject(i);
					String title = titleObject.getString(AppConstants.trackNameKey);
					// For example, i = 2 gives ".../playlist/2.opus" with id "2".
					String uri = "file:///android_asset/" + AppConstants.playlistFolder + "/" + i + ".opus";

					TrackItem track = new TrackItem(title, uri, String.valueOf(i));
					items.add(track);
				}
			} catch (JSONException e) {
				return "FAILED : " + e.getMessage();
			}

			return "DONE";
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);

			// On items prepared
			if (listener != null)
				listener.onItemsLoaded(result, items);
		}
		
	}

}
