/*
 * Holds two lazies: the back-lens constant, boxed on first use, and a use case made by an
 * ActionProducer on its first getValue.
 */
package scanner;

import androidx.lifecycle.ActionProducer;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The scanner's camera set-up: the back camera's selector and the use case built on it. */
public final class ScanController {
    public static final int LENS_FACING_BACK = 1;
    public final Lazy selectorLazy = LazyKt.lazy(() -> LENS_FACING_BACK);
    public final Lazy useCase = LazyKt.lazy(new ActionProducer(6, this));
}
