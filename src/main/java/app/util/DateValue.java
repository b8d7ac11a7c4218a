/*
 * Wraps a java.util.Date as a date-typed value and records at construction which JDBC subtype it
 * is, so getKind reports that category and getDate returns the wrapped object.
 */
package app.util;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

import model.DateType;

public final class DateValue extends WrappedValue implements DateType {
    public static final ValueFactory FACTORY = new ValueFactory(4);
    public final int kind;

    public DateValue(Date value, Wrapper type) {
        super(value, type, true);

        // Codes are 2 for java.sql.Date, 1 for Time, 3 for Timestamp, and 0 for any other Date or
        // null.
        if (value instanceof java.sql.Date) {
            kind = 2;
        } else if (value instanceof Time) {
            kind = 1;
        } else if (value instanceof Timestamp) {
            kind = 3;
        } else {
            kind = 0;
        }
    }

    @Override
    public final int getKind() {
        return kind;
    }

    @Override
    public final Date getDate() {
        return (Date) object;
    }
}
