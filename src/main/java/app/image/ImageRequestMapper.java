/*
 * Turns a model object into an ImageAddress, and the fixed type code decides how the object is
 * read. Uri values and plain strings are parsed as text. File and PathEntry values go through the
 * path form. A numeric resource id becomes an android.resource URI.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

import loading.ImageAddress;
import loading.RequestOptionsUtils;

import options.LoadOptions;

import paths.PathEntry;

/**
 * Chuyển một model thành địa chỉ ảnh. {@link #type} chọn cách hiểu model:
 * 0 là Uri, 1 là File, 2 là đường dẫn, 3 là id tài nguyên, còn lại là chuỗi.
 */
public final class ImageRequestMapper {
    public final int type;

    public ImageRequestMapper(int type) {
        this.type = type;
    }

	/**
	 * The caller must pass data of the class that matches type, or the cast throws
	 * ClassCastException.
	 */
	public final ImageAddress toRequest(Object data, LoadOptions options) {
        switch (type) {
            case 0:
                return RequestOptionsUtils.parse(((Uri) data).toString());
            case 1:
                return RequestOptionsUtils.fromPath(((File) data).getPath());
            case 2:
                return RequestOptionsUtils.fromPath(((PathEntry) data).value.asText());
            case 3:
                {
                    int resId = ((Number) data).intValue();
                    Context context = options.context;
                    try {
                        // Looking up the entry name checks that the id exists in this app's
                        // resources; an unknown id, or one with no name, yields null instead of an
                        // address.
                        if (context.getResources().getResourceEntryName(resId) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }

                    return RequestOptionsUtils.parse("android.resource://" + context.getPackageName() + "/" + resId);
                }
            default:
                return RequestOptionsUtils.parse((String) data);
        }
	}
}
