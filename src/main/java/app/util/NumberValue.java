/*
 * Final, concrete WrappedNumber that passes its value and type straight through.
 */
package app.util;

public final class NumberValue extends WrappedNumber {
    public NumberValue(Number value, int type) {
        super(value, type);
    }
}
