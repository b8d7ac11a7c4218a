/*
 * Adds a release's album, artists, date, track count, tracks and cover URL, with a getter for
 * each; the analysis screen records album as the barcode's history name and marks the barcode
 * MUSIC.
 */
package com.atharok.barcodescanner.domain.entity.analysis;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.util.List;

/** A music release: album, artists, date (yyyy-MM-dd), tracks and cover. */
public final class MusicBarcodeAnalysis extends BarcodeAnalysis {
    public final String album;
    public final List<String> artists;
    public final String date;
    /**
     * A boxed Number, so reading it can meet null; intValue() or longValue() then picks the width.
     */
    public final Number trackCount;
    /**
     * Raw List, unlike artists, so its elements need a cast when read.
     */
    public final List albumTracks;
    public final String coverUrl;

    public MusicBarcodeAnalysis(Barcode barcode, BarcodeSource source, String album, List<String> artists, String date, Number trackCount,
            List albumTracks, String coverUrl) {
        super(barcode, source);
        this.album = album;
        this.artists = artists;
        this.date = date;
        this.trackCount = trackCount;
        this.albumTracks = albumTracks;
        this.coverUrl = coverUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAlbum() {
        return album;
    }

    public List<String> getArtists() {
        return artists;
    }

    public String getDate() {
        return date;
    }

    public Number getTrackCount() {
        return trackCount;
    }

    public List getAlbumTracks() {
        return albumTracks;
    }
}
