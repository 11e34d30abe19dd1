package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.pelvelin.invoicegenerator.R;

/**
 * Runs once a PDF has been written. Type 0 (AppConstants.writePdf, the save to Downloads) tells
 * the user the file was saved.
 */
public final class PrintCallback implements Runnable {
    public final Object owner;
    public final int type;

    public PrintCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            Toast.makeText((Context) owner, R.string.successfully_saved, Toast.LENGTH_SHORT).show();
        }
    }
}
