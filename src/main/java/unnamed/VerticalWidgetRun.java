/*
 * Computes a constraint widget's vertical placement inside a dependency-graph solver, using four
 * nodes: start, end, baseline and dimension (the height). apply runs first: it resolves the height
 * at once when the widget is measured, FIXED or fills a FIXED parent, and it links each node to
 * the nodes it follows, which can be the parent's run, the targets of connected anchors or the
 * horizontal run's dimension. When update is called, it derives what it can, either through
 * updateRunCenter or by sizing and biasing the run between its targets. applyToWidget writes the
 * resolved start into the widget's y, and clear or reset drop the resolved state between passes.
 */
package unnamed;

import java.util.ArrayList;

import unnamed.ConstraintWidget.DimensionBehaviour;

public final class VerticalWidgetRun extends WidgetRun {
    /**
     * Baseline node owned by this run; apply ties it to start by the widget's baselineDistance, or
     * places start from it when only anchor 4 is connected.
     */
    public DependencyNode baseline = new DependencyNode(this);
    /**
     * Created in apply only when the height is still unresolved and the widget has a baseline; it
     * is passed to addDimensionTarget for baseline links and stays null until then.
     */
    public HelperRun helper;

    public VerticalWidgetRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final void update(Dependency dependency) {
        // The Dependency argument is not read. The work depends only on runType, which apply sets
        // to CENTER when anchors 2 and 3 are both connected and the widget is not in a vertical
        // chain.
        switch (this.runType) {
            case CENTER: {
                ConstraintWidget constraintWidget = this.widget;
                // Both ends are constrained, so placement is handed to updateRunCenter with the
                // widget's top and bottom anchors.
                updateRunCenter(constraintWidget.top, constraintWidget.bottom, 1);
                return;
            }
            default: {
                DimensionDependency dimension = this.dimension;
                // First tries to finish a MATCH_CONSTRAINT height that is ready but still
                // unresolved. Mode 2 scales the parent's resolved height by a percent, mode 3
                // derives the height from the resolved width, and other modes are left to the
                // steps below.
                if (dimension.readyToSolve && !dimension.resolved && this.dimensionBehavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                    ConstraintWidget constraintWidget = this.widget;
                    int defaultHeight = constraintWidget.matchConstraintDefaultHeight;
                    if (defaultHeight != 2) {
                        if (defaultHeight == 3) {
                            DependencyNode horizontalDimension = constraintWidget.horizontalRun.dimension;
                            if (horizontalDimension.resolved) {
                                // Height follows the resolved width through the dimension ratio
                                int ratioSide = constraintWidget.dimensionRatioSide;
                                int height;
                                // Side 0 multiplies the width by the ratio, sides 1 and -1 divide
                                // by it, and any other side gives 0; adding 0.5 rounds positive
                                // results. With width 200 and ratio 2.0, side 0 gives 400 and side
                                // 1 gives 100.
                                if (ratioSide != -1) {
                                    if (ratioSide == 0) {
                                        height = (int) (horizontalDimension.value * constraintWidget.dimensionRatio + 0.5F);
                                    } else if (ratioSide != 1) {
                                        height = 0;
                                    } else {
                                        height = (int) (horizontalDimension.value / constraintWidget.dimensionRatio + 0.5F);
                                    }
                                } else {
                                    height = (int) (horizontalDimension.value / constraintWidget.dimensionRatio + 0.5F);
                                }
                                dimension.resolve(height);
                            }
                        }
                    } else {
                        ConstraintWidget parent = constraintWidget.parent;
                        if (parent != null) {
                            DependencyNode parentDimension = parent.verticalRun.dimension;
                            if (parentDimension.resolved) {
                                float percent = constraintWidget.matchConstraintPercentHeight;
                                // A parent height of 600 with percent 0.25 resolves to (int) 150.5
                                // = 150; nothing happens until the parent's height is resolved.
                                dimension.resolve((int) (parentDimension.value * percent + 0.5F));
                            }
                        }
                    }
                }
                DependencyNode start = this.start;
                boolean startReady = start.readyToSolve;
                ArrayList startTargets = start.targets;
                if (startReady) {
                    DependencyNode end = this.end;
                    boolean endReady = end.readyToSolve;
                    ArrayList endTargets = end.targets;
                    // Placing the ends needs both end nodes ready and at least one of start, end
                    // or dimension still unresolved; otherwise this step does nothing.
                    if (endReady && (!start.resolved || !end.resolved || !dimension.resolved)) {
                        if (!dimension.resolved && this.dimensionBehavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                            ConstraintWidget constraintWidget = this.widget;
                            // With matchConstraintDefaultWidth 0 and no vertical chain, the height
                            // stretches to fill the gap between the first targets. apply stores
                            // end margins negated, so a start target at 10 with margin 5 and an
                            // end target at 300 with margin -8 give start 15, end 292 and height
                            // 277. Returning here skips the bias step.
                            if (constraintWidget.matchConstraintDefaultWidth == 0 && !constraintWidget.isInVerticalChain()) {
                                DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                                DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                                int startPosition = startTarget.value + start.margin;
                                int endPosition = endTarget.value + end.margin;
                                start.resolve(startPosition);
                                end.resolve(endPosition);
                                dimension.resolve(endPosition - startPosition);
                                return;
                            }
                        }
                        // For matchConstraintsType 1 the height is the smaller of the space
                        // between the targets and the wrap value: 120 available with a wrap value
                        // of 80 resolves to 80, and 60 available resolves to 60.
                        if (!dimension.resolved && this.dimensionBehavior == DimensionBehaviour.MATCH_CONSTRAINT && this.matchConstraintsType == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                            DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                            DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                            int startPosition = startTarget.value + start.margin;
                            int available = endTarget.value + end.margin - startPosition;
                            int wrapValue = dimension.wrapValue;
                            if (available < wrapValue) {
                                dimension.resolve(available);
                            } else {
                                dimension.resolve(wrapValue);
                            }
                        }
                        // Once the height is known, start is placed inside the gap by the vertical
                        // bias and end follows at start plus height.
                        if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                            DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                            DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                            int startPosition = startTarget.value;
                            int startWithMargin = start.margin + startPosition;
                            int endPosition = endTarget.value;
                            int endWithMargin = end.margin + endPosition;
                            float bias = this.widget.verticalBiasPercent;
                            // When both ends point at the same node, the bias is forced to 0.5 and
                            // the margins are left out, so the widget is centred on that node's
                            // value.
                            if (startTarget == endTarget) {
                                bias = 0.5F;
                            } else {
                                startPosition = startWithMargin;
                                endPosition = endWithMargin;
                            }
                            // Example: start 15, end 292, height 177 and bias 0.3 give (292 - 15 -
                            // 177) * 0.3 + 15.5 = 45.5, so start is 45 and end is 222.
                            start.resolve((int) ((endPosition - startPosition - dimension.value) * bias + (startPosition + 0.5F)));
                            end.resolve(start.value + dimension.value);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds this run's part of the graph before any update. It resolves the height immediately
     * when it is measured, FIXED or MATCH_PARENT under a FIXED parent, then links start, end,
     * baseline and dimension to the nodes they follow. Early returns stop the wiring once the ends
     * are fully tied.
     */
    @Override
    public final void apply() {
        DependencyNode baseline = this.baseline;
        ConstraintWidget constraintWidget = this.widget;
        boolean measured = constraintWidget.measured;
        DimensionDependency dimension = this.dimension;
        // A measured widget's height is taken as it is, which sends the run down the direct-offset
        // path below.
        if (measured) {
            dimension.resolve(constraintWidget.getHeight());
        }
        boolean dimensionResolved = dimension.resolved;
        ArrayList dependencies = dimension.dependencies;
        ArrayList targets = dimension.targets;
        DependencyNode end = this.end;
        DependencyNode start = this.start;
        if (!dimensionResolved) {
            ConstraintWidget constraintWidget2 = this.widget;
            // The run takes its behaviour from index 1 of the widget's behaviours; the helper node
            // is created only when there is a baseline.
            this.dimensionBehavior = constraintWidget2.dimensionBehaviors[1];
            if (constraintWidget2.hasBaseline) {
                this.helper = new HelperRun(this);
            }
            DimensionBehaviour dimensionBehaviour = this.dimensionBehavior;
            if (dimensionBehaviour != DimensionBehaviour.MATCH_CONSTRAINT) {
                if (dimensionBehaviour == DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parent = this.widget.parent;
                    // MATCH_PARENT under a FIXED parent: the height is the parent's height minus
                    // both margins (800 - 16 - 24 = 760), and the ends are tied to the parent's
                    // ends with the bottom margin negated. The return skips all other wiring.
                    if (parent != null && parent.dimensionBehaviors[1] == DimensionBehaviour.FIXED) {
                        int height = parent.getHeight() - this.widget.top.getMargin() - this.widget.bottom.getMargin();
                        addTarget(start, parent.verticalRun.start, this.widget.top.getMargin());
                        addTarget(end, parent.verticalRun.end, -this.widget.bottom.getMargin());
                        dimension.resolve(height);
                        return;
                    }
                }
                // A FIXED height comes straight from the widget; other behaviours stay unresolved
                // here.
                if (dimensionBehaviour == DimensionBehaviour.FIXED) {
                    dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehavior == DimensionBehaviour.MATCH_PARENT) {
            // An already resolved MATCH_PARENT height under a FIXED parent only needs its ends
            // tied to the parent's ends again.
            ConstraintWidget constraintWidget2 = this.widget;
            ConstraintWidget parent = constraintWidget2.parent;
            if (parent != null && parent.dimensionBehaviors[1] == DimensionBehaviour.FIXED) {
                addTarget(start, parent.verticalRun.start, constraintWidget2.top.getMargin());
                addTarget(end, parent.verticalRun.end, -this.widget.bottom.getMargin());
                return;
            }
        }
        boolean resolvedNow = dimension.resolved;
        if (resolvedNow) {
            ConstraintWidget constraintWidget2 = this.widget;
            // Only a measured widget with a resolved height takes these direct links, where each
            // end sits at a fixed offset from a node. Unmeasured widgets fall through to the
            // dependency wiring below.
            if (constraintWidget2.measured) {
                ConstraintAnchor[] constraintAnchorArr = constraintWidget2.anchors;
                ConstraintAnchor constraintAnchor = constraintAnchorArr[2];
                ConstraintAnchor topTarget = constraintAnchor.target;
                // Anchors 2 and 3 both connected: inside a vertical chain only the margins are
                // stored, with the end margin negated; otherwise each end is linked to its target
                // and flagged to delegate to this run.
                if (topTarget != null && constraintAnchorArr[3].target != null) {
                    if (constraintWidget2.isInVerticalChain()) {
                        start.margin = this.widget.anchors[2].getMargin();
                        end.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        DependencyNode dependencyNode = getTarget(this.widget.anchors[2]);
                        if (dependencyNode != null) {
                            addTarget(start, dependencyNode, this.widget.anchors[2].getMargin());
                        }
                        DependencyNode dependencyNode2 = getTarget(this.widget.anchors[3]);
                        if (dependencyNode2 != null) {
                            addTarget(end, dependencyNode2, -this.widget.anchors[3].getMargin());
                        }
                        start.delegateToWidgetRun = true;
                        end.delegateToWidgetRun = true;
                    }
                    if (this.widget.hasBaseline) {
                        addTarget(baseline, start, this.widget.baselineDistance);
                    }
                    return;
                }
                // Only anchor 2: start sits at its target plus margin and end sits at start plus
                // height, so target 50, margin 8 and height 100 give 58 and 158.
                if (topTarget != null) {
                    DependencyNode dependencyNode = getTarget(constraintAnchor);
                    if (dependencyNode != null) {
                        addTarget(start, dependencyNode, this.widget.anchors[2].getMargin());
                        addTarget(end, start, dimension.value);
                        if (this.widget.hasBaseline) {
                            addTarget(baseline, start, this.widget.baselineDistance);
                        }
                    }
                    return;
                }
                ConstraintAnchor constraintAnchor2 = constraintAnchorArr[3];
                // Only anchor 3: end sits at its target minus margin, and start sits one height
                // above end.
                if (constraintAnchor2.target != null) {
                    DependencyNode dependencyNode = getTarget(constraintAnchor2);
                    if (dependencyNode != null) {
                        addTarget(end, dependencyNode, -this.widget.anchors[3].getMargin());
                        addTarget(start, end, -dimension.value);
                    }
                    if (this.widget.hasBaseline) {
                        addTarget(baseline, start, this.widget.baselineDistance);
                    }
                    return;
                }
                ConstraintAnchor constraintAnchor3 = constraintAnchorArr[4];
                // Only anchor 4: baseline sits on its target, start is baselineDistance above it,
                // and end is one height below start.
                if (constraintAnchor3.target != null) {
                    DependencyNode dependencyNode = getTarget(constraintAnchor3);
                    if (dependencyNode != null) {
                        addTarget(baseline, dependencyNode, 0);
                        addTarget(start, baseline, -this.widget.baselineDistance);
                        addTarget(end, start, dimension.value);
                    }
                    return;
                }
                // With no anchor connected, a widget that is not a Guideline, has a parent and has
                // no connected CENTER anchor is placed at its y offset from the parent's start.
                if (!(constraintWidget2 instanceof Guideline) && constraintWidget2.parent != null && constraintWidget2.getAnchor(ConstraintAnchor.AnchorType.CENTER).target == null) {
                    ConstraintWidget constraintWidget3 = this.widget;
                    addTarget(start, constraintWidget3.parent.verticalRun.start, constraintWidget3.getY());
                    addTarget(end, start, dimension.value);
                    if (this.widget.hasBaseline) {
                        addTarget(baseline, start, this.widget.baselineDistance);
                    }
                }
                return;
            }
        }
        // An unresolved MATCH_CONSTRAINT height is linked to its source. Mode 2 uses the parent's
        // height; mode 3, outside a vertical chain, uses this widget's width unless the width also
        // uses mode 3. The source lists the dimension as a dependent, and the dimension lists
        // start and end.
        if (!resolvedNow && this.dimensionBehavior == DimensionBehaviour.MATCH_CONSTRAINT) {
            ConstraintWidget constraintWidget2 = this.widget;
            int defaultHeight = constraintWidget2.matchConstraintDefaultHeight;
            if (defaultHeight != 2) {
                if (defaultHeight == 3 && !constraintWidget2.isInVerticalChain()) {
                    ConstraintWidget constraintWidget3 = this.widget;
                    if (constraintWidget3.matchConstraintDefaultWidth != 3) {
                        DependencyNode horizontalDimension = constraintWidget3.horizontalRun.dimension;
                        targets.add(horizontalDimension);
                        horizontalDimension.dependencies.add(dimension);
                        dimension.delegateToWidgetRun = true;
                        dependencies.add(start);
                        dependencies.add(end);
                    }
                }
            } else {
                ConstraintWidget parent = constraintWidget2.parent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(dimension);
                    dimension.delegateToWidgetRun = true;
                    dependencies.add(start);
                    dependencies.add(end);
                }
            }
        } else {
            // Otherwise this run itself is added as a dependency of the dimension node.
            dimension.addDependency(this);
        }
        ConstraintWidget constraintWidget5 = this.widget;
        ConstraintAnchor[] constraintAnchorArr = constraintWidget5.anchors;
        ConstraintAnchor constraintAnchor = constraintAnchorArr[2];
        ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
        // Both anchors connected outside a chain: the target nodes only register this run as a
        // dependent, and runType becomes CENTER, so update places the widget through
        // updateRunCenter instead of fixed offsets.
        if (constraintAnchor2 != null && constraintAnchorArr[3].target != null) {
            if (constraintWidget5.isInVerticalChain()) {
                start.margin = this.widget.anchors[2].getMargin();
                end.margin = -this.widget.anchors[3].getMargin();
            } else {
                DependencyNode dependencyNode7 = getTarget(this.widget.anchors[2]);
                DependencyNode dependencyNode8 = getTarget(this.widget.anchors[3]);
                if (dependencyNode7 != null) {
                    dependencyNode7.addDependency(this);
                }
                if (dependencyNode8 != null) {
                    dependencyNode8.addDependency(this);
                }
                this.runType = RunType.CENTER;
            }
            if (this.widget.hasBaseline) {
                addDimensionTarget(baseline, start, 1, this.helper);
            }
        } else if (constraintAnchor2 != null) {
            DependencyNode dependencyNode9 = getTarget(constraintAnchor);
            if (dependencyNode9 != null) {
                addTarget(start, dependencyNode9, this.widget.anchors[2].getMargin());
                // end is tied to start through the dimension node rather than by a fixed offset,
                // because the height may still be unresolved.
                addDimensionTarget(end, start, 1, dimension);
                if (this.widget.hasBaseline) {
                    addDimensionTarget(baseline, start, 1, this.helper);
                }
                DimensionBehaviour dimensionBehaviour5 = this.dimensionBehavior;
                DimensionBehaviour dimensionBehaviour6 = DimensionBehaviour.MATCH_CONSTRAINT;
                // A MATCH_CONSTRAINT height with a positive ratio, whose width is also
                // MATCH_CONSTRAINT, is listed as a dependent of the horizontal dimension, and
                // updateDelegate points back at this run.
                if (dimensionBehaviour5 == dimensionBehaviour6) {
                    ConstraintWidget constraintWidget6 = this.widget;
                    if (constraintWidget6.dimensionRatio > 0.0F) {
                        WidgetRun horizontalRun = constraintWidget6.horizontalRun;
                        if (horizontalRun.dimensionBehavior == dimensionBehaviour6) {
                            horizontalRun.dimension.dependencies.add(dimension);
                            targets.add(this.widget.horizontalRun.dimension);
                            dimension.updateDelegate = this;
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor constraintAnchor3 = constraintAnchorArr[3];
            if (constraintAnchor3.target != null) {
                DependencyNode dependencyNode12 = getTarget(constraintAnchor3);
                if (dependencyNode12 != null) {
                    addTarget(end, dependencyNode12, -this.widget.anchors[3].getMargin());
                    // Only anchor 3: start is tied to end through the dimension with factor -1,
                    // which mirrors the anchor-2 case.
                    addDimensionTarget(start, end, -1, dimension);
                    if (this.widget.hasBaseline) {
                        addDimensionTarget(baseline, start, 1, this.helper);
                    }
                }
            } else {
                ConstraintAnchor constraintAnchor4 = constraintAnchorArr[4];
                if (constraintAnchor4.target != null) {
                    DependencyNode dependencyNode13 = getTarget(constraintAnchor4);
                    if (dependencyNode13 != null) {
                        addTarget(baseline, dependencyNode13, 0);
                        // Only anchor 4: start follows baseline through the helper node, and end
                        // follows start through the dimension.
                        addDimensionTarget(start, baseline, -1, this.helper);
                        addDimensionTarget(end, start, 1, dimension);
                    }
                } else if (!(constraintWidget5 instanceof Guideline)) {
                    ConstraintWidget parent = constraintWidget5.parent;
                    if (parent != null) {
                        // An unconstrained widget with a parent starts at its y offset from the
                        // parent's start, and the ratio link below matches the anchor-2 case.
                        addTarget(start, parent.verticalRun.start, constraintWidget5.getY());
                        addDimensionTarget(end, start, 1, dimension);
                        if (this.widget.hasBaseline) {
                            addDimensionTarget(baseline, start, 1, this.helper);
                        }
                        DimensionBehaviour dimensionBehaviour7 = this.dimensionBehavior;
                        DimensionBehaviour dimensionBehaviour8 = DimensionBehaviour.MATCH_CONSTRAINT;
                        if (dimensionBehaviour7 == dimensionBehaviour8) {
                            ConstraintWidget constraintWidget7 = this.widget;
                            if (constraintWidget7.dimensionRatio > 0.0F) {
                                WidgetRun horizontalRun = constraintWidget7.horizontalRun;
                                if (horizontalRun.dimensionBehavior == dimensionBehaviour8) {
                                    horizontalRun.dimension.dependencies.add(dimension);
                                    targets.add(this.widget.horizontalRun.dimension);
                                    dimension.updateDelegate = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A dimension with no targets waits on nothing, so it is marked ready to solve at once.
        if (targets.size() == 0) {
            dimension.readyToSolve = true;
        }
    }

    /**
     * Only the top position is copied back, and only after start is resolved; the height is not
     * written here.
     */
    @Override
    public final void applyToWidget() {
        DependencyNode dependencyNode = this.start;
        if (dependencyNode.resolved) {
            this.widget.y = dependencyNode.value;
        }
    }

    /**
     * Drops the run group, clears all four nodes and marks the run unresolved.
     */
    @Override
    public final void clear() {
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.baseline.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    /**
     * Wrap content is unsupported only for a MATCH_CONSTRAINT height whose
     * matchConstraintDefaultHeight is not 0.
     */
    @Override
    public final boolean supportsWrapContent() {
        if (this.dimensionBehavior == DimensionBehaviour.MATCH_CONSTRAINT) {
            if (this.widget.matchConstraintDefaultHeight == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Unlike clear, keeps runGroup and does not call clear on the dimension, only marking it
     * unresolved; start, end and baseline are cleared and then explicitly marked unresolved.
     */
    public final void reset() {
        this.resolved = false;
        DependencyNode dependencyNode = this.start;
        dependencyNode.clear();
        dependencyNode.resolved = false;
        DependencyNode dependencyNode2 = this.end;
        dependencyNode2.clear();
        dependencyNode2.resolved = false;
        DependencyNode dependencyNode3 = this.baseline;
        dependencyNode3.clear();
        dependencyNode3.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }
}
