// Stand-in for Koin's KoinComponent (R8-renamed copy).
package component;

import binding.DetailsBinding;

public interface ContainerComponent {
    DetailsBinding getContainer();
}
