/*
 * Propagates positions outward from one widget through the widgets linked to its anchors,
 * recursing into each widget it places. solveHorizontal walks the dependents of the left and right
 * anchors, and solveVertical walks the dependents of the top, bottom and baseline anchors. For
 * each dependent, the walk picks one of three moves: a one-sided placement offset from the source
 * anchor's value, a bias-weighted centring through centerHorizontally or centerVertically, or a
 * match-constraint sizing through applyHorizontalRatio or applyVerticalRatio. Each of these
 * helpers calls back into the walk. The widget flags m and n stop a finished direction from being
 * walked again.
 */
package unnamed;

import java.util.HashSet;

public final class ConstraintSolver {
    public static final x80.a helper = new x80.a();

    // True when the size is known in both directions, or in one of them when a ratio is set.
    public static boolean canResolveWidget(sb1 constraintWidget) {
        sb1.b[] dimensionBehaviourArr = constraintWidget.U;
        sb1.b dimensionBehaviour  = dimensionBehaviourArr[0];
        sb1.b dimensionBehaviour2 = dimensionBehaviourArr[1];
        sb1 parent = constraintWidget.V;

        sb1 constraintWidgetContainer = parent != null ? (vb1) parent : null;
        sb1.b dimensionBehaviour3 = sb1.b.FIXED;

        if (constraintWidgetContainer != null && constraintWidgetContainer.U[0] == dimensionBehaviour3) {
        }
        if (constraintWidgetContainer != null && constraintWidgetContainer.U[1] == dimensionBehaviour3) {
        }
        // Horizontal side counts as known when its behaviour is FIXED or WRAP_CONTENT, when A()
        // holds, or for MATCH_CONSTRAINT either in mode r 0 with no ratio and t(0) true, or in
        // mode r 1 with u(0, q()) true.
        boolean z2 = dimensionBehaviour == dimensionBehaviour3 || constraintWidget.A() || dimensionBehaviour == sb1.b.WRAP_CONTENT || ((dimensionBehaviour == sb1.b.MATCH_CONSTRAINT && constraintWidget.r == 0 && constraintWidget.Y == 0.0f && constraintWidget.t(0)) || (dimensionBehaviour == sb1.b.MATCH_CONSTRAINT && constraintWidget.r == 1 && constraintWidget.u(0, constraintWidget.q())));
        // Same test for the vertical side, using B(), mode s, t(1) and u(1, k()).
        boolean z3 = dimensionBehaviour2 == dimensionBehaviour3 || constraintWidget.B() || dimensionBehaviour2 == sb1.b.WRAP_CONTENT || ((dimensionBehaviour2 == sb1.b.MATCH_CONSTRAINT && constraintWidget.s == 0 && constraintWidget.Y == 0.0f && constraintWidget.t(1)) || (dimensionBehaviour2 == sb1.b.MATCH_CONSTRAINT && constraintWidget.s == 1 && constraintWidget.u(1, constraintWidget.k())));

        // With a positive ratio Y one known side is enough, otherwise both are needed; e.g. Y 1.5
        // with a FIXED horizontal side and a failing vertical side returns true, while the same
        // widget with Y 0 returns false.
        return constraintWidget.Y > 0.0f && (z2 || z3) || z2 && z3;
    }

