package net.peltevia.peltevia.view.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity

/**
 * 레이아웃을 통해 콘텐츠 뷰를 초기화시키는데 사용하는 콜백
 *
 * @property activity 초기화시킬 액티비티 객체
 * @property layoutId 콘텐츠 뷰로 사용할 레이아웃 리소스 ID
 */
class ContentViewInitializer(
    private val activity: BaseActivity,
    private val layoutId: Int
) : () -> ViewDataBinding {

    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView(activity, layoutId)
    }
}
