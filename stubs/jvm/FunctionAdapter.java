// Stand-in for kotlin.jvm.internal.FunctionAdapter (R8-renamed copy).
package jvm;

public interface FunctionAdapter {
    Object getFunctionDelegate();
}
