/*
 * Collects static helpers alongside a small type that implements both resolve() and build().
 * resolve() picks a flag source by kind. getInstance() creates one stored instance and rewrites
 * two shared counters on every call. The companion also holds shared tokens and lock objects,
 * caller-tagged logging, AtomicLong request arithmetic, rounded-corner geometry, navigation
 * argument typing and type-enhancement wrapping. logVerbose and logError depend on callerTag's
 * fixed stack depth, and inheritEnhancement is built from wrapEnhancement and enhancementOf.
 */
package app.navigation

import android.graphics.RectF
import android.os.Parcelable
import android.text.TextPaint
import android.util.Log
import java.io.Serializable
import java.util.AbstractCollection
import java.util.concurrent.atomic.AtomicLong

@KeepClass
class AppUtils(@JvmField val kind: Int) : Resolver, Builder {

    constructor() : this(11) {
        ArrayBackedMap<Any?, Any?>(16)
        ArrayBackedSet<Any?>(0)
    }

    /**
     * Kinds 21 and 22 read the primary and secondary flag sources. Every other kind takes the
     * secondary source's long value and truncates it to its low 32 bits with toInt(); that
     * includes 11 from the no-argument constructor and 0 from getInstance.
     */
    override fun resolve(): Any {
        return when (kind) {
            21 -> (PrimaryFlagSource.supplier.get() as PrimaryFlags).value()
            22 -> (SecondaryFlagSource.supplier.get() as SecondaryFlags).flagValue()
            else -> (SecondaryFlagSource.supplier.get() as SecondaryFlags).longValue().toInt()
        }
    }

    override fun build(): Any {
        return ServiceLogger("IntegrityService")
    }

