// Stand-in for kotlin.jvm.internal.Lambda (R8-renamed copy); it is the real class.
package runtime;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
