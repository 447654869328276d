/*
 * Composes parser messages from a prefix builder, the parser's position description and a suffix.
 */
package app.xml;

import org.xmlpull.v1.XmlPullParser;

public class XmlPositionText {
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Appends into sb itself, so a reused builder keeps its earlier text.
     */
    public static String describeAt(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }
}
