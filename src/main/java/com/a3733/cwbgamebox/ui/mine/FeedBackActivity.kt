/*
 * Collects a feedback form and submits it: a question type chosen by radio button, the question
 * text, an optional contact and up to maxImageCount picked images. On submit, uploadImages uploads
 * the selected images one at a time, stepping through them with currentIndex and reusing URLs
 * already cached in uploadedUrls by local path. postFeedback then sends the form fields together
 * with the collected uploadedImageUrls. Any upload or submit failure re-enables the button,
 * dismisses the progress dialog and clears uploadedImageUrls. The path-to-URL cache survives a
 * failure, so images that already uploaded are not sent again. The grid adapter holds
 * selectedImages itself, so gallery picks and deletions change that list and then notify the
 * adapter.
 */
package com.a3733.cwbgamebox.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup

import androidx.recyclerview.widget.GridLayoutManager

import cn.melsavio.libraries.photoviewer.ImageBean
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.AlertDialogUtils
import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ProgressDialogUtils

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.adapter.RebatePhotoAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.HttpApiEx
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.ex.JBeanImageUpload
import com.a3733.gamebox.cyan.util.StringUtil
import com.a3733.gamebox.databinding.ActivityFeedbackBinding
import com.a3733.gamebox.magic.GalleryMagic
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.ui.etc.ServiceCenterActivity
import com.a3733.gamebox.util.jk.MyTextWatcher
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 反馈
 */
