package unnamed;

import com.pelvelin.invoicegenerator.model.BasicInvoice;

/**
 * The due date that follows from an invoice's term: the invoice date plus the term's days ("Next
 * day" = 1, "N Days" = N); "None" and "Receipt" clear it to 0; "Custom" and unknown terms keep the
 * picked date.
 */
public final class InvoiceDueDateHelper {

    private InvoiceDueDateHelper() {
    }

    public static void applyDueTerm(BasicInvoice info) {
        String term = info.terms == null ? "" : info.terms;
        if (term.equals("None") || term.equals("Receipt")) {
            info.setDueDate(0);
            return;
        }
        long days;
        if (term.equals("Next day")) {
            days = 1;
        } else if (term.endsWith(" Days")) {
            try {
                days = Long.parseLong(term.substring(0, term.length() - 5).trim());
            } catch (NumberFormatException e) {
                return;
            }
        } else {
            return;
        }
        info.setDueDate(info.invoiceDate + days * 86400000L);
    }
}