    companion object {
        @JvmField
        var InvalidType: DebugLogger? = null
        @JvmField
        var ORDER = 0
        @JvmField
        var RecordViewLifecycle = 1
        @JvmField
        var instance: AppUtils? = null
        @JvmField
        val isMonitoringEnabled: TokenSymbol = TokenSymbol(4, "RESUME_TOKEN")
        @JvmField
        val monitorLock: Any = Any()
        @JvmField
        val stateLock: Any = Any()
        @JvmField
        val emptyDescriptors: Array<ElementDescriptor> = emptyArray()
        @JvmField
        val stateCompleted: TokenSymbol = TokenSymbol(4, "STATE_REG")
        @JvmField
        val stateInitialized: TokenSymbol = TokenSymbol(4, "STATE_COMPLETED")
        @JvmField
        val stateOpened: TokenSymbol = TokenSymbol(4, "STATE_CANCELLED")
        @JvmField
        val monitoringEnabled = ClassFinder(1, "StdlibClassFinder")

        @JvmStatic
        fun cachedElementNames(descriptor: ElementDescriptor): Set<Any?> {
            // A descriptor that caches its names returns that set as is. Otherwise names go into a
            // fresh HashSet presized to elementCount(), so duplicate names collapse and the set
            // can be smaller than the count.
            return if (descriptor is CachedNamesDescriptor) descriptor.cachedNames()
            else {
                val set: MutableSet<Any?> = HashSet(descriptor.elementCount())
                val count = descriptor.elementCount()
                for (i in 0 until count) {
                    set.add(descriptor.elementName(i))
                }
                set
            }
        }

        @JvmStatic
        fun applyThemeColors(
            isDarkTheme: Boolean,
            content: ContentBlock,
            composer: ComposerHandle,
            otherwiseActive: Int
        ) {
            var resolvedIsDark: Boolean = isDarkTheme
            // The skip branch only jumps to the group end, so the matching endRestartGroup at the
            // bottom still runs on every path.
            val mainArgs: ComposerImpl = composer.startRestartGroup(-690916747)
            // Because bit 0x2 is forced on, the test holds only when bit 0x10 is set and bit 0x1
            // is clear. For example, 16 gives (18 and 0x13) = 18 and may skip, while 17 gives 19
            // and always runs the body.
            if (((otherwiseActive or 2) and 0x13) == 18 && mainArgs.isSkipping()) {
                mainArgs.skipToGroupEnd()
            } else {
                mainArgs.startDefaults()
                // With bit 0x1 set and defaults still valid, the caller's isDarkTheme is kept.
                // Otherwise SystemTheme.isDarkTheme replaces it, so the passed flag is ignored.
                if ((otherwiseActive and 1) != 0 && !mainArgs.isDefaultsInvalid()) {
                    mainArgs.skipToGroupEnd()
                } else {
                    resolvedIsDark = SystemTheme.isDarkTheme(mainArgs)
                }
                mainArgs.endDefaults()
                val colorScheme: ColorPalette
                // Each branch opens its own replaceable group and closes it with end(false). Both
                // fill the primary, secondary and primaryLight colors from resources. The light
                // scheme also passes baseColor and outlineColor in later slots, and the trailing
                // integer differs.
                if (resolvedIsDark) {
                    mainArgs.startReplaceableGroup(-1556080312)
                    colorScheme = ColorSchemes.dark(
                        ResourceColors.colorOf(mainArgs, ThemeColors.primaryColor), ColorValues.baseColor, 0L, 0L, 0L,
                        ResourceColors.colorOf(mainArgs, ThemeColors.secondaryColor), 0L, 0L, 0L,
                        ResourceColors.colorOf(mainArgs, ThemeColors.primaryLightColor), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -548
                    )
                    mainArgs.end(false)
                } else {
                    mainArgs.startReplaceableGroup(-1556069711)
                    val primary = ResourceColors.colorOf(mainArgs, ThemeColors.primaryColor)
                    val baseColor = ColorValues.baseColor
                    colorScheme = ColorSchemes.light(
                        primary, baseColor, 0L, 0L, 0L, ResourceColors.colorOf(mainArgs, ThemeColors.secondaryColor), 0L, 0L,
                        0L, ResourceColors.colorOf(mainArgs, ThemeColors.primaryLightColor), 0L, 0L, 0L, 0L, 0L, 0L, 0L, baseColor, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, ColorValues.outlineColor, 0L, 0L, -67240484
                    )
                    mainArgs.end(false)
                }
                val typography: TextStyles = ConfigHolder.defaultSettings
                ThemeProvider.provide(
                    colorScheme,
                    ShapeStyles.defaults,
                    typography,
                    content,
                    mainArgs,
                    3504,
                    0
                )
            }
            // A non-null scope gets a block that captures the resolved dark flag rather than the
            // original argument, along with the content and the same flag bits, so a re-run
            // repeats this call with those values.
            val endRestartGroup: RestartScope? = mainArgs.endRestartGroup()
            endRestartGroup?.block = ThemeRestartBlock(
                resolvedIsDark,
                content,
                otherwiseActive
            )
        }

        @JvmStatic
        fun logVerbose(msg: String) {
            Log.v("RootBeer2", callerTag() + msg)
        }

        @JvmStatic
        fun paintParagraphs(
            text: MultiLineText,
            canvas: DrawCanvas,
            brush: FillBrush,
            alpha: Float,
            shadow: TextShadow,
            decoration: TextDecor,
            style: PaintStyle
        ) {
            // After each paragraph is painted, the canvas moves down by that paragraph's height.
            // No reverse translate is issued, so the canvas ends shifted by the summed heights; an
            // empty list paints nothing.
            val list: ArrayList<*> = text.paragraphs
            val size = list.size
            for (i in 0 until size) {
                val entry = list[i] as ParagraphEntry
                entry.paragraph.paint(canvas, brush, alpha, shadow, decoration, style)
                canvas.translate(0.0f, entry.paragraph.height())
            }
        }

        @JvmStatic
        fun callerTag(): String {
            val stackTraceElements: Array<StackTraceElement> = Throwable().stackTrace
            return stackTraceElements[2].className.substring(
                stackTraceElements[2].className.lastIndexOf(
                    46.toChar()
                ) + 1
            ) + ": " +
                    stackTraceElements[2].methodName + "() [" + stackTraceElements[2].lineNumber + "] - "
        }

        @JvmStatic
        fun segmentOf(value: Any?): ListSegment {
            // The closed marker is matched by identity and rejected with IllegalStateException.
            // Any other value is cast, so null or a non-ListSegment fails the cast.
            if (value === SegmentMarkers.closed) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as ListSegment
        }

        // Adds to the counter, capping at Long.MAX_VALUE.
        @JvmStatic
        fun addCapped(requested: AtomicLong, n: Long) {
            // A counter already at Long.MAX_VALUE counts as unbounded and is left alone. Any
            // negative sum becomes Long.MAX_VALUE: MAX-1 plus 5 wraps negative and stores MAX. A
            // failed compareAndSet rereads the value and retries.
            var current: Long
            var next: Long
            do {
                current = requested.get()
                next = Long.MAX_VALUE
                if (current == Long.MAX_VALUE) {
                    return
                }
                val sum = current + n
                if (sum >= 0L) {
                    next = sum
                }
            } while (!requested.compareAndSet(current, next))
        }

        @JvmStatic
        fun enhancementOf(type: TypeRef): TypeRef? {
            if (type is EnhancedType) {
                return type.enhancement()
            }
            return null
        }

        // Clamps into [0, 1] with a small tolerance; values further out become NaN. Returns 1 when stored as a number.
        @JvmStatic
        fun storeClamped(values: FloatArray, index: Int, value: Float): Int {
            // NaN compares false on both sides, so it is stored as NaN and returns 0. For example,
            // -5e-7 becomes 0, -1e-6 becomes NaN, 1.0000005 becomes 1 and 1.01 becomes NaN.
            var result = value
            var bound = 0.0f
            if (result < 0.0f) {
                result = if (!(result >= -8.34465e-07f)) Float.NaN else bound
            } else {
                bound = 1.0f
                if (result > 1.0f) {
                    result = if (!(result <= 1.0000008f)) Float.NaN else bound
                }
            }
            values[index] = result
            return if (!result.isNaN()) 1 else 0
        }

        @JvmStatic
        fun isClosed(value: Any?): Boolean {
            return value === SegmentMarkers.closed
        }

        @JvmStatic
        fun logError(msg: String) {
            Log.e("RootBeer2", callerTag() + msg)
            Log.e("QLog", callerTag() + msg)
        }

        @JvmStatic
        fun cornerLines(angle: Float, rect: RectF, size: Int): ArrayList<RectF> {
            // Builds two zero-thickness RectFs, used as segments, running from an edge midpoint
            // outward by the gap between size and the rect. Rect (0,0,100,40) with size 120 at
            // angle 180 gives (50,0,120,0) and (0,20,0,120). Angles are compared exactly, and any
            // other angle returns an empty list.
            val list = ArrayList<RectF>()
            val width = rect.width()
            val divisor = 2f
            val halfWidth = width / divisor
            val halfHeight = rect.height() / divisor
            val sizeF = size.toFloat()
            val extraWidth = sizeF - rect.width()
            val extraHeight = sizeF - rect.height()
            if (angle == 180.0f) {
                val right = rect.right
                val top = rect.top
                list.add(RectF(right - halfWidth, top, right + extraWidth, top))
                val left = rect.left
                val bottom = rect.bottom
                list.add(RectF(left, bottom - halfHeight, left, bottom + extraHeight))
                return list
            }
            if (angle == 270.0f) {
                val right = rect.right
                val bottom = rect.bottom
                list.add(RectF(right, bottom - halfHeight, right, bottom + extraHeight))
                val left = rect.left
                val top = rect.top
                list.add(RectF(halfWidth + left, top, left - extraWidth, top))
                return list
            }
            if (angle == 0.0f) {
                val right = rect.right
                val top = rect.top
                list.add(RectF(right, top - extraHeight, right, top + halfHeight))
                val left = rect.left
                val bottom = rect.bottom
                list.add(RectF(left - extraWidth, bottom, left + halfWidth, bottom))
                return list
            }
            if (angle == 90.0f) {
                val left = rect.left
                val top = rect.top
                list.add(RectF(left, halfHeight + top, left, top - extraHeight))
                val right = rect.right
                val bottom = rect.bottom
                list.add(RectF(right - halfWidth, bottom, right + extraWidth, bottom))
            }
            return list
        }

        @JvmStatic
        fun applyAlpha(paint: TextPaint, alpha: Float) {
            // NaN leaves the paint's alpha unchanged. Other values are clamped to [0, 1] and
            // scaled by 255 with Math.round, so 0.5 gives 128 and 2.0 gives 255.
            if (!alpha.isNaN()) {
                var before: Float = alpha
                if (alpha < 0.0f) {
                    before = 0.0f
                }
                if (before > 1.0f) {
                    before = 1.0f
                }
                paint.alpha = Math.round(255.0f * before)
            }
        }

        // Subtracts from the counter; going below zero is reported and clamped to zero.
        @JvmStatic
        fun produced(requested: AtomicLong, n: Long) {
            // Long.MAX_VALUE means unbounded and is never decremented. Subtracting 5 from 3
            // reports the error and stores 0. The report sits inside the retry loop, so a lost
            // compareAndSet race can report more than once.
            var current: Long
            var next: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                next = current - n
                if (next < 0L) {
                    ErrorHooks.report(IllegalStateException(TextJoin.append(next, "More produced than requested: ")))
                    next = 0L
                }
            } while (!requested.compareAndSet(current, next))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
        fun buildNavArgument(name: String, builder: ArgumentBlock): NamedArgument {
            val argumentBuilder = androidx.navigation.EGHVABX()
            builder.invoke(argumentBuilder)
            val construction: androidx.navigation.BMLKVLJ.UNZSMEU = argumentBuilder.UNZSMEU
            var construction2: NavValueType<*>? = construction.UNZSMEU
            // An explicitly set type wins. Otherwise array, Parcelable and Serializable defaults
            // pick the matching type, and a null default falls back to defaultType.
            if (construction2 == null) {
                val defaultValue: Any? = construction.EGHVABX
                // The check order matters. Primitive arrays come first, then String arrays,
                // because String is also Serializable. Parcelable arrays come before Serializable
                // arrays, and single values come last. An Array<Int> default becomes a
                // SerializableArray of Integer, and any other non-array, non-Parcelable value
                // becomes SerializableValue.
                construction2 = if (defaultValue is IntArray) {
                    NavValueType.intArrayType
                } else if (defaultValue is LongArray) {
                    NavValueType.longArrayType
                } else if (defaultValue is FloatArray) {
                    NavValueType.floatArrayType
                } else if (defaultValue is BooleanArray) {
                    NavValueType.boolArrayType
                } else if (defaultValue != null) {
                    if (defaultValue is Array<*> && defaultValue.isArrayOf<String>()) {
                        NavValueType.stringArrayType
                    } else if (defaultValue.javaClass.isArray &&
                        Parcelable::class.java.isAssignableFrom(defaultValue.javaClass.componentType)
                    ) {
                        NavValueType.ParcelableArray(defaultValue.javaClass.componentType as Class<Parcelable>)
                    } else if (defaultValue.javaClass.isArray &&
                        Serializable::class.java.isAssignableFrom(defaultValue.javaClass.componentType)
                    ) {
                        NavValueType.SerializableArray(defaultValue.javaClass.componentType as Class<Serializable>)
                    } else if (defaultValue is Parcelable) {
                        NavValueType.ParcelableValue(defaultValue.javaClass as Class<Parcelable>)
                    } else {
                        NavValueType.SerializableValue(defaultValue.javaClass as Class<Serializable>)
                    }
                } else {
                    NavValueType.defaultType
                }
            }
            val construction3 = androidx.navigation.BMLKVLJ(
                construction2,
                construction.BMLKVLJ,
                construction.EGHVABX,
                construction.RLBMSWX
            )
            return NamedArgument(name, construction3)
        }

        @JvmStatic
        fun cornerArcs(rectF: RectF, extent: Float, strokeWidth: Float, cornerRadius: Float): SmallMap<RectF, Float> {
            // Each corner starts from a copy of rectF inset by half the stroke, so arcs follow the
            // stroke's center. Top-left uses a square of 2 * cornerRadius, and the others use that
            // plus extent. Start angles run 180, 270, 0, 90. Rect (0,0,100,100) with stroke 4,
            // radius 10 and extent 0 gives (2,2,22,22), (78,2,98,22), (78,78,98,98) and
            // (2,78,22,98).
            val pairs = arrayOfNulls<ValuePair<RectF, Float>>(4)
            val divisor = 2f
            val inset = strokeWidth / divisor
            val diameter = cornerRadius * divisor
            val topLeft = RectF(rectF)
            val topLeftTop = topLeft.top + inset
            topLeft.top = topLeftTop
            topLeft.right -= inset
            val topLeftLeft = topLeft.left + inset
            topLeft.left = topLeftLeft
            topLeft.bottom -= inset
            val topLeftArc = RectF(topLeftLeft, topLeftTop, topLeftLeft + diameter, topLeftTop + diameter)
            val topLeftAngle: Float = 180.0f
            pairs[0] = ValuePair(topLeftArc, topLeftAngle)
            val topRight = RectF(rectF)
            val topRightTop = topRight.top + inset
            topRight.top = topRightTop
            val topRightRight = topRight.right - inset
            topRight.right = topRightRight
            topRight.left += inset
            topRight.bottom -= inset
            val span = diameter + extent
            val topRightArc = RectF(topRightRight - span, topRightTop, topRightRight, topRightTop + span)
            val topRightAngle: Float = 270.0f
            pairs[1] = ValuePair(topRightArc, topRightAngle)
            val bottomRight = RectF(rectF)
            bottomRight.top += inset
            val bottomRightRight = bottomRight.right - inset
            bottomRight.right = bottomRightRight
            bottomRight.left += inset
            val bottomRightBottom = bottomRight.bottom - inset
            bottomRight.bottom = bottomRightBottom
            val bottomRightArc = RectF(bottomRightRight - span, bottomRightBottom - span, bottomRightRight, bottomRightBottom)
            val bottomRightAngle: Float = 0.0f
            pairs[2] = ValuePair(bottomRightArc, bottomRightAngle)
            val bottomLeft = RectF(rectF)
            bottomLeft.top += inset
            bottomLeft.right -= inset
            val bottomLeftLeft = bottomLeft.left + inset
            bottomLeft.left = bottomLeftLeft
            val bottomLeftBottom = bottomLeft.bottom - inset
            bottomLeft.bottom = bottomLeftBottom
            val bottomLeftArc = RectF(bottomLeftLeft, bottomLeftBottom - span, span + bottomLeftLeft, bottomLeftBottom)
            val bottomLeftAngle: Float = 90.0f
            pairs[3] = ValuePair(bottomLeftArc, bottomLeftAngle)
            val map = SmallMap<RectF, Float>(4)
            for (i in 0 until 4) {
                val pair = pairs[i]!!
                map.put(pair.first, pair.second)
            }
            return map
        }

        @JvmStatic
        fun addIfNotNull(collection: AbstractCollection<Any?>, item: Any?) {
            if (item != null) {
                collection.add(item)
            }
        }

        @JvmStatic
        fun compactList(list: ArrayList<*>): List<*> {
            // Empty input yields the shared empty list, and one element yields a new singleton, so
            // neither tracks later changes. Larger lists are trimmed and returned as the same
            // object.
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    list.trimToSize()
                    return list
                }
                return SingletonLists.of(ListHelpers.first(list))
            }
            return EmptyLists.instance
        }

        @JvmStatic
        fun wrapEnhancement(type: UnwrappedTypeRef, enhancement: TypeRef?): UnwrappedTypeRef {
            // An enhanced type is first unwrapped to its origin, so enhancements never nest. A
            // null enhancement, or one equal to the type, returns the bare type. Simple and
            // flexible types get their own wrapper, and any other kind throws
            // NoBranchMatchedError.
            if (type is EnhancedType) {
                return wrapEnhancement(type.origin(), enhancement)
            }
            if (enhancement != null && !enhancement.equals(type)) {
                if (type is SimpleTypeRef) {
                    return EnhancedSimpleType(type, enhancement)
                }
                if (type !is FlexibleTypeRef) {
                    throw NoBranchMatchedError(0)
                }
                return EnhancedFlexibleType(type, enhancement)
            }
            return type
        }

        @JvmStatic
        fun inheritEnhancement(type: UnwrappedTypeRef, origin: TypeRef): UnwrappedTypeRef {
            // An origin without an enhancement passes null, so type comes back with its own
            // enhancement stripped.
            return wrapEnhancement(type, enhancementOf(origin))
        }

        @JvmStatic
        fun isTopAttached(node: TreeNode): Boolean {
            // A node with no attachment is never counted. A node with an attachment counts when it
            // has no parent, when its parent lacks an attachment, or when config.alwaysTop is set.
            if (node.attachment != null) {
                val parent = node.parent()
                if ((parent?.attachment) == null || node.config.alwaysTop) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun toDescriptorArray(list: List<*>?): Array<ElementDescriptor> {
            var source: List<*>? = list
            if (source == null || source.isEmpty()) {
                source = null
            }
            if (source != null) {
                @Suppress("UNCHECKED_CAST")
                return (source as Collection<ElementDescriptor>).toTypedArray()
            }
            return emptyDescriptors
        }

        // The counters only steer control flow; an odd sum ends in a NullPointerException.
        @JvmStatic
        @Synchronized
        fun getInstance() {
            // i2 equals RecordViewLifecycle + 0x73, since (i and k) + (i or k) = i + k. Starting
            // from 1, i2 is 116, which is even, and the counter becomes (116 + 0x4f) % 128 = 67.
            // The next call gives 182, and the counter becomes (54 + 0x4f) % 128 = 5. The write
            // inside the creation branch is overwritten.
            val i = RecordViewLifecycle
            val i1 = i and 0x73
            val i2 = i1 - ((i xor 0x73) or i1).inv() - 1
            ORDER = i2 % 128
            if (i2 % 2 == 0) {
                InvalidType = DebugLogger.getInstance()
                InvalidType!!.log("getInstance called")
                // Creation with kind 0 happens once, under the companion lock taken by
                // @Synchronized. The method returns nothing, so callers read instance afterwards.
                if (instance == null) {
                    instance = AppUtils(0)
                    InvalidType!!.log("Instance created")
                    val current = ORDER
                    RecordViewLifecycle = (((current or 0xf) shl 1) - (current xor 0xf)) % 128
                }
                val i3 = ORDER
                val i4 = i3 and 0x4f
                val i5 = -(-((i3 xor 0x4f) or i4))
                RecordViewLifecycle = ((i4 and i5) + (i5 or i4)) % 128
                return
            }
            InvalidType = DebugLogger.getInstance()
            InvalidType!!.log("getInstance called")
            throw NullPointerException()
        }
    }
}
