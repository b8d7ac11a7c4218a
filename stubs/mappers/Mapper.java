// Stand-in for an unidentified mapper interface (R8-renamed copy).
package mappers;

public interface Mapper {
    Object map(Object instance);
}
