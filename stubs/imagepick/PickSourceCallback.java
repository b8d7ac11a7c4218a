// Stand-in for the CanHub cropper's openSource lambda (placeholder; the cam group's copy wins).
package imagepick;

public interface PickSourceCallback {
    void choose(PickSource source);
}
