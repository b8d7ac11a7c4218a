// Stand-in for Koin's BeanDefinition (R8-renamed copy); hands on to the real one.
package dd;

import org.koin.core.definition.BeanDefinition;

public final class a_2 {
    public final BeanDefinition definition;

    public a_2(BeanDefinition definition) {
        this.definition = definition;
    }
}