@SuppressLint("CheckResult", "NotifyDataSetChanged")
class FeedBackActivity : BaseVBActivity<ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    var photoAdapter: RebatePhotoAdapter? = null

    var gridLayoutManager: GridLayoutManager? = null

    /**
     * This is the same list instance handed to RebatePhotoAdapter, so any change here shows in the
     * grid once the adapter is notified.
     */
    val selectedImages = ArrayList<GalleryMagic.BeanImage>()

    /**
     * Maps a local image path to its uploaded URL. It survives failed submits and loses an entry
     * when that image is deleted.
     */
    val uploadedUrls = HashMap<String?, String>()

    /**
     * Position in selectedImages of the image uploadImages is working on; each submit resets it to
     * 0.
     */
    var currentIndex = 0

    /**
     * Holds URLs in selection order for the current submit attempt and is emptied by every failure
     * path.
     */
    val uploadedImageUrls = ArrayList<String?>()

    /**
     * 问题类型，提交时为 index+1
     */
    var questionType = 0

    /**
     * 最大图片数量
     */
    var maxImageCount = 6

    override fun isSlidrEdgeEnabled(): Boolean {
        return true
    }

    override fun initData2() {
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        binding!!.questionEdit.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s != null) {
                    // Shows the running length, for example 37 characters displays "37/200".
                    binding!!.tvCount.text = "${s.toString().length}/200"
                }
            }
        })

        // throttleFirst ignores further taps for 500 ms after one is handled. Together with
        // disabling the button, this keeps one submit chain running at a time.
        RxView.clicks(binding!!.submitBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            { unit: Any? -> onSubmitClicked(unit) })
        RxView.clicks(binding!!.tvService).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            { unit: Any? -> onServiceClicked(unit) })
    }

    private fun onSubmitClicked(`object`: Any?) {
        submitFeedback()
    }

    private fun onServiceClicked(`object`: Any?) {
        ServiceCenterActivity.start(selfActivity)
    }

    fun submitFeedback() {
        val question = binding!!.questionEdit.text.toString()
        val contact = binding!!.contactEdit.text.toString()
        // An empty question shows the field's hint as a toast and returns before the button is
        // disabled.
        if (StringUtils.isEmpty(question)) {
            ToastUtils.showShort(binding!!.questionEdit.hint)
            return
        }

        // The button stays disabled for the whole upload-and-post chain. Each failure callback
        // turns it back on.
        binding!!.submitBtn.isEnabled = false
        ProgressDialogUtils.show(selfActivity)

        val params = LinkedHashMap<String?, String?>()
        // The radio index is 0-based but the value sent is 1-based; for example, the third button
        // (index 2) sends "3".
        params["question_type"] = (questionType + 1).toString()
        params["question"] = question
        // The contact field is sent only when it is filled in.
        if (!StringUtil.isEmpty(contact)) {
            params["contact"] = contact
        }

        if (selectedImages.size > 0) {
            val images = ArrayList<File?>()
            for (image in selectedImages) {
                images.add(File(image.path))
            }
            // Uploads start from the first image and run strictly in order, so the URLs line up
            // with the selection order.
            currentIndex = 0
            uploadImages(params)
        } else {
            // With no images, the post goes out with uploadedImageUrls. That list is empty here
            // because every failure clears it.
            postFeedback(params, uploadedImageUrls)
        }
    }

    fun uploadImages(params: LinkedHashMap<String?, String?>) {
        // currentIndex must be a valid index into selectedImages at this point.
        val path = selectedImages[currentIndex].path

        // 已上传过的图片直接复用地址
        val cacheImageUrl: String? = uploadedUrls[path]
        // A cached URL skips the network, and the chain goes on with the same last-index test used
        // after an upload.
        if (!isEmptyText(cacheImageUrl)) {
            if (cacheImageUrl != null) {
                uploadedImageUrls.add(cacheImageUrl)
            }
            // Reaching the last index posts the form. For example, with 3 images, indexes 0 and 1
            // recurse and index 2 posts.
            if (currentIndex >= selectedImages.size - 1) {
                postFeedback(params, uploadedImageUrls)
            } else {
                currentIndex++
                uploadImages(params)
            }
            return
        }

        // The next image is requested only from this callback, so only one upload is in flight at
        // a time.
        HttpApiEx.getInstance().uploadImage("etc", File(path), selfActivity, object : ResponseListener<JBeanImageUpload?>() {
            override fun onOk(bean: JBeanImageUpload?) {
                // A response without a URL ends the chain with the same cleanup as onNg, and no
                // toast is shown.
                if (bean?.data?.getObject() == null) {
                    ProgressDialogUtils.dismiss()
                    binding!!.submitBtn.isEnabled = true
                    uploadedImageUrls.clear()
                    return
                }

                val url: String? = bean.data.getObject()
                if (url != null) {
                    uploadedImageUrls.add(url)
                    // Caching by path lets a resubmit after a later failure reuse this upload.
                    uploadedUrls[path] = url
                    if (currentIndex >= selectedImages.size - 1) {
                        postFeedback(params, uploadedImageUrls)
                    } else {
                        currentIndex++
                        uploadImages(params)
                    }
                }
            }

            // URLs cached for earlier images in this chain are kept, even though the per-attempt
            // list is cleared.
            override fun onNg(errCode: Int, errMsg: String) {
                ProgressDialogUtils.dismiss()
                binding!!.submitBtn.isEnabled = true
                uploadedImageUrls.clear()
            }
        })
    }

    fun postFeedback(params: LinkedHashMap<String?, String?>, urls: MutableList<String?>) {
        HttpApi.getInstance().submitFeedback(selfActivity, params, urls, object : ResponseListener<JBeanBase?>() {
            override fun onOk(jBeanBase: JBeanBase?) {
                // The button stays disabled because the screen closes right after the toast.
                binding!!.submitBtn.isEnabled = false
                ProgressDialogUtils.dismiss()
                // Shows the server's message when there is one, otherwise a fixed success text.
                ToastUtils.showShort(if (TextUtils.isEmpty(jBeanBase?.msg)) "提交成功" else jBeanBase?.msg)
                finish()
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                binding!!.submitBtn.isEnabled = true
                ProgressDialogUtils.dismiss()
                // Clearing the list stops the next attempt from adding URLs after ones left over
                // from this attempt.
                uploadedImageUrls.clear()
            }
        })
    }

    override fun initToolbar() {
        super.initToolbar()

        toolbar?.setTextTitle(getString(R.string.feedback))
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked ids are turned into the child's position by onQuestionTypeChanged.
        binding!!.questionRGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int -> onQuestionTypeChanged(radioGroup, i) }
        initRecycleView()
        initListener()
    }

    fun initRecycleView() {
        photoAdapter = RebatePhotoAdapter(this, selectedImages)
        photoAdapter!!.setAddLayoutId(R.layout.feedback_item_add)
        photoAdapter?.setCloseResId(R.mipmap.ic_select_image_close_dark)
        // Limits how many images the adapter lets the user add.
        photoAdapter?.setMaxSize(maxImageCount)

        // The image grid has three columns.
        gridLayoutManager = GridLayoutManager(selfActivity, 3)
        binding!!.imageRecyclerView.layoutManager = gridLayoutManager
        binding!!.imageRecyclerView.addItemDecoration(
            RecycleViewItemDecoration(SizeUtils.dp2px(-5f), SizeUtils.dp2px(5f), false)
        )
        binding!!.imageRecyclerView.adapter = photoAdapter
        // All taps on grid items go to onImageItemTouched, together with whether the delete
        // control was hit.
        photoAdapter?.setIsUserChooseToDeleteImage { view: View?, position: Int, isDeleteImage: Boolean -> this.onImageItemTouched(view, position, isDeleteImage) }
    }

    private fun onImageItemTouched(v: View?, position: Int, isDeleteImage: Boolean): Boolean {
        // 1: 添加图片项, 2: 已选图片项
        if (photoAdapter != null && photoAdapter!!.getItemViewType(position) == 1) {
            pickImages()
        } else if (photoAdapter != null && photoAdapter!!.getItemViewType(position) == 2) {
            // Hitting the delete control asks for confirmation first; any other tap on an image
            // opens the preview.
            if (isDeleteImage) {
                AlertDialogUtils.showMessageWithListener(selfActivity, getString(R.string.delete_picture)) { dialog: DialogInterface?, which: Int -> deleteImage(position, dialog, which) }
            } else {
                IMUtils.hideSoftInputFromView(selfActivity, binding!!.questionEdit)
                // The keyboard is hidden first and the preview starts 100 ms later.
                // previewImageDelayed checks that the activity is still alive because it may have
                // closed during that delay.
                Handler().postDelayed({ previewImageDelayed(position) }, 100)
            }
        }
        // Returns false in every branch.
        return false
    }

    private fun deleteImage(position: Int, dialog: DialogInterface?, which: Int) {
        // The image's cached URL is dropped with it, so adding the same file again uploads it
        // again.
        val imagePath = selectedImages.removeAt(position).path
        uploadedUrls.remove(imagePath)
        photoAdapter?.notifyDataSetChanged()
    }

    private fun previewImageDelayed(position: Int) {
        if (ActivityUtils.isActivityDead(selfActivity)) {
            return
        }
        previewImages(selectedImages, position)
    }

    fun previewImages(selectedPhotos: ArrayList<GalleryMagic.BeanImage>?, position: Int) {
        if (selectedPhotos == null || selectedPhotos.isEmpty()) {
            return
        }

        val imageBeans: ArrayList<ImageBean> = ArrayList()
        val n = selectedPhotos.size
        // Builds one viewer entry per selected image from its path and thumbnail, plus where its
        // grid cell sits on screen.
        for (i in 0..<n) {
            val image = selectedPhotos[i]
            val url = image.path
            val thumb = image.thumb
            val imageBean = ImageBean()
            imageBean.setImgUrl(url)
            imageBean.setThumbUrl(thumb)

            val rect = Rect()
            if (gridLayoutManager != null) {
                // findViewByPosition returns null for cells not currently laid out, which leaves
                // that entry's bounds as an empty Rect.
                val view = gridLayoutManager!!.findViewByPosition(i)
                view?.getGlobalVisibleRect(rect)
            }
            imageBean.setBounds(rect)

            imageBeans.add(imageBean)
        }
        ImageViewerActivity.start(selfActivity, imageBeans, position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun pickImages() {
        IMUtils.hideSoftInputFromView(selfActivity, binding!!.questionEdit)
        // The gallery receives the current selection and the cap. On success, the whole list is
        // replaced with what it returns rather than added to.
        GalleryMagic.openMultipleGallery(selfActivity, object : GalleryMagic.GalleryMultiPleCallback {
            override fun onSuccess(path: List<GalleryMagic.BeanImage>) {
                selectedImages.clear()
                selectedImages.addAll(path)
                photoAdapter?.notifyDataSetChanged()
            }

            // Errors are ignored and the current selection is kept.
            override fun onError(msg: String) {
            }
        }, maxImageCount, selectedImages)
    }

    /**
     * Finds the position of the checked child; for example, checking the second button sets
     * questionType to 1. If no child matches, the previous value is kept.
     */
    private fun onQuestionTypeChanged(radioGroup: RadioGroup, checkedId: Int) {
        val count = binding!!.questionRGroup.childCount
        for (i in 0..<count) {
            val child = binding!!.questionRGroup.getChildAt(i)
            val childId = child.id
            if (checkedId == childId) {
                questionType = i
                break
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Opens the form with no extras; the question type starts at index 0.
         */
        fun start(context: Context) {
            ActivityUtils.startActivity(context, Intent(context, FeedBackActivity::class.java))
        }
    }
}
