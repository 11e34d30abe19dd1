package android.print;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.pelvelin.invoicegenerator.MyApp;
import com.pelvelin.invoicegenerator.R;

import java.io.File;
import java.io.IOException;

/**
 * The app's own silent WebView-to-PDF writer: drives a PrintDocumentAdapter's layout and write
 * steps without the print dialog. It sits in package android.print because the constructors of
 * LayoutResultCallback and WriteResultCallback are not public.
 */
public class PdfPrinter {
    /** Set while a save to Downloads (AppConstants.writePdf) runs; only one runs at a time. */
    public static boolean exportRunning;

    public final PrintAttributes attributes;

    public PdfPrinter(PrintAttributes attributes) {
        this.attributes = attributes;
    }

    /**
     * A new Downloads entry named fileName for a PDF: through MediaStore from Android Q on, a plain
     * file in the public Downloads folder before. Null when the entry cannot be made.
     */
    public static Uri newDownloadsUri(String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            return MyApp.appContext.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return Uri.fromFile(new File(dir, fileName));
    }

    /** Lays the document out, writes all pages to dir/fileName, then runs onDone. */
    public void writePdf(final PrintDocumentAdapter adapter, final File dir, final String fileName, final Runnable onDone) {
        adapter.onLayout(null, attributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                File file = new File(dir, fileName);
                try {
                    file.createNewFile();
                    final ParcelFileDescriptor out = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
                    adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            closeQuietly(out);
                            onDone.run();
                        }

                        @Override
                        public void onWriteFailed(CharSequence error) {
                            closeQuietly(out);
                        }

                        @Override
                        public void onWriteCancelled() {
                            closeQuietly(out);
                        }
                    });
                } catch (Exception e) {
                    Log.e("test", "Exception == >   " + e.getMessage());
                    Toast.makeText(MyApp.appContext, R.string.unable_to_prepare_invoice, Toast.LENGTH_SHORT).show();
                }
            }
        }, null);
    }

    static void closeQuietly(ParcelFileDescriptor fd) {
        try {
            fd.close();
        } catch (IOException ignored) {
        }
    }
}
