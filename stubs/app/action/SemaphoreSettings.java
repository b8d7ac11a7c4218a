// Stand-in for kotlinx.coroutines' SemaphoreKt (R8-renamed copy), the owner the segment factories name.
package app.action;

public final class SemaphoreSettings {
}