    public static void solveHorizontal(int i, x80.b linearSystem, sb1 constraintWidget, boolean z) {
        int i2;
        sb1 constraintWidget2;
        ra1 constraintAnchor;
        boolean z2;
        int i3;
        // The horizontal walk runs only while m is clear; m is set at the very end and only for
        // widgets that are not wy3.
        if (!constraintWidget.m) {
            // The starting widget goes to vb1.V first when it is not itself a vb1, z() holds and
            // canResolveWidget accepts it.
            if (!(constraintWidget instanceof vb1) && constraintWidget.z() && canResolveWidget(constraintWidget)) {
                vb1.V(constraintWidget, linearSystem, new x80.a());
            }
            ra1 anchor = constraintWidget.i(ra1.b.LEFT);
            ra1 anchor2 = constraintWidget.i(ra1.b.RIGHT);
            // Dependents of the left anchor are offset from position and dependents of the right
            // anchor from position2.
            int position = anchor.d();
            int position2 = anchor2.d();
            HashSet<ra1> hashSet = anchor.a_4;
            // A null dependent set or a clear c flag on the anchor skips the left side entirely.
            if (hashSet != null && anchor.c) {
                for (ra1 next : hashSet) {
                    constraintWidget2 = next.d;
                    i2 = i + 1;
                    boolean canResolveWidget = canResolveWidget(constraintWidget2);
                    ra1 constraintAnchor2 = constraintWidget2.J;
                    ra1 constraintAnchor3 = constraintWidget2.L;
                    if (constraintWidget2.z() && canResolveWidget) {
                        vb1.V(constraintWidget2, linearSystem, new x80.a());
                    }
                    // z2 ends up true only when the link reaches one side of constraintWidget2 and
                    // that widget's opposite anchor has a non-null f whose c is set; this is what
                    // permits centring or ratio sizing below.
                    if ((next != constraintAnchor2 || (constraintAnchor = constraintAnchor3.f) == null || !constraintAnchor.c) && (next != constraintAnchor3 || (constraintAnchor = constraintAnchor2.f) == null || !constraintAnchor.c)) {
                        z2 = false;
                    } else {
                        z2 = true;
                    }
                    // Direct placement is used unless the dependent is MATCH_CONSTRAINT
                    // horizontally and canResolveWidget rejected it; those go to the ratio branch.
                    if (constraintWidget2.U[0] != sb1.b.MATCH_CONSTRAINT || canResolveWidget) {
                        // Dependents for which z() holds are not placed here; resolvable ones were
                        // already passed to vb1.V above.
                        if (!constraintWidget2.z()) {
                            if (next == constraintAnchor2 && constraintAnchor3.f == null) {
                                // Linked by its left side with a free right side: start = e() +
                                // position and end = start + q(); e.g. position 100, e() 16 and
                                // q() 50 give 116 to 166, and the walk then continues from that
                                // widget.
                                int margin = constraintAnchor2.e() + position;
                                constraintWidget2.J(margin, constraintWidget2.q() + margin);
                                solveHorizontal(i2, linearSystem, constraintWidget2, z);
                            } else if (next == constraintAnchor3 && constraintAnchor2.f == null) {
                                // Linked by its right side with a free left side: end = position -
                                // e() and start = end - q(); e.g. position 300, e() 8 and q() 40
                                // give 252 to 292.
                                int margin2 = position - constraintAnchor3.e();
                                constraintWidget2.J(margin2 - constraintWidget2.q(), margin2);
                                solveHorizontal(i2, linearSystem, constraintWidget2, z);
                            } else if (z2 && !constraintWidget2.x()) {
                                centerHorizontally(i2, linearSystem, constraintWidget2, z);
                            }
                        }
                    } else if (constraintWidget2.v >= 0 && constraintWidget2.u >= 0 && (constraintWidget2.i0 == 8 || (constraintWidget2.r == 0 && constraintWidget2.Y == 0.0f)) && !constraintWidget2.x() && !constraintWidget2.G && z2 && !constraintWidget2.x()) {
                        // The walking widget is passed as parent so mode 2 can take its width.
                        applyHorizontalRatio(i2, constraintWidget, linearSystem, constraintWidget2, z);
                    }
                }
            }
            // For wy3 widgets the right-anchor dependents are not walked and m is never set.
            if (!(constraintWidget instanceof wy3)) {
                HashSet<ra1> hashSet2 = anchor2.a_4;
                // Same rules as the left loop, with offsets measured from position2.
                if (hashSet2 != null && anchor2.c) {
                    for (ra1 next2 : hashSet2) {
                        constraintWidget2 = next2.d;
                        i3 = i + 1;
                        boolean canResolveWidget2 = canResolveWidget(constraintWidget2);
                        ra1 constraintAnchor4 = constraintWidget2.J;
                        ra1 constraintAnchor5 = constraintWidget2.L;
                        if (constraintWidget2.z() && canResolveWidget2) {
                            vb1.V(constraintWidget2, linearSystem, new x80.a());
                        }
                        if ((next2 != constraintAnchor4 || (constraintAnchor = constraintAnchor5.f) == null || !constraintAnchor.c) && (next2 != constraintAnchor5 || (constraintAnchor = constraintAnchor4.f) == null || !constraintAnchor.c)) {
                            z2 = false;
                        } else {
                            z2 = true;
                        }
                        if (constraintWidget2.U[0] != sb1.b.MATCH_CONSTRAINT || canResolveWidget2) {
                            if (!constraintWidget2.z()) {
                                if (next2 == constraintAnchor4 && constraintAnchor5.f == null) {
                                    int margin3 = constraintAnchor4.e() + position2;
                                    constraintWidget2.J(margin3, constraintWidget2.q() + margin3);
                                    solveHorizontal(i3, linearSystem, constraintWidget2, z);
                                } else if (next2 == constraintAnchor5 && constraintAnchor4.f == null) {
                                    int margin4 = position2 - constraintAnchor5.e();
                                    constraintWidget2.J(margin4 - constraintWidget2.q(), margin4);
                                    solveHorizontal(i3, linearSystem, constraintWidget2, z);
                                } else if (z2 && !constraintWidget2.x()) {
                                    centerHorizontally(i3, linearSystem, constraintWidget2, z);
                                }
                            }
                        } else if (constraintWidget2.v < 0 || constraintWidget2.u < 0 || !((constraintWidget2.i0 == 8 || (constraintWidget2.r == 0 && constraintWidget2.Y == 0.0f)) && !constraintWidget2.x() && !constraintWidget2.G && z2 && !constraintWidget2.x())) {
                        } else {
                            // Reached only when v and u are non-negative and the same ratio
                            // conditions as in the left loop hold; the empty branch above skips
                            // every other case.
                            applyHorizontalRatio(i3, constraintWidget, linearSystem, constraintWidget2, z);
                        }
                    }
                }
                // Marks the horizontal walk as done only after both dependent sets have been
                // processed.
                constraintWidget.m = true;
            }
        }
    }

