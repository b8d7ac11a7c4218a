// Stand-in for CameraX's OpenGlRenderer (R8-renamed copy).
package processing;

import opengl.InputFormat;

public class Renderer {
    public boolean initialized;
    public Thread glThread;
    public InputFormat inputFormat = InputFormat.DEFAULT;
    public int textureId;

    public void useProgram(int textureId) {
    }
}
