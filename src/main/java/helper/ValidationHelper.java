/*
 * Empty final class with no fields or methods.
 */
package helper;

public final class ValidationHelper {
}
