// Stand-in for CameraX's SurfaceConfig.ConfigType (R8-renamed copy).
package camera;

public enum ConfigType {
    PRIV, YUV, JPEG, JPEG_R, RAW
}
