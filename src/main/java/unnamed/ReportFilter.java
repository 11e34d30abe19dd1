package unnamed;

/**
 * One date preset of the report screen's filter grid. The label is the shown (translated) text,
 * and it is also what ReportActivity sends as DATE_FILTER_TAG.
 */
public final class ReportFilter {
    public final String label;

    public ReportFilter(String label) {
        this.label = label;
    }
}
