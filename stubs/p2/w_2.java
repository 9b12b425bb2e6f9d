/* Stand-in for the Firestore SDK (stubs/): a query, here always a whole collection at path e. */
package p2;

import s2.m_2;

public final class w_2 {
    public final m_2 e;

    public w_2(m_2 path) {
        e = path;
    }
}
