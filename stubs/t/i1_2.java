// Stand-in for Koin's ResolutionContext (R8-renamed copy); hands on to the real one.
package t;

import org.koin.core.instance.ResolutionContext;

public final class i1_2 {
    public final ResolutionContext context;

    public i1_2(ResolutionContext context) {
        this.context = context;
    }
}
