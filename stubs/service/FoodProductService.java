// Stand-in for the remote product database behind FoodProductService: answers from the JSON files in
// <products folder>/food/<key>.json, the folder being the system property "barcodescanner.products".
package service;

public final class FoodProductService {
    public String fetch(String key) {
        return ProductFiles.read("food", key);
    }
}
