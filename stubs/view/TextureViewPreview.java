// Stand-in for camera-view's TextureViewImplementation (R8-renamed copy).
package view;

import app.callbacks.SurfaceRequestData;

public class TextureViewPreview {
    public SurfaceRequestData request;
}
