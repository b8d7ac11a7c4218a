/*
 * Builds a MusicBarcodeAnalysis from the first release the music service returns for the barcode's
 * contents, then asks the cover art service for that release's front image. analyse reads the
 * title, artist names, date, track count and every track of every medium, and calls cover with the
 * release id. Both methods return null where the JSON lacks the part they need, and both throw
 * JSONException on malformed JSON.
 */
package datasource;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.analysis.MusicBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.domain.entity.product.musicProduct.AlbumTrack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import service.CoverArtService;
import service.MusicService;

/** Music releases found by barcode, with their cover art. */
public final class MusicDataSource {
    public final MusicService musicService;
    public final CoverArtService coverArtService;

    public MusicDataSource(MusicService musicService, CoverArtService coverArtService) {
        this.musicService = musicService;
        this.coverArtService = coverArtService;
    }

    /** The first release of {"releases": [...]}, or null. */
    public MusicBarcodeAnalysis analyse(Barcode barcode) throws JSONException {
        String json = musicService.fetch(barcode.getContents());
        JSONArray releases = json == null ? null : new JSONObject(json).optJSONArray("releases");
        // An empty or missing releases array means no match. When several releases match, only
        // index 0 is used.
        if (releases == null || releases.length() == 0) return null;
        JSONObject release = releases.getJSONObject(0);
        List<String> artists = new ArrayList<>();
        JSONArray credits = release.optJSONArray("artist-credit");
        // Credits without a name add null entries, so the list is as long as the credit array.
        for (int i = 0; credits != null && i < credits.length(); i++) artists.add(credits.getJSONObject(i).optString("name", null));
        List tracks = new ArrayList();
        JSONArray media = release.optJSONArray("media");
        // Tracks from all media go into one flat list in order: two discs of 10 and 12 tracks give
        // 22 entries. Each track keeps its own number field.
        for (int m = 0; media != null && m < media.length(); m++) {
            JSONArray trackArray = media.getJSONObject(m).optJSONArray("tracks");
            for (int i = 0; trackArray != null && i < trackArray.length(); i++) {
                JSONObject track = trackArray.getJSONObject(i);
                tracks.add(new AlbumTrack(track.optString("number", null), track.optString("title", null),
                        track.has("length") && !track.isNull("length") ? track.getLong("length") : null));
            }
        }
        // track-count is read as an int when the key exists, and a value that is not a number
        // throws JSONException.
        Number trackCount = release.has("track-count") ? (Number) release.getInt("track-count") : null;
        // The cover lookup is a second request made after the release is parsed, so a malformed
        // cover response makes the whole of analyse fail.
        return new MusicBarcodeAnalysis(barcode, BarcodeSource.MUSIC, release.optString("title", null), artists,
                release.optString("date", null), trackCount, tracks, cover(release.optString("id")));
    }

    /** The front image of {"images": [...]}, or null. */
    public String cover(String releaseId) throws JSONException {
        String json = coverArtService.fetch(releaseId);
        JSONArray images = json == null ? null : new JSONObject(json).optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) {
            // The first image flagged front wins. Images without the flag count as not front.
            if (images.getJSONObject(i).optBoolean("front")) return images.getJSONObject(i).optString("image", null);
        }
        return null;
    }
}
