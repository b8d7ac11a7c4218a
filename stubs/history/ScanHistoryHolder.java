// Stand-in for androidx.fragment's Fragment under another R8 name.
package history;

import state.SavedStateHolder;

public class ScanHistoryHolder extends SavedStateHolder {
}
