// Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry (R8-renamed copy).
package family;

public final class FamilyEntry {
}
