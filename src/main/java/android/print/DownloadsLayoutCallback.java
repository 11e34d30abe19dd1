/*
 * Second step of a save to Downloads. When the adapter has laid the document out, this callback
 * opens the target uri and asks the adapter to write every page into it. After the write, it
 * closes the descriptor, clears PdfPrinter.exportRunning and runs onDone. Each exit path,
 * including failure, clears the flag under the PdfPrinter class lock.
 */
package android.print;

import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.pelvelin.invoicegenerator.MyApp;

/**
 * Layout step of AppConstants.writePdf: once laid out, writes all pages to the Downloads entry,
 * frees the one-export lock (PdfPrinter.exportRunning) and runs onDone.
 */
public class DownloadsLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {
    public final PdfPrinter printer;
    public final Uri uri;
    public final PrintDocumentAdapter adapter;
    public final Runnable onDone;

    public DownloadsLayoutCallback(PdfPrinter printer, Uri uri, PrintDocumentAdapter adapter, Runnable onDone) {
        this.printer = printer;
        this.uri = uri;
        this.adapter = adapter;
        this.onDone = onDone;
    }

    @Override
    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        try {
            // Mode "rwt" truncates the entry, so a shorter PDF leaves no old bytes at its end.
            final ParcelFileDescriptor out = MyApp.appContext.getContentResolver().openFileDescriptor(uri, "rwt");
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                @Override
                public void onWriteFinished(PageRange[] pages) {
                    // The flag is cleared before onDone runs, so onDone may already start another
                    // export.
                    synchronized (PdfPrinter.class) {
                        PdfPrinter.exportRunning = false;
                    }
                    PdfPrinter.closeQuietly(out);
                    // onDone runs only after a finished write, never after a failed layout or
                    // write.
                    onDone.run();
                }

                @Override
                public void onWriteFailed(CharSequence error) {
                    PdfPrinter.closeQuietly(out);
                    synchronized (PdfPrinter.class) {
                        PdfPrinter.exportRunning = false;
                    }
                }
            });
        } catch (Exception e) {
            // Reached when the uri cannot be opened or onWrite throws; the flag is still cleared
            // here.
            synchronized (PdfPrinter.class) {
                PdfPrinter.exportRunning = false;
            }
            Log.e("test", "Exception == >   " + e.getMessage());
        }
    }

    @Override
    public void onLayoutFailed(CharSequence error) {
        synchronized (PdfPrinter.class) {
            PdfPrinter.exportRunning = false;
        }
    }
}
