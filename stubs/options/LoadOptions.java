// Stand-in for Coil's Options (R8-renamed copy): what a load request runs with.
package options;

import android.content.Context;

import h4.Scale;
import imageloading.ImageOptions;
import measure.SizeSpec;

public class LoadOptions {
    public final Context context;
    public final SizeSpec size;
    public final Scale scale;
    public final ImageOptions extras;

    public LoadOptions(Context context) {
        this(context, SizeSpec.DEFAULT, Scale.FIT, ImageOptions.DEFAULT);
    }

    public LoadOptions(Context context, SizeSpec size, Scale scale, ImageOptions extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.extras = extras;
    }
}
