/*
 * Wraps a single boolean as a JsonValue. A null Boolean and false both become false. The value
 * converts to the text "true" or "false", to the number 1.0 or 0.0, and back to a Boolean. Only
 * toString can be called as a method, and any other name throws. Equality and hash depend only on
 * the boolean, so two instances holding the same value compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements JsonValue {
    public final boolean mBooleanValue;

    public BooleanValue(Boolean value) {
        boolean isBooleanValue = false;
        // A null argument is treated as false rather than failing, so callers may pass an absent
        // Boolean.
        if (value != null && value.booleanValue()) {
            isBooleanValue = true;
        }
        this.mBooleanValue = isBooleanValue;
    }

    @Override
    public final JsonValue callMethod(String methodName, ChannelCache cache, ArrayList args) {
        if ("toString".equals(methodName)) {
            return new JsonString(Boolean.toString(this.mBooleanValue));
        }
        String stringValue = Boolean.toString(this.mBooleanValue);
        // The message names the value and the method; for example, true asked for "length" throws
        // "true.length is not a function."
        throw new IllegalArgumentException(stringValue + "." + methodName + " is not a function.");
    }

    @Override
    public final JsonValue copy() {
        return new BooleanValue(Boolean.valueOf(this.mBooleanValue));
    }

    @Override
    public final Boolean getBoolean() {
        return Boolean.valueOf(this.mBooleanValue);
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.mBooleanValue);
    }

    @Override
    public final Double asNumber() {
        // The result is 1.0 when the value is true and 0.0 when it is false.
        double d = 0.0d;

        if (this.mBooleanValue) {
            d = 1.0d;
        }

        return Double.valueOf(d);
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.mBooleanValue).hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.mBooleanValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanValue)) {
            return false;
        }
        return this.mBooleanValue == ((BooleanValue) o).mBooleanValue;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }
}
