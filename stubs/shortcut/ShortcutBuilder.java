// Stand-in for androidx.core's ShortcutInfoCompat (R8-renamed copy): build() gives the platform shortcut.
package shortcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

import java.util.Set;

import locus.ConversationId;
import people.ShortcutPerson;

public final class ShortcutBuilder {
    public Context context;
    public String id;
    public Intent[] intents;
    public ComponentName activity;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public CharSequence disabledMessage;
    public Set<String> categories;
    public ShortcutPerson[] persons;
    public ConversationId locusId;
    public int rank;
    public PersistableBundle extras;
    public Icon icon;

    public ShortcutInfo build() {
        // Persons are never passed on here, while androidx.core gives them to setPersons on API 29
        // and up.
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id).setShortLabel(shortLabel).setIntents(intents).setRank(rank);
        if (activity != null) builder.setActivity(activity);
        if (longLabel != null) builder.setLongLabel(longLabel);
        if (disabledMessage != null) builder.setDisabledMessage(disabledMessage);
        if (categories != null) builder.setCategories(categories);
        if (locusId != null) builder.setLocusId(locusId.toLocusId());
        if (extras != null) builder.setExtras(extras);
        if (icon != null) builder.setIcon(icon);
        return builder.build();
    }
}
