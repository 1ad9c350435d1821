/*
 * Builds a bottom sheet of action rows for a post or a comment. Each tap becomes a backend call or
 * a local step, and the result goes back only through the constructor's callbacks. onCreateView
 * picks which rows exist from the flags, addRow inflates each row and wires its tap, and request
 * builds the body that delete, block and report send. For a comment, setCommunityId must be called
 * before any tap, because request and the copied link read communityId at tap time.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.request.CommunityActionRequest

/**
 * The more-sheet of a post, or of one of its comments (isComment, postId then the comment's id):
 * edit and share (a post only), delete, block and report (not for the app's own posts, canBlockAndReport
 * false; block only while not yet blocked), and copy the post's link. The backend decides who may
 * do what; its refusal goes to error. actionSuccess gets 1 block, 2 report, 3 copy.
 */
class CommunityBottomSheet(
    private val isComment: Boolean,
    private val liked: Boolean,
    private val postId: Long?,
    private val canBlockAndReport: Boolean,
    private val blocked: Boolean,
    private val removeSuccess: (Long?) -> Unit,
    private val actionSuccess: (Int) -> Unit,
    private val editSuccess: () -> Unit,
    private val shareSuccess: () -> Unit,
    private val error: (BaseResponse) -> Unit,
) : BaseBottomSheet() {
    /**
     * Null until setCommunityId runs. While it is null, request and the link fall back to postId.
     */
    private var communityId: Long? = null

    /** The post of the comment the sheet is for. */
    fun setCommunityId(id: Long?) {
        communityId = id
    }

    /**
     * A getter, so each tap builds a new request from the current communityId. For comment 7 on
     * post 1 with setCommunityId(1), the request is (1, 7). For post 1 alone it is (1, null).
     */
    private val request get() = CommunityActionRequest(communityId ?: postId, if (isComment) postId else null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_community, container, false).apply {
            val rows = findViewById<LinearLayout>(R.id.sheet_rows)
            if (!isComment) addRow(rows, R.string.community_edit) { editSuccess() }
            addRow(rows, R.string.community_delete) {
                // A non-null response counts as success. Otherwise failure goes to error when
                // present, and nothing is reported when both are null. removeSuccess gets postId,
                // which for a comment is the comment's id.
                NetworkManager.getInstance(it).deleteCommunity(request) { response, failure ->
                    if (response != null) removeSuccess(postId) else failure?.let(error)
                }
            }
            // Shown only when blocking is allowed and not yet done. The report row below needs
            // only canBlockAndReport.
            if (canBlockAndReport && !blocked) addRow(rows, R.string.community_block) {
                NetworkManager.getInstance(it).blockCommunity(request) { response, failure ->
                    if (response != null) actionSuccess(1) else failure?.let(error)
                }
            }
            if (canBlockAndReport) addRow(rows, R.string.community_report) {
                NetworkManager.getInstance(it).reportCommunity(request) { response, failure ->
                    if (response != null) actionSuccess(2) else failure?.let(error)
                }
            }
            addRow(rows, R.string.community_copy) {
                // The id fills the link string's format argument, so comment 7 on post 1 copies
                // the link for post 1.
                val link = it.getString(R.string.community_share_link, communityId ?: postId)
                (it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(link, link))
                // Copying is local and synchronous, so 3 is reported right after the clip is set,
                // with no backend call.
                actionSuccess(3)
            }
            if (!isComment) addRow(rows, R.string.community_share) { shareSuccess() }
        }

    private fun addRow(rows: LinearLayout, text: Int, action: (Context) -> Unit) {
        val row = LayoutInflater.from(rows.context).inflate(R.layout.item_sheet_row, rows, false) as TextView
        row.setText(text)
        row.setOnClickListener {
            // The application context is taken before dismiss(), so the action and its later
            // network callbacks never need the sheet's own context. requireContext would throw
            // once the fragment is detached.
            val context = requireContext().applicationContext
            dismiss()
            action(context)
        }
        // Rows are appended in call order, which fixes the sheet's order: edit, delete, block,
        // report, copy, share.
        rows.addView(row)
    }
}
