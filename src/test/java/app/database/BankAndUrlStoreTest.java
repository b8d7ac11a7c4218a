/*
 * Tests the bank and custom-URL repositories against a database built with no name. Each test
 * observes the repository's live store forever and keeps the most recent list in a one-slot array.
 * It then writes rows through the repository's source and reads that list back. Every assert on
 * the list therefore depends on the observer being called after each write.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import app.data.BankSource;
import app.data.CustomUrlSource;
import app.scanner.BankRepository;
import app.scanner.CustomUrlRepository;

import com.atharok.barcodescanner.data.database.AppDatabase_Impl;
import com.atharok.barcodescanner.domain.entity.bank.Bank;
import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BankAndUrlStoreTest extends app.AppTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own database.
     */
    private final AppDatabase_Impl database = new AppDatabase_Impl(RuntimeEnvironment.getApplication(), null);

    @Test
    public void addsReplacesDeletesAndListsBanks() {
        BankRepository repository = new BankRepository(new BankSource(database.bankDao()));
        // A one-element array lets the observer lambda store each new list, because a local
        // captured by a lambda cannot be reassigned.
        Object[] latest = new Object[1];
        repository.bankStore.observeForever(value -> latest[0] = value);
        BankSource banks = repository.appComponent;

        banks.insert(new Bank("First", "BIC1", "FR76"), null);
        // A bank whose third field repeats an existing one is refused with -1, and the first row
        // stays, as the next assert shows.
        assertEquals(-1L, banks.insert(new Bank("Duplicate", "BIC2", "FR76"), null));
        assertEquals("First", ((Bank) ((List) latest[0]).get(0)).getName());

        // replaceAll overwrites the FR76 row with the new name and adds the DE89 row, giving two
        // rows with "Renamed" first.
        banks.replaceAll(Arrays.asList(new Bank("Renamed", "BIC1", "FR76"), new Bank("Second", "BIC3", "DE89")), null);
        List listed = (List) latest[0];
        assertEquals(2, listed.size());
        assertEquals("Renamed", ((Bank) listed.get(0)).getName());

        // Deletion matches on the third field alone; the blank name and BIC do not stop the match.
        assertEquals(1, banks.delete(new Bank("", "", "DE89"), null));
        assertEquals(1, ((List) latest[0]).size());
        assertEquals(1, banks.deleteAll(Arrays.asList(new Bank("", "", "FR76")), null));
        assertEquals(0, ((List) latest[0]).size());
    }

    @Test
    public void addsUpdatesDeletesAndListsUrls() {
        CustomUrlRepository repository = new CustomUrlRepository(new CustomUrlSource(database.customUrlDao()));
        Object[] latest = new Object[1];
        repository.customUrlStore.observeForever(value -> latest[0] = value);
        CustomUrlSource urls = repository.component;

        // An id of 0 lets the database assign ids, so the two inserts get 1 and then 2.
        assertEquals(1L, urls.insert(new CustomUrl(0, "Search", "https://a.example/?q=%s"), null));
        assertEquals(2L, urls.insert(new CustomUrl(0, "Other", "https://b.example/?q=%s"), null));
        assertEquals(1, urls.update(new CustomUrl(2, "Renamed", "https://c.example/?q=%s"), null));
        // Updating an id that does not exist changes 0 rows and does not throw.
        assertEquals(0, urls.update(new CustomUrl(9, "Missing", "https://d.example"), null));
        CustomUrl second = (CustomUrl) ((List) latest[0]).get(1);
        assertEquals(2, second.getId());
        assertEquals("Renamed", second.getName());

        // Only id 1 is replaced here; the id 2 row stays, which is why the two deletes below each
        // remove exactly one row.
        urls.replaceAll(Arrays.asList(new CustomUrl(1, "Replaced", "https://e.example")), null);
        assertEquals("Replaced", ((CustomUrl) ((List) latest[0]).get(0)).getName());
        assertEquals(1, urls.delete(new CustomUrl(1, "", ""), null));
        // second is the object read from the list earlier, and it is deleted by its id 2 even
        // though its name has since changed.
        assertEquals(1, urls.deleteAll(Arrays.asList(second), null));
        assertEquals(0, ((List) latest[0]).size());
    }
}
