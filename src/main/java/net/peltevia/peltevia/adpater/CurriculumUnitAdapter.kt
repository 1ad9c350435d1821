/*
 * Renders a vertical list of curriculum units, each as a circular progress badge with
 * completed/total counts, and, when the unit is expanded, a column of content rows built in code
 * under childList. onBindViewHolder hands each unit to ViewHolder.bind, which colors the badge and
 * then calls bindSubjects. bindSubjects walks subjects and contents and picks one of three row
 * builders by study type; each builder inflates its layout, sets lock, key and mark state, and
 * returns a detached view that bindSubjects appends. The three nullable binding fields are shared
 * by every holder: a builder stores the row whose content is selected, and startEntranceAnimations
 * later animates it, so it only has an effect after rows are built. All user actions leave through
 * the nullable callback properties, which the owner sets.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemCurriculumConversationBinding
import net.peltevia.peltevia.databinding.ItemCurriculumReviewQuizBinding
import net.peltevia.peltevia.databinding.ItemCurriculumUnitBinding
import net.peltevia.peltevia.databinding.ItemCurriculumVocabBinding
import net.peltevia.peltevia.enums.OpenType
import net.peltevia.peltevia.enums.StudyType
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.CurriculumContent
import net.peltevia.peltevia.modelKt.CurriculumSubject
import net.peltevia.peltevia.modelKt.CurriculumUnitData
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.findDrawableId
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.util.getStudyTypeText
import net.peltevia.peltevia.util.hexToColor
import net.peltevia.peltevia.util.setBackgroundTint
import net.peltevia.peltevia.util.ternary
import net.peltevia.peltevia.util.image.ImageLoader

/**
 * mData is read by position for the bound unit and also at position minus one to decide whether
 * the previous unit is completed, so its order is the display order and any change to it must be
 * reported to the adapter in the same order.
 */
