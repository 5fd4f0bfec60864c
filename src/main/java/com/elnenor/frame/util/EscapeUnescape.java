/*
 * Percent-encodes a string in the form of JavaScript's escape(), one UTF-16 unit at a time.
 */
package com.elnenor.frame.util;

/**
 * JavaScript's escape(): letters, digits and *@-_+./ stay, other characters become %XX or %uXXXX.
 */
public class EscapeUnescape {

    public static String escape(String src) {
        StringBuilder sb = new StringBuilder(src.length() * 3);
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            // && binds before ||, so ASCII letters and digits or one of the seven marks stay as
            // they are; non-ASCII letters fall through to encoding.
            if (Character.isLetterOrDigit(c) && c < 128 || "*@-_+./".indexOf(c) >= 0) {
                sb.append(c);
            } else if (c < 256) {
                // A space becomes %20.
                sb.append(String.format("%%%02X", (int) c));
            } else {
                // Above 255 all four hex digits are written; U+0100 becomes %u0100.
                sb.append(String.format("%%u%04X", (int) c));
            }
        }
        return sb.toString();
    }
}
