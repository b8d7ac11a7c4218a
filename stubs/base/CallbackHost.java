// Stand-in for an R8-merged callback host whose update() gives the callback's result.
package base;

public interface CallbackHost {
    Object update();
}
