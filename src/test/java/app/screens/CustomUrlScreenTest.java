/*
 * Tests the list and edit screens for custom search URLs. The list's add button and a click on a
 * row both start the edit screen, and the list stores whatever comes back. Result code 0 adds an
 * entry and 1 updates the entry with the same id, each announced by a toast, and each row shows
 * name and URL on two lines. The edit screen returns its edited URL, with the id kept, under
 * result code 1. The list saves nothing for RESULT_OK or for a result without an intent.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.AppTest;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;
import com.atharok.barcodescanner.presentation.views.activities.CustomSearchUrlEditActivity;
import com.atharok.barcodescanner.presentation.views.activities.CustomSearchUrlListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CustomUrlScreenTest extends AppTest {
    @Test
    public void theEditScreensResultAddsOrUpdatesTheUrl() {
        CustomSearchUrlListActivity activity = Robolectric.buildActivity(CustomSearchUrlListActivity.class).setup().get();
        activity.findViewById(R.id.activity_custom_search_url_list_add_button).performClick();
        Intent edit = Shadows.shadowOf(activity).getNextStartedActivity();
        // Result code 0 with a URL carrying id 0 is expected to add a new entry.
        Shadows.shadowOf(activity).receiveResult(edit, 0, new Intent().putExtra("customUrlKey", new CustomUrl(0, "Search", "https://a.example/?q=%s")));
        // Storing completes on the main looper, so idle before reading the toast and the rows.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Custom search URL added", ShadowToast.getTextOfLatestToast());
        TextView row = (TextView) activity.listLayout.getChildAt(0);
        assertEquals("Search\nhttps://a.example/?q=%s", row.getText().toString());

        row.performClick();
        edit = Shadows.shadowOf(activity).getNextStartedActivity();
        // The row click passes the stored entry. The update must reuse its id so that the same row
        // changes and no second row appears.
        CustomUrl stored = (CustomUrl) edit.getSerializableExtra("customUrlKey");
        Shadows.shadowOf(activity).receiveResult(edit, 1, new Intent().putExtra("customUrlKey", new CustomUrl(stored.getId(), "Renamed", stored.getUrl())));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Custom search URL updated", ShadowToast.getTextOfLatestToast());
        // A single child after the update shows the row was replaced, not appended.
        assertEquals(1, activity.listLayout.getChildCount());
        assertEquals("Renamed\nhttps://a.example/?q=%s", ((TextView) activity.listLayout.getChildAt(0)).getText().toString());
    }

    @Test
    public void theEditScreenReturnsItsUrlAndOtherResultsSaveNothing() {
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), CustomSearchUrlEditActivity.class)
                .putExtra("customUrlKey", new CustomUrl(7, "Search", "https://a.example"));
        CustomSearchUrlEditActivity editor = Robolectric.buildActivity(CustomSearchUrlEditActivity.class, edit).setup().get();
        ((TextView) editor.findViewById(R.id.activity_custom_search_url_edit_name_field)).setText("Renamed");
        editor.findViewById(R.id.activity_custom_search_url_edit_save_button).performClick();
        // An entry opened with id 7 comes back under result code 1, the code the list treats as an
        // update.
        assertEquals(1, Shadows.shadowOf(editor).getResultCode());
        CustomUrl saved = (CustomUrl) Shadows.shadowOf(editor).getResultIntent().getSerializableExtra("customUrlKey");
        assertEquals(7, saved.getId());
        assertEquals("Renamed", saved.getName());

        CustomSearchUrlListActivity activity = Robolectric.buildActivity(CustomSearchUrlListActivity.class).setup().get();
        // RESULT_OK is neither code the list acts on, and a 0 result without an intent has no URL
        // to read, so neither call may save a row or show a toast.
        activity.onActivityResult(CustomSearchUrlListActivity.EDIT_REQUEST, Activity.RESULT_OK, new Intent().putExtra("customUrlKey", new CustomUrl(0, "Search", "https://a.example")));
        activity.onActivityResult(CustomSearchUrlListActivity.EDIT_REQUEST, 0, null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.listLayout.getChildCount());
        assertNull(ShadowToast.getLatestToast());
    }
}
