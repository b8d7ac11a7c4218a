/*
 * Robolectric checks that helpers take their services from the system. VibrationHelper must use
 * the VibratorManager's default vibrator. The colour picker's hex field must carry emoji support:
 * an EmojiWatcher among its text watchers and the shared EmojiEditableFactory as its editable
 * factory.
 */
package app.util;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.widget.EditText;

import app.AppTest;
import app.ui.dialogs.ColorPickerDialog;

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
    public void vibrationComesFromTheSystem() {
        // vibrator is lazy, so getValue() creates it here. assertSame then requires the very
        // system instance, not a wrapper around it.
        Vibrator vibrator = (Vibrator) new VibrationHelper(context).vibrator.getValue();
        assertSame(context.getSystemService(VibratorManager.class).getDefaultVibrator(), vibrator);
    }

    @Test
    public void anEmojiTextFieldInstallsItsWatcherAndFactory() throws Exception {
        EditText hex = (EditText) new ColorPickerDialog(Robolectric.buildActivity(AboutApisActivity.class).setup().get()).hexInput;
        assertTrue(Shadows.shadowOf(hex).getWatchers().stream().anyMatch(watcher -> watcher instanceof EmojiWatcher));
        // TextView exposes no getter for its editable factory, so its private mEditableFactory
        // field is read by reflection.
        assertSame(EmojiEditableFactory.instance, ReflectionHelpers.getField(hex, "mEditableFactory"));
        // watcherClass must be the hidden DynamicLayout$ChangeWatcher class, which can only be
        // reached by name through Class.forName.
        assertSame(Class.forName("android.text.DynamicLayout$ChangeWatcher"), EmojiEditableFactory.watcherClass);
    }
}
