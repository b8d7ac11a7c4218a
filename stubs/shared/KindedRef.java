// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (R8-renamed copy).
package shared;

public final class KindedRef {
    public final int kind;
    public Object value;

    public KindedRef(int kind) {
        this.kind = kind;
    }
}
