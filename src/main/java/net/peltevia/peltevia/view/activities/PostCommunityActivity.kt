/*
 * Hosts the screen for writing a new community post or editing an existing one, depending on
 * whether a post id arrives in the intent. onCreate builds the binding with its view model and
 * image adapter, starts observing view model events, fills in edit data, and then loads categories
 * from the network. View model events drive category choice, gallery picks through ImagePicker and
 * the result launcher, and the create or update request. imageList is shared with the adapter:
 * entries with an imagePath are new picks that get uploaded, while entries with an imageUrl are
 * server images whose removal is recorded in deletedImageUrls.
 */
package net.peltevia.peltevia.view.activities

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.github.dhaval2404.imagepicker.ImagePicker
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.PostImageAdapter
import net.peltevia.peltevia.databinding.ActivityPostCommunityBinding
import net.peltevia.peltevia.eventbus.CommunityPost
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.CommunityCategory
import net.peltevia.peltevia.modelKt.CommunityImage
import net.peltevia.peltevia.modelKt.PostImageData
import net.peltevia.peltevia.request.CategoryRequest
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.copyImageToFile
import net.peltevia.peltevia.util.hideKeyboard
import net.peltevia.peltevia.util.showToast
import net.peltevia.peltevia.util.span.IndentLeadingMarginSpan
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.bottomsheet.CategoryBottomSheet
import net.peltevia.peltevia.viewModel.PostCommunityViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event
import org.greenrobot.eventbus.EventBus
import java.io.File

class PostCommunityActivity : BaseActivity() {

    /**
     * The first access inflates the layout and calls setContentView, so nothing may touch binding
     * before onCreate's binding.apply block.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPostCommunityBinding>(
            this,
            R.layout.activity_post_community
        )
    }

    /**
     * The same list instance is handed to PostImageAdapter, so every add or remove here must be
     * paired with a notify call on the adapter.
     */
    private var imageList = ArrayList<PostImageData>()
    private var categories = ArrayList<CommunityCategory>()
    private var selectedCategory: CommunityCategory? = null
    private var postId: Long? = null
    private var initialContent: String? = null
    private var originalImages = ArrayList<CommunityImage>()
    /**
     * Stays null until an image is removed, so an edit with no removals sends null to
     * updateCommunity.
     */
    private var deletedImageUrls: ArrayList<String>? = null
    /**
     * Passed to copyImageToFile and incremented after each successful copy, so each picked image
     * gets a different value.
     */
    private var imageFileIndex = 999

    /**
     * The network callback replaces the category list and ignores the error argument. It selects
     * the category whose id equals categoryId, or otherwise the first one.
     */
    private fun loadCategories(categoryId: String?) {
        NetworkManager.getInstance(this).getCategory(CategoryRequest("reg")) { res, error ->
            res?.let {
                categories.clear()
                categories.addAll(it.categoryList ?: ArrayList())

                // On an empty list the category row is left as the layout defines it and
                // selectedCategory stays null, so the post is sent with a null categoryId.
                if (categories.size > 0) {
                    binding.layoutCategory.visibility = View.VISIBLE

                    for (category in categories) {
                        if (category?.id == categoryId) {
                            binding.tvCategory.text = category?.name
                            category?.isSelected = true
                            selectedCategory = category
                            // Stops at the first match, so only one category is marked selected.
                            break
                        }
                    }
                    // fall back to the first category when none matches
                    if (selectedCategory == null) {
                        binding.tvCategory.text = categories[0]?.name
                        categories[0]?.isSelected = true
                        selectedCategory = categories[0]
                    }
                }
            }
        }
    }

