// Stand-in for FreeMarker's BeanModel (R8-renamed copy): the wrapped object and its wrapper.
package app.util;

public class WrappedValue {
    public final Object object;
    public final Wrapper wrapper;

    public WrappedValue(Object object, Wrapper wrapper, boolean discoverMembers) {
        // discoverMembers is ignored; FreeMarker then introspects the class.
        this.object = object;
        this.wrapper = wrapper;
    }
}
