/*
 * A plain enum of five constants, with no fields or methods.
 */
package app.error;

/** The kinds of HTTP failure the app tells apart. */
public enum ErrorType {
    UNAUTHORISED, UPDATE_REQUIRED, FORBIDDEN, NOT_FOUND, OTHER
}
