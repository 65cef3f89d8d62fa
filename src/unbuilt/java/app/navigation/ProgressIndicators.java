/*
 * Draws progress indicators with Compose. StrokeCircle draws a linear indicator fed by a progress
 * callback, and CircularProgress draws a rotating circular arc. Each one opens a restart group,
 * uses change flags to skip recompositions whose inputs are unchanged, and resolves default
 * parameters between startDefaults and endDefaults. It caches helper objects in remembered slots
 * that are rebuilt only when their keys change, and ends in a canvas whose draw lambda is one of
 * those cached objects. drawRoundedSegment maps a fractional range to a horizontal line that
 * respects layout direction, and drawArcSegment insets an arc by half its stroke.
 */
package app.navigation;

public final class ProgressIndicators {

    public static final Icon DEFAULT_TEXT_STYLE = Icons.TEXT_STYLE;
    /**
     * SPACER_SIZE and DEFAULT_PADDING size the linear indicator through the layout helper in
     * StrokeCircle; SMALL_PADDING does the same for the circular one.
     */
    public static final float SPACER_SIZE = 240;
    public static final float DEFAULT_PADDING = DefaultPaddingTokens.VALUE;
    public static final float SMALL_PADDING = SmallPaddingTokens.VALUE;

    /**
     * Progress comes from loadingDescription; shape and color are packed indicator and track
     * colors, and content draws the stop indicator. Unless bit 1 of flags is set and defaults are
     * still valid, shape, color, strokeWidth, padding and content are all replaced by theme and
     * indicator defaults.
     */
    public static final void StrokeCircle(final UnitAction loadingDescription, androidx.compose.ui.Modifier modifier,
            long shape, long color, int strokeWidth, float padding, final Function1 content, Composer composer,
            final int flags) {
        ComposerImpl composerImpl = composer.startRestartGroup(-339970038);
        // Bit layout follows the Compose compiler's changed/default flags.
        int changed = flags | (composerImpl.changedInstance(loadingDescription) ? 4 : 2) | 0xb6480;
        Function1 content2;
        // When the masked flags equal the fixed pattern and the composer allows skipping, the body
        // is skipped and the caller's content is kept for the restart lambda.
        if ((0x92493 & changed) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            content2 = content;
        } else {
            composerImpl.startDefaults();
            // Empty is what rememberedValue returns for a slot that was never written, which
            // forces each cached object to be built on the first composition.
            Object empty = Composer.Companion.Empty;
            int defaultsChanged;
            Function1 content3;
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // The same mask is cleared in both default branches, so later change checks ignore
                // those bits.
                defaultsChanged = changed & ~0x381f80;
                content3 = content;
            } else {
                shape = ThemeColors.resolve(ColorKey.INDICATOR, composerImpl);
                color = ThemeColors.resolve(ColorKey.TRACK, composerImpl);
                strokeWidth = IndicatorDefaults.LINEAR_STROKE_CAP;
                padding = IndicatorDefaults.LINEAR_GAP_SIZE;
                boolean shapeChanged = composerImpl.changed(shape);
                // Each rememberedValue call reads the next slot in turn, so these remember blocks
                // must run in the same order on every composition.
                Object stopIndicator = composerImpl.rememberedValue();
                // The stop-indicator drawer is rebuilt only on the first composition or when the
                // indicator color changes.
                if (shapeChanged || stopIndicator == empty) {
                    stopIndicator = new StopIndicatorDrawer(shape, strokeWidth);
                    composerImpl.updateRememberedValue(stopIndicator);
                }
                content3 = (Function1) stopIndicator;
                defaultsChanged = changed & ~0x381f80;
            }
            composerImpl.endDefaults();
            // True when the 4 bit set by changedInstance above reports a new loadingDescription,
            // so the progress wrapper is rebuilt.
            boolean progressChanged = (defaultsChanged & 0xe) == 4;
            Object progressValue = composerImpl.rememberedValue();
            if (progressChanged || progressValue == empty) {
                progressValue = new ProgressProvider(1, loadingDescription);
                composerImpl.updateRememberedValue(progressValue);
            }
            UnitAction progress = (UnitAction) progressValue;
            androidx.compose.ui.Modifier boundedModifier = modifier.then(IndicatorModifiers.LINEAR_BOUNDS);
            // Semantics are rebuilt whenever the progress object itself is a different instance.
            boolean semanticsChanged = composerImpl.changed(progress);
            Object semanticsValue = composerImpl.rememberedValue();
            if (semanticsChanged || semanticsValue == empty) {
                semanticsValue = new ProgressSemantics(1, progress);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.RLBMSWX.RJVERMA(
                    SemanticsModifiers.semantics(boundedModifier, true, (Function1) semanticsValue), SPACER_SIZE,
                    DEFAULT_PADDING);
            // Bitwise OR rather than || makes every changed() call run, since each one reads and
            // advances its own slot.
            boolean drawerChanged = composerImpl.changed(progress) | composerImpl.changed(color)
                    | composerImpl.changed(shape) | composerImpl.changed(content3);
            Object drawer = composerImpl.rememberedValue();
            if (drawerChanged || drawer == empty) {
                drawer = new LinearIndicatorDrawer(strokeWidth, padding, progress, color, shape, content3);
                composerImpl.updateRememberedValue(drawer);
            }
            // Records the content actually used, so the restart lambda passes the resolved value
            // back.
            content2 = content3;
            CanvasComposables.canvas(modifier2, (Function1) drawer, composerImpl, 0);
        }
        // A non-null scope means this group can recompose on its own; its block repeats the call
        // with the resolved arguments.
        EndRestartGroupScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LinearIndicatorRestart(loadingDescription, modifier, shape, color, strokeWidth, padding,
                    content2, flags);
        }
    }

    /**
     * from and to are fractions of the width, mirrored in right-to-left layouts; with width 200,
     * from 0.2 and to 0.5, RTL gives startX 100 and endX 160.
     */
    public static final void drawRoundedSegment(DrawScope drawScope, float from, float to, long color,
            float strokeWidth, int strokeCap) {
        float scaledWidth = PackedSize.width(drawScope.getSize());
        float height = PackedSize.height(drawScope.getSize());
        float centerY = height / 2;
        boolean ltr = drawScope.getLayoutDirection() == LayoutDirection.Ltr;
        float startX = (ltr ? from : 1.0F - to) * scaledWidth;
        float endX = (ltr ? to : 1.0F - from) * scaledWidth;
        // A zero cap, or a track taller than it is wide, draws the line unclamped, even when from
        // equals to.
        if (strokeCap == 0 || height > scaledWidth) {
            DrawScope.drawLine(drawScope, color, OffsetBuilder.of(startX, centerY), OffsetBuilder.of(endX, centerY),
                    strokeWidth, 0, 496);
            return;
        }
        // Keep the rounded caps inside the track.
        float strokeHalfWidth = strokeWidth / 2;
        // With strokeWidth 8 and width 200 the ends are clamped into [4, 196].
        ClampRange range = new ClampRange(strokeHalfWidth, scaledWidth - strokeHalfWidth);
        startX = ((Number) RangeMath.coerceIn(startX, range)).floatValue();
        endX = ((Number) RangeMath.coerceIn(endX, range)).floatValue();

        // A zero-length span is skipped in this branch, so from == to draws nothing.
        if (Math.abs(to - from) > 0.0F) {
            DrawScope.drawLine(drawScope, color, OffsetBuilder.of(startX, centerY), OffsetBuilder.of(endX, centerY),
                    strokeWidth, strokeCap, 480);
        }
    }

    public static final void drawArcSegment(DrawScope drawScope, float startAngle, float sweepAngle, long color,
            StrokeStyle stroke) {
        // Insets the arc by half the stroke so the stroke stays within bounds; width 48 and stroke
        // 4 give top-left (2, 2) and a 44 by 44 box, with the width used for both sides.
        float strokeHalfWidth = stroke.width / (float) 2;
        float diameter = PackedSize.width(drawScope.getSize()) - (float) 2 * strokeHalfWidth;
        drawScope.drawArc(color, startAngle, sweepAngle, OffsetBuilder.of(strokeHalfWidth, strokeHalfWidth),
                SizeBuilder.of(diameter, diameter), stroke);
    }

    /**
     * rotOffset is used as the stroke width in dp, strokeWidth as the stroke cap and padding as
     * the gap between arcs; shape and color are the indicator and track colors, and bit 1 of
     * defaults selects the default modifier.
     */
    public static final void CircularProgress(androidx.compose.ui.Modifier modifier, long shape, float rotOffset,
            long color, int strokeWidth, float padding, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(333154241);
        int useDefaultModifier = defaults & 1;
        int othChanged;
        androidx.compose.ui.Modifier modifier2;
        if (useDefaultModifier != 0) {
            othChanged = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            othChanged = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            othChanged = changed;
        }
        if (((othChanged | 0x36590) & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Bit 1 of changed with valid defaults keeps the passed values; CircularRestart sets
            // that bit, so a restart reuses the values already resolved.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (useDefaultModifier != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                }
                shape = ThemeColors.resolve(ColorKey.INDICATOR, composerImpl);
                rotOffset = IndicatorDefaults.CIRCULAR_STROKE_WIDTH;
                color = Colors.DEFAULT_TRACK;
                strokeWidth = IndicatorDefaults.CIRCULAR_STROKE_CAP;
                padding = IndicatorDefaults.CIRCULAR_GAP_SIZE;
            }
            composerImpl.endDefaults();
            // Converts the dp stroke width to pixels with the current density; the stroke takes
            // strokeWidth as its cap.
            float top = ((ScreenDensity) composerImpl.consume(CompositionLocals.LOCAL_DENSITY)).toPx(rotOffset);
            final StrokeStyle stroke = new StrokeStyle(top, strokeWidth, 0.0F, 0, 26);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // The transition is remembered without a key, so one instance drives all three
            // animations for the life of this call site.
            if (rememberedValue == empty) {
                rememberedValue = new RepeatingTransition();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            RepeatingTransition transition = (RepeatingTransition) rememberedValue;
            transition.run(composerImpl, 0);
            // Rotation climbs from 0 to 1080 degrees with linear easing and repeats indefinitely;
            // the two keyframe animations below add a further rotation and the sweep fraction.
            final RepeatingTransition.FloatAnimation globalRotation = TransitionAnimations.animateFloat(transition,
                    0.0F, 1080.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(6000, 2, Easings.LINEAR)),
                    composerImpl);
            KeyframesAnimationSpec.Config rotationConfig = new KeyframesAnimationSpec.Config<>();
            RotationKeyframes.INSTANCE.invoke(rotationConfig);
            final RepeatingTransition.FloatAnimation additionalRotation = TransitionAnimations.animateFloat(transition,
                    0.0F, 360.0F, AnimationSpecs.infiniteRepeatable(new KeyframesAnimationSpec<>(rotationConfig)),
                    composerImpl);
            KeyframesAnimationSpec.Config progressConfig = new KeyframesAnimationSpec.Config<>();
            ProgressKeyframes.INSTANCE.invoke(progressConfig);
            final RepeatingTransition.FloatAnimation sweepProgress = TransitionAnimations.animateFloat(transition,
                    0.1F, 0.87F, AnimationSpecs.infiniteRepeatable(new KeyframesAnimationSpec<>(progressConfig)),
                    composerImpl);
            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.RLBMSWX.JBQXVCH(
                    SemanticsModifiers.semantics(modifier2, true, IndeterminateSemantics.INSTANCE), SMALL_PADDING);
            // The drawer is keyed on the animation objects, not their values; it reads their state
            // inside invoke, so every frame uses current values without rebuilding it.
            boolean drawerChanged = composerImpl.changed(sweepProgress) | composerImpl.changed(globalRotation)
                    | composerImpl.changed(additionalRotation) | composerImpl.changed(color)
                    | composerImpl.changedInstance(stroke) | composerImpl.changed(shape);
            Object drawer = composerImpl.rememberedValue();
            if (drawerChanged || drawer == empty) {
                // Copies the resolved parameters into finals so the local class can capture them.
                final int capValue = strokeWidth;
                final float gapValue = padding;
                final float widthValue = rotOffset;
                final long trackColor = color;
                final long indicatorColor = shape;
                final class CircularArcDrawer extends LambdaBase implements Function1 {
                    public CircularArcDrawer() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object argument) {
                        DrawScope drawScope = (DrawScope) argument;
                        // Sweep fraction to degrees: 0.5 gives a 180 degree indicator arc.
                        float sweep = ((Number) sweepProgress.state.getValue()).floatValue() * 360.0F;
                        int cap = capValue;
                        float gap = gapValue;
                        // Gap between the arcs, converted from dp to degrees of the circle.
                        float gapSweep = (cap != 0
                                && !(PackedSize.height(drawScope.getSize()) > PackedSize.width(drawScope.getSize()))
                                ? gap + widthValue : gap)
                                / (float) (drawScope.toDp(PackedSize.width(drawScope.getSize())) * 3.141592653589793)
                                * 360.0F;
                        float rotation = ((Number) globalRotation.state.getValue()).floatValue();
                        float rotationAngle = ((Number) additionalRotation.state.getValue()).floatValue() + rotation;
                        long center = drawScope.getCenter();
                        CanvasDrawing.Context drawContext = drawScope.getDrawContext();
                        long previousSize = drawContext.getSize();
                        // The canvas is saved before rotating and restored in finally, so the
                        // rotation never leaks into later drawing, even if drawing throws.
                        drawContext.getCanvas().save();
                        try {
                            drawContext.transform.rotate(center, rotationAngle);
                            // The track starts one gap after the indicator and leaves a gap at
                            // both ends; sweep 180 and gap 22.9 give a start of 202.9 and a sweep
                            // of 134.2, and min caps each gap at the sweep, so sweep 10 leaves
                            // 10-degree gaps.
                            ProgressIndicators.drawArcSegment(drawScope, Math.min(sweep, gapSweep) + sweep,
                                    360.0F - sweep - Math.min(sweep, gapSweep) * 2, trackColor, stroke);
                            // The indicator arc starts at 0 in the rotated frame, so the whole
                            // spinner turns by rotationAngle.
                            ProgressIndicators.drawArcSegment(drawScope, 0.0F, sweep, indicatorColor, stroke);
                        } finally {
                            DrawContextSupport.restore(drawContext, previousSize);
                        }
                        return Unit.INSTANCE;
                    }
                }
                drawer = new CircularArcDrawer();
                composerImpl.updateRememberedValue(drawer);
            }
            CanvasComposables.canvas(sizedModifier, (Function1) drawer, composerImpl, 0);
        }
        EndRestartGroupScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved values, including the substituted default modifier, for the
            // restart lambda.
            final androidx.compose.ui.Modifier restartModifier = modifier2;
            final long restartShape = shape;
            final float restartRotOffset = rotOffset;
            final long restartColor = color;
            final int restartStrokeWidth = strokeWidth;
            final float restartPadding = padding;
            final class CircularRestart extends LambdaBase implements Function2 {
                public CircularRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object argument, Object flagsArgument) {
                    Composer restartComposer = (Composer) argument;
                    // Setting bit 1 of changed makes the restarted call keep these resolved values
                    // rather than recompute the defaults.
                    int updatedChanged = ChangedFlags.update(changed | 1);
                    ProgressIndicators.CircularProgress(restartModifier, restartShape, restartRotOffset, restartColor,
                            restartStrokeWidth, restartPadding, restartComposer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new CircularRestart();
        }
    }
}
