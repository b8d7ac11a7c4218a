// Stand-in for Koin's KoinApplication and startKoin (R8-renamed copy): startKoin runs the
// start body on a new Koin and makes it the global one.
package holders;

import binding.DetailsBinding;
import container.ContainerHolder;
import kotlin.jvm.functions.Function1;

public final class AppSetup {
    public final Container container = new Container();
    public boolean allowOverride = true;

    public static AppSetup startKoin(Function1 body) {
        // IllegalStateException in this stub; Koin throws its
        // KoinApplicationAlreadyStartedException.
        if (ContainerHolder.current != null) throw new IllegalStateException("A Koin Application has already been started");
        AppSetup setup = new AppSetup();
        body.invoke(setup);
        ContainerHolder.current = new DetailsBinding(setup.container.koin);
        return setup;
    }

    public static void stopKoin() {
        if (ContainerHolder.current != null) ContainerHolder.current.koin.close();
        ContainerHolder.current = null;
    }
}
