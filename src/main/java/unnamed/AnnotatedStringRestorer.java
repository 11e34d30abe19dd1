/*
 * Rebuilds an AnnotatedString from a saved two-element list. Element 0 holds the text and element
 * 1 holds the saved annotations, which are passed through a nested saver's restore function.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class AnnotatedStringRestorer implements Function1 {
    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        Object annotationsValue = list.get(1);
        LambdaSaver saver = androidx.compose.ui.text.d.a_4;
        List annotations = null;
        // Boolean.FALSE or null in the annotations slot means nothing was saved, so annotations
        // stays null and only the text is used.
        if (!Intrinsics.areEqual(annotationsValue, Boolean.FALSE) && annotationsValue != null) {
            annotations = (List) ((Function1) saver.restore).invoke(annotationsValue);
        }
        Object textValue = list.get(0);
        String text = textValue != null ? (String) textValue : null;
        return new AnnotatedString(annotations, text);
    }
}
