/*
 * Callback through which SurahLoader reports a status string together with the TrackItems it
 * built.
 */
package callback;

import java.util.List;

import model.TrackItem;

/**
 * Receives SurahLoader's result, "DONE" or "FAILED : " and the message, with the items made.
 */
public interface LoadCallback {

	void onItemsLoaded(String result, List<TrackItem> items);

}
