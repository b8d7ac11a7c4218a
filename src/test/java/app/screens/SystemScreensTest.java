/*
 * Robolectric tests that drive real screens of the barcode app and check what they hand to the
 * system. The first test covers a Wi-Fi details screen: it sends the network to the Settings
 * add-networks screen and turns each per-network result into a toast. The second covers system-bar
 * and display-cutout insets, which become padding on the main screen and on a plain screen. The
 * third covers the dynamic shortcuts that ShortcutsActivity publishes. Every activity is built
 * with setup(), so its views exist before they are looked up.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Insets;
import android.net.wifi.WifiNetworkSuggestion;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import app.AppTest;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.presentation.views.activities.AboutApisActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;
import com.atharok.barcodescanner.presentation.views.activities.MainActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeScanFromImageShortcutActivity;
import com.atharok.barcodescanner.presentation.views.activities.ShortcutsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class SystemScreensTest extends AppTest {
    @Test
    public void eachAddedNetworkGetsItsMessageOrTheRequestIsRefused() {
        // The barcode reaches the details screen under the "barcodeKey" extra, the same key the
        // other tests use, and its contents are a WIFI: payload whose SSID is Home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeDetailsActivity.class)
                .putExtra("barcodeKey", new Barcode("WIFI:S:Home;T:WPA;P:secret123;;", "QR_CODE", 1, "WIFI", "L", ""));
        // setup() takes the activity through create, start and resume, so the Wi-Fi action view is
        // already inflated.
        BarcodeDetailsActivity details = Robolectric.buildActivity(BarcodeDetailsActivity.class, intent).setup().get();
        ((ViewGroup) details.findViewById(R.id.activity_barcode_details_wifi_frame_layout)).getChildAt(0).performClick();
        // getNextStartedActivity returns the next started intent and removes it, so each call
        // consumes one request.
        Intent request = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, request.getAction());
        WifiNetworkSuggestion network = (WifiNetworkSuggestion) request.getParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST).get(0);
        assertEquals("Home", network.getSsid());
        // Codes 0, 1 and 2 match the Settings ADD_WIFI_RESULT constants for success, add-or-update
        // failed and already exists, and 7 matches none of them. The four toasts show that each
        // entry gets its own message and that an unlisted code falls to the unknown-error text.
        Shadows.shadowOf(details).receiveResult(request, Activity.RESULT_OK,
                new Intent().putIntegerArrayListExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST, new ArrayList<>(Arrays.asList(0, 1, 2, 7))));
        assertEquals(4, ShadowToast.shownToastCount());
        // showedToast ignores order, so this loop checks that each message appears and not the
        // order in which they appear.
        for (String message : new String[] {"Network added", "Adding the network failed", "The network already exists", "Unknown error while adding the network"}) {
            assertTrue(message, ShadowToast.showedToast(message));
        }

        // A cancelled result with no data skips the per-network list and gives one refusal toast,
        // which is checked as the latest toast.
        Shadows.shadowOf(details).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("Adding the network was refused", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSystemBarInsetsPadTheMainScreensAppBarAndBottomNavigation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Insets.of takes left, top, right and bottom. Both the visible and the
        // ignoring-visibility insets get the same values, so the screen gets 30/60/40/90 whichever
        // of the two it reads.
        WindowInsets bars = new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(30, 60, 40, 90))
                .setInsetsIgnoringVisibility(WindowInsets.Type.systemBars(), Insets.of(30, 60, 40, 90)).build();
        // The insets are dispatched from the decor view, so every view below it with an insets
        // listener receives them.
        main.getWindow().getDecorView().dispatchApplyWindowInsets(bars);
        assertEquals(60, main.findViewById(R.id.app_bar_layout).getPaddingTop());
        assertEquals(90, main.findViewById(R.id.activity_main_menu_bottom_navigation).getPaddingBottom());
        View content = main.findViewById(android.R.id.content);
        // The 60 top and 90 bottom go to the app bar and the bottom navigation. The content view
        // therefore keeps only the side insets, 30 and 40, and zero at the top and bottom, so no
        // inset is applied twice.
        assertEquals(Arrays.asList(30, 0, 40, 0), Arrays.asList(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), content.getPaddingBottom()));

        AboutApisActivity plain = Robolectric.buildActivity(AboutApisActivity.class).setup().get();
        content = plain.findViewById(android.R.id.content);
        // A 12-pixel left cutout is added to the same bar insets. The expected 12/60/0/90 shows
        // that on a plain screen the side padding follows the cutout, not the bars' 30 and 40,
        // while the top and bottom padding follow the bars.
        content.dispatchApplyWindowInsets(new WindowInsets.Builder(bars).setDisplayCutout(new DisplayCutout(Insets.of(12, 0, 0, 0), null, null, null, null)).build());
        assertEquals(Arrays.asList(12, 60, 0, 90), Arrays.asList(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), content.getPaddingBottom()));
    }

    @Test
    public void theShortcutsArePublished() {
        ShortcutsActivity activity = Robolectric.buildActivity(ShortcutsActivity.class).setup().get();
        List<ShortcutInfo> published = activity.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(2, published.size());
        // Exactly two shortcuts are published, and the image-scan one is second in the list.
        ShortcutInfo image = published.get(1);
        assertEquals("Scan an image", image.getShortLabel().toString());
        assertEquals(BarcodeScanFromImageShortcutActivity.class.getName(), image.getIntent().getComponent().getClassName());
        assertEquals(R.drawable.ic_shortcut_scan_image, image.getIcon().getResId());
    }
}
