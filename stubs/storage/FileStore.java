// Stand-in for okio's FileSystem (R8-renamed copy).
package storage;

public class FileStore {
}
