/*
 * Renders one vote answer as a list row with a horizontal bar, a title and a percentage. bind
 * reads an AnswerViewModel and takes one of two paths. Before the question is answered, the bar is
 * full, opaque and centred, with no percent, and clicks report the answer id. Once it is answered,
 * the bar animates down to the answer's share and dims, the title moves to the start, the percent
 * appears in a colour that depends on whether this was the user's pick, and clicks do nothing.
 */
package com.rendarex.sdk.activity.vote.answer

import android.animation.ObjectAnimator
import android.view.Gravity.CENTER
import android.view.Gravity.CENTER_VERTICAL
import android.view.Gravity.START
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.rendarex.common.util.setVisible
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.vote.animation.ViewWeightAnimationWrapper
import com.rendarex.sdk.databinding.ItemAnswerBinding
import com.xwray.groupie.databinding.BindableItem
import java.math.RoundingMode
import java.text.DecimalFormat

class AnswerItem(private val answerViewModel: AnswerViewModel, private val clickListener: OnClickListener?) : BindableItem<ItemAnswerBinding>() {

    /**
     * Receives the id of the tapped answer; it is reached only while the question is unanswered.
     */
    interface OnClickListener {
        fun onClick(answerId: Int)
    }

    override fun getLayout(): Int = R.layout.item_answer

    override fun bind(viewBinding: ItemAnswerBinding, position: Int) {
        formatPercentageText(viewBinding)
        setUpAnimation(viewBinding, answerViewModel.isAnswered)
        setUpAnswerClickListener(viewBinding, answerViewModel.isAnswered)
        setUpAnswerText(viewBinding)

        if (answerViewModel.isAnswered) {
            setUpAnswerView(viewBinding, ALPHA_0_5, START or CENTER_VERTICAL, true)
            setUpPercentText(viewBinding)
        } else {
            setUpAnswerView(viewBinding, ALPHA_1_0, CENTER, false)
        }
    }

    private fun setUpAnswerView(
            viewBinding: ItemAnswerBinding,
            alpha: Float,
            gravity: Int,
            percentVisible: Boolean
    ) {
        viewBinding.progress.alpha = alpha
        viewBinding.title.gravity = gravity
        viewBinding.percent.setVisible(percentVisible)
    }

    private fun setUpPercentText(viewBinding: ItemAnswerBinding) {
        if (answerViewModel.isTheSelectedAnswer) {
            val primaryVariantColor = ContextCompat.getColor(viewBinding.title.context, R.color.colorSecondaryVariant)
            viewBinding.percent.setTextColor(primaryVariantColor)
        } else {
            val onSurfaceColor = ContextCompat.getColor(viewBinding.title.context, R.color.colorOnSurface)
            viewBinding.percent.setTextColor(onSurfaceColor)
        }
    }

    private fun setUpAnswerText(viewBinding: ItemAnswerBinding) {
        viewBinding.title.text = answerViewModel.answerName
        val onSurfaceColor = ContextCompat.getColor(viewBinding.title.context, R.color.colorOnSurface)
        viewBinding.title.setTextColor(onSurfaceColor)
    }

    private fun setUpAnswerClickListener(viewBinding: ItemAnswerBinding, isAnswered: Boolean) {
        if (isAnswered) {
            // An empty listener replaces any listener that an earlier bind of this recycled row
            // set, so an answered row cannot submit again.
            viewBinding.answer.setOnClickListener { }
        } else {
            viewBinding.answer.setOnClickListener {
                clickListener?.onClick(answerViewModel.answerId)
            }
        }
    }

    private fun setUpAnimation(viewBinding: ItemAnswerBinding, isAnswered: Boolean) {
        if (isAnswered) {
            // ObjectAnimator drives the wrapper's weight property by name, shrinking the bar from
            // 100 to the answer's percent; for example, 37.5% animates from 100f to 37.5f over 750
            // ms.
            val objectAnimator = ObjectAnimator.ofFloat(ViewWeightAnimationWrapper(viewBinding.progress), WEIGHT, 100f, answerViewModel.progressPercent)
            objectAnimator.duration = DURATION
            objectAnimator.interpolator = FastOutSlowInInterpolator()
            objectAnimator.start()
        } else {
            // Unanswered rows show a full bar at once, with no animation.
            ViewWeightAnimationWrapper(viewBinding.progress).setWeight(100f)
        }
    }

    private fun formatPercentageText(viewBinding: ItemAnswerBinding) {
        val percentFormat = DecimalFormat(PATTERN)
        // The "#" pattern keeps no decimals and HALF_DOWN rounds exact halves down, so 37.5 shows
        // as "37%" and 37.6 as "38%".
        percentFormat.roundingMode = RoundingMode.HALF_DOWN
        viewBinding.percent.text = String.format(PERCENT_FORMAT, percentFormat.format(answerViewModel.progressPercent))
    }

    companion object {
        private const val DURATION: Long = 750
        private const val PATTERN = "#"
        private const val PERCENT_FORMAT = "%s%%"
        private const val WEIGHT = "weight"
        private const val ALPHA_0_5 = 0.5f
        private const val ALPHA_1_0 = 1.0f
    }
}
