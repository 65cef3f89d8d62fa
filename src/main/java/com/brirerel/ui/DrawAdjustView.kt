package com.brirerel.ui

import common.AdjustViewBinding
import common.FloatingKeyboardLayout
import common.KeyboardLocationPrefs
import common.KeyboardUpdater
import common.UiUpdater

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brirerel.inputmethod.q9latin.R

import kotlin.math.abs

/**
 * Full-screen overlay for moving and resizing a floating keyboard. It paints the keyboard's bounds
 * and corner handles, turns touches into a drag or resize mode on keyboardLayout, and moves four
 * guidelines to follow. setPrefKeyboardLocation and updateUi must be set before any touch or
 * button click, because those paths use !! and a cast; onDraw alone tolerates a missing layout.
 */
class DrawAdjustView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private lateinit var binding: AdjustViewBinding
    var keyboardLayout: FloatingKeyboardLayout? = null
        private set
    var strokeWidth = 28f
    /**
     * Computed once from the starting strokeWidth, which gives 14. Lines are inset by this amount
     * so the whole 28-pixel stroke stays inside the rect.
     */
    var strokehalft = strokeWidth / 2
    lateinit var updateUi: UiUpdater

    init {
        // A ViewGroup skips onDraw by default, so without this the frame and handles would never
        // be painted.
        setWillNotDraw(false)
    }

    /**
     * Positions the guidelines from keyboardLayout. Left, right and bottom take fractions from
     * guidePercents indices 1, 2 and 3, while the top one uses kbdRect.top as a pixel offset;
     * index 0 is not read here.
     */
    fun updateGuidelines() {
        val rect = keyboardLayout!!.kbdRect
        val percent = keyboardLayout!!.guidePercents

        binding.leftGuideline.setGuidelinePercent(percent[1])
        binding.rightGuideline.setGuidelinePercent(percent[2])
        binding.topGuideline.setGuidelineBegin(rect.top.toInt())
        binding.bottomGuideline.setGuidelinePercent(percent[3])
    }

    /**
     * Only moves the guidelines and does not call invalidate, so the frame is repainted only when
     * something else triggers a draw.
     */
    fun refreshDrawing() = updateGuidelines()

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing in the layout editor and before a layout is attached, leaving just the
        // children.
        if (isInEditMode || keyboardLayout == null) return
        val rect = keyboardLayout!!.currentRect()
        var paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.adjust_background)
        canvas.drawRect(keyboardLayout!!.backgroundRect, paint)

        paint = Paint()
        val color = ContextCompat.getColor(context, R.color.line_color)
        val corner = ContextCompat.getColor(context, R.color.corner_color)
        val changingColor = ContextCompat.getColor(context, R.color.red_line_color)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = ContextCompat.getColor(context, R.color.line_color)
        paint.color = color
        // Each edge is drawn in the red color while its active flag is set and in the line color
        // otherwise, one edge at a time with the same paint.
        if (keyboardLayout!!.leftLineActive) {
            paint.color = changingColor
        } else {
            paint.color = color
        }
        canvas.drawLine(
            rect.left + strokehalft,
            rect.top,
            rect.left + strokehalft,
            rect.bottom,
            paint
        )
        if (keyboardLayout!!.rightLineActive) {
            paint.color = changingColor
        } else {
            paint.color = color
        }
        canvas.drawLine(
            rect.right - strokehalft,
            rect.top,
            rect.right - strokehalft,
            rect.bottom,
            paint
        )
        if (keyboardLayout!!.topLineActive) {
            paint.color = changingColor
        } else {
            paint.color = color
        }
        canvas.drawLine(
            rect.left,
            rect.top + strokehalft,
            rect.right,
            rect.top + strokehalft,
            paint
        )
        if (keyboardLayout!!.bottomLineActive) {
            paint.color = changingColor
        } else {
            paint.color = color
        }
        canvas.drawLine(
            rect.left,
            rect.bottom - strokehalft,
            rect.right,
            rect.bottom - strokehalft,
            paint
        )
        //绘制四个角
        if (keyboardLayout!!.leftLineActive) {
            // The nested checks give the corners the red color only when all four edges are
            // active; any inactive edge leaves every corner in the corner color.
            if (keyboardLayout!!.rightLineActive) {
                if (keyboardLayout!!.topLineActive) {
                    if (keyboardLayout!!.bottomLineActive) {
                        paint.color = changingColor
                    } else {
                        paint.color = corner
                    }
                } else {
                    paint.color = corner
                }
            } else {
                paint.color = corner
            }
        } else {
            paint.color = corner
        }
        // Corner arms are a sixth of the rect height, and this length is used for the horizontal
        // arms as well. A 600-pixel-tall rect gives 100, so each arm runs 114 pixels (14 + 100) in
        // from the outer edge.
        val spaceHeight = (rect.bottom - rect.top) / 6 //角线长度
        canvas.drawLine(
            rect.left + strokehalft,
            rect.top,
            rect.left + strokehalft,
            rect.top + strokehalft + spaceHeight,
            paint
        ) //左上竖线
        canvas.drawLine(
            rect.left,
            rect.top + strokehalft,
            rect.left + strokehalft + spaceHeight,
            rect.top + strokehalft,
            paint
        ) //左上横线
        canvas.drawLine(
            rect.right - strokehalft,
            rect.top + strokehalft,
            rect.right - strokehalft,
            rect.top + strokehalft + spaceHeight,
            paint
        ) //右上竖线
        canvas.drawLine(
            rect.right,
            rect.top + strokehalft,
            rect.right - strokehalft - spaceHeight,
            rect.top + strokehalft,
            paint
        ) //右上横线
        canvas.drawLine(
            rect.left + strokehalft,
            rect.bottom,
            rect.left + strokehalft,
            rect.bottom - strokehalft - spaceHeight,
            paint
        ) //左下竖线
        canvas.drawLine(
            rect.left,
            rect.bottom - strokehalft,
            rect.left + strokehalft + spaceHeight,
            rect.bottom - strokehalft,
            paint
        ) //左下横线
        canvas.drawLine(
            rect.right - strokehalft,
            rect.bottom,
            rect.right - strokehalft,
            rect.bottom - strokehalft - spaceHeight,
            paint
        ) //右下竖线
        canvas.drawLine(
            rect.right,
            rect.bottom - strokehalft,
            rect.right - strokehalft - spaceHeight,
            rect.bottom - strokehalft,
            paint
        ) //右下横线
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Views are bound here rather than in init because the children exist only after
        // inflation; updateGuidelines and both click listeners depend on this binding.
        binding = AdjustViewBinding.bind(this)
        binding.confirmButton.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                val percent = keyboardLayout!!.guidePercents
                // Commits the current guide fractions, passing index 1 ahead of index 0, then
                // refreshes the UI, reloads the keyboard and hides the overlay.
                keyboardLayout!!.applyPercents(
                    percent[1],
                    percent[0],
                    percent[2],
                    percent[3]
                )
                // Throws ClassCastException if updateUi is any UiUpdater other than
                // KeyboardUpdater, and fails if updateUi was never assigned.
                val updater = updateUi as KeyboardUpdater
                updater.refresh()
                updater.ime.loadKeyboard()
                visibility = GONE
            }
        })
        binding.resetButton.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                val rect_tmp = keyboardLayout!!.defaultRect
                // Restores defaultRect. Unlike confirm, the overlay stays visible and is redrawn
                // at the reset bounds so the user can keep adjusting.
                keyboardLayout!!.applyBounds(
                    rect_tmp.top,
                    rect_tmp.left,
                    rect_tmp.right,
                    rect_tmp.bottom,
                    true
                )
                val updater = updateUi as KeyboardUpdater
                updater.refresh()
                updater.ime.loadKeyboard()
                updateGuidelines()
                invalidate()
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Masking strips the pointer index bits, so only the action code is compared below.
        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                keyboardLayout!!.downX = x
                keyboardLayout!!.downY = y
                // An empty kbdRect falls back to initialRect so the hit tests below have real
                // bounds.
                if (keyboardLayout!!.kbdRect.isEmpty()) {
                    keyboardLayout!!.kbdRect = keyboardLayout!!.initialRect
                }
                val rect = keyboardLayout!!.kbdRect
                // innerKbdSize holds the inner limits of the corner zones. Index 0 is a y below
                // the top edge, 1 an x right of the left edge, 2 an x left of the right edge, and
                // 3 a y above the bottom edge.
                val gudingVector = keyboardLayout!!.innerKbdSize
                val floatX = x.toFloat()
                val floatY = y.toFloat()
                // Corner zones are tested before the whole-rect drag test because they lie inside
                // the rect. With rect left 0 and top 500, innerKbdSize[1] 100 and innerKbdSize[0]
                // 600, a touch at (50, 550) gives mode 1, while one at (500, 800) falls through to
                // mode 5. The corner modes are 1 top-left, 2 top-right, 3 bottom-left and 4
                // bottom-right.
                if (floatX >= rect.left && floatX <= gudingVector[1] && floatY >= rect.top && floatY <= gudingVector[0]) { //左上角
                    keyboardLayout!!.touchMode = 1
                } else if (floatX <= rect.right && floatX >= gudingVector[2] && floatY >= rect.top && floatY <= gudingVector[0]) { //右上角
                    keyboardLayout!!.touchMode = 2
                } else if (floatX <= rect.right && floatX >= gudingVector[2] && floatY <= rect.bottom && floatY >= gudingVector[3]) { //右下角
                    keyboardLayout!!.touchMode = 4
                } else if (floatX >= rect.left && floatX <= gudingVector[1] && floatY <= rect.bottom && floatY >= gudingVector[3]) { //左下角
                    keyboardLayout!!.touchMode = 3
                } else if (floatX >= rect.left && floatX <= rect.right && floatY >= rect.top && floatY <= rect.bottom) { //拖动键盘
                    keyboardLayout!!.touchMode = 5
                } else if (x > 0 && floatX < rect.left || floatX > rect.right && floatX <= keyboardLayout!!.maxRight || floatY > rect.bottom && floatY <= keyboardLayout!!.maxBottom) {
                    keyboardLayout!!.touchMode = 0
                } else {
                    // A touch above the keyboard sets -1 and returns false so this view does not
                    // consume the event. Anything else left over becomes -2, the idle mode.
                    if (floatY < rect.top) {
                        keyboardLayout!!.touchMode = -1
                        return false
                    } else {
                        keyboardLayout!!.touchMode = -2
                    }
                }
                if (keyboardLayout!!.touchMode == -1) return false
            }

            MotionEvent.ACTION_MOVE -> {
                // Deltas are measured from the down point, not from the previous move, so they
                // hold the total offset of the gesture.
                keyboardLayout!!.deltaX = x - keyboardLayout!!.downX
                keyboardLayout!!.deltaY = y - keyboardLayout!!.downY
                if (keyboardLayout!!.isResizing()) {
                    // The larger axis of movement decides which rule sets enlarging. Moving right,
                    // the right corners (2, 4) grow and the left corners (1, 3) shrink. Moving
                    // left, modes 2 and 4 shrink and every other mode sets enlarging.
                    if (abs(keyboardLayout!!.deltaX) > abs(keyboardLayout!!.deltaY)) {
                        if (keyboardLayout!!.deltaX > 0) {
                            //处理宽度变化
                            if (keyboardLayout!!.touchMode == 2 || keyboardLayout!!.touchMode == 4) {
                                keyboardLayout!!.enlarging = true
                            } else if (keyboardLayout!!.touchMode == 1 || keyboardLayout!!.touchMode == 3) {
                                keyboardLayout!!.enlarging = false
                            }
                        } else {
                            if (keyboardLayout!!.touchMode == 2 || keyboardLayout!!.touchMode == 4) {
                                keyboardLayout!!.enlarging = false
                            } else {
                                keyboardLayout!!.enlarging = true
                            }
                        }
                    } else {
                        //处理高度变化
                        if (keyboardLayout!!.heightAdjustable) {
                            // Vertical changes apply only when heightAdjustable; otherwise
                            // enlarging keeps its previous value. Top corners (1, 2) shrink moving
                            // down and grow moving up, and every other mode does the opposite.
                            // Mode 4 with deltaX 10 and deltaY 30 takes this branch and sets
                            // enlarging true.
                            if (keyboardLayout!!.deltaY > 0) {
                                if (keyboardLayout!!.touchMode == 1 || keyboardLayout!!.touchMode == 2) {
                                    keyboardLayout!!.enlarging = false
                                } else {
                                    keyboardLayout!!.enlarging = true
                                }
                            } else {
                                if (keyboardLayout!!.touchMode == 1 || keyboardLayout!!.touchMode == 2) {
                                    keyboardLayout!!.enlarging = true
                                } else {
                                    keyboardLayout!!.enlarging = false
                                }
                            }
                        }
                    }
                }
                if (keyboardLayout!!.touchMode == -1) return false
                //更新keyboardview大小
                if (keyboardLayout!!.touchMode == 5 || keyboardLayout!!.isResizing()) {
                    // This view sets only the deltas and enlarging. The new bounds are read back
                    // from keyboardLayout through kbdRect and guidePercents here, and through
                    // currentRect in onDraw.
                    updateGuidelines()
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP -> {
                // On release the final position or size is saved, then the deltas are zeroed and
                // the mode returns to -2 so the next gesture starts idle.
                if (keyboardLayout!!.touchMode == 5) {
                    keyboardLayout!!.savePosition(true)
                }
                if (keyboardLayout!!.isResizing()) {
                    keyboardLayout!!.saveSize(true)
                }
                keyboardLayout!!.deltaX = 0
                keyboardLayout!!.deltaY = 0
                keyboardLayout!!.touchMode = -2
                updateGuidelines()
                // The keyboard is reloaded after every release, including taps that neither
                // dragged nor resized.
                val updater = updateUi as KeyboardUpdater
                updater.refresh()
                updater.ime.loadKeyboard()
            }
        }
        // Other actions, ACTION_CANCEL included, leave the layout state unchanged and are still
        // consumed.
        return true
    }

    fun setPrefKeyboardLocation(value: KeyboardLocationPrefs) {
        // Any KeyboardLocationPrefs that is not a FloatingKeyboardLayout throws ClassCastException
        // here.
        this.keyboardLayout = value as FloatingKeyboardLayout
    }
}