    /**
     * Places a widget that is linked on both sides between the values of its two targets using
     * bias f0, then continues the walk from it. Both J.f and L.f must be non-null, which callers
     * ensure through the centring flag.
     */
    public static void centerHorizontally(int depth, x80.b system, sb1 widget, boolean force) {
        int targetWidth;
        float horizontalBiasPercent = widget.f0;
        ra1 leftAnchor = widget.J;
        int leftPosition = leftAnchor.f.d();
        ra1 rightAnchor = widget.L;
        int rightPosition = rightAnchor.f.d();
        int leftMargin = leftAnchor.e() + leftPosition;
        int targetRight = rightPosition - rightAnchor.e();
        // When both targets read the same value, the bias is forced to 0.5 and the margins are
        // ignored; otherwise the margin-adjusted bounds are used.
        if (leftPosition == rightPosition) {
            horizontalBiasPercent = 0.5f;
        } else {
            leftPosition = leftMargin;
            rightPosition = targetRight;
        }
        int dimension = widget.q();
        int totalSpace = rightPosition - leftPosition - dimension;
        // When the bounds are reversed (left past right), the free space is measured from left
        // down to right.
        if (leftPosition > rightPosition) {
            totalSpace = leftPosition - rightPosition - dimension;
        }
        // Positive free space is rounded to the nearest value by adding 0.5 before truncating, and
        // negative space truncates toward zero; e.g. bias 0.3 with space 25 gives 8, and with
        // space -25 gives -7.
        if (totalSpace > 0) {
            targetWidth = (int) ((horizontalBiasPercent * totalSpace) + 0.5f);
        } else {
            targetWidth = (int) (horizontalBiasPercent * totalSpace);
        }
        int newLeft = targetWidth + leftPosition;
        // With reversed bounds, the end passed to J lies dimension before newLeft rather than
        // after it.
        widget.J(newLeft, leftPosition > rightPosition ? newLeft - dimension : newLeft + dimension);
        solveHorizontal(depth + 1, system, widget, force);
    }

