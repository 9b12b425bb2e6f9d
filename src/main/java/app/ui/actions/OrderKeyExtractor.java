package app.ui.actions;

import java.util.function.ToLongFunction;

import n2.i_2;

/** Extracts the numeric "order" field used for sorting; a missing value counts as 0. */
public final class OrderKeyExtractor implements ToLongFunction<i_2> {
    @Override
    public long applyAsLong(i_2 item) {
        Number value = item.b(Number.class, "order");
        // A missing order sorts as 0. longValue truncates fractions, so 2.7 becomes 2.
        return value == null ? 0L : value.longValue();
    }
}
