// Stand-in for a CameraX use-case Builder (R8-renamed copy): its mutable options.
package shared;

import java.util.LinkedHashMap;

import camerasettings.Options;

public final class UseCaseBuilder {
    public final int kind;
    public final Options options = new Options(new LinkedHashMap<>());

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }
}
