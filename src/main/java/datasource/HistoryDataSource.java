/*
 * An empty subclass of BankLookupSource; all behaviour is inherited.
 */
package datasource;

public final class HistoryDataSource extends app.data.BankLookupSource {
}
