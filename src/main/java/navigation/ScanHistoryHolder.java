/*
 * Creates a fragment from a Kotlin class by reflection, puts the analysis in its arguments under
 * barcodeAnalysisKey, and places it in the parent's container through the child fragment manager.
 */
package navigation;

import android.os.Bundle;

import fragments.BaseFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Shows a fragment of the given class, holding the analysis, inside a parent fragment. */
public final class ScanHistoryHolder {
    public static void attachFragment(BaseFragment parent, int containerId, KClass fragmentClass, Object analysis) {
        try {
            // The class needs a no-argument constructor, or this reflective call throws and is
            // rethrown below as an IllegalStateException.
            BaseFragment fragment = (BaseFragment) JvmClassMappingKt.getJavaClass(fragmentClass).getDeclaredConstructor().newInstance();
            Bundle arguments = new Bundle();
            // A non-Serializable analysis fails this cast, while null passes.
            arguments.putSerializable("barcodeAnalysisKey", (java.io.Serializable) analysis);
            fragment.setArguments(arguments);
            parent.getChildFragmentManager().replace(containerId, fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
