// Stand-in for the D8 backport of Files.createDirectories.
package platform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class FileApi {
    public static Path createDirectories(Path path, FileAttribute[] attributes) throws IOException {
        return Files.createDirectories(path, attributes);
    }
}
