/*
 * Maps each custom URL operation to an operation object and passes it, with the continuation and
 * the DAO's database, to ta.DBUtil.x, returning that call's result. Single-row and list operations
 * wrap the DAO, while update is built from the URL's fields alone.
 */
package app.data;

import app.database.dao.CustomUrlDao;
import app.database.dao.CustomUrlListOperation;
import app.database.dao.CustomUrlOperation;
import app.database.dao.UpdateCustomUrl;

import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;

import java.util.List;

/** The custom search URL table, through its DAO's operations. */
public class CustomUrlSource {
    public final CustomUrlDao dao;

    public CustomUrlSource(CustomUrlDao dao) {
        this.dao = dao;
    }

    /** Returns the id the database gave the URL. */
    public final Object insert(CustomUrl customUrl, ya.Continuation continuation) {
        // CustomUrlOperation kind 1 inserts and kind 0 deletes, which is the reverse of
        // BankOperation and BarcodeOperation.
        return ta.DBUtil.x(new CustomUrlOperation(dao, customUrl, 1), continuation, dao.database, false, true);
    }

    public final Object delete(CustomUrl customUrl, ya.Continuation continuation) {
        return ta.DBUtil.x(new CustomUrlOperation(dao, customUrl, 0), continuation, dao.database, false, true);
    }

    /** Returns the number of rows changed. */
    public final Object update(CustomUrl customUrl, ya.Continuation continuation) {
        // The entity is broken into its id, name and url here, so the update never sees the
        // CustomUrl object itself.
        return ta.DBUtil.x(new UpdateCustomUrl(customUrl.getId(), customUrl.getName(), customUrl.getUrl()), continuation, dao.database, false, true);
    }

    public final Object replaceAll(List customUrls, ya.Continuation continuation) {
        // CustomUrlListOperation kind 0 replaces and kind 1 deletes.
        return ta.DBUtil.x(new CustomUrlListOperation(dao, customUrls, 0), continuation, dao.database, false, true);
    }

    public final Object deleteAll(List customUrls, ya.Continuation continuation) {
        return ta.DBUtil.x(new CustomUrlListOperation(dao, customUrls, 1), continuation, dao.database, false, true);
    }
}
