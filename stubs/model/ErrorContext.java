// Stand-in for FreeMarker's Environment as an error context (R8-renamed copy).
package model;

public final class ErrorContext {
}
