/*
 * Passes the custom URL DAO to the CustomUrlSource superclass and adds nothing.
 */
package datasource;

public final class CustomUrlDataSource extends app.data.CustomUrlSource {
    public CustomUrlDataSource(app.database.dao.CustomUrlDao dao) {
        super(dao);
    }
}
