// Stand-in for lifecycle-viewmodel's CreationExtras.Empty.
package viewmodel.extras;

public final class DefaultCreationExtras extends CreationExtras {
    public static final DefaultCreationExtras INSTANCE = new DefaultCreationExtras();
}
