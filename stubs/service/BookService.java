// Stand-in for the remote product database behind BookService: answers from the JSON files in
// <products folder>/book/<key>.json, the folder being the system property "barcodescanner.products".
package service;

public final class BookService {
    public String fetch(String key) {
        return ProductFiles.read("book", key);
    }
}
