// Stand-in for kotlin.NoWhenBranchMatchedException (R8-renamed copy); hands on to it.
package flow;

public final class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
}
