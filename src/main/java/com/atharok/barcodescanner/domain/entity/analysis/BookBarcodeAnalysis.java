/*
 * Adds a book's title, authors, publication date and cover URL to the base lookup result; the book
 * page shows a placeholder string when title is null.
 */
package com.atharok.barcodescanner.domain.entity.analysis;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.util.List;

/** A book found by its ISBN. */
public final class BookBarcodeAnalysis extends BarcodeAnalysis {
    public final String title;
    /**
     * Raw List, so the element type is not checked here.
     */
    public final List authors;
    public final String publishDate;
    public final String coverUrl;

    public BookBarcodeAnalysis(Barcode barcode, BarcodeSource source, String title, List authors, String publishDate, String coverUrl) {
        super(barcode, source);
        this.title = title;
        this.authors = authors;
        this.publishDate = publishDate;
        this.coverUrl = coverUrl;
    }
}
