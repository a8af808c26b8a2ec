/*
 * Groups four accessors into one handle that callers close via AutoCloseable.
 */
package unnamed;

public interface FileSystemHandle extends AutoCloseable {
    RequestListener getFileSystem();

    PathResolver getPathResolver();

    TimeFormatter getMetadata();

    Directory getDirectory();
}
