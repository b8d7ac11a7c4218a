// Stand-in for an unidentified mapper whose result an AsyncFunction hands on (R8-renamed copy).
package activities;

public interface FutureMapper {
    Object map(Object input);
}
