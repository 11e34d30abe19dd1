/*
 * Job that shrinks an image and writes it as a PNG. It reads the image's EXIF rotation, resolves
 * its file path, decodes it scaled to fit 612x816, turns it upright, and writes it to a file
 * chosen by the request's image type. The output path is stored on the request, and call() returns
 * true only for a non-empty path. An IOException from reading EXIF is printed and aborts the job,
 * and so does any exception while writing the file; in both cases the stored path is null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class ImageCompressTask implements Callable<Boolean> {
    public final CompressRequest params;
    public final String sourcePath;

    public ImageCompressTask(final CompressRequest params, final String sourcePath) {
        this.params = params;
        this.sourcePath = sourcePath;
    }

    @Override
    public Boolean call() {
        final String sourcePath = this.sourcePath;
        final CompressRequest params = this.params;
        final int imageType = params.imageType;
        final Context context = params.context;
        // Stays null on every handled failure, which makes call() return false and clears the
        // request's resultPath.
        String destPath = null;
        try {
            // A missing tag reads as undefined. Only the three plain rotations add a rotation; any
            // other value, including mirrored ones, keeps the identity matrix.
            final int attributeInt = new ExifInterface(sourcePath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED);
            Log.d("EXIF", "Exif: " + attributeInt);
            final Matrix matrix = new Matrix();
            if (attributeInt == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90.0f);
                Log.d("EXIF", "Exif: " + attributeInt);
            }
            else if (attributeInt == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180.0f);
                Log.d("EXIF", "Exif: " + attributeInt);
            }
            else if (attributeInt == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270.0f);
                Log.d("EXIF", "Exif: " + attributeInt);
            }
            // sourcePath is first treated as a URI. When the resolver returns no cursor, the path
            // part of the parsed URI is used as the file path.
            final Uri parse = Uri.parse(sourcePath);
            final Cursor query = context.getContentResolver().query(parse, null, null, null, null);
            String path;
            if (query == null) {
                // be warned that this could be null!!
                path = parse.getPath();
            }
            else {
                try {
                    // The file path comes from the _data column of the first row, and the cursor
                    // is closed whether or not reading succeeds.
                    query.moveToFirst();
                    final int columnIndex = query.getColumnIndex("_data");
                    path = query.getString(columnIndex);
                }
                finally {
                    query.close();
                }
            }
            final BitmapFactory.Options inJustDecodeBounds = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // size can be checked before the real decode.
            inJustDecodeBounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, inJustDecodeBounds);
            int outHeight = inJustDecodeBounds.outHeight;
            int outWidth = inJustDecodeBounds.outWidth;
            // If the bounds decode fails, the sizes are not positive, so nothing is decoded or
            // written and the result stays null.
            if (outHeight > 0 && outWidth > 0) {
                // Width divided by height. It is compared below with 0.75, which is 612/816, the
                // target box's own ratio.
                final float n = (float) outWidth / outHeight;
                Log.i("compressImage", "compressImage: " + outHeight + "----" + outWidth);
                final float maxHeight = 816.0f;
                final float maxWidth = 612.0f;
                Bitmap bitmap;
                // An image within 612x816 in both dimensions is decoded at full size and never
                // rescaled.
                if (!(outHeight > maxHeight) && !(outWidth > maxWidth)) {
                    inJustDecodeBounds.inJustDecodeBounds = false;
                    inJustDecodeBounds.inSampleSize = 1;
                    bitmap = BitmapFactory.decodeFile(path, inJustDecodeBounds);
                }
                else {
                    // fit into 612x816 while keeping the aspect ratio
                    int outWidth2;
                    int outHeight2;
                    // This branch handles an image narrower than the target ratio, so its height
                    // is capped. For 1000x2000 the ratio is 0.5, the width becomes 816/2000*1000 =
                    // 408, and the height is 816. For 2000x1000 the next branch gives a height of
                    // 1000*(612/2000) = 306 and a width of 612.
                    if (n < 0.75f) {
                        outWidth2 = (int)(maxHeight / outHeight * outWidth);
                        outHeight2 = 816;
                    }
                    else if (n > 0.75f) {
                        outHeight2 = (int)(outHeight * (maxWidth / outWidth));
                        outWidth2 = 612;
                    }
                    else {
                        outWidth2 = 612;
                        outHeight2 = 816;
                    }
                    inJustDecodeBounds.inSampleSize = 1;
                    // halve while the decoded size stays at or above the target size
                    while (outHeight / 2 >= outHeight2 && outWidth / 2 >= outWidth2 && outHeight2 > 0 && outWidth2 > 0) {
                        inJustDecodeBounds.inSampleSize *= 2;
                        outHeight /= 2;
                        outWidth /= 2;
                    }
                    inJustDecodeBounds.inJustDecodeBounds = false;
                    final Bitmap decodeFile = BitmapFactory.decodeFile(path, inJustDecodeBounds);
                    if (decodeFile == null) {
                        bitmap = null;
                    }
                    else {
                        bitmap = Bitmap.createScaledBitmap(decodeFile, outWidth2, outHeight2, true);
                        // createScaledBitmap can return its input unchanged, so the decoded bitmap
                        // is recycled only when a separate scaled copy was made.
                        if (bitmap != decodeFile) {
                            decodeFile.recycle();
                        }
                    }
                }
                if (bitmap != null) {
                    // The EXIF matrix is applied here. With the identity matrix, no rotation
                    // happens.
                    final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    try {
                        File file = null;
                        // Only types 1 and 2 pick a file. For any other type, file stays null and
                        // creating the FileOutputStream throws; the catch below prints that and
                        // leaves the result null.
                        if (imageType == 1) {
                            file = AppConstants.createImageFile(context);
                        }
                        if (imageType == 2) {
                            file = AppConstants.getBusinessLogoFile(context);
                        }
                        final FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // PNG is lossless, so the quality value 80 does not change the output.
                            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
                        }
                        finally {
                            // The stream is closed even if compress throws, and the exception
                            // still reaches the catch below.
                            fileOutputStream.close();
                        }
                        destPath = file.getAbsolutePath();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        catch (IOException ex2) {
            ex2.printStackTrace();
        }
        params.resultPath = destPath;
        return destPath != null && !destPath.isEmpty();
    }
}
