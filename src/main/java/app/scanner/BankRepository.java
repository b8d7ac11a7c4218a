/*
 * Builds a RoomTrackingLiveData once, at construction, from the BankSource dao's database, the
 * Bank table name and a TableQuery producer, and keeps both the source and that store.
 */
package app.scanner;

import app.data.BankSource;
import app.lambdas.TableQuery;

import app.database.util.RoomTrackingLiveData;

public final class BankRepository {

   public final BankSource appComponent;

   public final RoomTrackingLiveData bankStore;

   public BankRepository(BankSource appComponent) {
      this.appComponent = appComponent;
      String[] tables = new String[]{"Bank"};
      TableQuery producer = new TableQuery(14);
      this.bankStore = appComponent.dao.database.d().a(tables, producer);
   }
}
