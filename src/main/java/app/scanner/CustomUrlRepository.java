/*
 * Keeps a CustomUrlSource and a RoomTrackingLiveData over the CustomUrl table. The store is built
 * once, at construction, from the source dao's database and a TableQuery producer.
 */
package app.scanner;

import app.data.CustomUrlSource;
import app.lambdas.TableQuery;

import app.database.util.RoomTrackingLiveData;

public final class CustomUrlRepository {

   public final CustomUrlSource component;

   public final RoomTrackingLiveData customUrlStore;

   public CustomUrlRepository(CustomUrlSource source) {
      this.component = source;
      this.customUrlStore = source.dao.database.d().a(new String[]{"CustomUrl"}, new TableQuery(17));
   }
}
