/*
 * A single-method interface that maps one SourceRecord to a result of any type.
 */
package unnamed;

public interface Mapper2 {

    Object map(SourceRecord input);

}