    private fun initViews() {
        // Applies the indent span over the whole hint text, from 0 to its length.
        binding.etContent.hint = SpannableStringBuilder(getString(R.string.post_community_hint))
            .apply {
                setSpan(
                    IndentLeadingMarginSpan(),
                    0,
                    length,
                    0
                )
            }
        if (categories.size > 0) {
            binding.tvCategory.text = selectedCategory?.name
        }
        // Runs only in edit mode, where the intent is expected to carry the content and the
        // existing images.
        if (postId != null) {

            initialContent = intent.getStringExtra(getString(R.string.key_content))

            val rawList = intent.getSerializableExtra(getString(R.string.key_images))

            // filterIsInstance drops any element that is not a CommunityImage, and a missing or
            // non-list extra yields an empty list.
            originalImages = if (rawList is ArrayList<*>) {
                rawList.filterIsInstance<CommunityImage>() as ArrayList<CommunityImage>
            } else {
                ArrayList()
            }

            // Existing images get no imagePath, so submit and update never upload them again; only
            // their imageUrl matters, and only once they are removed.
            for (image in originalImages) {
                imageList.add(
                    PostImageData(
                        imagePath = null,
                        imageUrl = image.imageUrl,
                        imageTotalUrl = image.imageTotalUrl
                    )
                )
            }

            if (imageList.size > 0) {
                binding.rvImage.visibility = View.VISIBLE
                // The adapter already holds imageList, so it only needs to be told about the
                // inserted range.
                binding.adapter?.notifyItemRangeInserted(0, imageList.size)
            }

            binding.etContent.setText(initialContent)
            // For example, a 42-character body shows "42/1000"; a null content shows "null/1000".
            binding.viewModel?.textCount?.postValue("${initialContent?.length}/1000")
        }
    }

