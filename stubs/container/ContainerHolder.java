// Stand-in for Koin's GlobalContext (R8-renamed copy): current is set when Koin starts.
package container;

import binding.DetailsBinding;

public final class ContainerHolder {
    public static DetailsBinding current;
}
