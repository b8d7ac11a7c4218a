// Stand-in for the remote product database behind BeautyProductService: answers from the JSON files in
// <products folder>/beauty/<key>.json, the folder being the system property "barcodescanner.products".
package service;

public final class BeautyProductService {
    public String fetch(String key) {
        return ProductFiles.read("beauty", key);
    }
}
