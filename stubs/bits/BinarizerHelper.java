// Stand-in for zxing's HybridBinarizer state (R8-renamed copy); TypedHolder kind 18 holds the logic.
package bits;

import decoding.CodeNotFoundException;
import decoding.LumaSource;

public final class BinarizerHelper {
    public final LumaSource source;
    public byte[] luminances = new byte[0];
    public final int[] buckets = new int[32];
    public BitGrid matrix;

    public BinarizerHelper(LumaSource source) {
        this.source = source;
    }

    /** GlobalHistogramBinarizer's black point: the low valley between the two tallest peaks. */
    public static int estimateBlackPoint(int[] buckets) throws CodeNotFoundException {
        int numBuckets = buckets.length;
        int firstPeak = 0;
        int firstPeakSize = 0;
        for (int x = 0; x < numBuckets; x++) {
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }
        }
        int secondPeak = 0;
        int secondPeakScore = 0;
        for (int x = 0; x < numBuckets; x++) {
            int distance = x - firstPeak;
            int score = buckets[x] * distance * distance;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }
        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }
        if (secondPeak - firstPeak <= numBuckets / 16) {
            throw new CodeNotFoundException();
        }
        int bestValley = secondPeak - 1;
        int bestValleyScore = -1;
        for (int x = secondPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            int score = fromFirst * fromFirst * (secondPeak - x) * (firstPeakSize - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }
        return bestValley << 3;
    }
}
