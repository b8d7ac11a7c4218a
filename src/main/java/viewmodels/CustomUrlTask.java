/*
 * When invoked, runs one repository write for a custom URL, ignores both its scope and
 * continuation arguments, and returns Unit.
 */
package viewmodels;

import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;

import kotlin.jvm.functions.Function2;

/** The view model's coroutine block: kind 1 adds the URL, 2 updates it. */
public final class CustomUrlTask implements Function2 {
    public final CustomUrlViewModel viewModel;
    public final CustomUrl customUrl;
    public final Object continuation;
    public final int kind;

    public CustomUrlTask(CustomUrlViewModel viewModel, CustomUrl customUrl, Object continuation, int kind) {
        this.viewModel = viewModel;
        this.customUrl = customUrl;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any kind other than 1 updates, not only kind 2; null is passed as the continuation
        // argument of either call.
        if (kind == 1) viewModel.repository.component.insert(customUrl, null);
        else viewModel.repository.component.update(customUrl, null);
        return kotlin.Unit.INSTANCE;
    }
}
