// Stand-in for an unidentified library type that ViewUtilsBase.isSupported takes.
package filters;

public interface FilterTarget {
}
