/*
 * Checks under Robolectric that XmlPositionText.describeAt builds one message from a prefix
 * builder, the parser's current event, tag and position, and a suffix.
 */
package app.xml;

import static org.junit.Assert.*;

import android.util.Xml;
import java.io.StringReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class XmlPositionTextTest {
    @Test
    public void describesParserPosition() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a>\n<b/></a>"));
        parser.nextTag();
        parser.nextTag();
        String text = XmlPositionText.describeAt(parser, XmlPositionText.newBuilder("Bad "), ": x");
        assertTrue(text, text.startsWith("Bad START_TAG (empty) <b>@2:5 in ") && text.endsWith(": x"));
    }
}
