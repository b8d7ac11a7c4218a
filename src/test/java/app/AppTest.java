/*
 * Base for tests that need the app started; after each test it stops Koin, so the next test's
 * start can begin it again.
 */
package app;

import holders.AppSetup;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric starts the app for each test; Koin is stopped after it, as the process would end. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void stopKoin() {
        AppSetup.stopKoin();
    }
}
