/*
 * Maps the second argument's span list, element by element and in order, through
 * androidx.compose.ui.text.d.a with a fixed second argument and the given scope, returning a new
 * list of equal size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpanListMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeContext scope = (ScopeContext) obj;
        ListHolder holder = (ListHolder) obj2;
        List list = holder.spans;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(androidx.compose.ui.text.d.a((Span) list.get(i), androidx.compose.ui.text.d.z, scope));
        }
        return arrayList;
    }
}
