/* Stand-in for the Firestore SDK (stubs/): a resource path, such as "app_settings/update". */
package s2;

import java.util.ArrayList;
import java.util.List;

public final class m_2 extends e_2 {
    public m_2(List<String> segments) {
        super(segments);
    }

    /** The path of a slash-separated string; empty segments are dropped. */
    public static m_2 n(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new m_2(segments);
    }

    @Override
    public m_2 i(List<String> segments) {
        return new m_2(segments);
    }
}
