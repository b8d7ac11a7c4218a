/*
 * Groups four sources, for the data store, codes, URLs and bank lookups, into one holder with
 * final fields; it has no behavior beyond the constructor.
 */
package app.scanner;

import app.data.BankLookupSource;
import app.data.CodeSource;
import app.data.StoreSource;
import app.data.UrlSource;

public final class ScannerDependencies {

   public final StoreSource dataStore;

   public final CodeSource codeDao;

   public final UrlSource urlDao;

   public final BankLookupSource bankDao;

   public ScannerDependencies(StoreSource dataStore, CodeSource codeDao, UrlSource urlDao, BankLookupSource bankDao) {
      this.dataStore = dataStore;
      this.codeDao = codeDao;
      this.urlDao = urlDao;
      this.bankDao = bankDao;
   }
}
