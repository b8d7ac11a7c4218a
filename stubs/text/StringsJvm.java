// Stand-in for Kotlin's StringsJVM.regionMatches (R8-renamed copy): this at thisOffset against
// other at otherOffset.
package text;

public final class StringsJvm {
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String self, String other, boolean ignoreCase) {
        return self.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
}
