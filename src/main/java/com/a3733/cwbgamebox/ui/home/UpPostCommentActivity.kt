/*
 * Hosts the screen where a user writes a comment on a game or collection, attaches photos, and
 * either publishes it or saves it as a draft when leaving. readIntent fills the source fields and
 * seeds the text and photo list from extras, and init wires the views, the draft-count badge and
 * the photo adapter, which shares the photos list. Publishing runs submitComment, then a
 * sequential upload chain (uploadCommentImages), then sendComment. Leaving with changes runs the
 * same kind of chain (uploadDraftImages) into saveDraft. Both chains share uploadIndex, the
 * uploadedUrls cache and the uploadedImages list, so uploadIndex must be reset to 0 before either
 * chain starts.
 */
package com.a3733.cwbgamebox.ui.home

import com.a3733.gamebox.bean.BeanPoints
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.photoviewer.ImageBean
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.AlertDialogUtils
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.UpCommentPhotoAdapter
import com.a3733.cwbgamebox.event.UpPostCommentEvent
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.HttpApiEx
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanUpDrafts
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.ex.JBeanImageUpload
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.cyan.util.UnicodeUtil
import com.a3733.gamebox.databinding.ActivityUpPostCommentBinding
import com.a3733.gamebox.magic.GalleryMagic
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.util.SoftKeyBoardListener
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.entity.LocalMedia
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

class UpPostCommentActivity : BaseVBActivity<ActivityUpPostCommentBinding>() {

    /**
     * Falls back to 103 when the intent has no "class_id". It is sent as a string to postComment
     * and as an int to the draft calls.
     */
    private var classId = 0
    private var sourceId: String? = null
    private var game: BeanGame? = null
    private var collection: BeanHomeCollect? = null

    /**
     * The same list object is handed to photoAdapter, so every change here must be followed by
     * notifyDataSetChanged. It is also returned to the caller as the "image_list" result extra.
     */
    private val photos = ArrayList<GalleryMagic.BeanImage>()
    /**
     * Index into photos of the image the current upload chain is handling; each step advances it
     * by one until it reaches photos.size - 1.
     */
    private var uploadIndex = 0
    lateinit var photoAdapter: UpCommentPhotoAdapter
    /**
     * Baseline values from the intent that hasUnsavedChanges compares the current text and photos
     * against.
     */
    private var initialContent: String? = null
    private var initialImages: ArrayList<String>? = null
    /**
     * Maps a local file path to the URL the server returned for it. After a failed publish or
     * draft save, files that already went up are reused instead of being sent again. Removed per
     * photo on delete and cleared in onNewIntent.
     */
    private val uploadedUrls = mutableMapOf<String, String>()
    /**
     * Server URLs gathered in photo order during one chain. It is cleared on any failure so a
     * retry rebuilds it from index 0, and saveDraft joins it with commas.
     */
    private val uploadedImages = ArrayList<String>()
    /**
     * RxBus subscription for draft-count events; onDestroy releases it.
     */
    lateinit var disposable: Disposable

    override fun isSlidrEnabled(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_up_post_comment
    }

    override fun initData2() {
        readIntent(intent)
    }

    /**
     * initPhotoList must run before bindPhotoListener, because the listener is set on the adapter
     * that initPhotoList creates.
     */
    override fun init() {
        ActivityUtils.setStatusBarDarkMode(mActivity, true)
        ViewUtil.setTopMargin(binding.llTop, DisplayUtils.getStatusBarHeight(resources))

        if (initialContent != null) {
            binding.etContent.setText(initialContent)
        }

        initRxBus()
        loadDraftCount()
        initListener()
        bindSource()

        initPhotoList()
        bindPhotoListener()
    }

    /**
     * The event's pos value is treated as the new draft count, so another screen can refresh this
     * badge.
     */
    private fun initRxBus() {
        disposable = RxBus.getDefault()
            .toObservableOfType(UpPostCommentEvent::class.java)
            .subscribe { event -> event?.let { updateCount(it.pos) } }
    }

