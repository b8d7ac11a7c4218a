// Stand-in for zxing's PDF417 ModulusGF (R8-renamed copy): arithmetic in GF(929).
package modulus;

import app.holder.TypedHolder;

/**
 * Has only add and multiply; zxing's ModulusGF also offers subtract, inverse, exp, log and a one
 * polynomial.
 */
public final class ModulusGf {
    public final int modulus;
    public final int[] expTable;
    public final int[] logTable;
    public final TypedHolder zero;

    public ModulusGf(int modulus, int generator) {
        this.modulus = modulus;
        this.expTable = new int[modulus];
        this.logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new TypedHolder(this, new int[]{0});
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }
}
