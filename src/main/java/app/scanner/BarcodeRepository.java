/*
 * Keeps two barcode sources. The table source's dao supplies the database that builds the Barcode
 * table store at construction and runs list operations. ContentWriter uses the export source's
 * fileHelper to write files.
 */
package app.scanner;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.data.BarcodeExportSource;
import app.data.BarcodeTableSource;
import app.database.dao.BarcodeDao;
import app.database.dao.BarcodeListOperation;
import app.lambdas.TableQuery;

import java.util.List;

import persistence.RoomDatabase;
import app.database.util.RoomTrackingLiveData;

public final class BarcodeRepository {

   public final BarcodeExportSource dataSource;

   public final BarcodeTableSource component;

   public final RoomTrackingLiveData barcodeStore;

   public BarcodeRepository(BarcodeTableSource appComponent, BarcodeExportSource dataSource) {
      this.component = appComponent;
      this.dataSource = dataSource;
      String[] tables = new String[]{"Barcode"};
      TableQuery producer = new TableQuery(16);
      this.barcodeStore = appComponent.dao.database.d().a(tables, producer);
   }

   /**
    * Runs a BarcodeListOperation over the list through ta.DBUtil.x on the dao's database. A
    * suspension marker is passed up so the coroutine can resume later; any other result is dropped
    * and Unit is returned.
    */
   public final Object loadBarcodes(List list, ya.Continuation continuation) {
      BarcodeDao dao = this.component.dao;
      RoomDatabase database = dao.database;
      Object result = ta.DBUtil.x(new BarcodeListOperation(dao, list, 1), continuation, database, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return kotlin.Unit.INSTANCE;
   }
}