    /**
     * Hides both icon areas first, then shows the one matching the source. If both game and
     * collection are set, the collection's title wins because it is bound last. llSource is only
     * ever made visible here, never hidden.
     */
    private fun bindSource() {
        binding.ivGameIcon.visibility = View.GONE
        binding.clCollectionIcon.visibility = View.GONE
        game?.let {
            binding.llSource.visibility = View.VISIBLE
            binding.ivGameIcon.visibility = View.VISIBLE
            GlideUtils.loadRounded(
                mActivity,
                it.titlepic,
                binding.ivGameIcon,
                12f,
                R.drawable.shape_place_holder
            )
            binding.tvTitle.text = it.title
        }
        collection?.let {
            binding.llSource.visibility = View.VISIBLE
            binding.clCollectionIcon.visibility = View.VISIBLE
            binding.tvTitle.text = it.title

            // Missing entries become "", so all three icon slots always receive a load call, even
            // when imgList has fewer than three items or is null.
            val icons = it.imgList
            val icon1 = icons?.getOrNull(0) ?: ""
            val icon2 = icons?.getOrNull(1) ?: ""
            val icon3 = icons?.getOrNull(2) ?: ""
            GlideUtils.loadRoundedWithQuality(
                mActivity,
                icon1,
                binding.ivIcon1,
                12f,
                0,
                95
            )
            GlideUtils.loadRoundedWithQuality(
                mActivity,
                icon2,
                binding.ivIcon2,
                12f,
                0,
                95
            )
            GlideUtils.loadRoundedWithQuality(
                mActivity,
                icon3,
                binding.ivIcon3,
                12f,
                0,
                95
            )
        }
    }

    private fun initListener() {
        // throttleFirst drops repeat taps within 500 ms. For example, a double tap on publish
        // starts only one submission.
        RxView.clicks(binding.ivBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onBackPressed() }

        RxView.clicks(binding.tvPublish)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { submitComment() }

        // Toggles the photo strip. When opening it, the edit field is made non-focusable and the
        // keyboard is hidden, so the keyboard and the strip are not shown together.
        RxView.clicks(binding.ivImage)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val selected = !binding.ivImage.isSelected
                if (selected) {
                    binding.etContent.isFocusable = false
                    binding.etContent.clearFocus()
                    KeyboardUtils.hideSoftInput(binding.etContent)
                }
                binding.ivImage.isSelected = selected
                binding.rvImages.visibility = if (selected) View.VISIBLE else View.GONE
            }

