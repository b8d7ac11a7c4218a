// Stand-in for FreeMarker's OverloadedNumberUtil number holder (R8-renamed copy).
package app.util;

public class WrappedNumber extends Number {
    public final Number value;
    public final int type;

    public WrappedNumber(Number value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public int intValue() {
        return value.intValue();
    }

    @Override
    public long longValue() {
        return value.longValue();
    }

    @Override
    public float floatValue() {
        return value.floatValue();
    }

    @Override
    public double doubleValue() {
        return value.doubleValue();
    }
}
