package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.widget.EditText;

import app.AppTest;
import app.ui.dialogs.ColorPickerDialog;

import clipboard.ClipboardHelper;

import com.atharok.barcodescanner.presentation.views.activities.AboutApisActivity;

import emojiedit.EmojiEditableFactory;
import emojiedit.EmojiWatcher;

import haptics.VibrationHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

public class SystemServicesTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void vibrationAndClipboardComeFromTheSystem() {
        VibrationHelper haptics = new VibrationHelper(context);
        haptics.vibrate(80);
        Vibrator vibrator = (Vibrator) haptics.vibrator.getValue();
        assertSame(context.getSystemService(VibratorManager.class).getDefaultVibrator(), vibrator);
        assertTrue(Shadows.shadowOf(vibrator).isVibrating());
        assertEquals(80, Shadows.shadowOf(vibrator).getMilliseconds());

        ClipboardHelper clipboard = new ClipboardHelper(context);
        assertNull(clipboard.paste());
        clipboard.copy("barcode", "4006381333931");
        assertEquals("4006381333931", context.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("4006381333931", clipboard.paste());
    }

    @Test
    public void anEmojiTextFieldInstallsItsWatcherAndFactory() throws Exception {
        EditText hex = (EditText) new ColorPickerDialog(Robolectric.buildActivity(AboutApisActivity.class).setup().get()).hexInput;
        assertTrue(Shadows.shadowOf(hex).getWatchers().stream().anyMatch(watcher -> watcher instanceof EmojiWatcher));
        assertSame(EmojiEditableFactory.instance, ReflectionHelpers.getField(hex, "mEditableFactory"));
        assertSame(Class.forName("android.text.DynamicLayout$ChangeWatcher"), EmojiEditableFactory.watcherClass);
    }
}
