/*
 * Hosts the keyboard, suggestion strip and floating-keyboard controls in a ConstraintLayout,
 * places the keyboard with percentage guidelines and sends some keyboard touches to the suggestion
 * strip. setGuidelines positions the keyboard and the two resize tools and saves the location.
 * updateKeyboardLocation feeds it saved or mirrored fractions, and relayoutDrawAdjust shows the
 * drawing adjuster. onInterceptTouchEvent converts touches to screen coordinates and lets the top
 * or suggestion delegate claim a down event. onTouchEvent then rewrites each event into that
 * delegate's receiver coordinates and dispatches it there. onFinishInflate and
 * setPrefKeyboardLocation must run before most members, which dereference the binding, delegates
 * and location with !!.
 */
package com.brirerel.inputmethod

import common.FeatureFlags
import common.FloatingKeyboardLayout
import common.IconResolver
import common.InputViewBinding
import common.KeyBackground
import common.KeyboardLocationPrefs

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.compose.ui.graphics.Color

import com.android.inputmethod.keyboard.MainKeyboardView
import com.brirerel.inputmethod.q9latin.R
import com.brirerel.inputmethod.suggestions.Q9SuggestionStripView
import com.brirerel.ui.DrawAdjustView
import com.galtelio.BaseOKeyboard

import kotlin.math.min

