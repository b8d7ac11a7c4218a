// Stand-in for Kotlin's NoWhenBranchMatchedException (R8-renamed copy); hands on to the real one.
package extensions;

public final class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
}
