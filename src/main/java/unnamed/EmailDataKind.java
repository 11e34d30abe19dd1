/*
 * Collects email rows from a contacts Cursor. Each row whose mimetype is the email item type
 * becomes an EmailEntry holding the address, a numeric type and the label, appended to emails in
 * row order.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;

import java.util.HashSet;
import java.util.LinkedList;

public final class EmailDataKind extends ContactDataKind {
    @KeepField
    public final LinkedList<EmailEntry> emails = new LinkedList<>();

    @Override
    public void parseRow(Cursor row, String mimetype) {
        if (mimetype.equals(Email.CONTENT_ITEM_TYPE)) {
            EmailEntry entry = new EmailEntry();
            entry.address = CursorUtils.getColumn(row, Email.ADDRESS);
            String type = CursorUtils.getColumn(row, Email.TYPE);
            try {
                // A null or non-numeric type leaves entry.type at its initial value, and the entry
                // is still added.
                entry.type = Integer.parseInt(type);
            } catch (Exception e) {
                // A type that is not a number is ignored.
            }
            entry.label = CursorUtils.getColumn(row, Email.LABEL);
            emails.add(entry);
        }
    }

    @Override
    public HashSet<String> requiredColumns() {
        // Names the three columns that parseRow reads.
        HashSet<String> required = new HashSet<>();
        required.add(Email.ADDRESS);
        required.add(Email.TYPE);
        required.add(Email.LABEL);
        return required;
    }
}