    /**
     * Sizes a MATCH_CONSTRAINT widget between its horizontal targets, places it by bias f0 and
     * continues the walk; nothing happens when the margin-adjusted right bound is left of the left
     * bound.
     */
    public static void applyHorizontalRatio(int depth, sb1 parent, x80.b system, sb1 widget, boolean force) {
        float horizontalBiasPercent = widget.f0;
        ra1 leftAnchor = widget.J;
        int leftPosition = leftAnchor.f.d();
        int leftMargin = leftAnchor.e() + leftPosition;
        ra1 rightAnchor = widget.L;
        int targetRight = rightAnchor.f.d() - rightAnchor.e();
        if (targetRight >= leftMargin) {
            int dimension = widget.q();
            // When i0 is 8, the current q() is kept and the u and v limits are skipped.
            if (widget.i0 != 8) {
                int matchMode = widget.r;
                // Mode 2 takes f0 times 0.5 of the parent's q(), or of the parent's V when the
                // parent is not a vb1; e.g. f0 0.5 and a width of 400 give 100.
                if (matchMode == 2) {
                    int parentWidth;
                    if (parent instanceof vb1) {
                        parentWidth = parent.q();
                    } else {
                        parentWidth = parent.V.q();
                    }
                    dimension = (int) (widget.f0 * 0.5f * parentWidth);
                } else if (matchMode == 0) {
                    // Mode 0 fills the whole gap between the margin-adjusted bounds.
                    dimension = targetRight - leftMargin;
                }
                // Clamped to at least u and, when v is positive, at most v; e.g. a gap of 300 with
                // u 50 and v 200 gives 200.
                dimension = Math.max(widget.u, dimension);
                int maxWidth = widget.v;
                if (maxWidth > 0) {
                    dimension = Math.min(maxWidth, dimension);
                }
            }
            // Leftover space is split by bias with rounding to nearest; e.g. leftMargin 20,
            // targetRight 320, dimension 200 and bias 0.5 give newLeft 70 and newRight 270.
            int newLeft = ((int) ((horizontalBiasPercent * ((targetRight - leftMargin) - dimension)) + 0.5f)) + leftMargin;
            int newRight = newLeft + dimension;
            widget.J(newLeft, newRight);
            solveHorizontal(depth + 1, system, widget, force);
        }
    }

    /**
     * Vertical counterpart of centerHorizontally, using bias g0, anchors K and M, and size k().
     */
    public static void centerVertically(int depth, x80.b system, sb1 widget) {
        int targetWidth;
        float verticalBiasPercent = widget.g0;
        ra1 topAnchor = widget.K;
        int topPosition = topAnchor.f.d();
        ra1 bottomAnchor = widget.M;
        int bottomPosition = bottomAnchor.f.d();
        int topMargin = topAnchor.e() + topPosition;
        int targetBottom = bottomPosition - bottomAnchor.e();
        if (topPosition == bottomPosition) {
            verticalBiasPercent = 0.5f;
        } else {
            topPosition = topMargin;
            bottomPosition = targetBottom;
        }
        int dimension = widget.k();
        int totalSpace = bottomPosition - topPosition - dimension;
        if (topPosition > bottomPosition) {
            totalSpace = topPosition - bottomPosition - dimension;
        }
        if (totalSpace > 0) {
            targetWidth = (int) ((verticalBiasPercent * totalSpace) + 0.5f);
        } else {
            targetWidth = (int) (verticalBiasPercent * totalSpace);
        }
        int newTop = topPosition + targetWidth;
        int newBottom = newTop + dimension;
        // Unlike the horizontal version, reversed bounds also move the start: newTop = topPosition
        // - offset, and the end lies dimension above it.
        if (topPosition > bottomPosition) {
            newTop = topPosition - targetWidth;
            newBottom = newTop - dimension;
        }
        widget.K(newTop, newBottom);
        solveVertical(depth + 1, system, widget);
    }

