// Stand-in for CameraX's ListFuture (R8-renamed copy): result is its completer.
package app.future;

import concurrent.Completer;

public class ListFuture {
    public Completer result;
}
