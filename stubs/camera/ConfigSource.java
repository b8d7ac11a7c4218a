// Stand-in for CameraX's SurfaceConfig source of a size (R8-renamed copy).
package camera;

public enum ConfigSource {
    CAPTURE_SESSION_TABLES, FEATURE_COMBINATION_TABLE
}
