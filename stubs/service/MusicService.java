// Stand-in for the remote product database behind MusicService: answers from the JSON files in
// <products folder>/music/<key>.json, the folder being the system property "barcodescanner.products".
package service;

public final class MusicService {
    public String fetch(String key) {
        return ProductFiles.read("music", key);
    }
}
