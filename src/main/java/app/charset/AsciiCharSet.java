package app.charset;

import java.util.BitSet;

import t.b0_2;

/**
 * A simple ASCII character set implementation.
 */
public final class AsciiCharSet {
    
    /** The 128-bit bitfield of allowed characters. */
    public final BitSet allowed;
    public final boolean allowNonAscii;
    
    public AsciiCharSet(BitSet allowed, boolean allowNonAscii) {
        this.allowed = allowed;
        this.allowNonAscii = allowNonAscii;
    }
    
    /**
     * Check if the string contains any characters not in the set.
     * @return true if the string matches the character set.
     */
    public boolean matches(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Characters from 0x80 up never consult the bitset; allowNonAscii alone decides. An
            // empty string always matches.
            if (c >= 0x80) {
                if (!allowNonAscii) {
                    return false;
                }
            } else if (!allowed.get(c)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Returns the complement of this character set.
     */
    public AsciiCharSet negate() {
        // Working on a clone leaves this set unchanged. Only bits 0 to 0x7F are flipped and
        // allowNonAscii is inverted, so negating twice restores the original within that range.
        final BitSet clone = (BitSet) allowed.clone();
        clone.flip(0, 0x80);
        return new AsciiCharSet(clone, !allowNonAscii);
    }
    
    public String describe(boolean excludeControls) {
        var sb = new StringBuilder("[");
        // Only ASCII members are listed: a set of '\n', ' ' and 'a' gives "[ \n <space> a ]", with
        // a literal backslash before the n.
        for (int i = 0; i < 0x80; i++) {
            if (allowed.get(i)) {
                char c = (char) i;
                String name = switch (c) {
                    case '\t' -> "\\t";
                    case '\n' -> "\\n";
                    case '\r' -> "\\r";
                    case ' ' -> "<space>";
                    default -> null;
                };
                // Control characters without a name are skipped or shown by code
                if (name == null && (c < ' ' || c == 0x7F)) {
                    if (excludeControls) {
                        continue;
                    }
                    name = b0_2.c(i, "(", ")");
                }
                sb.append(' ');
                if (name == null) {
                    sb.append(c);
                } else {
                    sb.append(name);
                }
            }
        }
        sb.append(" ]");
        return sb.toString();
    }

    @Override
    public final String toString() {
        // Unnamed control characters are included in this form.
        return describe(false);
    }
}
