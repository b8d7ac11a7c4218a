// Stand-in for androidx.room's TableInfo.ForeignKeyWithSequence (R8-renamed copy): one column pair of a foreign key.
package schema;

/**
 * Unlike Room's, this is not Comparable.
 */
public final class ForeignKey {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public ForeignKey(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }
}
