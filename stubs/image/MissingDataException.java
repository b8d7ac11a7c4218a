// Stand-in for Coil's NullRequestDataException (R8-renamed copy).
package image;

public final class MissingDataException extends RuntimeException {
}
