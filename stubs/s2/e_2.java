/* Stand-in for the Firestore SDK (stubs/): a path as its list of segments. */
package s2;

import java.util.List;

public abstract class e_2 {
    public final List<String> a;

    protected e_2(List<String> segments) {
        a = segments;
    }

    /** A path of the same kind over the given segments. */
    public abstract e_2 i(List<String> segments);
}
