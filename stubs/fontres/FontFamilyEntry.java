// Stand-in for AndroidX FontResourcesParserCompat.FontFamilyFilesResourceEntry: the fonts of a family resource.
package fontres;

public final class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
