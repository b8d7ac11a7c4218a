// Stand-in for Coil's DecodeUtils.computeDstSize (R8-renamed copy); hands on to pa.f_2.g.
package scaling;

import measure.SizeSpec;

public final class Scaling {
    public static long computeSize(int srcWidth, int srcHeight, SizeSpec dstSize, h4.Scale scale, SizeSpec maxSize) {
        return pa.f_2.g(srcWidth, srcHeight, dstSize.toSize(), scale, maxSize.toSize());
    }
}
