/*
 * Custom ConstraintLayout that paints itself with a rounded, solid-color ShapeDrawable built from
 * XML attributes or from setCustomBackground, and darkens that background while pressed. Init
 * reads the styled attributes, builds the background, recycles the TypedArray, then installs a
 * touch listener that adds a color filter on press and clears it on release or cancel.
 */
package com.dranotix.presencesdk.customui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.dranotix.presencesdk.R

@SuppressLint("ClickableViewAccessibility")
internal class ConstraintWithBackground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {

        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ConstraintWithBackground
            )
        setAttributes(typedArray)
        typedArray.recycle()
        this.setOnTouchListener { v, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Relies on background being non-null, which setCustomBackground in init
                    // guarantees unless it is replaced later.
                    val bkg = (v as ConstraintWithBackground).background
                    // Tints the drawable with semi-transparent black drawn over its own pixels,
                    // giving a pressed look without changing the stored color.
                    bkg.colorFilter = BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(0x77000000, BlendModeCompat.SRC_ATOP)
                    v.invalidate()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val bkg = (v as ConstraintWithBackground).background
                    bkg.clearColorFilter()
                    v.invalidate()
                }
            }
            // Returning false leaves the event unconsumed, so click listeners and child views
            // still receive it.
            false
        }
    }

    private fun setAttributes(typedArray: TypedArray) {

        // Defaults are an 8 pixel corner radius and opaque black when the attributes are absent.
        val rad = typedArray
            .getDimensionPixelSize(R.styleable.ConstraintWithBackground_cornerRadius, 8)
        val color = typedArray
            .getColor(R.styleable.ConstraintWithBackground_boxBackgroundColor, 0xFF000000.toInt())
        setCustomBackground(color, rad)
    }

    @JvmOverloads
    fun setCustomBackground(color: Int = 0xFF000000.toInt(), rad: Int = 8) {
        // Declare an array of 8 floats
        val radius = rad.toFloat()
        // RoundRectShape takes x and y radii for each of the four corners, so the same value eight
        // times gives equal circular corners.
        val floatArray = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        // Create a rounded rectangle shape
        val roundedRectShape = RoundRectShape(floatArray, null, null)
        // Create drawable
        val shapeDrawable = ShapeDrawable(roundedRectShape)
        //set background color
        shapeDrawable.paint.color = color
        //apply background to the view
        background = shapeDrawable
    }
}
