/*
 * Builds a copy of a string in which each code point outside the XML 1.0 character ranges is
 * replaced by "?". The input must not be null.
 */
package za.co.garvevan.integration.xml;

public class CharsetHelper {

    public static String stripNonValidUTF8Characters( String s) {
        StringBuilder out = new StringBuilder();

        for(int i=0;i<s.length();) {
            // The loop advances by code points: U+1F600 spans two chars, gives codePoint 0x1F600,
            // is kept, and i moves on by 2; a lone surrogate such as 0xD800 is read as itself and
            // becomes "?".
            int codePoint = s.codePointAt(i);
            if( 
                    ( codePoint == 0x9 )            || 
                    ( codePoint == 0xA )            || 
                    ( codePoint == 0xD )            ||
                    ( codePoint >= 0x20 && 
                      codePoint <= 0xD7FF )         ||
                    ( codePoint >= 0xE000 && 
                      codePoint <= 0xFFFD )         ||
                    ( codePoint >= 0x10000 && 
                      codePoint <= 0x10FFFF ) 
            ) {
                out.append( Character.toChars(codePoint));
            } else {
                out.append("?");
            }
            i+= Character.charCount(codePoint);
        }
        return( out.toString() );
    }
}
