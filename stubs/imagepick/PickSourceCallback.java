// Stand-in for CanHub's image-source callback (R8-renamed copy).
package imagepick;

public interface PickSourceCallback {
    void choose(PickSource source);
}
