/*
 * Empty final class with no fields or methods.
 */
package holder;

public final class PreferencesHolder {
}
