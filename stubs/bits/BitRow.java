// Stand-in for zxing's BitArray (R8-renamed copy): a view of a real zxing BitArray.
package bits;

import com.google.zxing.common.BitArray;

public final class BitRow {
    public final BitArray array;
    public final int size;
    public final int[] bits;

    public BitRow(int size) {
        this(new BitArray(size));
    }

    public BitRow(BitArray array) {
        this.array = array;
        this.size = array.getSize();
        this.bits = array.getBitArray();
    }

    public void set(int i) {
        array.set(i);
    }
}
