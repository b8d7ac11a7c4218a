// Stand-in for androidx.lifecycle's Observer adapter around a Kotlin function (R8-renamed copy).
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class d1_2 implements Observer {
    public final Function1 function;
    public final int kind;

    public d1_2(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
