// Stand-in for the remote product databases: JSON files in the folder named by the system
// property "barcodescanner.products"; a missing file is "not found" (null).
package service;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ProductFiles {
    public static String read(String database, String key) {
        String folder = System.getProperty("barcodescanner.products");
        if (folder == null || !key.matches("[0-9A-Za-z-]+")) return null;
        File file = new File(new File(folder, database), key + ".json");
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
