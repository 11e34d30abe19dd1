/*
 * Turns one object's nine fields into a list of nine saved values, passing each field to d.a with
 * its own saver and the shared scope. Int and long fields are first wrapped in value objects so
 * their savers can take them. Each entry's position is fixed by its array index, so reordering
 * these lines changes the saved layout.
 */
package unnamed;

public final class AnnotatedStringSaver implements it3 {


    @Override
    public final Object invoke(Object $this$Saver, Object it) {

        // Nine slots, one per field a through i, and each of indices 0 to 8 is filled exactly
        // once.
        Object[] objArr = new Object[9];
        ScopeContext listSaver = (ScopeContext) $this$Saver;
        androidx.compose.ui.text.c annotatedString = (androidx.compose.ui.text.c) it;

        int alignment = annotatedString.a;
        objArr[0] = androidx.compose.ui.text.d.a(new TextAlignment(alignment), androidx.compose.ui.text.d.q, listSaver);

        int direction = annotatedString.b;
        objArr[1] = androidx.compose.ui.text.d.a(new TextDirectionValue(direction), androidx.compose.ui.text.d.r, listSaver);

        long lineHeight = annotatedString.c;
        objArr[2] = androidx.compose.ui.text.d.a(new TextUnitValue(lineHeight), androidx.compose.ui.text.d.v, listSaver);

        objArr[3] = androidx.compose.ui.text.d.a(annotatedString.d, androidx.compose.ui.text.d.l, listSaver);
        objArr[4] = androidx.compose.ui.text.d.a(annotatedString.e, ParagraphSavers.platformStyleSaver, listSaver);
        objArr[5] = androidx.compose.ui.text.d.a(annotatedString.f, androidx.compose.ui.text.d.A, listSaver);
        objArr[6] = androidx.compose.ui.text.d.a(new LineBreakValue(annotatedString.g), ParagraphSavers.lineBreakSaver, listSaver);

        int hyphens = annotatedString.h;
        objArr[7] = androidx.compose.ui.text.d.a(new HyphensValue(hyphens), androidx.compose.ui.text.d.s, listSaver);

        objArr[8] = androidx.compose.ui.text.d.a(annotatedString.i, ParagraphSavers.motionSaver, listSaver);
        return ArrayUtils.asList(objArr);
    }
}
