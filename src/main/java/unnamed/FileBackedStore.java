/*
 * Wraps a File in a FileStore without adding any behavior.
 */
package unnamed;

import java.io.File;

public final class FileBackedStore extends FileStore {
    public FileBackedStore(File file) {
        super(file);
    }
}
