// Stand-in for an unidentified executor factory.
package executor;

public interface ExecutorFactory {
}
