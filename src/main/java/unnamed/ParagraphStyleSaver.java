/*
 * Rebuilds a styled-text value from a saved list, reading nine entries by position: alignment,
 * direction, a packed unit value, indent, platform style, line height, line break, hyphens and
 * motion. Each entry is turned back into its typed value by the restore function of a matching
 * saver, and the nine results are passed in that order to the constructor of the returned object.
 */
package unnamed;

import java.util.List;

public final class ParagraphStyleSaver implements UnaryFunction {

    @Override
    public final Object invoke(Object obj) {
        // The list must hold at least nine entries; a shorter list makes get throw
        // IndexOutOfBoundsException.
        List s = (List) obj;

        Object s2 = s.get(0);
        RestorableSaver alignmentSaver = androidx.compose.ui.text.d.q;
        Boolean bool = Boolean.FALSE;
        ValueChecks.areEqual(s2, bool);
        AlignmentValue alignment;
        if (s2 != null) {
            alignment = (AlignmentValue) alignmentSaver.restore.invoke(s2);
        } else {
            alignment = null;
        }
        // The restored alignment is unwrapped to its int value for the constructor, and direction,
        // line break and hyphens are unwrapped the same way.
        int i = alignment.value;

        Object obj5 = s.get(1);
        RestorableSaver directionSaver = androidx.compose.ui.text.d.r;
        ValueChecks.areEqual(obj5, bool);
        DirectionValue direction;
        if (obj5 != null) {
            direction = (DirectionValue) directionSaver.restore.invoke(obj5);
        } else {
            direction = null;
        }
        int i2 = direction.value;

        Object obj2 = s.get(2);
        UnitKind[] unitKinds = UnitValue.kinds;
        RestorableSaver unitSaver = androidx.compose.ui.text.d.v;
        ValueChecks.areEqual(obj2, bool);
        UnitValue unitValue;
        if (obj2 != null) {
            unitValue = (UnitValue) unitSaver.restore.invoke(obj2);
        } else {
            unitValue = null;
        }
        // The unit entry restores to a UnitValue, and its packed long is what gets passed on.
        long j23 = unitValue.packed;

        Object obj3 = s.get(3);
        int indentMarker = IndentValue.marker;
        LazySaver indentSaver = androidx.compose.ui.text.d.l;
        // Here a stored Boolean.FALSE counts as absent just like null, so the indent becomes null.
        // Platform style, line height, line break and motion follow the same rule.
        IndentValue indent = ValueChecks.areEqual(obj3, bool) || obj3 == null ? null : (IndentValue) ((UnaryFunction) indentSaver.restore).invoke(obj3);

        Object obj4 = s.get(4);
        int styleMarker = PlatformStyle.marker;
        boolean b5 = ValueChecks.areEqual(obj4, bool);
        LazySaver platformStyleSaver = TextSavers.platformStyleSaver;
        PlatformStyle platformStyle = b5 || obj4 == null ? null : (PlatformStyle) ((UnaryFunction) platformStyleSaver.restore).invoke(obj4);

        Object obj10 = s.get(5);
        int lineHeightMarker = LineHeightValue.marker;
        LazySaver lineHeightSaver = androidx.compose.ui.text.d.A;
        LineHeightValue lineHeight = ValueChecks.areEqual(obj10, bool) || obj10 == null ? null : (LineHeightValue) ((UnaryFunction) lineHeightSaver.restore).invoke(obj10);

        Object next = s.get(6);
        boolean b6 = ValueChecks.areEqual(next, bool);
        LazySaver lineBreakSaver = TextSavers.lineBreakSaver;
        LineBreakValue lineBreak;
        if (b6 || next == null) {
            lineBreak = null;
        } else {
            lineBreak = (LineBreakValue) ((UnaryFunction) lineBreakSaver.restore).invoke(next);
        }
        int lineBreakValue = lineBreak.value;

        Object obj13 = s.get(7);
        RestorableSaver hyphenSaver = androidx.compose.ui.text.d.s;
        ValueChecks.areEqual(obj13, bool);
        HyphenValue hyphens;
        if (obj13 != null) {
            hyphens = (HyphenValue) hyphenSaver.restore.invoke(obj13);
        } else {
            hyphens = null;
        }
        int hyphenValue = hyphens.value;

        Object obj14 = s.get(8);
        boolean b8 = ValueChecks.areEqual(obj14, bool);
        LazySaver motionSaver = TextSavers.motionSaver;
        MotionValue motion = !b8 && obj14 != null ? (MotionValue) ((UnaryFunction) motionSaver.restore).invoke(obj14) : null;

        // Arguments follow the constructor's order: the three unwrapped values first, then indent,
        // platform style and line height, then the line break and hyphen ints, then motion.
        return new androidx.compose.ui.text.c(i, i2, j23, indent, platformStyle, lineHeight, lineBreakValue, hyphenValue, motion);
    }
}
