// Stand-in for Kotlin's ReflectSdkVersion (R8-renamed copy): a is the Android API level.
package bb;

public final class ReflectSdkVersion {
    public static final Integer a = android.os.Build.VERSION.SDK_INT;
}
