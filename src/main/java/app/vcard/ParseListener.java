/*
 * Callbacks for a streaming vObject parse: the start and end of each named component, each
 * property, the version value, and warnings with their property and exception. Every callback
 * receives the parser's Context.
 */
package app.vcard;

import com.github.mangstadt.vinnie.VObjectProperty;
import com.github.mangstadt.vinnie.io.Context;
import com.github.mangstadt.vinnie.io.Warning;

public abstract interface ParseListener {

   public abstract void onComponentBegin(String name, Context context);

   public abstract void onComponentEnd(String name, Context context);

   public abstract void onProperty(VObjectProperty property, Context context);

   public abstract void onVersion(String version, Context context);

   public abstract void onWarning(Warning warning, VObjectProperty property, Exception exception, Context context);
}
