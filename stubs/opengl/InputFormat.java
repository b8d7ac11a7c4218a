// Stand-in for CameraX's GLUtils.InputFormat (R8-renamed copy).
package opengl;

public enum InputFormat {
    UNKNOWN, DEFAULT, YUV
}