class InputViewKt constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Forwards touches that land in the keyboard view's top padding band to the suggestion strip.
     */
    class TopTouchDelegate(keyboardView: MainKeyboardView?, suggestionStripView: Q9SuggestionStripView?) :
        ViewTouchDelegate<MainKeyboardView?, Q9SuggestionStripView?>(keyboardView, suggestionStripView) {
        var keyboardTopPadding: Int = 0

        /**
         * Inside the padding band the local y is capped at the strip's last row, so the strip
         * treats the touch as inside it. For example, with strip top 100, height 50 and touch y
         * 170, the base gives 70, capped to 49. Outside the band the base offset is kept.
         * senderRect holds the bounds from the last dispatchTouch.
         */
        override fun toLocalY(y: Int): Int {
            var y = y
            val localY = super.toLocalY(y)
            y =
                if (y < senderRect.top + this.keyboardTopPadding) min(
                    localY,
                    (receiverRect.height() - 1)
                ) else localY

            return y
        }

        /**
         * Adds a check that the keyboard view's parent is visible. Only the first
         * keyboardTopPadding pixels of the keyboard's visible bounds count. With padding 0 nothing
         * qualifies, because dispatchTouch already requires y to be at least senderRect.top.
         */
        override fun isInTouchRegion(x: Int, y: Int): Boolean {
            return (senderView!!.getParent() as View).getVisibility() == View.VISIBLE && y < senderRect.top + this.keyboardTopPadding
        }
    }

    /**
     * Sends keyboard touches to the suggestion strip while the strip's hover helper reports an
     * active hover, and dismisses the suggestions when such a gesture starts.
     */
    class SuggestionTouchDelegate(keyboardView: MainKeyboardView?, suggestionStripView: Q9SuggestionStripView?) :
        ViewTouchDelegate<MainKeyboardView?, Q9SuggestionStripView?>(keyboardView, suggestionStripView) {
        /**
         * The host calls this after dispatching the event to the strip, so the strip receives the
         * down before hideSuggestions runs.
         */
        override fun onSenderTouch(me: MotionEvent) {
            if (me.getActionMasked() == MotionEvent.ACTION_DOWN) {
                receiverView!!.hideSuggestions()
            }
        }

        override fun isInTouchRegion(x: Int, y: Int): Boolean {
            // The contains check repeats the one dispatchTouch already made, so the strip's hover
            // state is what decides.
            return receiverView!!.hoverHelper.isHoverActive && senderRect.contains(x, y)
        }
    }

    /**
     * Provide a helper that chooses between SenderView and ReceiverView as touch receiver,
     * according to touch's position.
     */
    abstract class ViewTouchDelegate<SenderView : View?, ReceiverView : View?>
        (val senderView: SenderView, val receiverView: ReceiverView?) {
        /**
         * These are scratch rects in screen coordinates. dispatchTouch fills senderRect on each
         * call that passes the visibility check, and the host's onTouchEvent fills receiverRect
         * just before calling toLocalY.
         */
        val senderRect: Rect = Rect()
        val receiverRect: Rect = Rect()

        /**
         * Check if a touch inside the sender should be forwarded to the receiver
         *
         * @param x the x position of the touch
         * @param y the y position of the touch
         * @return true if the given point is in the area that is forwarded to the receiver
         */
        abstract fun isInTouchRegion(x: Int, y: Int): Boolean

        /**
         * Hook the host calls after each forwarded event has reached the receiver; it does nothing
         * by default.
         */
        open fun onSenderTouch(me: MotionEvent) {}

        /**
         * Convert y position to the receiverView's location
         *
         * @param y the y position of touch event
         * @return the y position relative to the receiverView
         */
        open fun toLocalY(y: Int): Int {
            return y - receiverRect.top
        }

        /**
         * Check if a touch should be dispatched to this ViewTouchDelegate
         *
         * @param x  the x position of the touchEvent in global coordinates
         * @param y  the y position of the touchEvent in global coordinates
         * @param me the touch event
         * @return true if the touch should be dispatched to this ViewTouchDelegate
         */
        fun dispatchTouch(x: Int, y: Int, me: MotionEvent): Boolean {
            // Checks the visibility of the sender and the receiver
            if (senderView!!.getVisibility() != View.VISIBLE || receiverView!!.getVisibility() != View.VISIBLE) {
                return false
            }
            // The local aliases the field, so the bounds written here remain in senderRect for
            // isInTouchRegion and later toLocalY calls.
            val senderRect = this.senderRect
            senderView.getGlobalVisibleRect(senderRect)

            // Quick test against the sender's visible bounds
            if (!senderRect.contains(x, y)) {
                return false

                // Nested test to determine if touch is in hotspot
            } else if (me.getActionMasked() == MotionEvent.ACTION_DOWN && isInTouchRegion(x, y)) {
                return true
            }
            // Only a down event can claim a gesture; moves and ups that reach here return false.
            return false
        }
    }

    /**
     * Both touch methods reuse this to hold this view's screen bounds, which turn event-local
     * positions into screen positions.
     */
    private val visibleRect = Rect()
    /**
     * Placeholder until onFinishInflate takes the icon set from the theme holder. Together with
     * keyBackground it feeds every button drawable.
     */
    private var iconsSet: IconResolver = IconResolver()
    /**
     * Its backgroundColor paints the toolbar background and is pushed into the toolbar view model
     * in onFinishInflate.
     */
    var navgationBarAttr: NavgationBarAttr = NavgationBarAttr(context, attrs, R.attr.kbdBottomNavigationStyle)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.Keyboard, R.attr.keyboardViewStyle, R.style.Keyboard)
        array.recycle()
    }

    var keyboardView: MainKeyboardView? = null
    var keyBackground: KeyBackground? = null
    var topTouchDelegate: TopTouchDelegate? = null
    private var keyboardLocation: KeyboardLocationPrefs? = null
    var mDrawAdjustView: DrawAdjustView? = null
    /**
     * Holds the delegate that claimed the current gesture in onInterceptTouchEvent. While it is
     * set, onTouchEvent forwards events to that delegate's receiver.
     */
    private var activeTouchDelegate: ViewTouchDelegate<*, *>? = null
    private var suggestionTouchDelegate: SuggestionTouchDelegate? = null
    private var binding: InputViewBinding? = null

    /**
     * Arguments are fractions of this layout: left, right and bottom move the guidelines, while
     * top is only saved. Each call clears and rebuilds the resize tools' horizontal constraints so
     * they sit in the two side gaps, and the wider gap (the right one on a tie) gets
     * resizeToolLeft. The button icons need iconsSet and keyBackground to be set.
     */
    fun setGuidelines(
        left: Float,
        right: Float,
        bottom: Float,
        top: Float
    ) {
        val resizeToolLeft = binding!!.resizeToolLeft
        val resizeToolRight = binding!!.resizeToolRight

        val leftGuideline = binding!!.left
        val rightGuideline = binding!!.right
        val bottomGuideline = binding!!.bottom
        leftGuideline.setGuidelinePercent(left)
        rightGuideline.setGuidelinePercent(right)
        bottomGuideline.setGuidelinePercent(bottom)

        val chainRight = (1.0f - right)

        val iconAlightRight = IconResolver.resolveId("iconAlightRight")

        ConstraintSet()
            .apply {
                clone(this@InputViewKt)
                clear(resizeToolLeft.id, ConstraintSet.LEFT)
                clear(resizeToolLeft.id, ConstraintSet.RIGHT)
                clear(resizeToolLeft.id, ConstraintSet.START)
                clear(resizeToolLeft.id, ConstraintSet.END)

                clear(resizeToolRight.id, ConstraintSet.LEFT)
                clear(resizeToolRight.id, ConstraintSet.RIGHT)
                clear(resizeToolRight.id, ConstraintSet.START)
                clear(resizeToolRight.id, ConstraintSet.END)

                binding!!.switchButton.setImageDrawable(BaseOKeyboard.getDrawable(iconsSet, 0, iconAlightRight, keyBackground!!))
                val iconAdjKeyboard = IconResolver.resolveId("iconAdjKeyboard")
                val adjKeyboardDrawable = BaseOKeyboard.getDrawable(iconsSet, 0, iconAdjKeyboard, keyBackground!!)
                binding!!.adjustButton.visibility = VISIBLE
                binding!!.adjustButton.setImageDrawable(adjKeyboardDrawable)
                // For the full-width, bottom-docked case both tools are hidden, and the return
                // skips saveLocation, so this call saves nothing.
                if (left == 0.0f && right == 1.0f && bottom == 1.0f
                    ) {
                    applyTo(this@InputViewKt)
                    resizeToolLeft.visibility = GONE
                    resizeToolRight.visibility = GONE
                    return
                } else if (chainRight >= left) {
                    connect(resizeToolLeft.id, ConstraintSet.START, rightGuideline.id, ConstraintSet.END)
                    connect(resizeToolLeft.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                    connect(resizeToolRight.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(resizeToolRight.id, ConstraintSet.END, leftGuideline.id, ConstraintSet.START)

                    applyTo(this@InputViewKt)
                    resizeToolRight.visibility = if (left > 0.0f) VISIBLE else INVISIBLE
                    if (left >= 0.0f) binding!!.switchButton.rotation =0.0f
                } else if (chainRight < left) {
                    connect(resizeToolLeft.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(resizeToolLeft.id, ConstraintSet.END, leftGuideline.id, ConstraintSet.START)

                    connect(resizeToolRight.id, ConstraintSet.START, rightGuideline.id, ConstraintSet.END)
                    connect(resizeToolRight.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                    applyTo(this@InputViewKt)
                    resizeToolRight.visibility = if (chainRight > 0.0f) VISIBLE else INVISIBLE

                    if (chainRight >= 0.0f) binding!!.switchButton.rotation = 180.0f
                }

                // Reached only for the two partial layouts. saveLocation takes left, top, right,
                // bottom, which differs from this method's parameter order.
                resizeToolLeft.visibility = VISIBLE
                keyboardLocation!!.saveLocation(left, top, right, bottom)
            }
    }

    /**
     * Reads fractions() by index as top, left, right, bottom. With drawLeft false they are applied
     * unchanged. With drawLeft true the keyboard is mirrored horizontally, so left 0.1, right 0.7
     * becomes left 0.3, right 0.9, and setGuidelines saves the mirrored values.
     */
    fun updateKeyboardLocation(drawLeft: Boolean) {
        val location = this.keyboardLocation
        val fractions = location!!.fractions()
        if (!drawLeft) {
            @Suppress("NAME_SHADOWING") val left = fractions[1]
            @Suppress("NAME_SHADOWING") val right = fractions[2]
            val bottom = fractions[3]
            @Suppress("NAME_SHADOWING") val top = fractions[0]
            if (right == -1.0f || left == -1.0f || bottom == -1.0f) {
            } else {
                if (top < -1.0f) {
                } else if (top == -1.0f) {
                } else {
                }
             }

            setGuidelines(
                left,
                right,
                bottom,
                top
            )
        } else {
            setGuidelines(1.0f - fractions[2], 1.0f - fractions[1], fractions[3], fractions[0])
        }
    }

    /**
     * keyboardLocation must be a FloatingKeyboardLayout, or the cast throws, including when no
     * location was set. The measured size is read before updateLayout, so it is only meaningful
     * after a measure pass. The draw adjust view is then shown and redrawn from its own keyboard
     * layout.
     */
    fun relayoutDrawAdjust() {
        val location = this.keyboardLocation as FloatingKeyboardLayout
        location.setViewSize(this.measuredWidth, this.measuredHeight)
        val loc = this.keyboardLocation as FloatingKeyboardLayout
        loc.updateLayout()
        val drawAdjustLayout = binding!!.drawAdjustLayout
        val drawAdjustView = drawAdjustLayout.drawAdjustView
        drawAdjustView.visibility = VISIBLE
        drawAdjustView!!.keyboardLayout!!.updateLayout()
        drawAdjustView.refreshDrawing()
        drawAdjustView.invalidate()
    }

    /**
     * Hover events are swallowed only when the hover overlay flag is on and the keyboard view has
     * an active hover; otherwise normal dispatch runs.
     */
    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        return if (FeatureFlags.hoverOverlay.isEnabled() && keyboardView!!.isHoverActive) {  // Consume hover events while the keyboard view has an active hover
            true
        } else {
            super.dispatchHoverEvent(event)
        }
    }

    val DEBUG_SCREEN: Boolean get() = false

    /**
     * Passes orientation and smallest width on to the location prefs, which must already be set.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.keyboardLocation!!.onScreenConfigChanged(newConfig.orientation, newConfig.smallestScreenWidthDp)
    }

    /**
     * Both delegates are built from the inflated keyboard area before super.onFinishInflate, each
     * with the keyboard view as sender and the suggestion strip as receiver.
     */
    override fun onFinishInflate() {
        this.binding = InputViewBinding.bind(this)
        val suggestionStripView = binding!!.keyboardArea.suggestionStripView
        keyboardView = binding!!.keyboardArea.keyboardView
        this.topTouchDelegate = TopTouchDelegate(keyboardView!!, suggestionStripView)
        this.suggestionTouchDelegate = SuggestionTouchDelegate(keyboardView!!, suggestionStripView)
        super.onFinishInflate()

        this.iconsSet = this.binding!!.themeHolder.binding.mIconsSet
        this.keyBackground = this.binding!!.themeHolder.binding.customKeyBackground


        val iconRestoreKbd = IconResolver.resolveId("iconRestoreKbd")
        // The themed icons are skipped in the layout editor, where isInEditMode is true.
        if(!this.isInEditMode) {
            this.binding!!.restoreButton.setImageDrawable (BaseOKeyboard.getDrawable(iconsSet, 0, iconRestoreKbd, keyBackground!!))
            val iconDraDone = IconResolver.resolveId("iconAdjDone")
            this.binding!!.drawAdjustLayout.doneButton.setImageDrawable( BaseOKeyboard.getDrawable(iconsSet, 0, iconDraDone, keyBackground!!))

            val iconAdjMove = IconResolver.resolveId("iconAdjMove")
            this.binding!!.drawAdjustLayout.moveButton.setImageDrawable( BaseOKeyboard.getDrawable(iconsSet, 0, iconAdjMove, keyBackground!!))

            val iconAdjRestore = IconResolver.resolveId("iconAdjRestore")
            this.binding!!.drawAdjustLayout.restoreAdjButton.setImageDrawable( BaseOKeyboard.getDrawable(iconsSet, 0, iconAdjRestore, keyBackground!!))
        }

        val navgationBarAttr = this.navgationBarAttr
        this.binding!!.toolbarBackground.setBackgroundColor(navgationBarAttr.backgroundColor)

        val toolbarViewModel = binding!!.toolbarHolder.binding.toolbarViewModel
        toolbarViewModel
            .backgroundColor
            .value = Color(navgationBarAttr.backgroundColor)

        // The switch button mirrors the keyboard's side, and the adjust button shows the drawing
        // adjuster.
        binding!!.switchButton.setOnClickListener { updateKeyboardLocation(true) }
        binding!!.adjustButton.setOnClickListener { relayoutDrawAdjust() }
    }

    /**
     * Adding this view's screen origin to the event position gives the screen coordinates that the
     * delegates compare with getGlobalVisibleRect. The top delegate is tried first, so it wins
     * where both would claim. A call where neither claims clears activeTouchDelegate.
     */
    override fun onInterceptTouchEvent(me: MotionEvent): Boolean {
        val rect = this.visibleRect
        this.getGlobalVisibleRect(rect)
        val actionIndex = me.getActionIndex()
        val x = (me.getX(actionIndex).toInt() + rect.left)
        val y = (me.getY(actionIndex).toInt() + rect.top)
        return if (topTouchDelegate!!.dispatchTouch(x, y, me)) {
            this.activeTouchDelegate = topTouchDelegate
            true
        } else if (suggestionTouchDelegate!!.dispatchTouch(x, y, me)) {
            this.activeTouchDelegate = suggestionTouchDelegate
            true
        } else {
            this.activeTouchDelegate = null
            false
        }
    }

    /**
     * Without an active delegate the event is handled normally. Otherwise it is moved into the
     * receiver's coordinates, x by the receiver's left edge and y through toLocalY, so screen x
     * 300 with receiver left 20 becomes 280. The event is changed in place before dispatch and
     * before onSenderTouch sees it.
     */
    override fun onTouchEvent(me: MotionEvent): Boolean {
        if (this.activeTouchDelegate == null) {
            return super.onTouchEvent(me)
        } else {
            val rect = this.visibleRect
            this.getGlobalVisibleRect(rect)
            val actionIndex = me.actionIndex
            val x = (me.getX(actionIndex).toInt() + rect.left)
            val y = (me.getY(actionIndex).toInt() + rect.top)
            val dispatcher = this.activeTouchDelegate
            val receiverView: View? = dispatcher!!.receiverView
            val receiverRect = dispatcher.receiverRect
            receiverView!!.getGlobalVisibleRect(receiverRect)
            me.setLocation(
                (x - receiverRect.left).toFloat(),
                dispatcher.toLocalY(y).toFloat()
            )
            receiverView.dispatchTouchEvent(me)
            dispatcher.onSenderTouch(me)
            return true
        }
    }

    /**
     * Sets the height of the band TopTouchDelegate forwards, so onFinishInflate must have created
     * that delegate.
     */
    fun setKeyboardTopPadding(keyboardTopPadding: Int) {
        this.topTouchDelegate!!.keyboardTopPadding = keyboardTopPadding
    }

    /**
     * A null argument throws at the !!. The same prefs object is also passed to the draw adjust
     * view.
     */
    fun setPrefKeyboardLocation(prefKeboardLocaiton: KeyboardLocationPrefs?) {
        this.keyboardLocation = prefKeboardLocaiton
        binding!!.drawAdjustLayout.drawAdjustView
            .setPrefKeyboardLocation(this.keyboardLocation!!)
    }

    private var switchLeftRight = false
    fun setSwitchLeftRight(switchLeftRight: Boolean) {
        this.switchLeftRight = switchLeftRight
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
