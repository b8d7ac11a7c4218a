// Stand-in for coil-svg's SvgDecoder (R8-renamed copy): ActionProducer kind 26 runs its decode.
package vectordecode;

import android.content.Context;

import java.io.InputStream;

import options.LoadOptions;
import vector.DocumentParser;

public final class VectorDecodeJob {
    public final Source imageSource;
    public final LoadOptions options;
    public final boolean renderToBitmap;
    public final boolean preferViewBox;
    public final DocumentParser parser = new DocumentParser();
    public final ScaleProvider scaleProvider = context -> context.getResources().getDisplayMetrics().density;

    public VectorDecodeJob(Source imageSource, LoadOptions options, boolean renderToBitmap, boolean preferViewBox) {
        this.imageSource = imageSource;
        this.options = options;
        this.renderToBitmap = renderToBitmap;
        this.preferViewBox = preferViewBox;
    }

    /** Coil's ImageSource: the bytes to decode. */
    public interface Source {
        InputStream source() throws java.io.IOException;
    }

    /** The factor the default size is scaled by (the display density). */
    public interface ScaleProvider {
        Object resolve(Context context);
    }
}
