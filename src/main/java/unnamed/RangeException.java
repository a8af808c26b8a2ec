/*
 * VersionKey subtype that forwards a string and two ints to its superclass.
 */
package unnamed;

public final class RangeException extends VersionKey {
    public RangeException(String str, int i, int i2) {
        super(str, i, i2);
    }
}
