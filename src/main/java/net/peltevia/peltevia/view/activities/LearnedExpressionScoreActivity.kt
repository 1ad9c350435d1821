/*
 * Shows learned expressions or pronunciations sorted by score. The list comes from the launching
 * intent, or from the statistics request when the intent gives nothing. onCreate reads the type,
 * selected index and counts from extras, fills expressions, then attaches a
 * LearnedExpressionScoreViewModel and binds the views. bindViews picks between bindExpressions and
 * bindStatistics by the type string. The network callback replaces the list and binds again.
 * View-model events are debounced, and a "back" event closes the screen.
 */
package net.peltevia.peltevia.view.activities

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityLearnedExpressionsScoreBinding
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.modelKt.LearnedExpressionsAndPronunciations
import net.peltevia.peltevia.modelKt.StatisticsResponse
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.LearnedExpressionScoreViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class LearnedExpressionScoreActivity: BaseActivity(true) {
    companion object {}

    /**
     * Lazy, so the first access to binding is what calls setContentView.
     */
    private val binding: ActivityLearnedExpressionsScoreBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.r)
    }

    private var expressions: java.util.ArrayList<LearnedExpressionsAndPronunciations> =
        java.util.ArrayList()
    private var type: String? = null
    private var selectedIndex: Int? = null
    private var totalCount: Int? = null
    private var correctCount: Int? = null

    private fun loadStatistics() {
        showLoadingDialog()

        // On success the list is replaced wholesale by the matching list from the response, or by
        // an empty list when that list is null. On failure the error code is shown. The loading
        // dialog is hidden in either case.
        NetworkManager.getInstance(binding.root.context).getMyStatistics(userShareds?.token) { response: StatisticsResponse?, error: BaseResponse? ->
            response?.let { data ->
                expressions = if(type == "LearnedExpression") {
                    data.learnedExpressions ?: ArrayList()
                }
                else {
                    data.learnedPronunciations ?: ArrayList()
                }
                // Ascending by score, e.g. scores 80, 40, 60 become 40, 60, 80.
                if(expressions.size > 1) {
                    expressions.sortBy { it.score }
                }

                bindViews()
            } ?: error?.let {
                showErrorDialog(it.errorCode)
            }
            hideLoadingDialog()
        }
    }

    private fun bindViews() {
        // Any type other than "LearnedExpression" takes the pronunciation branch. A missing index
        // or count defaults to 0.
        if(type == "LearnedExpression") {
            binding.title.text = getString(R.string.I0)
            binding.viewModel?.bindExpressions(binding.expressions, expressions, selectedIndex ?: 0)
        }
        else {
            binding.title.text = getString(R.string.N2)
            binding.viewModel?.bindStatistics(binding.expressions, selectedIndex ?: 0, correctCount ?: 0, totalCount ?: 0, expressions)
        }
    }

    private fun observeEvents() {
        binding.viewModel?.event?.let {
            // Captured by the observer lambda, so the last accepted time persists across events
            // for this observation.
            var clickedTime: Long = 0
            it.observe(this) { event ->
                event.getContentIfNotHandled()?.let {
                    // ignore events that follow the previous one within 500 ms
                    val time = SystemClock.uptimeMillis()
                    // An event 300 ms after the last accepted one is dropped. clickedTime is left
                    // unchanged, so the window still counts from the accepted event.
                    if (time - clickedTime > 500) {
                        clickedTime = time
                        val actionData = it as BaseEventData
                        when(actionData.type) {
                            "back" -> {
                                finish()
                            }
                        }
                    } else {
                        return@observe
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getStringExtra(getString(R.string.q4))
        selectedIndex = intent.getIntExtraOrNull(getString(R.string.a0))
        totalCount = intent.getIntExtraOrNull(getString(R.string.i4))
        correctCount = intent.getIntExtraOrNull(getString(R.string.t2))
        try {
            val objects:java.util.ArrayList<LearnedExpressionsAndPronunciations> = java.util.ArrayList()
            (intent.getSerializableExtra(getString(R.string.g0)) as? java.util.ArrayList<*>)?.forEach {
                if(it is LearnedExpressionsAndPronunciations) {
                    objects.add(it)
                }
            }
            expressions.addAll(objects)

            if(expressions.size > 1) {
                expressions.sortBy { it.score }
            }
        } catch (e: Exception) {
        }

        // Only an empty list after reading the intent triggers a network load.
        if(expressions.size <= 0) {
            loadStatistics()
        }


        binding.lifecycleOwner = this
        // This must come before observeEvents and bindViews, since both reach the view model
        // through safe calls and do nothing while it is null.
        binding.viewModel = LearnedExpressionScoreViewModel()

        observeEvents()
        // Binds the intent data now, possibly an empty list. The load callback binds again once
        // data arrives.
        bindViews()
    }
}
