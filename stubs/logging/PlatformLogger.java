// Stand-in for Koin's Logger (R8-renamed copy): prints to the Android log.
package logging;

import levels.LogLevel;

public final class PlatformLogger {
    public void display(LogLevel level, String message) {
        // Debug and warning are logged as info, while Koin's Android logger keeps each level.
        android.util.Log.println(level == LogLevel.ERROR ? android.util.Log.ERROR : android.util.Log.INFO, "[Koin]", message);
    }
}
