// Stand-in for coil3.Image (R8-renamed copy).
package graphics;

public interface Image {
}
