/*
 * Checks app start-up: the launcher screen and Koin's definitions. The first test opens
 * MainActivity, finds the scan fragment and its preview, then restarts Koin to show that a new
 * start builds a new database instance. The second test resolves every class listed in
 * AppModules.FRAGMENTS and SERVICES, feeds parameters to the definitions that take them, and
 * checks each instance's type.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import appmodules.AppModules;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.presentation.views.activities.MainActivity;

import database.AppDatabase;

import font.support.FontUtils;

import holders.AppSetup;

import java.text.SimpleDateFormat;

import kotlin.reflect.KClass;

import org.junit.Test;
import org.koin.core.parameter.ParametersHolderKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import scanner.QrDecoderHolder;

import type.ContentType;
import type.ImageType;

public class StartTest extends AppTest {
    @Test
    public void theLauncherShowsTheScanScreenAndANewStartGetsItsOwnInstances() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QrDecoderHolder scanner = (QrDecoderHolder) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_layout);
        assertNotNull(scanner);
        View preview = (View) scanner.binding.preview;
        // The preview must be in the window and visible, not just created.
        assertTrue(preview.isAttachedToWindow());
        assertEquals(View.VISIBLE, preview.getVisibility());

        kotlin.reflect.KClass database = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class);
        Object first = FontUtils.getKoin(activity).get(database, null, null);
        // Stopping Koin and running the application's onCreate again stands for a new start; a
        // different AppDatabase afterwards shows the earlier instance is not reused.
        AppSetup.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
        assertNotSame(first, FontUtils.getKoin(activity).get(database, null, null));
    }

    @Test
    public void everyDefinitionResolves() {
        scope.Scope koin = FontUtils.getKoin(RuntimeEnvironment.getApplication());
        Barcode barcode = new Barcode("3017620422003", "EAN_13", 1, "PRODUCT", "", "");
        for (Class type : AppModules.FRAGMENTS) {
            // Parameters by type: the image repository gets ImageType.QR, the KClass entry gets
            // ContentType.MUSIC, and the scan settings and product search holders get the barcode.
            // Every other class is resolved without parameters.
            Object parameter = type == image.ImageRepository.class ? ImageType.QR : type == KClass.class ? ContentType.MUSIC
                    : type == fragment.ScanSettingsHolder.class || type == fragment.ProductSearchHolder.class ? barcode : null;
            Object instance = koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), parameter == null ? null : ParametersHolderKt.parametersOf(parameter), null);
            assertTrue(type.getName(), type == KClass.class ? instance instanceof KClass : type.isInstance(instance));
        }
        for (Class type : AppModules.SERVICES) {
            // The SimpleDateFormat definition takes its pattern as a parameter.
            Object instance = koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type),
                    type == SimpleDateFormat.class ? ParametersHolderKt.parametersOf("yyyy-MM-dd") : null, null);
            assertTrue(type.getName(), type.isInstance(instance));
        }
        // The QR image type must resolve to exactly the QR implementation, not merely to some
        // ImageRepository.
        assertEquals(image.QrImageRepository.class, koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(image.ImageRepository.class),
                ParametersHolderKt.parametersOf(ImageType.QR), null).getClass());
        // The product search holder must carry the barcode in its arguments under barcodeKey; the
        // comparison goes through Barcode.equals.
        assertEquals(barcode, ((Bundle) ((fragment.ProductSearchHolder) koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(fragment.ProductSearchHolder.class),
                ParametersHolderKt.parametersOf(barcode), null)).getArguments()).getSerializable("barcodeKey"));
    }
}