    /**
     * Vertical counterpart of applyHorizontalRatio, using mode s, limits x and y, size k() and
     * bias g0.
     */
    public static void applyVerticalRatio(int depth, sb1 parent, x80.b system, sb1 widget) {
        float verticalBiasPercent = widget.g0;
        ra1 topAnchor = widget.K;
        int topPosition = topAnchor.f.d();
        int topMargin = topAnchor.e() + topPosition;
        ra1 bottomAnchor = widget.M;
        int targetBottom = bottomAnchor.f.d() - bottomAnchor.e();
        if (targetBottom >= topMargin) {
            int dimension = widget.k();
            if (widget.i0 != 8) {
                int matchMode = widget.s;
                if (matchMode == 2) {
                    int parentHeight;
                    if (parent instanceof vb1) {
                        parentHeight = parent.k();
                    } else {
                        parentHeight = parent.V.k();
                    }
                    // Mode 2 takes g0 times 0.5 of the parent's k(); e.g. g0 0.5 and a height of
                    // 600 give 150.
                    dimension = (int) (verticalBiasPercent * 0.5f * parentHeight);
                } else if (matchMode == 0) {
                    dimension = targetBottom - topMargin;
                }
                dimension = Math.max(widget.x, dimension);
                int maxHeight = widget.y;
                if (maxHeight > 0) {
                    dimension = Math.min(maxHeight, dimension);
                }
            }
            int newTop = ((int) ((verticalBiasPercent * ((targetBottom - topMargin) - dimension)) + 0.5f)) + topMargin;
            int newBottom = newTop + dimension;
            widget.K(newTop, newBottom);
            solveVertical(depth + 1, system, widget);
        }
    }