    /**
     * Shared by all non-text events to throttle repeated taps.
     */
    private var lastEventTime = 0L
    private fun observeViewModel() {
        binding.viewModel?.event?.observe(this, object : Observer<Event> {
            override fun onChanged(res: Event) {
                res.getContentIfNotHandled()?.let {
                    val now = SystemClock.uptimeMillis()
                    val isTextChange = (it as BaseEventData).type == "change text"
                    // ignore events, other than text changes, fired within 500 ms of the previous one
                    if (isTextChange || now - lastEventTime > 500L) {
                        // Text changes do not move the window, so typing never blocks a following
                        // tap. A post event at 1000 ms is handled, a second one at 1300 ms is
                        // dropped (300 is not over 500), and one at 1600 ms passes.
                        if (!isTextChange) lastEventTime = now

                        val data = it as BaseEventData
                        when (data.type) {
                            "change text" -> {
                                // The value is taken as the current text length, so the button is
                                // enabled only when the body is non-empty.
                                binding.btnPost.isEnabled = (data.value as Int > 0)
                            }

                            "post" -> {
                                // A null postId means this screen creates a new post.
                                if (postId == null) {
                                    submitPost()
                                } else {
                                    updatePost()
                                }
                            }

                            "category click" -> {
                                // The sheet receives the same category list; the callback updates
                                // only the label and selection, not the list.
                                CategoryBottomSheet(categories) { category ->
                                    binding.tvCategory.text = category.name
                                    selectedCategory = category
                                }
                                    .show(supportFragmentManager, "select category")
                            }

                            "image click" -> {
                                // The limit of 10 counts both kept server images and new picks.
                                if (imageList.size >= 10) {
                                    showToast(
                                        this@PostCommunityActivity,
                                        getString(R.string.image_count_limit)
                                    )
                                } else {
                                    // This loading dialog is dismissed inside the
                                    // pickImageLauncher callback.
                                    showLoadingDialog()
                                    // Picks come only from the gallery and are saved under
                                    // cacheDir/post_image, the folder deleteTempImages clears
                                    // after a successful post.
                                    ImagePicker.with(this@PostCommunityActivity)
                                        .galleryOnly()
                                        .saveDir(File(cacheDir, "post_image"))
                                        .compress(10240)
                                        .maxResultSize(1080, 1920)
                                        .createIntent { intent ->
                                            pickImageLauncher.launch(intent)
                                        }
                                }

                            }

                            "back click" -> {
                                finish()
                            }

                            "hide keyboard" -> {
                                hideKeyboard(binding.etContent)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked image is copied first; a null result from copyImageToFile cancels the
                // pick.
                result.data?.data?.let { uri ->
                    copyImageToFile(
                        this@PostCommunityActivity,
                        uri,
                        imageFileIndex
                    )?.let {
                        // size in megabytes
                        val imageSize = File(it).length() / 1024 / 1024
                        // The index advances even when the image is then rejected for size.
                        imageFileIndex++
                        if (imageSize >= 10) {
                            // Integer division rounds down: 12,582,912 bytes gives 12 and is
                            // rejected, while a file just under 10 MB gives 9 and is accepted.
                            hideLoadingDialog()
                            showToast(this@PostCommunityActivity, getString(R.string.image_size_limit))
                            return@registerForActivityResult
                        }
                    } ?: run {
                        hideLoadingDialog()
                        return@registerForActivityResult
                    }
                    Dlog.debug("image uri : ${uri}")
                    binding.rvImage.visibility = View.VISIBLE
                    // The entry stores the picked uri as its imagePath, not the copied file's
                    // path.
                    imageList.add(PostImageData(uri, null))
                    binding.adapter?.notifyItemInserted(imageList.lastIndex)
                    hideLoadingDialog()
                }
            } else {
                hideLoadingDialog()
            }
        }

    /**
     * Clears both the ImagePicker folder in cacheDir and a post_image folder under the app data
     * dir. Any exception is swallowed, so cleanup never stops the screen from finishing.
     */
    private fun deleteTempImages() {
        try {
            val dir = File(cacheDir, "post_image")
            if (dir.exists()) dir.deleteRecursively()

            val legacyDir = File("${applicationInfo.dataDir}${File.separator}post_image")
            if (legacyDir.exists()) legacyDir.deleteRecursively()
        } catch (_: Exception) {
        }
    }

    private fun submitPost() {
        showLoadingDialog()

        // Only new picks have an imagePath, so server images are left out of the upload.
        val newImages = imageList.mapNotNull { it.imagePath }

        NetworkManager.getInstance(this)
            .postCommunity(
                content = "${binding.etContent.text}",
                categoryId = selectedCategory?.id,
                images = newImages
            ) { res, error ->
                hideLoadingDialog()
                res?.let {
                    // Other screens learn of the new post through EventBus, together with the
                    // chosen category and its id.
                    EventBus.getDefault().post(
                        CommunityPost(category = selectedCategory, selectedCategory?.id)
                    )
                    deleteTempImages()
                    showToast(this, getString(R.string.post_complete))
                    finish()
                } ?: error?.let {
                    // The "check.login" error opens the login page, and any other error code shows
                    // an error dialog. If both res and error are null, only the loading dialog is
                    // hidden.
                    if (it.errorCode == "check.login") {
                        openLoginPage()
                    } else {
                        showErrorDialog(it.errorCode)
                    }
                }
            }
    }

    private fun updatePost() {
        showLoadingDialog()

        // Unlike submitPost, this also sends postId and the URLs of removed server images.
        val newImages = imageList.mapNotNull { it.imagePath }

        NetworkManager.getInstance(this)
            .updateCommunity(
                postId = postId,
                content = "${binding.etContent.text}",
                categoryId = selectedCategory?.id,
                images = newImages,
                deletedImageUrls = deletedImageUrls
            ) { res, error ->
                hideLoadingDialog()
                res?.let {
                    EventBus.getDefault().post(
                        CommunityPost(category = selectedCategory, selectedCategory?.id)
                    )
                    deleteTempImages()
                    showToast(this, getString(R.string.post_complete))
                    finish()
                } ?: error?.let {
                    if (it.errorCode == "check.login") openLoginPage() else showErrorDialog(it.errorCode)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 means a new post rather than an edit
        val postIdData = intent.getLongExtra(getString(R.string.key_community_id), -1)
        // The -1 default from getLongExtra becomes null, which puts the screen in create mode.
        postId = if (postIdData == -1L) null else postIdData
        val initialCategoryId = intent.getStringExtra(getString(R.string.key_category))

        binding.apply {
            lifecycleOwner = this@PostCommunityActivity
            viewModel = PostCommunityViewModel()
            // The removal callback records a server image's URL when it has one. It notifies the
            // adapter using indexOf before removing the item, because after the removal indexOf
            // would return -1.
            adapter = PostImageAdapter(imageList) { imageData ->
                if (deletedImageUrls == null) deletedImageUrls = ArrayList()
                imageData.imageUrl?.let { deletedImageUrls?.add(it) }

                adapter?.notifyItemRemoved(imageList.indexOf(imageData))
                imageList.remove(imageData)
                if (imageList.size == 0) {
                    this.rvImage.visibility = View.GONE
                }
            }
        }
        // Order matters: the adapter must already be set for initViews to notify it, and
        // loadCategories then applies the intent's category id.
        observeViewModel()
        initViews()
        loadCategories(initialCategoryId)
        // In edit mode initViews has already put the content into etContent, so the button starts
        // enabled when that content is non-empty.
        binding.btnPost.isEnabled = !binding.etContent.text?.toString().isNullOrEmpty()
    }
}
