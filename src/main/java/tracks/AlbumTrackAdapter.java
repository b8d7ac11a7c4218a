/*
 * Adapter over an album's tracks. g inflates a track row, f fills in the number, title, the
 * album-wide artist and the formatted length, and a returns the track count.
 */
package tracks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.product.musicProduct.AlbumTrack;

import java.util.List;
import java.util.Locale;

import w2.Adapter;
import w2.ViewHolder;

/** The tracks of an album: number, title, artist and length (m:ss). */
public final class AlbumTrackAdapter extends Adapter {
    public final List<AlbumTrack> tracks;
    /**
     * One artist string shown on every row, not a per-track value.
     */
    public final String artist;

    public AlbumTrackAdapter(List<AlbumTrack> tracks, String artist) {
        this.tracks = tracks;
        this.artist = artist;
    }

    @Override
    public ViewHolder g(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_album_track, parent, false));
    }

    @Override
    public void f(ViewHolder holder, int position) {
        AlbumTrack track = tracks.get(position);
        // The length is in milliseconds. For example, 215000 gives 215000/60000 = 3 minutes and
        // 215000/1000 % 60 = 35 seconds, shown as 3:35, and a null length shows an empty string.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.recycler_view_item_album_track_number_text_view)).setText(track.number);
        ((TextView) view.findViewById(R.id.recycler_view_item_album_track_title_text_view)).setText(track.title);
        ((TextView) view.findViewById(R.id.recycler_view_item_album_track_artist_text_view)).setText(artist);
        ((TextView) view.findViewById(R.id.recycler_view_item_album_track_length_text_view)).setText(
                track.length == null ? "" : String.format(Locale.ROOT, "%d:%02d", track.length / 60000, track.length / 1000 % 60));
    }

    @Override
    public int a() {
        return tracks.size();
    }
}
