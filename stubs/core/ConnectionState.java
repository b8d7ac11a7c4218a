// Stand-in for FreeMarker's Environment (R8-renamed copy): settings.getNamespaces() holds the default namespace and the prefixes.
package core;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionState {
    public final Settings settings = new Settings();

    public static final class Settings {
        public final Namespaces namespaces = new Namespaces();

        public Namespaces getNamespaces() {
            return namespaces;
        }
    }

    public static final class Namespaces {
        public String defaultNamespace;
        public final Map<String, String> prefixes = new HashMap<>();

        /** The prefix bound to a namespace URI, or null. */
        public String prefixOf(String namespace) {
            for (Map.Entry<String, String> entry : prefixes.entrySet()) {
                if (entry.getValue().equals(namespace)) return entry.getKey();
            }
            return null;
        }
    }
}
