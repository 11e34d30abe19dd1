/*
 * Function that turns a ShadowValue into a three-element list. Its color and offset are each
 * wrapped and passed through d.a with a field of d and the scope, followed by its raw radius.
 */
package unnamed;

public final class TextStyleSaver implements Function2 {
    @Override
    public final Object invoke(Object scope, Object textStyle) {
        ScopeContext listSaver = (ScopeContext) scope;
        ShadowValue it = (ShadowValue) textStyle;
        return ArrayUtils.asList((Object[]) new Object[]{androidx.compose.ui.text.d.a(new ColorValue(it.color), androidx.compose.ui.text.d.p, listSaver), androidx.compose.ui.text.d.a(new OffsetValue(it.offset), androidx.compose.ui.text.d.x, listSaver), it.radius});
    }
}
