/*
 * JUnit tests of vCard text helpers. LineFoldingWriter must fold lines at 75 characters with CRLF
 * plus a space, without splitting a quoted-printable escape or a surrogate pair. ValueEscaper must
 * escape, split and join values with backslash escapes. AsciiCharSet must match and negate a set
 * of characters, and TypedHolder must find and read the hCard template.
 */
package app.vcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.charset.AsciiCharSet;
import app.holder.TypedHolder;

import ezvcard.io.html.HCardPage;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.BitSet;

import org.junit.Test;

public class VCardTextTest {
    private static String fold(String text, boolean quotedPrintable) throws Exception {
        StringWriter out = new StringWriter();
        LineFoldingWriter writer = new LineFoldingWriter(out);
        char[] chars = text.toCharArray();
        // The whole array is written in one call, and UTF-8 decides the bytes that
        // quoted-printable output encodes.
        writer.writeFolded(chars, 0, chars.length, quotedPrintable, StandardCharsets.UTF_8);
        return out.toString();
    }

    @Test
    public void foldsLongLinesAt75Characters() throws Exception {
        String folded = fold("a".repeat(100), false);
        // 100 characters fold into 75, then CRLF plus a space, then 25. Line breaks already in the
        // input are passed through without any folding.
        assertEquals("a".repeat(75) + "\r\n " + "a".repeat(25), folded);
        assertEquals("short\r\nline", fold("short\r\nline", false));
    }

    @Test
    public void neverSplitsAnEscapeOrASurrogatePair() throws Exception {
        // In UTF-8 "é" is two bytes, written as two three-character escapes. Placed after 72
        // characters, those escapes straddle the 75 limit.
        String encoded = fold("a".repeat(72) + "é" + "b".repeat(80), true);
        for (String line : encoded.split("\r\n")) {
            String body = line.endsWith("=") ? line.substring(0, line.length() - 1) : line;
            // Once the trailing soft-break "=" is removed, no line may end in a cut-off "=" or
            // "=X". The length limit of 76 leaves room for that soft break.
            assertFalse(line, body.matches(".*=[0-9A-F]?$"));
            assertTrue(line, line.length() <= 76);
        }
        String emoji = new String(Character.toChars(0x1F600));
        // The emoji's two chars sit at indices 74 and 75, right across the fold point, so the high
        // surrogate must not end a line.
        String folded = fold("a".repeat(74) + emoji + "b", false);
        for (String line : folded.split("\r\n")) {
            assertFalse(Character.isHighSurrogate(line.charAt(line.length() - 1)));
        }
        // Removing every "\r\n " gives back the input, which proves folding adds only the break
        // and one space.
        assertEquals("a".repeat(74) + emoji + "b", folded.replace("\r\n ", ""));
    }

    @Test
    public void escapesSplitsAndJoinsValues() {
        assertEquals("a\\;b\\,c\\\\", ValueEscaper.escape("a;b,c\\"));
        String plain = "plain";
        // == checks identity, so a value with nothing to escape comes back as the same String
        // instance.
        assertTrue(plain == ValueEscaper.escape(plain));
        assertEquals("line" + ValueEscaper.LINE_SEPARATOR + "two;x", ValueEscaper.unescape("line\\ntwo\\;x"));
        // A limit of 2 gives at most two parts and leaves the rest unsplit. -1 means no limit, and
        // an escaped ";" stays inside its part, unescaped, while empty input gives an empty list.
        assertEquals(Arrays.asList("a", "b;c"), ValueEscaper.splitEscaped(';', 2, "a;b;c"));
        assertEquals(Arrays.asList("a;b", "c"), ValueEscaper.splitEscaped(';', -1, "a\\;b;c"));
        assertEquals(0, ValueEscaper.splitEscaped(';', -1, "").size());
        // A null element is written as the text "null".
        assertEquals("a\\,b,null", ValueEscaper.joinCommas(Arrays.asList("a,b", null)));
        // With the third argument false, trailing empty values are dropped. With it true they
        // stay, giving "a;;".
        assertEquals("a", ValueEscaper.joinSemicolons(Arrays.asList("a", "", ""), false, false));
        assertEquals("a;;", ValueEscaper.joinSemicolons(Arrays.asList("a", "", ""), false, true));
        assertEquals("a,b", ValueEscaper.joinSemicolons(Arrays.asList("a,b"), false, false));
        // Inner lists are joined with commas, and their own commas are escaped. The outer lists
        // are joined with semicolons, and the trailing empty list is dropped.
        assertEquals("a\\,x,b;c", ValueEscaper.joinStructured(Arrays.asList(Arrays.asList("a,x", "b"), Arrays.asList("c"), Arrays.asList()), false));
    }

    @Test
    public void checksCharacters() {
        BitSet letters = new BitSet();
        // BitSet.set's upper bound is exclusive, so 'z' + 1 includes 'z'.
        letters.set('a', 'z' + 1);
        AsciiCharSet set = new AsciiCharSet(letters, false);
        assertTrue(set.matches("abc"));
        // The empty string matches, since it has no character outside the set.
        assertTrue(set.matches(""));
        assertFalse(set.matches("aBc"));
        assertFalse(set.matches("é"));
        AsciiCharSet negated = set.negate();
        // "é" is outside ASCII, so the plain set rejects it and the negated set accepts it along
        // with "B" and "1".
        assertTrue(negated.matches("B1é"));
        assertFalse(negated.matches("b"));
    }

    @Test
    public void findsTheHCardTemplate() throws Exception {
        TypedHolder loader = new TypedHolder(21);
        // An unknown name gives null rather than throwing.
        assertNull(loader.findSource("no-such-template.html"));
        Object source = loader.findSource("hcard-template.html");
        // The template is read twice, which shows that each getReader call on the same source
        // opens a fresh reader.
        for (int read = 0; read < 2; read++) {
            try (BufferedReader reader = new BufferedReader(loader.getReader(source, "UTF-8"))) {
                assertTrue(reader.lines().anyMatch(line -> line.contains("http://microformats.org/profile/hcard")));
            }
        }
        File jar = new File(HCardPage.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // The template sits in the jar that holds HCardPage, so its last-modified time is that jar
        // file's.
        assertEquals(jar.lastModified(), loader.getLastModified(source));
        loader.closeSource(source);
    }
}
