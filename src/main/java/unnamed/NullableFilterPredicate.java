/*
 * Wraps an optional filter as a function that returns a Boolean: a null filter accepts every
 * value, otherwise the filter's test result is returned.
 */
package unnamed;

public final class NullableFilterPredicate implements Function1 {
    public final FilterPredicate filter;

    public NullableFilterPredicate(FilterPredicate filterPredicate) {
        this.filter = filterPredicate;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterPredicate filterPredicate = this.filter;
        return Boolean.valueOf(filterPredicate != null ? filterPredicate.test(obj) : true);
    }
}
