/*
 * Resolves layout resource ids to data-binding objects for the app's layouts, and resolves layout
 * tags back to ids. getDataBinder picks the binding class by the layout id and builds it around
 * the given root view. getLayoutId reads a root view's tag, strips its fixed prefix and suffix,
 * and finds the R.layout field of that name by reflection. convertBrIdToString and
 * collectDependencies complete the mapper, and collectDependencies chains the base adapters'
 * mapper. Nothing is cached or shared between calls: every answer comes from the arguments alone.
 */
package net.peltevia.peltevia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import net.peltevia.peltevia.databinding.*;

/**
 * The app's layouts with data binding, each with its binding class (what the Android Gradle
 * plugin would generate).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each case builds its binding with the caller's component and root view, so the binding is
     * tied to that one view. A second call with the same view builds another object rather than
     * returning the earlier one. The region comments inside only group the cases by area of the
     * app and take no part in the matching.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // region start
            case R.layout.activity_intro: return new ActivityIntroBindingImpl(component, view);
            // endregion
            // region account
            case R.layout.activity_login_main: return new ActivityLoginMainBindingImpl(component, view);
            case R.layout.v: return new ActivityLoginEmailBindingImpl(component, view);
            case R.layout.I: return new ActivityRegisterBindingImpl(component, view);
            case R.layout.J: return new ActivityResetPasswordBindingImpl(component, view);
            case R.layout.activity_select_server: return new ActivitySelectServerBindingImpl(component, view);
            case R.layout.activity_select_my_courses: return new ActivitySelectMyCoursesBindingImpl(component, view);
            case R.layout.activity_edit_userinfo_sub: return new ActivityEditUserinfoSubBindingImpl(component, view);
            case R.layout.view_title_back: return new ViewTitleBackBinding(component, view);
            // endregion

            // region main
            case R.layout.activity_main_sub: return new ActivityMainSubBinding(component, view);
            case R.layout.fragment_home: return new FragmentHomeBindingImpl(component, view);
            case R.layout.bottom_sheet_welcome: return new BottomSheetWelcomeBinding(component, view);
            case R.layout.fragment_branded: return new FragmentBrandedBinding(component, view);
            case R.layout.activity_chapter_detail: return new ActivityChapterDetailBindingImpl(component, view);
            case R.layout.item_chapter_detail: return new ItemChapterDetailBindingImpl(component, view);
            case R.layout.bottom_sheet_one_text_two_button_black: return new BottomSheetOneTextTwoButtonBlackBindingImpl(component, view);
            case R.layout.P0: return new DialogKeyBindingImpl(component, view);
            case R.layout.Y0: return new DialogVivizBindingImpl(component, view);
            case R.layout.Y1: return new ItemMainCardSubBindingImpl(component, view);
            case R.layout.X1: return new ItemMainCardSoonBindingImpl(component, view);
            case R.layout.Z1: return new ItemMainUnitBindingImpl(component, view);
            case R.layout.a2: return new ItemMainUnitHeaderBindingImpl(component, view);
            case R.layout.v2: return new ItemSideMenuBindingImpl(component, view);
            // endregion

            // region lesson
            case R.layout.activity_lesson: return new ActivityLessonBindingImpl(component, view);
            // endregion

            // region conversation
            case R.layout.f: return new ActivityConversationBindingImpl(component, view);
            case R.layout.h: return new ActivityCyaBindingImpl(component, view);
            case R.layout.activity_review_detail: return new ActivityReviewDetailBinding(component, view);
            case R.layout.j: return new ActivityExpressionsBinding(component, view);
            case R.layout.r: return new ActivityLearnedExpressionsScoreBinding(component, view);
            // endregion

            // region vocab
            case R.layout.activity_vocab: return new ActivityVocabBindingImpl(component, view);
            case R.layout.s2: return new ItemVocabPagerBindingImpl(component, view);
            case R.layout.t2: return new ItemVocabPagerType2BindingImpl(component, view);
            case R.layout.F2: return new SpeakViewSmallBinding(component, view);
            // endregion

            // region practice
            case R.layout.activity_practice: return new ActivityPracticeBindingImpl(component, view);
            // endregion
            // region new vocab
            case R.layout.activity_new_vocab: return new ActivityNewVocabBindingImpl(component, view);
            case R.layout.view_title_close: return new ViewTitleCloseBinding(component, view);
            case R.layout.view_summary: return new ViewSummaryBindingImpl(component, view);
            case R.layout.view_vocab_a: return new ViewVocabABinding(component, view);
            case R.layout.view_vocab_b: return new ViewVocabBBinding(component, view);
            case R.layout.view_vocab_c: return new ViewVocabCBinding(component, view);
            case R.layout.view_vocab_d: return new ViewVocabDBinding(component, view);
            // endregion
            // region word exercise
            case R.layout.activity_word: return new ActivityWordBindingImpl(component, view);
            case R.layout.s3: return new ViewWordPagerBindingImpl(component, view);
            case R.layout.item_word_pager: return new ItemWordPagerBinding(component, view);
            case R.layout.item_word_pager_type2: return new ItemWordPagerType2Binding(component, view);
            case R.layout.f3: return new ViewAudioSpeakWordBindingImpl(component, view);
            case R.layout.p3: return new ViewSpeakWordBindingImpl(component, view);
            // Two layout ids fall through to one case here, so inflating either layout yields a
            // SpeakViewBinding over its root view.
            case R.layout.b3: case R.layout.speak_view: return new SpeakViewBinding(component, view);
            case R.layout.m3: return new ViewSelectWordBindingImpl(component, view);
            case R.layout.g3: return new ViewAudioWordBindingImpl(component, view);
            case R.layout.h3: return new ViewDragDropBindingImpl(component, view);
            // As with the speak views above, both layout ids share this case and produce an
            // ItemWordViewBinding.
            case R.layout.X2: case R.layout.item_word_view: return new ItemWordViewBinding(component, view);
            case R.layout.item_word_top: return new ItemWordTopBindingImpl(component, view);
            case R.layout.view_result_word: return new ViewResultWordBindingImpl(component, view);
            case R.layout.item_word_summary: return new ItemWordSummaryBindingImpl(component, view);
            // endregion

            // region settings
            case R.layout.fragment_setting_sub: return new FragmentSettingSubBindingImpl(component, view);
            case R.layout.view_setting_item: return new ViewSettingItemBindingImpl(component, view);
            case R.layout.S: return new ActivityTermsPolicyBindingImpl(component, view);
            case R.layout.activity_notice_detail: return new ActivityNoticeDetailBindingImpl(component, view);
            case R.layout.activity_faq: return new ActivityFaqBindingImpl(component, view);
            case R.layout.activity_notice: return new ActivityNoticeBindingImpl(component, view);
            case R.layout.w2: return new ItemWhiteNoticeBindingImpl(component, view);
            case R.layout.activity_account_sub: return new ActivityAccountSubBindingImpl(component, view);
            case R.layout.activity_white_language: return new ActivityWhiteLanguageBindingImpl(component, view);
            case R.layout.f0: return new ActivityWhiteSettingNotificationBindingImpl(component, view);
            case R.layout.R2: return new ItemSettingNotificationBindingImpl(component, view);
            case R.layout.Z: return new ActivityWhiteFeedbackBindingImpl(component, view);
            case R.layout.bottom_sheet_video_options_white: return new BottomSheetVideoOptionsWhiteBindingImpl(component, view);
            case R.layout.r3: return new ViewWhiteSettingSwitchBinding(component, view);
            case R.layout.activity_korean_level: return new ActivityKoreanLevelBinding(component, view);
            case R.layout.fragment_account_pass_sub: return new FragmentAccountPassSubBindingImpl(component, view);
            // endregion

            // region premium
            case R.layout.z: return new ActivityNewPurchaseHistoryBindingImpl(component, view);
            case R.layout.f2: return new ItemNewPurchaseHistoryBindingImpl(component, view);
            case R.layout.F: return new ActivityPremiumBindingImpl(component, view);
            case R.layout.o2: return new ItemPremiumBindingImpl(component, view);
            // endregion

            // region community
            case R.layout.activity_community_detail: return new ActivityCommunityDetailBinding(component, view);
            case R.layout.activity_post_community: return new ActivityPostCommunityBinding(component, view);
            case R.layout.activity_notification: return new ActivityNotificationBinding(component, view);
            case R.layout.activity_friend: return new ActivityFriendBinding(component, view);
            case R.layout.activity_find_friend: return new ActivityFindFriendBinding(component, view);
            case R.layout.activity_user_info: return new ActivityUserInfoBindingImpl(component, view);
            case R.layout.activity_achievements: return new ActivityAchievementsBinding(component, view);
            case R.layout.fragment_study: return new FragmentStudyBindingImpl(component, view);
            case R.layout.B2: return new LayoutAchievementsBinding(component, view);
            case R.layout.activity_year_end_settlement: return new ActivityYearEndSettlementBinding(component, view);
            case R.layout.view_year_end_settlement: return new ViewYearEndSettlementBindingImpl(component, view);
            case R.layout.view_year_end_settlement_top: return new ViewYearEndSettlementTopBindingImpl(component, view);
            case R.layout.view_year_end_settlement_total_info: return new ViewYearEndSettlementTotalInfoBindingImpl(component, view);
            case R.layout.view_year_end_settlement_user_info: return new ViewYearEndSettlementUserInfoBindingImpl(component, view);
            case R.layout.view_year_end_settlement_shared: return new ViewYearEndSettlementSharedBindingImpl(component, view);
            // endregion
        }
        // Reached for any id without a case, including the 0 that getLayoutId answers for an
        // unknown tag; null tells the caller this mapper has no binding for the layout.
        return null;
    }

    /**
     * This is the form for a layout whose root holds several views. It answers null for every id,
     * so none of the layouts above is bound through it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Worked example: the tag "layout/fragment_home_0" passes both checks, and the substring from
     * index 7 to length minus 2 is "fragment_home". The reflective lookup then returns the value
     * of R.layout.fragment_home. A tag such as "layout-land/fragment_home_0" fails the prefix
     * check and gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The prefix is 7 characters and the suffix 2, and the two cannot overlap. Any tag that
        // passes both checks is therefore at least 9 characters long, so the substring below never
        // runs out of range. A null tag, or a tag of any other shape, answers 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        try {
            // getField finds only public fields and getInt(null) reads a static one, so the tag's
            // middle part must be exactly the name of an R.layout field.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // An empty middle part, as in "layout/_0", throws NoSuchFieldException, as does a name
            // with no such field. That exception is a ReflectiveOperationException, so either case
            // ends here as 0, the same answer as a badly shaped tag.
            return 0;
        }
    }

    /**
     * Only BR._all has a name here; every other id, known or not, gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return id == BR._all ? "_all" : null;
    }

    /**
     * The data binding library also consults every mapper in this list, so layouts bound by the
     * base adapters' mapper resolve through it. The list holds just that one mapper, and as a
     * singleton list it cannot be changed by callers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
