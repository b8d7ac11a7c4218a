// Stand-in for CameraX's UseCaseConfigFactory.CaptureType (R8-renamed copy).
package impl;

public enum CaptureType {
    IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE, STILL_CAPTURE
}
