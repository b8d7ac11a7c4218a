// Stand-in for the remote product database behind CoverArtService: answers from the JSON files in
// <products folder>/coverart/<key>.json, the folder being the system property "barcodescanner.products".
package service;

public final class CoverArtService {
    public String fetch(String key) {
        return ProductFiles.read("coverart", key);
    }
}
