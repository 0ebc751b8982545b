// Stand-in for the Unicode-to-Zawgyi converter library, which no registry serves.
// Written from the two encodings: Unicode stores Myanmar text in logical order (consonant,
// stack, medials, vowels), while Zawgyi stores visual glyphs in drawing order, with its own
// code points for medials, asat, subscript consonants, kinzi and a few glyph variants.
package rabbit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Rabbit {
    // One syllable: optional kinzi, a consonant or independent vowel, an optional stacked consonant, its signs.
    private static final Pattern SYLLABLE = Pattern.compile(
            "(\u1004\u103A\u1039)?([\u1000-\u102A\u103F])(?:\u1039([\u1000-\u1021]))?([\u102B-\u1038\u103A-\u103E]*)");

    // Consonants and their Zawgyi subscript (stacked) forms, position by position.
    private static final String STACKABLE =
            "\u1000\u1001\u1002\u1003\u1005\u1006\u1007\u1008\u100B\u100C\u100F\u1010\u1011\u1012\u1013\u1014\u1015\u1016\u1017\u1018\u1019\u101C";
    private static final String SUBSCRIPT =
            "\u1060\u1061\u1062\u1063\u1065\u1066\u1068\u1069\u106C\u106D\u1070\u1071\u1073\u1075\u1076\u1077\u1078\u1079\u107A\u107B\u107C\u1085";
    // Stacks Zawgyi draws as one glyph: upper + lower consonant, then the glyph.
    private static final String[] LIGATURES = {
            "\u100B\u100B\u1097", "\u100B\u100C\u1092", "\u100D\u100D\u106E",
            "\u100D\u100E\u106F", "\u100F\u100D\u1091", "\u101E\u101E\u1086"};
    // Wide consonants take Zawgyi's wide medial ra.
    private static final String WIDE = "\u1000\u1003\u1006\u100A\u100F\u1010\u1011\u1018\u101A\u101C\u101E\u101F\u1021";

    private Rabbit() {
    }

    /** Myanmar Unicode text in the Zawgyi encoding; other characters pass through. */
    public static String uni2zg(String input) {
        if (input == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(input.length() + 8);
        Matcher m = SYLLABLE.matcher(input);
        int last = 0;
        while (m.find()) {
            plain(input.substring(last, m.start()), out);
            syllable(m.group(1) != null, m.group(2).charAt(0), m.group(3), m.group(4), out);
            last = m.end();
        }
        plain(input.substring(last), out);
        return out.toString();
    }

    // Characters outside a syllable: only the code points that differ are changed.
    private static void plain(String text, StringBuilder out) {
        for (char c : text.toCharArray()) {
            if (c >= '\u103A' && c <= '\u103E') {
                out.append((char) (c - 1)); // asat, medial ya, ra, wa, ha
            } else {
                out.append(c == '\u103F' ? '\u1086' : c);
            }
        }
    }

    private static void syllable(boolean kinzi, char base, String stack, String signs, StringBuilder out) {
        boolean ya = signs.indexOf('\u103B') >= 0, ra = signs.indexOf('\u103C') >= 0;
        boolean wa = signs.indexOf('\u103D') >= 0, ha = signs.indexOf('\u103E') >= 0;
        String rest = signs.replaceAll("[\u1031\u103B-\u103E]", "");
        boolean lower = rest.matches(".*[\u102F\u1030].*");
        boolean upper = rest.matches(".*[\u102D\u102E\u1032\u1036].*");
        boolean longU = ya || ra || stack != null; // u/uu drawn long when something hangs below

        // Visual order: e-vowel, medial ra, then the consonant.
        if (signs.indexOf('\u1031') >= 0) {
            out.append('\u1031');
        }
        if (ra) {
            boolean wide = WIDE.indexOf(base) >= 0;
            out.append(wide ? (upper ? '\u1080' : '\u107E') : (upper ? '\u107F' : '\u103B'));
        }
        if (base == '\u1014' && (lower || wa || ha || stack != null)) {
            base = '\u108F'; // na with its tail cut, for signs below
        } else if (base == '\u101B' && (lower || wa)) {
            base = '\u1090'; // short ra
        } else if (base == '\u103F') {
            base = '\u1086'; // great sa
        } else if (base == '\u1025' && rest.startsWith("\u102E")) {
            base = '\u1026'; // u + ii is Zawgyi's uu letter
            rest = rest.substring(1);
        }
        String pair = stack == null ? null : "" + base + stack;
        String ligature = null;
        for (String l : LIGATURES) {
            if (pair != null && l.startsWith(pair)) {
                ligature = l.substring(2);
            }
        }
        if (ligature != null) {
            out.append(ligature);
        } else {
            out.append(base);
            if (stack != null) {
                int i = STACKABLE.indexOf(stack.charAt(0));
                // No subscript glyph: write it as killed consonant + consonant.
                out.append(i >= 0 ? "" + SUBSCRIPT.charAt(i) : "\u1039" + stack);
            }
        }

        // Medials after the consonant: ya, then wa/ha (ha merges with a following u/uu).
        if (ya) {
            out.append(wa ? '\u107D' : '\u103A'); // short ya above a medial wa
        }
        if (wa && ha) {
            out.append('\u108A');
        } else if (wa) {
            out.append('\u103C');
        } else if (ha && rest.startsWith("\u102F")) {
            out.append('\u1088');
            rest = rest.substring(1);
        } else if (ha && rest.startsWith("\u1030")) {
            out.append('\u1089');
            rest = rest.substring(1);
        } else if (ha) {
            out.append('\u103D');
        }
        // Kinzi sits above the consonant; it merges with a following i, ii or anusvara.
        if (kinzi) {
            int merged = rest.isEmpty() ? -1 : "\u102D\u102E\u1036".indexOf(rest.charAt(0));
            out.append(merged >= 0 ? "\u108B\u108C\u108D".charAt(merged) : '\u1064');
            rest = merged >= 0 ? rest.substring(1) : rest;
        }

        // Vowels and tone marks, in their order.
        for (int i = 0; i < rest.length(); i++) {
            char c = rest.charAt(i);
            char next = i + 1 < rest.length() ? rest.charAt(i + 1) : 0;
            if (c == '\u102F' || c == '\u1030') {
                out.append(longU ? (char) (c + 4) : c); // 1033 / 1034: long u, uu
            } else if (c == '\u102B' && next == '\u103A') {
                out.append('\u105A'); // tall aa with asat
                i++;
            } else if (c == '\u102D' && next == '\u1036') {
                out.append('\u108E'); // i with anusvara
                i++;
            } else if (c == '\u103A') {
                out.append('\u1039'); // asat
            } else if (c == '\u1037') {
                // Dot below moves right of whatever hangs below.
                out.append((lower && longU) || ha ? '\u1095' : lower || base == '\u1014' ? '\u1094' : '\u1037');
            } else {
                out.append(c);
            }
        }
    }
}