class CurriculumUnitAdapter(
    val mData: ArrayList<CurriculumUnitData>,
    private val timeZone: String,
    private val type: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 현재 선택된/애니메이션이 적용된 뷰 바인딩들
     */
    private var conversationBinding: ItemCurriculumConversationBinding? = null
    /**
     * These hold at most one non-null binding at a time: each row builder, when its content has
     * isSelected true, stores its own binding and nulls the other two. If several selected
     * contents are built, the last one built wins. Bind never resets them, so they keep the last
     * selected row until another selected row is built.
     */
    private var reviewQuizBinding: ItemCurriculumReviewQuizBinding? = null
    private var vocabBinding: ItemCurriculumVocabBinding? = null

    // region Override Methods

    override fun getItemCount(): Int = mData.size

    /**
     * onCreateViewHolder only creates ViewHolder, so the safe cast always succeeds; the position
     * is passed through so the holder can read the previous unit and report positions in
     * callbacks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.bind(mData[position], position)
    }

    /**
     * The adapter has a single view type, so viewType is ignored; attachToParent is false because
     * RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemCurriculumUnitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // endregion

    // region ViewHolder

    // 각 아이템 컨텐츠를 바인딩하는 ViewHolder
    inner class ViewHolder(val binding: ItemCurriculumUnitBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * 아이템 바인딩
         *
         * @param data 각 유닛 정보 및 컨텐츠 정보가 들어있는 객체
         * @param position 현재 아이템의 위치
         */
        fun bind(data: CurriculumUnitData, position: Int) {
            // Gives the unit to the data-binding layout first; the code below then overrides
            // colors, counts and visibility on the same views.
            binding.setItem(data)

            // 프로그레스 바 애니메이션 설정
            binding.circularProgress.setAnimationEnabled(data.animationEnabled && data.completeCount != 0)

            // 애니메이션 상태 초기화
            data.playAnimation = false

            // 배지 색상
            val badgeColor = data.badge?.color
            // Null counts become zero, so a unit with no totalCount gets setProgress(0, 0) and
            // both count labels hidden.
            val completeCount = data.completeCount ?: 0
            val totalCount = data.totalCount ?: 0
            // A unit counts as started if it is the first one, has any completed content, or
            // follows a unit whose isCompleted is true. The position == 0 test comes first, so
            // mData[-1] is never read. Example: at position 3 with completeCount 0 and
            // mData[2].isCompleted false the unit gets the locked color; with mData[2].isCompleted
            // true it gets its badge color.
            val isStartedLater = position == 0 || (data.completeCount ?: 0) > 0 || mData[position.minus(1)].isCompleted == true

            // Started units use the badge's hex color, with a fixed fallback hex value when the
            // badge or its color is null; other units use the locked color resource.
            val stratedColor =
                isStartedLater.ternary(
                    (badgeColor ?: "C8C8C8").hexToColor(),
                    binding.root.context.getColorCompat(R.color.unit_locked)
                )
            // The ring and its dot share one color, so both switch to the locked color together.
            binding.circularProgress.setProgressColor(stratedColor)
            // The track color ignores the started state; it uses the badge's backgroundColor or a
            // fixed fallback hex value.
            binding.circularProgress.setProgressBackgroundColor((data.badge?.backgroundColor ?: "0D000000").hexToColor())
            binding.circularProgress.setDotColor(stratedColor)
            binding.circularProgress.setProgress(completeCount, totalCount)

            // 완료 개수 텍스트 컬러
            val fontColor = isStartedLater.ternary(
                (badgeColor ?: "B7B7B7").hexToColor(),
                binding.root.context.getColorCompat(R.color.unit_locked)
            )
            // The count text follows the same started rule as the ring but has its own fallback
            // hex value when the badge has no color.
            binding.completeCount.setTextColor(fontColor)

            binding.completeCount.text = "$completeCount"
            // Locale.US keeps the digits ASCII whatever the device locale; a total of 12 renders
            // as "/12" next to the completed count.
            binding.totalCount.text = String.format(Locale.US, "/%d", totalCount)
            // With totalCount 0 both labels are hidden, and the expansion branches below are
            // skipped as well.
            binding.completeCount.visibility = if (totalCount == 0) View.GONE else View.VISIBLE
            binding.totalCount.visibility = if (totalCount == 0) View.GONE else View.VISIBLE

            // 펼쳐짐 변수 설정
            binding.unitMore.isSelected = data.isExpanded

            // 유닛 이미지 클릭이벤트
            binding.circular.setOnSingleClickListener { onUnitClick?.invoke(position) }

            // 아이템 이미지 로딩
            ImageLoader.load(binding.circular, data.badge?.image)

            // The holder is recycled between units, so rows from the previously bound unit are
            // removed first; rows come back only through the branches below or a later expand
            // click.
            binding.childList.removeAllViews()

            // 펼쳐져 있고 컨텐츠 표시 상태인 경우
            if (totalCount > 0 && data.isExpanded && data.isContentVisible) {
                // 자식 뷰 추가
                val concept = data.subjects ?: arrayListOf()
                // count is the number of contents across all subjects, with null contents treated
                // as empty; subjects holding 2, 0 and 3 contents give 5.
                val count  = concept.sumOf { it.contents?.size ?: 0}

                // childList was just cleared, so childCount is 0 here and this rebuilds whenever
                // the unit has any content. Rows are built during bind only when isContentVisible
                // is also true; otherwise the layout listener below builds them.
                if (count > 0 && count != binding.childList.childCount) {
                    bindSubjects(data.subjects ?: arrayListOf(), position)
                }
                // The unit is marked loaded even when no rows were built.
                data.isContentLoaded = true
            }

            // 레이아웃이 완료된 이후 자식 뷰 추가
            binding.childList.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                // One-shot listener: it removes itself on the first layout pass, so later layouts
                // do not rebuild rows. It repeats the expansion check without isContentVisible, so
                // an expanded unit gets its rows after layout even when bind skipped them.
                override fun onGlobalLayout() {
                    binding.childList.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // 펼쳐져 있는 상태인 경우
                    if (totalCount > 0 && data.isExpanded) {
                        // 자식 뷰 추가
                        val concept = data.subjects ?: arrayListOf()
                        val count  = concept.sumOf { it.contents?.size ?: 0}

                        // If bind already built the rows, childCount equals count and nothing is
                        // rebuilt; if some contents produced no row because their study type
                        // matched no builder, childCount stays below count and the rows are built
                        // again here.
                        if (count > 0 && count != binding.childList.childCount) {
                            bindSubjects(data.subjects ?: arrayListOf(), position)
                        }
                        data.isContentLoaded = true
                    }
                }
            })

            // 펼쳐짐 설정
            binding.childList.visibility = if (binding.unitMore.isSelected) View.VISIBLE else View.GONE

            // 펼치기 버튼 이벤트
            binding.unitMore.setOnSingleClickListener {
                // Subjects are read from data at click time, not captured when bound.
                val concept = data.subjects
                // A unit with null or empty subjects never toggles; the click goes to onEmptyClick
                // instead.
                if (!concept.isNullOrEmpty()) {
                    // The button's selected state is the expanded flag, seeded from
                    // data.isExpanded in bind and flipped here.
                    if (binding.unitMore.isSelected) {
                        binding.childList.visibility = View.GONE
                        it.isSelected = false
                        // Collapsing only hides childList and keeps its rows, so a later expand
                        // can reuse them; expandState on data records the new state.
                        data.expandState = false
                        // Only collapsing is reported through onUnitCollapse; expanding has no
                        // callback.
                        onUnitCollapse?.invoke(position)
                    } else {

                        // 자식 뷰 추가
                        val count = concept?.sumOf { it.contents?.size ?: 0 } ?: 0
                        // Rows are rebuilt only when their number differs from the content count.
                        // Example: 5 contents with 5 existing rows keeps them; 5 contents with 0
                        // rows, as after bind cleared them, builds all 5.
                        if (count > 0 && count != binding.childList.childCount) {
                            bindSubjects(concept, position)
                        }

                        binding.childList.visibility = View.VISIBLE
                        it.isSelected = true
                        data.expandState = true
                        data.isContentLoaded = true
                    }
                } else {
                    onEmptyClick?.invoke()
                }
            }
        }

        /**
         * 서브젝트 아이템 바인딩
         *
         * @param curriculumSubject 서브젝트 아이템
         * @param curriculumUnitPosition 현재 아이템의 유닛 위치
         */
        private fun bindSubjects(curriculumSubject: ArrayList<CurriculumSubject>, curriculumUnitPosition: Int) {
            // Builds one row per content, subjects in order and contents in order within each,
            // starting from an empty childList every time, so calling it twice does not duplicate
            // rows.
            binding.childList.removeAllViews()

            // 각 서브젝트 루프
            for (subject in curriculumSubject) {

                // 컨텐츠가 없을 경우 빈 리스트 처리
                val contents = subject.contents ?: arrayListOf()

                // 컨텐츠 루프
                for (data in contents) {

                    // subject 인덱스 값
                    val curriculumSubjectPosition = curriculumSubject.indexOf(subject)

                    // 현재 서브젝트 안의 컨텐츠 인덱스 값
                    val contentPosition = subject.contents?.indexOf(data) ?: 0

                    // 첫번째 컨텐츠인지 마지막 컨텐츠인지 확인
                    val isContentPositionZero = curriculumSubject.first().contents?.isNullOrEmpty() != true && curriculumSubject.first().contents?.first() == data
                    // The first-row flag is true only for the first content of the first subject,
                    // and the last-row flag only for the last content of the last subject, so the
                    // top and bottom views are hidden only at the two ends of the whole unit. If
                    // the first or last subject has no contents, no row gets that flag. Positions
                    // come from indexOf, so two contents that compare equal both get the index of
                    // the first one.
                    val isLastContent = curriculumSubject.isNotEmpty() && curriculumSubject.last().contents?.isNullOrEmpty() != true && curriculumSubject.last().contents?.last() == data

                    // A content whose study type matches none of the branches leaves view null and
                    // gets no row, which is how childCount can end below the content count.
                    var view: View? = null
                    // REVIEW_QUIZ and PRACTICE share the quiz row, VOCABULARY has its own row, and
                    // EXPRESSION, GRAMMAR, CONVERSATION and ALPHABET share the conversation row.
                    if (data.studyType == StudyType.REVIEW_QUIZ || data.studyType == StudyType.PRACTICE) {
                        // 각 서브젝트 안의 컨텐츠 인덱스값으로 데이터를 넘겨주고
                        // 해당 데이터에 따른 item뷰를 반환
                        view = reviewQuiz(
                            curriculumSubject,
                            curriculumUnitPosition,
                            curriculumSubjectPosition,
                            contentPosition,
                            isContentPositionZero,
                            isLastContent
                        )
                    } else if (data.studyType == StudyType.VOCABULARY) {
                        // 각 서브젝트 안의 컨텐츠 인덱스값으로 데이터를 넘겨주고
                        // 해당 데이터에 따른 item뷰를 반환
                        view = vocab(
                            curriculumSubject,
                            curriculumUnitPosition,
                            curriculumSubjectPosition,
                            contentPosition,
                            isContentPositionZero,
                            isLastContent
                        )
                    } else if (data.studyType == StudyType.EXPRESSION
                        || data.studyType == StudyType.GRAMMAR
                        || data.studyType == StudyType.CONVERSATION
                        || data.studyType == StudyType.ALPHABET
                    ) {
                        // 각 서브젝트 안의 컨텐츠 인덱스값으로 데이터를 넘겨주고
                        // 해당 데이터에 따른 item뷰를 반환
                        view = conversation(
                            curriculumSubject,
                            curriculumUnitPosition,
                            curriculumSubjectPosition,
                            contentPosition,
                            isContentPositionZero,
                            isLastContent
                        )
                    }

                    // 설정된 item 뷰에 각 컨텐츠 뷰 붙이기
                    view?.let { binding.childList.addView(it) }
                }
            }
        }

        /**
         * Conversation 타입의 아이템 설정
         *
         * @param dataList 유닛과 서브젝트 리스트
         * @param unitPosition 서브젝트의 유닛 위치
         * @param subjectPosition 컨텐츠 정보를 가지고있는 서브젝트의 위치
         * @param contentPosition 현재 설정할 컨텐츠의 위치
         * @param isFirstContent 첫번재 컨텐츠 인지 확인
         * @param isLastContent 마지막 컨텐츠 인지 확인
         * @return 설정된 rootView 반환
         */
        private fun conversation(
            dataList: ArrayList<CurriculumSubject>,
            unitPosition: Int,
            subjectPosition: Int,
            contentPosition: Int,
            isFirstContent: Boolean,
            isLastContent: Boolean
        ): View {

            // 유닛의 서브젝트 및 컨텐츠 데이터 가져오기
            val data = dataList[subjectPosition]
            // contentPosition comes from indexOf in bindSubjects over this same list, so it is in
            // range.
            val curriculumContent = data.contents?.get(contentPosition)

            // Binding 및 Context 설정
            val context = this.binding.root.context
            // The row is inflated against childList for its layout params but not attached;
            // bindSubjects adds it. This local binding shadows the holder's binding, which is why
            // the unit's views are reached through this.binding.
            val binding = ItemCurriculumConversationBinding.inflate(
                LayoutInflater.from(context),
                this.binding.childList,
                false
            )
            binding.setItem(curriculumContent)

            val shared = UserShareds.getInstance(context)
            val isUnlocked = isUnlocked(curriculumContent)
            // The key badge shows only when the key is unused, openType equals OPEN_KEY's string
            // form, the content is unlocked, it has no score yet and the user is not premium. A
            // locked or already scored content never shows it.
            val isKey = curriculumContent?.isKeyUsed == false &&
                    curriculumContent.openType == OpenType.OPEN_KEY.toString() &&
                    isUnlocked &&
                    curriculumContent.score == null &&
                    shared.isPremium.not()

            // 타원 이미지 색상 설정
            binding.smallCount.text = ""

            // The mark background is the accent color when the content has a score or is both
            // current and unlocked; every other case, including a null content, uses the default
            // color.
            setBackgroundTint(
                binding.smallCount,
                    when {
                        curriculumContent?.score != null -> context.getColorCompat(R.color.mark_accent)
                        curriculumContent != null -> (curriculumContent.isCurrent == true && curriculumContent.isUnlocked == true).ternary(context.getColorCompat(R.color.mark_accent), context.getColorCompat(R.color.mark_default))
                        else -> context.getColorCompat(R.color.mark_default)
                    }
            )

            // 퍼센트 텍스트 색상 설정
            val isCntOffOrNot = curriculumContent != null && curriculumContent.isCurrent == true && curriculumContent.isUnlocked == true
            // Current and unlocked marks use the accent text color on the accent background; all
            // others use the accent color as text. For scored content the text stays empty,
            // because it was cleared above and the number label is only written when score is
            // null.
            binding.smallCount.setTextColor(
                context.getColorCompat(isCntOffOrNot.ternary(R.color.mark_accent_text, R.color.mark_accent))
            )

            // 상단/하단 뷰 표시 여부
            binding.top.visibility = if (isFirstContent) View.GONE else View.VISIBLE
            // Top and bottom views are hidden on the first and last row of the whole unit, not of
            // each subject.
            binding.bottom.visibility = if (isLastContent) View.GONE else View.VISIBLE

            // The result image depends only on showResult, not on whether a score exists.
            binding.result.visibility = if (curriculumContent?.showResult == true)  View.VISIBLE else View.GONE
            binding.titleLocal.text = data.title
            binding.titleLocal.visibility =
                if (data.contents?.first() == curriculumContent) View.VISIBLE else View.GONE
            binding.contentType.text = context.getStudyTypeText(curriculumContent?.studyType)
            binding.contentType.visibility = if (curriculumContent?.studyType == null) View.GONE else View.VISIBLE
            // The Korean title is hidden when it is null or empty.
            binding.contentTitleKr.visibility = if (curriculumContent?.titleKr.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Locked rows draw the type, title and Korean title in one locked color.
            if (isUnlocked) {
                binding.contentType.setTextColor(binding.root.context.getColorCompat(R.color.content_type))
                binding.contentTitle.setTextColor(binding.root.context.getColorCompat(R.color.content_title))
                binding.contentTitleKr.setTextColor(binding.root.context.getColorCompat(R.color.content_title_kr))
            } else {
                binding.contentType.setTextColor(binding.root.context.getColorCompat(R.color.content_locked))
                binding.contentTitle.setTextColor(binding.root.context.getColorCompat(R.color.content_locked))
                binding.contentTitleKr.setTextColor(binding.root.context.getColorCompat(R.color.content_locked))
            }

            // mark 타입 설정
            if (curriculumContent?.score != null) {
                // A scored content shows the drawable found by passing the "newOvalScore" prefix
                // and the score to getDrawableId.
                binding.result.setImageResource(binding.root.context.getDrawableId("newOvalScore", curriculumContent.score))
            } else {
                // Otherwise the mark shows the label resource, a line break and the number padded
                // to two digits with Locale.US, so number 7 shows the label over "07".
                val markCount = String.format(Locale.US, binding.root.context.getString(R.string.content_number_label) + "\n%02d",curriculumContent?.number)
                binding.smallCount.text = markCount
            }

            // Key 이미지
            binding.keyLayout.keyCount.visibility =
                    isKey.ternary(View.VISIBLE, View.GONE)

            // The key count is filled even while hidden; a null keyCount shows 0.
            binding.keyLayout.keyCount.text = (curriculumContent?.keyCount ?: 0).toString()

            // 그림 및 자막
            binding.image.visibility =
                    if (curriculumContent?.image.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The lock icon is the inverse of isUnlocked.
            binding.lock.visibility = if (isUnlocked) View.GONE else View.VISIBLE

            binding.contentView.isSelected = curriculumContent?.isSelected ?: false

            binding.contentView.setOnSingleClickListener {
                // 다음 학습이 아닌 경우
                if (!isUnlocked) {
                    // Locked content goes to onContentClick with false and stops; onContentAction
                    // is never called for it.
                    onContentClick?.invoke(curriculumContent, false)
                    return@setOnSingleClickListener
                }

                // Unlocked content goes to onContentAction with the unit, subject and content
                // positions and whether the key badge is showing, which equals isKey as set above.
                onContentAction?.invoke(curriculumContent, unitPosition, subjectPosition, contentPosition, binding.keyLayout.keyCount.visibility ==  View.VISIBLE)
            }

            // 애니메이션 체크하기 위해 변수에 저장
            if (curriculumContent?.isSelected == true) {
                // Remembered for startEntranceAnimations; the other two fields are cleared so only
                // this row is animated.
                conversationBinding = binding
                reviewQuizBinding = null
                vocabBinding = null
            }

            return binding.root
        }

        /**
         * 현재 컨텐츠가 다음 학습 인지 확인
         */
        private fun isUnlocked(content: CurriculumContent?): Boolean {
            // A null content or a null isUnlocked both count as locked.
            return  (content != null) && (content.isUnlocked == true)
        }

        /**
         * ReviewQuiz 타입의 아이템 설정
         *
         * @param dataList 유닛과 서브젝트 리스트
         * @param unitPosition 서브젝트의 유닛 위치
         * @param subjectPosition 컨텐츠 정보를 가지고있는 서브젝트의 위치
         * @param contentPosition 현재 설정할 컨텐츠의 위치
         * @param isFirstContent 첫번재 컨텐츠 인지 확인
         * @param isLastContent 마지막 컨텐츠 인지 확인
         * @return 설정된 rootView 반환
         */
        private fun reviewQuiz(
            dataList: ArrayList<CurriculumSubject>,
            unitPosition: Int,
            subjectPosition: Int,
            contentPosition: Int,
            isFirstContent: Boolean,
            isLastContent: Boolean
        ): View {

            // 유닛의 서브젝트 및 컨텐츠 데이터 가져오기
            val data = dataList[subjectPosition]
            // Same lookup as the conversation row; the quiz row instead shows a type icon,
            // recolors only the title and sets no image.
            val curriculumContent = data.contents?.get(contentPosition)

            // Binding 및 Context 설정
            val context = this.binding.root.context
            val binding = ItemCurriculumReviewQuizBinding.inflate(
                LayoutInflater.from(context),
                this.binding.childList,
                false
            )
            binding.setItem(curriculumContent)

            val shared = UserShareds.getInstance(context)
            val isUnlocked = isUnlocked(curriculumContent)
            // Same key rule as the conversation row: unused key, OPEN_KEY, unlocked, unscored and
            // not premium.
            val isKey = curriculumContent?.isKeyUsed == false &&
                    curriculumContent.openType == OpenType.OPEN_KEY.toString() &&
                    isUnlocked &&
                    curriculumContent.score == null &&
                    shared.isPremium.not()


            // 타원 이미지 색상 설정
            binding.smallCount.text = ""

            // 타원 이미지 색상 설정
            setBackgroundTint(
                binding.smallCount,
                    when {
                        // Same mark colors as the other rows: accent when scored or current and
                        // unlocked, otherwise default.
                        curriculumContent?.score != null -> context.getColorCompat(R.color.mark_accent)
                        curriculumContent != null -> (curriculumContent.isCurrent == true && curriculumContent.isUnlocked == true).ternary(context.getColorCompat(R.color.mark_accent), context.getColorCompat(R.color.mark_default))
                        else -> context.getColorCompat(R.color.mark_default)
                    }
            )

            // 퍼센트 텍스트 색상 설정
            val isCntOffOrNot = curriculumContent != null && curriculumContent.isCurrent == true && curriculumContent.isUnlocked == true
            binding.smallCount.setTextColor(
                context.getColorCompat(isCntOffOrNot.ternary(R.color.mark_accent_text, R.color.mark_accent))
            )

            // 상단/하단 뷰 표시 여부
            binding.top.visibility = if (isFirstContent) View.GONE else View.VISIBLE
            binding.bottom.visibility = if (isLastContent) View.GONE else View.VISIBLE

            binding.result.visibility = if (curriculumContent?.showResult == true) View.VISIBLE else View.GONE
            binding.titleLocal.text = data.title
            binding.titleLocal.visibility =
                if (data.contents?.first() == curriculumContent) View.VISIBLE else View.GONE

            // 리뷰 퀴즈 컨텐츠 타입 설정
            binding.typeIcon.setImageResource(
                (curriculumContent?.studyType == StudyType.REVIEW_QUIZ).ternary(
                    R.drawable.ic_review_quiz,
                    R.drawable.ic_practice
                )
            )
            // Only the title is recolored here when the content is locked.
            if (isUnlocked) {
                binding.contentTitle.setTextColor(binding.root.context.getColorCompat(R.color.content_title))
            } else {
                binding.contentTitle.setTextColor(binding.root.context.getColorCompat(R.color.content_locked))
            }

            if (curriculumContent?.score != null) {
                // Scored quizzes use the same prefix-plus-score drawable lookup as conversation
                // rows.
                binding.result.setImageResource(binding.root.context.getDrawableId("newOvalScore", curriculumContent.score))
            } else {
                // Unscored quizzes get the same two-digit number label.
                val markCount = String.format(Locale.US, binding.root.context.getString(R.string.content_number_label) + "\n%02d",curriculumContent?.number)
                binding.smallCount.text = markCount
            }

            // Key 이미지
            binding.keyLayout.keyCount.visibility =
                    isKey.ternary(View.VISIBLE, View.GONE)
            binding.keyLayout.keyCount.text = (curriculumContent?.keyCount ?: 0).toString()

            // 잠금 이미지
            binding.lock.visibility = if (isUnlocked) View.GONE else View.VISIBLE

            binding.contentView.isSelected = curriculumContent?.isSelected ?: false

            binding.contentView.setOnSingleClickListener {

                // 다음 학습이 아닌 경우
                if (!isUnlocked) {
                    // Locked quiz content goes to onContentClick with false, never to
                    // onContentAction.
                    onContentClick?.invoke(curriculumContent, false)
                    return@setOnSingleClickListener
                }

                // Same positions and key flag as the conversation row.
                onContentAction?.invoke(
                    curriculumContent,
                    unitPosition,
                    subjectPosition,
                    contentPosition,
                    binding.keyLayout.keyCount.visibility == View.VISIBLE
                )
            }

            // 애니메이션 체크하기 위해 변수에 저장
            if (curriculumContent?.isSelected == true) {
                // The quiz row becomes the only animation target.
                conversationBinding = null
                reviewQuizBinding = binding
                vocabBinding = null
            }

            return binding.root
        }

        /**
         * Vocab 유형의 컨텐츠 뷰 설정
         *
         * @param dataList 유닛과 서브젝트 리스트
         * @param unitPosition 서브젝트의 유닛 위치
         * @param subjectPosition 컨텐츠 정보를 가지고있는 서브젝트의 위치
         * @param contentPosition 현재 설정할 컨텐츠의 위치
         * @param isFirstContent 첫번재 컨텐츠 인지 확인
         * @param isLastContent 마지막 컨텐츠 인지 확인
         * @return 설정된 rootView 반환
         */
        private fun vocab(
            dataList: ArrayList<CurriculumSubject>,
            unitPosition: Int,
            subjectPosition: Int,
            contentPosition: Int,
            isFirstContent: Boolean,
            isLastContent: Boolean
        ): View {

            // 유닛의 서브젝트 및 컨텐츠 데이터 가져오기
            val data = dataList[subjectPosition]
            // Same lookup; the vocab row mirrors the conversation row except for the score image
            // and the image rule.
            val curriculumContent = data.contents?.get(contentPosition)

            // Binding 및 Context 설정
            val context = this.binding.root.context
            val binding = ItemCurriculumVocabBinding.inflate(
                LayoutInflater.from(context),
                this.binding.childList,
                false
            )
            binding.setItem(curriculumContent)

            val shared = UserShareds.getInstance(context)
            val isUnlocked = isUnlocked(curriculumContent)
            // Same key rule as the other rows.
            val isKey = curriculumContent?.isKeyUsed == false &&
                    curriculumContent.openType == OpenType.OPEN_KEY.toString() &&
                    isUnlocked &&
                    curriculumContent.score == null &&
                    shared.isPremium.not()

            // 타원 이미지 및 색상 설정
            binding.smallCount.text = ""
            setBackgroundTint(
                binding.smallCount,
                    when {
                        curriculumContent?.score != null -> context.getColorCompat(R.color.mark_accent)
                        curriculumContent != null -> (curriculumContent.isCurrent == true && curriculumContent.isUnlocked == true).ternary(context.getColorCompat(R.color.mark_accent), context.getColorCompat(R.color.mark_default))
                        else -> context.getColorCompat(R.color.mark_default)
                    }
            )

            // 퍼센트 텍스트 색상 설정
            val isCntOffOrNot = curriculumContent != null && curriculumContent.isCurrent == true && curriculumContent.isUnlocked == true
            binding.smallCount.setTextColor(
                context.getColorCompat(isCntOffOrNot.ternary(R.color.mark_accent_text, R.color.mark_accent))
            )

            // 상단/하단 뷰 표시 여부
            binding.top.visibility = if (isFirstContent) View.GONE else View.VISIBLE
            binding.bottom.visibility = if (isLastContent) View.GONE else View.VISIBLE

            binding.result.visibility = if (curriculumContent?.showResult == true)  View.VISIBLE else View.GONE
            binding.titleLocal.text = data.title
            binding.titleLocal.visibility =
                if (data.contents?.first() == curriculumContent) View.VISIBLE else View.GONE

            // 컨텐츠 유형 텍스트 설정
            binding.contentType.text = context.getStudyTypeText(curriculumContent?.studyType)
            binding.contentType.visibility = if (curriculumContent?.studyType == null) View.GONE else View.VISIBLE
            binding.contentTitleKr.visibility = if (curriculumContent?.titleKr.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (isUnlocked) {
                binding.contentType.setTextColor(binding.root.context.getColorCompat(R.color.content_type))
                binding.contentTitle.setTextColor(binding.root.context.getColorCompat(R.color.content_title))
                binding.contentTitleKr.setTextColor(binding.root.context.getColorCompat(R.color.content_title_kr))
            } else {
                binding.contentType.setTextColor(binding.root.context.getColorCompat(R.color.content_locked))
                binding.contentTitle.setTextColor(binding.root.context.getColorCompat(R.color.content_locked))
                binding.contentTitleKr.setTextColor(binding.root.context.getColorCompat(R.color.content_locked))
            }

            // mark 타입 설정
            if (curriculumContent?.score != null) {
                // A scored vocab row uses findDrawableId with "newOvalScore", null and "P", so its
                // image does not vary with the score value.
                binding.result.setImageResource(binding.root.context.findDrawableId("newOvalScore", null, "P"))
            } else {
                val markCount = String.format(Locale.US, binding.root.context.getString(R.string.content_number_label) + "\n%02d",curriculumContent?.number)
                binding.smallCount.text = markCount
            }

            // Key 이미지
            binding.keyLayout.keyCount.visibility =
                    isKey.ternary(View.VISIBLE, View.GONE)
            binding.keyLayout.keyCount.text = (curriculumContent?.keyCount ?: 0).toString()

            // 그림 및 자막
            binding.image.visibility =
                ((curriculumContent?.studyType != StudyType.REVIEW_QUIZ) && (curriculumContent?.image.isNullOrEmpty().not())).ternary(View.VISIBLE, View.GONE)
            // The picture above is shown only when the content is not a review quiz and has a
            // non-empty image; the lock icon, as in the other rows, shows only while locked.
            binding.lock.visibility = if (isUnlocked) View.GONE else View.VISIBLE
            binding.contentView.isSelected = curriculumContent?.isSelected ?: false

            binding.contentView.setOnSingleClickListener {
                // 다음 학습이 아닌 경우
                if (!isUnlocked) {
                    onContentClick?.invoke(curriculumContent, false)
                    return@setOnSingleClickListener
                }

                // Same positions and key flag as the other rows.
                onContentAction?.invoke(
                    curriculumContent,
                    unitPosition,
                    subjectPosition,
                    contentPosition,
                    binding.keyLayout.keyCount.visibility == View.VISIBLE
                )
            }

            // 애니메이션 체크하기 위해 변수에 저장
            if (curriculumContent?.isSelected == true) {
                conversationBinding = null
                reviewQuizBinding = null
                // The vocab row becomes the only animation target.
                vocabBinding = binding
            }

            return binding.root
        }
    }

    // endregion

    // region Public Methods

    /**
     * 현재 선택된 컨텐츠 애니메이션 설정
     */
    fun startEntranceAnimations() {
        // Starts the content_highlight animation on whichever stored row is non-null; since at
        // most one is set, at most one row animates. Call it after bind has built the rows, or
        // there is no row to animate or the stored one is from an earlier bind.
        conversationBinding?.let {
            it.contentView.startAnimation(
                AnimationUtils.loadAnimation(it.root.context, R.anim.content_highlight)
            )
        }
        reviewQuizBinding?.let {
            it.contentView.startAnimation(
                AnimationUtils.loadAnimation(it.root.context, R.anim.content_highlight)
            )
        }
        vocabBinding?.let {
            it.contentView.startAnimation(
                AnimationUtils.loadAnimation(it.root.context, R.anim.content_highlight)
            )
        }
    }

    /**
     * 아이템 클릭에 대한 콜백을 처리하는 리스너
     */
    var onUnitClick: ((Int) -> Unit)? = null

    /**
     * 아이템 펼쳐짐 클릭에 대한 콜백을 처리하는 리스너
     */
    var onUnitCollapse: ((Int) -> Unit)? = null

    /**
     * 콘텐츠의 클릭에 대한 콜백을 처리하는 리스너
     * UI 관련 설정
     *
     * @param curriculumContent 현재 아이템의 정보
     * @param isUnlocked 클릭 가능 여부
     */
    var onContentClick: ((CurriculumContent?, Boolean) -> Unit)? = null

    /**
     * 콘텐츠의 클릭에 대한 콜백을 처리하는 리스너 (학습)
     * UI 관련 설정
     *
     * @param curriculumContent 현재 아이템의 정보
     */
    var onContentAction: ((CurriculumContent?, Int, Int, Int, Boolean) -> Unit)? = null

    /**
     * 펼쳐짐 버튼에 대한 콜백을 처리하는 리스너
     * UI 관련 설정
     */
    var onEmptyClick: (() -> Unit)? = null

    // endregion
}
