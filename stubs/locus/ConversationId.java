// Stand-in for androidx.core's LocusIdCompat (R8-renamed copy).
package locus;

import android.content.LocusId;

public final class ConversationId {
    public final String id;

    public ConversationId(String id) {
        this.id = id;
    }

    public LocusId toLocusId() {
        return new LocusId(id);
    }
}
