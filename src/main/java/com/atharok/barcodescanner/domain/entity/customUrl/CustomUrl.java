/*
 * Immutable saved search URL; the details screen lists it by name and, when it is chosen, opens
 * url with each %s replaced by the encoded barcode contents.
 */
package com.atharok.barcodescanner.domain.entity.customUrl;

import java.io.Serializable;

/** A custom search URL; id 0 lets the database give a new id. */
public final class CustomUrl implements Serializable {
    public final int id;
    public final String name;
    public final String url;

    public CustomUrl(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
