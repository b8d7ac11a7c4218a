// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (R8-renamed copy); it is the real class.
package internal;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