        // Restores the focusability that the image toggle removed, then focuses the field and
        // brings up the keyboard.
        RxView.clicks(binding.etContent)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.etContent.isFocusable = true
                binding.etContent.isFocusableInTouchMode = true
                binding.etContent.requestFocus()
                KeyboardUtils.showSoftInput(binding.etContent)
            }

        RxView.clicks(binding.tvDrafts)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { UpDraftActivity.start(mActivity, classId, sourceId, game, collection) }

        // The reverse of the image toggle: focusing the text field collapses the photo strip.
        binding.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.ivImage.isSelected = false
                binding.rvImages.visibility = View.GONE
            }
        }

        // While the field is focused, llBottom is lifted by the keyboard height so it sits above
        // the keyboard. A keyboard that appears without focus on the field is hidden again.
        SoftKeyBoardListener(mActivity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(height: Int) {
                if (binding.etContent.isFocused)
                    ViewUtil.setBottomMargin(binding.llBottom, height)
                else
                    KeyboardUtils.hideSoftInput(binding.etContent)
            }

            override fun onKeyboardHidden(height: Int) {
                ViewUtil.setBottomMargin(binding.llBottom, 0)
            }
        })
    }

    private fun initPhotoList() {
        photoAdapter = UpCommentPhotoAdapter(this, photos)
        binding.rvImages.isNestedScrollingEnabled = false
        binding.rvImages.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImages.adapter = photoAdapter
    }

    private fun bindPhotoListener() {
        // Item type 1 opens the picker. Type 2 is a photo: a long press asks to delete it, and a
        // short tap opens the viewer. The listener always returns false.
        photoAdapter.setIsUserChooseToDeleteImage { _, position, isLongClick ->
            if (photoAdapter.getItemViewType(position) == 1) {
                pickImages()
            } else if (photoAdapter.getItemViewType(position) == 2) {
                if (isLongClick) {
                    AlertDialogUtils.showMessageWithListener(
                        mActivity,
                        getString(R.string.delete_picture)
                    ) { _, _ ->
                        val removed = photos.removeAt(position)
                        uploadedUrls.remove(removed.path)
                        photoAdapter.notifyDataSetChanged()
                    }
                } else {
                    IMUtils.hideSoftInputFromView(mActivity, binding.etContent)
                    // Waits 100 ms after hiding the keyboard and skips the viewer if the activity
                    // has died in the meantime.
                    Handler().postDelayed({
                        if (ActivityUtils.isActivityDead(mActivity)) return@postDelayed
                        showImageViewer(photos, position)
                    }, 100)
                }
            }
            false
        }
    }

    private fun pickImages() {
        IMUtils.hideSoftInputFromView(mActivity, binding.etContent)
        // The picker result replaces photos entirely rather than appending, and the current list
        // is passed in. Errors from the picker are ignored.
        GalleryMagic.openMultipleGallery(mActivity, object : GalleryMagic.GalleryMultiPleCallback {
            override fun onSuccess(path: MutableList<GalleryMagic.BeanImage>?) {
                photos.clear()
                if (path != null) {
                    photos.addAll(path)
                }
                photoAdapter.notifyDataSetChanged()
            }

            override fun onError(msg: String?) {
            }
        }, 9, photos)
    }

    /**
     * Blank text blocks publishing. Once shown, the progress dialog stays up until a callback in
     * sendComment or the upload chain dismisses it.
     */
    private fun submitComment() {
        KeyboardUtils.hideSoftInput(binding.etContent)

        val content = getTextValue(binding.etContent)
        if (isEmptyText(content)) {
            ToastUtils.show(mActivity, getString(R.string.please_enter_comments))
            return
        }

        ProgressDialogUtils.show(mActivity)

        // With no photos the comment goes out with a null image list and the upload chain is
        // skipped.
        if (photos.isEmpty()) {
            sendComment(content, null)
        } else {
            uploadIndex = 0
            uploadCommentImages(content)
        }
    }

    /**
     * Sends the raw field text without emoji encoding, plus whatever URLs uploadedImages holds,
     * joined with commas. On success it toasts the server message, clears the text and photos, and
     * closes the screen. On failure it only toasts the error and stays open.
     */
    private fun saveDraft() {
        ProgressDialogUtils.show(mActivity)
        val content = binding.etContent.getText().toString()
        val images = uploadedImages.joinToString(",")
        HttpApi.getInstance()
            .saveCommentDraft(this, classId, sourceId, content, images, object : ResponseListener<JBeanBase>() {
                override fun onOk(bean: JBeanBase?) {
                    ProgressDialogUtils.dismiss()
                    ToastUtils.show(mActivity, bean?.msg)
                    binding.etContent.setText("")
                    photos.clear()
                    finish()
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                    ToastUtils.show(mActivity, errMsg)
                }
            })
    }

    /**
     * Counts of zero or below hide the badge rather than showing "0".
     */
    private fun updateCount(count: Int) {
        if (count > 0) {
            binding.tvCount?.text = count.toString()
            binding.tvCount?.visibility = View.VISIBLE
        } else {
            binding.tvCount?.visibility = View.GONE
        }
    }

    /**
     * Each photo's path becomes the full image URL and its thumb the thumbnail. pos is the index
     * the viewer opens at.
     */
    private fun showImageViewer(photos: ArrayList<GalleryMagic.BeanImage>?, pos: Int) {
        if (photos.isNullOrEmpty()) return
        val imageBeans = ArrayList<ImageBean>()
        for (bim in photos) {
            val imageBean = ImageBean()
            imageBean.imgUrl = bim.path
            imageBean.thumbUrl = bim.thumb
            imageBeans.add(imageBean)
        }
        ImageViewerActivity.start(mActivity, imageBeans, pos)
    }

    /**
     * Empty text counts as "no changes" whatever the photos are. Otherwise, for example,
     * initialContent "abc" with text "abc" and photos whose paths all appear in initialImages
     * gives false. Text "abd", a new photo, or photos added to a draft that had none gives true.
     */
    private fun hasUnsavedChanges(): Boolean {
        val text = binding.etContent.text.toString()
        if (text.isEmpty()) return false
        if (initialContent.isNullOrEmpty() || text != initialContent) return true
        if (photos.isNotEmpty() && (initialImages == null || initialImages!!.isEmpty())) return true
        for (bim in photos) {
            if (initialImages != null && !initialImages!!.contains(photoAdapter.getPath(bim))) {
                return true
            }
        }
        return false
    }

    /**
     * Emoji in the text are encoded before sending. hasApk is true only when the game has a
     * non-empty package name that is installed on the device.
     */
    private fun sendComment(content: String, images: ArrayList<String>?) {
        val comment = UnicodeUtil.encodeEmoji(content)
        val pkg = game?.packageName
        val hasApk = if (pkg.isNullOrEmpty()) false else ApkUtils.isPackageInstalled(mActivity, pkg)
        HttpApi.getInstance().postComment(
            classId.toString(), 0, sourceId, "", "", comment, images, false, hasApk, mActivity,
            object : ResponseListener<JBeanBase>() {
                // Set once the points dialog takes over closing the screen
                var pointsShown = false
                // The toast always shows. The pointsShown check only matters if onPoints ran
                // before onOk, in which case the dialog's button does the finishing.
                override fun onOk(bean: JBeanBase) {
                    ToastUtils.show(mActivity, bean.msg)
                    if (pointsShown) return
                    ProgressDialogUtils.dismiss()
                    val result = Intent()
                    result.putExtra("content", comment)
                    result.putExtra("image_list", photos)
                    setResult(RESULT_OK, result)
                    finish()
                }

                // Shows the earned points in a dialog with a single button. Pressing it returns
                // the same result extras as onOk and closes the screen.
                override fun onPoints(activity: Activity, points: MutableList<BeanPoints>) {
                    pointsShown = true
                    ProgressDialogUtils.dismiss()
                    AlertDialogUtils.showDialog(
                        mActivity,
                        null,
                        getPointsStr(points),
                        DialogInterface.OnClickListener { _, _ ->
                            val result = Intent()
                            result.putExtra("content", comment)
                            result.putExtra("image_list", photos)
                            setResult(RESULT_OK, result)
                            finish()
                        },
                        null,
                        false
                    )
                }

                // Dismisses the progress dialog and clears the gathered URLs, while uploadedUrls
                // keeps the uploaded files for the next attempt. No message is shown here.
                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                    uploadedImages.clear()
                }
            }
        )
    }

    /**
     * Fills the draft badge from the server. A null bean and any error leave the badge unchanged.
     */
    private fun loadDraftCount() {
        HttpApi.getInstance().loadDraftList(this, classId, sourceId, object : ResponseListener<BeanUpDrafts?>() {
            override fun onOk(bean: BeanUpDrafts?) {
                if (bean == null) return
                updateCount(bean.data.count)
            }

            override fun onNg(errCode: Int, errMsg: String?) {
            }
        })
    }

    /**
     * Called from initData2 and onNewIntent. The casts are to nullable types, so a missing "game"
     * or "collection" extra yields null rather than an exception.
     */
    private fun readIntent(intent: Intent?) {
        intent?.let {
            classId = it.getIntExtra("class_id", 103)
            sourceId = it.getStringExtra("id")
            game = it.getSerializableExtra("game") as BeanGame?
            collection = it.getSerializableExtra("collection") as BeanHomeCollect?

            initialImages = it.getStringArrayListExtra("array")
            initialContent = it.getStringExtra("content")

            if (initialContent != null) {
                binding.etContent.setText(initialContent)
            }

            // Paths from a draft are wrapped as photos whose path and thumb are the same string,
            // with a LocalMedia built from that path. Because they start with "http", the upload
            // chain reuses them instead of uploading.
            if (initialImages != null) {
                photos.clear()
                for (path in initialImages!!) {
                    val image = GalleryMagic.BeanImage(path, path)
                    val media = LocalMedia.generateHttpAsLocalMedia(path, "")
                    media.setPath(path)
                    image.localMedia = media
                    photos.add(image)
                }
                photoAdapter.notifyDataSetChanged()
            }
        }
    }

    // Uploads the images one by one, reusing URLs already uploaded, then posts the comment
    private fun uploadCommentImages(content: String) {
        val imgPath = photoAdapter.getPath(photos[uploadIndex])
        val existingUrl = if (imgPath.startsWith("http")) imgPath else uploadedUrls[imgPath]

        // Reused URLs recurse synchronously, while new files continue only from the upload
        // callback, so photos are always handled one at a time.
        if (!existingUrl.isNullOrEmpty()) {
            uploadedImages.add(existingUrl)
            if (uploadIndex >= photos.size - 1) {
                sendComment(content, uploadedImages)
            } else {
                uploadIndex++
                uploadCommentImages(content)
            }
            return
        }

        val file = File(imgPath)
        HttpApiEx.getInstance().uploadImage("comment", file, mActivity,
            object : ResponseListener<JBeanImageUpload>() {
                override fun onOk(bean: JBeanImageUpload) {
                    val url = bean.data.`object`
                    uploadedImages.add(url)
                    uploadedUrls[imgPath] = url
                    if (uploadIndex >= photos.size - 1) {
                        sendComment(content, uploadedImages)
                    } else {
                        uploadIndex++
                        uploadCommentImages(content)
                    }
                }

                // A failed upload stops the chain and leaves uploadIndex where it stopped.
                // submitComment resets it to 0 before the next attempt.
                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                    uploadedImages.clear()
                }
            })
    }

    // Uploads the images one by one, reusing URLs already uploaded, then saves the draft
    private fun uploadDraftImages() {
        // Follows the same steps as uploadCommentImages but ends in saveDraft. The two chains must
        // not run at once because they share uploadIndex and uploadedImages.
        val imgPath = photoAdapter.getPath(photos[uploadIndex])
        val existingUrl = if (imgPath.startsWith("http")) imgPath else uploadedUrls[imgPath]

        if (!existingUrl.isNullOrEmpty()) {
            uploadedImages.add(existingUrl)
            if (uploadIndex >= photos.size - 1) {
                saveDraft()
            } else {
                uploadIndex++
                uploadDraftImages()
            }
            return
        }

        val file = File(imgPath)
        HttpApiEx.getInstance().uploadImage("comment", file, mActivity,
            object : ResponseListener<JBeanImageUpload>() {
                override fun onOk(bean: JBeanImageUpload) {
                    val url = bean.data.`object`
                    uploadedImages.add(url)
                    uploadedUrls[imgPath] = url
                    if (uploadIndex >= photos.size - 1) {
                        saveDraft()
                    } else {
                        uploadIndex++
                        uploadDraftImages()
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                    uploadedImages.clear()
                }
            })
    }

    /**
     * Without changes the screen simply closes. "Do not save" calls the superclass directly, so
     * this check is not run again.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(binding.etContent)
        if (hasUnsavedChanges()) {
            val dialog = CommonDialog(mActivity, true)
            dialog.setTitle(R.string.tips)
            dialog.setMsg(getString(R.string.save_drafts_msg))
            dialog.setCancelBtn(getString(R.string.do_not_save)) {
                dialog.dismiss()
                super@UpPostCommentActivity.onBackPressed()
            }
            dialog.setPositiveBtn(getString(R.string.save_drafts)) {
                ProgressDialogUtils.show(mActivity)
                // The progress dialog is shown here and again inside saveDraft. It is dismissed by
                // saveDraft's callbacks or by a failed upload.
                if (photos.isEmpty()) {
                    saveDraft()
                } else {
                    uploadIndex = 0
                    uploadDraftImages()
                }
                dialog.dismiss()
            }
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The RxBus subscription is released before the superclass tears the activity down.
     */
    override fun onDestroy() {
        RxBus.disposeSafely(disposable)
        super.onDestroy()
    }

    /**
     * Reuses this screen for a new source. Text and photos are cleared only when the new intent
     * has none, and upload state is reset so URLs from the previous source are not reused.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        readIntent(intent)
        if (initialContent == null) binding.etContent.setText("")
        if (initialImages == null) {
            photos.clear()
            photoAdapter.notifyDataSetChanged()
        }
        loadDraftCount()

        uploadedUrls.clear()
        uploadedImages.clear()
        uploadIndex = 0
        bindSource()
        loadDraftCount()
    }

    companion object {
        /**
         * Extra keys here must match those read in readIntent. game and collection are passed as
         * Serializable extras.
         */
        fun start(context: Context, classId: Int, sourceId: String?, game: BeanGame? = null, collection: BeanHomeCollect? = null, content: String? = null, imgs: ArrayList<String>? = null) {
            val intent = Intent(context, UpPostCommentActivity::class.java)
            intent.putExtra("class_id", classId)
            intent.putExtra("id", sourceId)
            intent.putExtra("game", game)
            intent.putExtra("collection", collection)
            intent.putExtra("content", content)
            intent.putExtra("array", imgs)
            context.startActivity(intent)
        }
    }
}
