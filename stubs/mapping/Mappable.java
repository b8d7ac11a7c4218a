// Stand-in for an unidentified value that a Mapper maps.
package mapping;

public interface Mappable {
}
