// Stand-in for CameraX's CameraRepository (R8-renamed copy).
package camera;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import concurrent.CompleterFuture;
import concurrent.FutureCompleter;

public class CameraState {
    public final Object lock = new Object();
    public final LinkedHashMap<String, UseCase> useCases = new LinkedHashMap<>();
    public final ArrayList<UseCase> closingList = new ArrayList<>();
    public CompleterFuture closeFuture;
    public FutureCompleter closeCompleter;
}
