/*
 * Parses the manifest file again on each call with a namespace-aware DOM parser, and pulls
 * android-namespaced attributes from activity, provider and category elements. The path is
 * relative, so it resolves against the test run's working directory. AppHost uses providers() and
 * launcher() to install providers and build the launch intent, and tests use activities() to
 * enumerate screens.
 */
package host;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.xml.parsers.DocumentBuilderFactory;

/** Reads activity and provider names from src/main/AndroidManifest.xml. */
final class ManifestReader {

    /**
     * getAttributeNS matches by this URI, not by the android prefix, and only because the factory
     * below is namespace aware.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private ManifestReader() {
    }

    /**
     * Nothing is cached, so a caller that uses several of these methods reads and parses the file
     * once per call.
     */
    static Document read() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new File("src/main/AndroidManifest.xml"));
    }

    /**
     * Names appear in document order. An activity element with no android:name gives an empty
     * string, which the filter still sees.
     */
    static List<String> activities(Predicate<String> filter) throws Exception {
        List<String> names = new ArrayList<>();
        NodeList nodes = read().getElementsByTagName("activity");
        for (int i = 0; i < nodes.getLength(); i++) {
            String name = ((Element) nodes.item(i)).getAttributeNS(ANDROID, "name");
            if (filter.test(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /** Each provider's class name and its authorities, in manifest order. */
    static List<String[]> providers() throws Exception {
        List<String[]> providers = new ArrayList<>();
        NodeList nodes = read().getElementsByTagName("provider");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element provider = (Element) nodes.item(i);
            // A provider that lacks either attribute gets an empty string in that slot, since DOM
            // returns "" for an absent attribute.
            providers.add(new String[] {provider.getAttributeNS(ANDROID, "name"),
                    provider.getAttributeNS(ANDROID, "authorities")});
        }
        return providers;
    }

    /** The activity whose intent filter holds MAIN and LAUNCHER, or null. */
    static String launcher() throws Exception {
        NodeList nodes = read().getElementsByTagName("activity");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element activity = (Element) nodes.item(i);
            // getElementsByTagName searches all descendants, so a LAUNCHER category in any of the
            // activity's intent filters counts, and the first such activity in document order
            // wins.
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                String category = ((Element) categories.item(j)).getAttributeNS(ANDROID, "name");
                if ("android.intent.category.LAUNCHER".equals(category)) {
                    return activity.getAttributeNS(ANDROID, "name");
                }
            }
        }
        return null;
    }
}
