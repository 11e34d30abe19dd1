package unnamed;

import android.content.DialogInterface;

/**
 * A row of the date-format dialog: hands the format at that row to the selection handler.
 */
public final class DateFormatItemListener implements DialogInterface.OnClickListener {
    public final DateFormatSelectionHandler handler;
    public final String[] formats;

    public DateFormatItemListener(DateFormatSelectionHandler handler, String[] formats) {
        this.handler = handler;
        this.formats = formats;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.select(dialog, which, formats[which]);
    }
}