    /**
     * Vertical walk: places the dependents of the top and bottom anchors by the same rules as
     * solveHorizontal, then aligns the dependents of the baseline anchor; n guards against a
     * repeat walk.
     */
    public static void solveVertical(int depth, x80.b system, sb1 widget) {

        if (widget.n) {
            return;
        }
        // The starting widget goes to vb1.V first under the same conditions as in the horizontal
        // walk.
        if (!(widget instanceof vb1) && widget.z() && canResolveWidget(widget)) {
            vb1.V(widget, system, new x80.a());
        }
        ra1 topAnchor = widget.i(ra1.b.TOP);
        ra1 bottomAnchor = widget.i(ra1.b.BOTTOM);
        int topPosition = topAnchor.d();
        int bottomPosition = bottomAnchor.d();
        HashSet<ra1> topDependents = topAnchor.a_4;
        sb1 target;
        if (topDependents != null && topAnchor.c) {
            for (ra1 dependent : topDependents) {
                target = dependent.d;
                int dependentDepth = depth + 1;
                boolean canResolve = canResolveWidget(target);
                ra1 localTop = target.K;
                ra1 localBottom = target.M;
                if (target.z() && canResolve) {
                    vb1.V(target, system, new x80.a());
                }
                boolean centerAligned;
                // The centring flag is true only when the link reaches one side of the target and
                // the target's opposite anchor has a non-null f with c set.
                if (dependent != localTop || localBottom.f == null || !localBottom.f.c) {
                    if (dependent != localBottom || localTop.f == null || !localTop.f.c) {
                        centerAligned = false;
                    } else {
                        centerAligned = true;
                    }
                } else {
                    centerAligned = true;
                }

                if (target.U[1] != sb1.b.MATCH_CONSTRAINT || canResolve) {
                    if (target.z()) {
                        continue;
                    }
                    // Linked by its top side with a free bottom side: start = e() + topPosition
                    // and end = start + k().
                    if (dependent == localTop && localBottom.f == null) {
                        int margin = localTop.e() + topPosition;
                        target.K(margin, target.k() + margin);
                        solveVertical(dependentDepth, system, target);
                    } else if (dependent == localBottom && localTop.f == null) {
                        // Linked by its bottom side with a free top side: end = topPosition - e(),
                        // and the start lies k() above it.
                        int margin2 = topPosition - localBottom.e();
                        target.K(margin2 - target.k(), margin2);
                        solveVertical(dependentDepth, system, target);
                    } else if (centerAligned && !target.y()) {
                        centerVertically(dependentDepth, system, target);
                    }
                    continue;
                } else {
                    // The ratio path needs y and x non-negative, either i0 8 or mode s 0 with no
                    // ratio, y() and G false, and the centring flag set.
                    if (!(target.U[1] == sb1.b.MATCH_CONSTRAINT && target.y >= 0 && target.x >= 0 && (target.i0 == 8 || (target.s == 0 && target.Y == 0.0f)) && !target.y() && !target.G && centerAligned && !target.y())) {
                        continue;
                    }
                    // The walking widget is passed as parent for mode 2.
                    applyVerticalRatio(dependentDepth, widget, system, target);
                }
            }
        }

        // As in the horizontal walk, wy3 widgets skip the bottom and baseline dependents and are
        // never marked n.
        if (!(widget instanceof wy3)) {
            HashSet<ra1> bottomDependents = bottomAnchor.a_4;
            if (bottomDependents != null && bottomAnchor.c) {
                for (ra1 dependent2 : bottomDependents) {
                    target = dependent2.d;
                    int dependentDepth2 = depth + 1;
                    boolean canResolve2 = canResolveWidget(target);
                    ra1 localTop2 = target.K;
                    ra1 localBottom2 = target.M;
                    if (target.z() && canResolve2) {
                        vb1.V(target, system, new x80.a());
                    }

                    boolean centerAligned2;
                    if (dependent2 != localTop2 || localBottom2.f == null || !localBottom2.f.c) {
                        if (dependent2 != localBottom2 || localTop2.f == null || !localTop2.f.c) {
                            centerAligned2 = false;
                        } else {
                            centerAligned2 = true;
                        }
                    } else {
                        centerAligned2 = true;
                    }

                    if (target.U[1] != sb1.b.MATCH_CONSTRAINT || canResolve2) {
                        if (target.z()) {
                            continue;
                        }
                        if (dependent2 == localTop2 && localBottom2.f == null) {
                            // Dependents of the bottom anchor are offset from bottomPosition
                            // instead of topPosition.
                            int margin3 = localTop2.e() + bottomPosition;
                            target.K(margin3, target.k() + margin3);
                            solveVertical(dependentDepth2, system, target);
                        } else if (dependent2 == localBottom2 && localTop2.f == null) {
                            int margin4 = bottomPosition - localBottom2.e();
                            target.K(margin4 - target.k(), margin4);
                            solveVertical(dependentDepth2, system, target);
                        } else if (centerAligned2 && !target.y()) {
                            centerVertically(dependentDepth2, system, target);
                        }
                    } else
                    {
                        if (!(target.U[1] == sb1.b.MATCH_CONSTRAINT && target.y >= 0 && target.x >= 0 && (target.i0 == 8 || (target.s == 0 && target.Y == 0.0f)) && !target.y() && !target.G && centerAligned2 && !target.y())) {
                            continue;
                        }
                        applyVerticalRatio(dependentDepth2, widget, system, target);
                    }
                }
            }
            // Baseline dependents are handled after the bottom loop; a dependent moves only when
            // its own N is the linked anchor.
            ra1 baselineAnchor = widget.i(ra1.b.BASELINE);
            if (baselineAnchor.a_4 != null && baselineAnchor.c) {
                int distance = baselineAnchor.d();
                for (ra1 dependent : baselineAnchor.a_4) {
                    target = dependent.d;
                    int dependentDepth = depth + 1;
                    boolean canResolve = canResolveWidget(target);
                    ra1 localBaseline = target.N;
                    if (target.z() && canResolve) {
                        vb1.V(target, system, new x80.a());
                    }
                    // Unresolved MATCH_CONSTRAINT targets and targets for which z() holds are left
                    // alone.
                    if (target.U[1] == sb1.b.MATCH_CONSTRAINT && !canResolve) {
                    } else {
                        if (target.z()) {
                        } else {
                            if (dependent == localBaseline) {
                                int position2 = dependent.e() + distance;
                                // Only when E is set is the target moved: top = baseline - c0 and
                                // bottom = top + X, and these values are passed to l on K, M and
                                // N; e.g. baseline 120, c0 30 and X 80 give 90 to 170.
                                if (target.E) {
                                    int top = position2 - target.c0;
                                    int bottom = target.X + top;
                                    target.b0 = top;
                                    target.K.l(top);
                                    target.M.l(bottom);
                                    localBaseline.l(position2);
                                    target.l = true;
                                }
                                // The recursion runs even when E is false, so the target's own
                                // dependents are still walked.
                                solveVertical(dependentDepth, system, target);
                            }
                        }
                    }
                }
            }
            // Marks the vertical walk as done after the top, bottom and baseline dependents have
            // been processed.
            widget.n = true;
        }
    }


}
