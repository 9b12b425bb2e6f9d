/* Stand-in for the Firestore SDK (stubs/): a document snapshot over its JSON fields (null: no such document). */
package n2;

import org.json.JSONObject;

public final class i_2 {
    private final JSONObject fields;

    public i_2(JSONObject fields) {
        this.fields = fields;
    }

    /** The field's value as the given type, or null where the field or the document is missing. */
    public <T> T b(Class<T> type, String field) {
        if (fields == null || fields.isNull(field)) {
            return null;
        }
        return type.cast(fields.opt(field));
    }
}
