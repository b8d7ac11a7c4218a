// Stand-in for an unidentified library interface that CompatUtils implements.
package providers;

public interface Provider {
}
