// Stand-in for Coil's RequestService constructor argument (R8-renamed copy).
package imaging;

public class EngineProvider {
}
