/*
 * Immutable track record; number is kept as text, and length must be checked for null before it is
 * unboxed.
 */
package com.atharok.barcodescanner.domain.entity.product.musicProduct;

import java.io.Serializable;

/** One track of an album; length in milliseconds, or null. */
public final class AlbumTrack implements Serializable {
    public final String number;
    public final String title;
    public final Long length;

    public AlbumTrack(String number, String title, Long length) {
        this.number = number;
        this.title = title;
        this.length = length;
    }
}
