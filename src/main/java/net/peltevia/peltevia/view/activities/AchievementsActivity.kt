/*
 * Shows achievements handed in through the launching intent. onCreate copies the serialized extra
 * into achievementList, inflates the layout through the lazy binding, attaches a new
 * AchievementsViewModel, subscribes to its event stream and hands the list to the model's
 * bindList. The model must be set before observeEvents and bindAchievementList run, because both
 * reach it through null-safe calls that do nothing while it is null.
 */
package net.peltevia.peltevia.view.activities

import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityAchievementsBinding
import net.peltevia.peltevia.modelKt.Achievement
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.AchievementsViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class AchievementsActivity : BaseActivity(true) {
    /**
     * The first access calls setContentView, so the layout is inflated here, during onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAchievementsBinding>(this, R.layout.activity_achievements)
    }

    private val achievementList = arrayListOf<Achievement>()

    private fun bindAchievementList() {
        binding.model?.bindList(binding.achievements, achievementList)
    }

    private fun observeEvents() = binding.model?.event?.let { event ->
        var lastEventTime = 0L
        event.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // ignore events arriving within 500 ms of the previous one
                val uptimeMillis = SystemClock.uptimeMillis()
                if (uptimeMillis - lastEventTime > 500) {
                    lastEventTime = uptimeMillis
                    (it as? BaseEventData)?.apply {
                        when (type) {
                            "back" -> finish()
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-ArrayList extra gives an empty list, and items that are not Achievement
        // are dropped.
        intent.getSerializableExtra(getString(R.string.extra_achievements)).let {
            achievementList.addAll(
                (it as? ArrayList<*>)?.mapNotNull { item ->
                    item as? Achievement
                } ?: listOf()
            )
        }

        with(binding) {
            lifecycleOwner = this@AchievementsActivity
            model = AchievementsViewModel()
        }

        observeEvents()
        bindAchievementList()
    }
}
