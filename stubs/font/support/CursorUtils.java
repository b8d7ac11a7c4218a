// Stand-in for helpers R8 merged into one class: androidx.room's SQLiteStatementUtil.getColumnIndex
// kotlin.coroutines' CoroutineContext.Element defaults, androidx.core's TypefaceCompatUtil,
// ViewBindings.findChildViewById and an app layout helper.
package font.support;

import android.content.Context;
import android.animation.LayoutTransition;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import coroutines.BlankContext;
import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import sqlite.Cursor;

public final class CursorUtils {
    public static int getColumnIndex(Cursor cursor, String name) {
        int count = cursor.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(cursor.getColumnName(i))) return i;
        }
        for (int i = 0; i < count; i++) {
            if (("`" + name + "`").equals(cursor.getColumnName(i))) return i;
        }
        return -1;
    }

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext minusElementKey(ContextElement element, ContextKey key) {
        return element.getKey() == key ? BlankContext.INSTANCE : element;
    }

    public static CoroutineContext plusContext(ContextElement element, CoroutineContext context) {
        // A non-empty context is returned alone in this stub, dropping the element; Kotlin's plus
        // folds both into one combined context.
        return context == BlankContext.INSTANCE ? element : context;
    }

    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return null;
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) return file;
            } catch (IOException e) {
                // Gives up on the first IOException in this stub; androidx.core's helper skips
                // that name and tries the next.
                return null;
            }
        }
        return null;
    }

    public static boolean copyStreamToFile(File file, InputStream stream) {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            stream.transferTo(out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int resId) {
        try (InputStream stream = resources.openRawResource(resId)) {
            return copyStreamToFile(file, stream);
        } catch (IOException e) {
            return false;
        }
    }

    /** The first view with that id below the root's direct children (not the root itself). */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    public static View findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    /** Lets the layout animate as cards open and close. */
    public static void adjustLayout(RelativeLayout layout) {
        layout.setLayoutTransition(new LayoutTransition());
    }
}
