/*
 * Completes a drop onto a TextView or any View. Each method requests the activity's drag-and-drop
 * permissions for the event, wraps the clip in content info with source 3, and passes it to
 * ViewCompat.receiveContent. API level 31 and later use the API 31 builder, while older levels
 * fill the compat builder's fields. Both methods always return true.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragAndDropHelper {
    public static boolean handleTextViewDrop(final DragEvent dragEvent, final TextView textView, final Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // Character offset under the drop point, so the cursor moves there before the content is
        // received.
        final int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // endBatchEdit sits in finally, so the batch stays balanced even if receiveContent throws.
        textView.beginBatchEdit();
        try {
            // The text must be Spannable, as in an EditText, or this cast throws
            // ClassCastException.
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            final ClipData clipData = dragEvent.getClipData();
            ContentInfo.ContentInfoBuilder contentInfoBuilder;
            if (Build.VERSION.SDK_INT >= 31) {
                contentInfoBuilder = new ContentInfo.ContentInfoApi31Builder(clipData, 3);
            } else {
                final ContentInfo.ContentInfoCompatBuilder compatBuilder = new ContentInfo.ContentInfoCompatBuilder();
                contentInfoBuilder = compatBuilder;
                compatBuilder.clip = clipData;
                compatBuilder.source = 3;
            }
            ViewCompat.receiveContent(textView, contentInfoBuilder.build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean handleViewDrop(final DragEvent dragEvent, final View view, final Activity activity) {
        // Unlike the TextView variant, this moves no cursor and opens no batch edit.
        activity.requestDragAndDropPermissions(dragEvent);
        final ClipData clipData = dragEvent.getClipData();
        ContentInfo.ContentInfoBuilder contentInfoBuilder;
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoBuilder = new ContentInfo.ContentInfoApi31Builder(clipData, 3);
        } else {
            final ContentInfo.ContentInfoCompatBuilder compatBuilder = new ContentInfo.ContentInfoCompatBuilder();
            contentInfoBuilder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 3;
        }
        ViewCompat.receiveContent(view, contentInfoBuilder.build());
        return true;
    }
}
