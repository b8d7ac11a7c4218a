// Stand-in for Koin's InstanceCreationException (R8-renamed copy).
package app.callbacks;

public final class n_2 extends Exception {
    public n_2(String message, Throwable cause) {
        super(message, cause);
    }
}
