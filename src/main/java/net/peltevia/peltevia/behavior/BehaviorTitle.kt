/*
 * Moves and resizes a title container as the app bar it sits beside scrolls. CoordinatorLayout
 * uses layoutDependsOn to find the AppBarLayout and calls onDependentViewChanged on every app bar
 * move. That method takes tuning values from the BehaviorMoveTextView held as the container's
 * first child, and lerp blends between the start and end positions and text sizes.
 */
package net.peltevia.peltevia.behavior

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import net.peltevia.peltevia.view.views.BehaviorMoveTextView

class BehaviorTitle(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<ConstraintLayout>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ConstraintLayout, dependency: View): Boolean  {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout,
                                        child: ConstraintLayout,
                                        dependency: View): Boolean {

        val childLp = if (child.layoutParams is ViewGroup.MarginLayoutParams) {
            child.layoutParams as ViewGroup.MarginLayoutParams
        } else {
            ViewGroup.MarginLayoutParams(child.layoutParams)
        }

        // The app bar moves up with a negative y, so the absolute value is how far it has
        // scrolled.
        val currentOffset: Float = Math.abs(dependency.y)

        val targetView = (child.getChildAt(0) as BehaviorMoveTextView)

        val dependentHeight = if (layoutDependsOn(parent, child, dependency)) {
            (dependency as AppBarLayout).getChildAt(0).height
        } else {
            dependency.height
        }

        // For any position value other than "start", the horizontal start is the end margin plus
        // the container width.
        val sPos = if(targetView.position == "start") {
            childLp.marginStart.toFloat()
        } else {
            childLp.marginEnd.toFloat() + child.width
        }

        // Once scrolled past the start position, move the title towards the center and shrink it
        if(currentOffset > targetView.mStartYPosition) {
            val dVector = dependentHeight - targetView.mStartYPosition
            val cVector = currentOffset - targetView.mStartYPosition

            // Integer division centers the container: widths 400 and 100 give 150, and with sPos
            // 16 at halfway, x is 16 + 134 * 0.5 = 83.
            child.x = lerp(sPos, ((dependency.width - child.width) / 2).toFloat(), cVector, dVector)
            targetView.setTextSize(TypedValue.COMPLEX_UNIT_SP, lerp(targetView.mStartTextSize, targetView.mLastTextSize, cVector, dVector))
            // At the threshold this start value equals the else branch's topMargin minus offset,
            // so the title does not jump when crossing it.
            child.y = lerp(childLp.topMargin  - targetView.mStartYPosition, targetView.mLastMarginTop, cVector, dVector)
        } else {
            child.y = childLp.topMargin - currentOffset
            child.x = sPos
        }

        return false
    }

    // Linear interpolation from start to end by the ratio elapsed / total
    private fun lerp(start: Float, end: Float, elapsed: Float, total: Float): Float {
        // For example, start 10, end 110, elapsed 25 and total 100 give 10 + 100 * 25 / 100 = 35;
        // an elapsed value past total overshoots end.
        return start + (-(start-end)) * elapsed / total
    }
}
