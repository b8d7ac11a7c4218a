// Stand-in for androidx.core's FileProvider: content://authority/<root>/<path> for files under the
// cache dir ("cache"), the files dir ("files") or anywhere else ("root"); an authority that no
// declared provider has throws, as the real one does.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        if (context.getPackageManager().resolveContentProvider(authority, 0) == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try {
            String path = file.getCanonicalPath();
            String[][] roots = {{"cache", context.getCacheDir().getCanonicalPath()}, {"files", context.getFilesDir().getCanonicalPath()}};
            for (String[] root : roots) {
                if (path.startsWith(root[1] + "/")) return build(authority, root[0], path.substring(root[1].length() + 1));
            }
            // A file outside the cache and files dirs goes under "root" here, while the real
            // FileProvider throws when no root in its XML paths contains the file.
            return build(authority, "root", path.substring(1));
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    private static Uri build(String authority, String root, String path) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(root).appendEncodedPath(Uri.encode(path, "/")).build();
    }

    public File fileOf(Uri uri) {
        String root = uri.getPathSegments().get(0);
        String path = uri.getPath().substring(root.length() + 2);
        File base = root.equals("cache") ? getContext().getCacheDir() : root.equals("files") ? getContext().getFilesDir() : new File("/");
        return new File(base, path);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Gives null, while the real FileProvider returns a cursor with the file's display name
        // and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Always this type, while the real one picks the MIME type from the file's extension.
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileOf(uri).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
