/*
 * A bottom sheet that shows a title, a subtitle, one action button, a circular progress ring with
 * an image in its centre, a burst of confetti and a scale-in animation of that image. Callers
 * configure it through the chained with* methods, which only store values in fields. Those fields
 * are read once, in onViewCreated, so they must be set before the sheet is shown. Tapping outside
 * the inner layout goes through dismissAllowingStateLoss, which fires onDismiss. The action button
 * hands the sheet itself to onAction, so the caller decides whether to close it.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.TimeUnit
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.BottomSheetOneButtonBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.util.expandBottomSheet
import net.peltevia.peltevia.util.image.ImageLoader
import net.peltevia.peltevia.util.parseHexColor
import net.peltevia.peltevia.util.setTextOrHide
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

class OneButtonBottomSheet(
    private val onAction : ((OneButtonBottomSheet) -> Unit)? = null,
    private val onShow : (() -> Unit)? = null,
    private val onDismiss : (() -> Unit)? = null,
) : BaseBottomSheet() {
    private lateinit var mDataBinding: BottomSheetOneButtonBinding
    private var title: String? = null
    private var subTitle: String? = null
    private var actionText: String? = null
    private var topSize: Int? = null
    private var completeCount: Int? = null
    private var totalCount: Int? = null
    private var imageUrl: String? = null // 이미지 URL
    private var colorHex: String? = null // 색상 HEX 값
    /**
     * Set in onViewCreated so that dismiss() never touches the lateinit mDataBinding before it is
     * assigned, which would throw.
     */
    private var viewCreated = false

    /**
     * ✅ 애니메이션 실행 함수
     */
    private fun playScaleAnimation(view: View) {
        // Grows the view from zero to full size on both axes at once over 1000 ms.
        val animatorSet = AnimatorSet()

        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f)

        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 1000
        animatorSet.start()
    }


    /**
     * Before the view exists, this skips the binding and only dismisses.
     */
    override fun dismiss() {
        if (viewCreated) {
            mDataBinding.progressCircular.visibility = View.VISIBLE
            mDataBinding.circular.visibility = View.VISIBLE
        }
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        // onDismiss is invoked here, before the base class closes the sheet.
        onDismiss?.invoke()
        super.dismissAllowingStateLoss()
    }

    /**
     * The colour is expected without a leading '#': onViewCreated prefixes one, so "FF7D7D"
     * becomes "#FF7D7D".
     */
    fun withImageAndColor(image: String?, color: String?): OneButtonBottomSheet {
        imageUrl = image
        colorHex = color
        return this
    }

    /**
     * topSize becomes the ring's top margin in pixels, and null becomes 0. The counts feed the
     * ring's progress.
     */
    fun withProgress(topSize : Int?, completeCount:Int?, totalCount:Int?): OneButtonBottomSheet {
        this.topSize = topSize
        this.completeCount = completeCount
        this.totalCount = totalCount
        return this
    }

    fun withTexts(title: String?, subTitle: String?, actionText: String?): OneButtonBottomSheet {
        this.title = title
        this.subTitle = subTitle
        this.actionText = actionText
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.a)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // onShow runs from the dialog's show listener, so it fires each time the dialog is
        // actually shown, not when the fragment is created.
        dialog.setOnShowListener {
            onShow?.invoke()
        }
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent and not attached. The result of super.onCreateView is ignored.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.p0, null, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        mDataBinding.run {
            setTextOrHide(title, this@OneButtonBottomSheet.title)
            setTextOrHide(subTitle, this@OneButtonBottomSheet.subTitle)
            setTextOrHide(sendBtn, actionText)
            // Taps on the outer root close the sheet through the path that also fires onDismiss.
            root.setOnSingleClickListener { dismissAllowingStateLoss() }
            // 내부 영역 클릭은 닫기로 전달되지 않도록 소비
            rootLayout.setOnSingleClickListener { }
            // The action does not dismiss on its own. onAction receives this sheet and must close
            // it if needed.
            sendBtn.setOnSingleClickListener { onAction?.invoke(this@OneButtonBottomSheet) }
            // The ring's existing layout params object is changed in place.
            val layoutParams = progressCircular.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = topSize ?: 0
            progressCircular.setAnimationEnabled(false)
            val color = "#$colorHex".parseHexColor() // HEX 값 적용
            progressCircular.setProgressColor(color)
            progressCircular.setDotColor(color)
            // Both counts are passed as doubles. For example, 3 of 10 becomes (3.0, 10.0), and a
            // null count becomes 0.0.
            progressCircular.setProgress(completeCount?.toDouble() ?: 0.0, totalCount?.toDouble() ?: 0.0)
            ImageLoader.load(circular, imageUrl)
            konfettiView.c(
                Party(
                    angle = 90,
                    spread = 360,
                    speed = 0f,
                    maxSpeed = 15f,
                    damping = 0.9f,
                    emitter = Emitter(duration = 1, TimeUnit.SECONDS).c(100),
                    position = Position.Relative(0.0, 0.0).a(Position.Relative(1.0, 0.0)),
                    colors = listOf(
                        0xFFDB7D, // 노란색 계열
                        0xAFFF7D, // 연두색
                        0xC67DFF, // 연보라색
                        0xFF7D7D, // 연분홍
                    ),
                )
            )

            // The dialog is expanded once the content is bound. If there is no dialog, the safe
            // call skips this.
            dialog?.expandBottomSheet()

            playScaleAnimation(circular)

        }
    }
}
