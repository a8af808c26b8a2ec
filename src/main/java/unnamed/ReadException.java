/*
 * DataException subtype that passes its exception and int argument on unchanged.
 */
package unnamed;

public final class ReadException extends DataException {
    public ReadException(Exception input, int input2) {
        super(input, input2);
    }
}
