/*
 * Collects a rebate application for one game activity. On start it reads the activity id, game id
 * and mode from the intent, fetches rebate info to fill the labels, hints, rules and sub-account
 * nicknames, and wires up click and text listeners. Once the sub-account, role id and (if the date
 * row is shown) recharge date are all filled, it asks the server for the paid sum and shows it
 * when positive. Submitting checks the fields in order, uploads the selected images one at a time
 * through a chain of callbacks that shares currentPhotoIndex, and then posts the form with the
 * collected URLs. uploadedPathMap keeps path-to-URL pairs across attempts, so a retry uploads
 * again only the images that have no URL yet.
 */
package com.a3733.cwbgamebox.ui.mine

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.photoviewer.ImageBean
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.AlertDialogUtils
import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.cwbgamebox.bean.RebateInfo
import com.a3733.cwbgamebox.bean.UserPaySumData
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.widget.dialog.SimpleSelectDialog
import com.a3733.gamebox.adapter.RebatePhotoAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.HttpApiEx
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.ex.JBeanImageUpload
import com.a3733.gamebox.databinding.ActivityRebateApplyBinding
import com.a3733.gamebox.magic.GalleryMagic
import com.a3733.gamebox.magic.GalleryMagic.BeanImage
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.util.jk.MyTextWatcher
import com.a3733.gamebox.widget.dialog.DatePickerDialog
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Screen state is filled from the intent, the rebate-info response and user input, and is read
 * back in onSubmitClick.
 */
class RebateApplyActivity : BaseVBActivity<ActivityRebateApplyBinding>() {
    private var datePickerDialog: DatePickerDialog? = null
    private var photoAdapter: RebatePhotoAdapter? = null
    private var photoLayoutManager: GridLayoutManager? = null
    /**
     * Cursor into selectedImages for the upload chain. onSubmitClick resets it to 0 before each
     * upload run.
     */
    private var currentPhotoIndex = 0
    /**
     * Read from the "type" extra. When true, init hides the guanming row and the image upload row.
     */
    private var isRechargeMode = false
    /**
     * Position chosen in the sub-account dialog. It indexes xiaohaoList and also the
     * nickname-filtered xiaohao_list in the text watcher.
     */
    var selectedXiaohaoIndex = 0
    private var xiaohaoSelectDialog: SimpleSelectDialog? = null
    /**
     * Stays null until loadRebateInfo succeeds. While it is null, the sub-account text watcher
     * does nothing.
     */
    private var rebateData: RebateInfo.Data? = null
    /**
     * Built with string templates, so a missing extra becomes the text "null" rather than an empty
     * string.
     */
    private var actId: String = ""
    private var gameId: String = ""
    /**
     * Holds only the non-null nicknames, in server order, so its positions match the filtered list
     * used in the sub-account watcher.
     */
    val xiaohaoList = ArrayList<String>()
    private var xiaohaoId = ""
    private var rechargeDate = ""
    private var roleId = ""
    /**
     * This same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged redraws the grid.
     */
    private val selectedImages = ArrayList<BeanImage>()
    /**
     * Maps a local image path to its uploaded URL. The entry is dropped when that photo is
     * removed.
     */
    private val uploadedPathMap = HashMap<String, String>()
    /**
     * Collects URLs in selection order for the current submit and is emptied on any upload or
     * submit failure.
     */
    private val uploadedUrls = ArrayList<String>()

    companion object {
        // Puts the extras under the keys that initData2 reads back.
        fun start(context: Context, actId: String?, gameId: String?, isRechargeMode: Boolean? = false) {
            val intent = Intent(context, RebateApplyActivity::class.java)
            intent.putExtra("act_id", actId)
            intent.putExtra("game_id", gameId)
            intent.putExtra("type", isRechargeMode)
            ActivityUtils.startActivity(context, intent)
        }
    }

    override fun isSlidrEdgeEnabled(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_rebate_apply

    /**
     * Must run before init, because init reads isRechargeMode to hide rows.
     */
    override fun initData2() {
        intent?.let { it ->
            actId = "${it.getStringExtra("act_id")}"
            gameId = "${it.getStringExtra("game_id")}"
            isRechargeMode = it.getBooleanExtra("type", false)
        }
    }

    override fun init() {
        super.init()
        // In recharge mode neither the guanming row nor the image picker is shown, so no images
        // are uploaded.
        if (isRechargeMode) {
            binding.llGuanMing.setVisibility(View.GONE)
            binding.llUploadImage.setVisibility(View.GONE)
        }
        // loadRebateInfo runs last, after the grid and listeners exist, so its setText calls reach
        // views that are already wired.
        initRecycleView()
        initListener()
        loadRebateInfo()
    }

    /**
     * Each click stream uses throttleFirst(500 ms), so extra taps within half a second are
     * dropped. This keeps double taps from opening two dialogs or submitting twice.
     */
    @SuppressLint("CheckResult")
    fun initListener() {
        RxView.clicks(binding.llSelectXiaohao)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { showXiaohaoSelector() }
        RxView.clicks(binding.llRechargeDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onRechargeDateClick() }
        RxView.clicks(binding.submitBtn)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onSubmitClick() }

        // Looks up the sub-account id by selectedXiaohaoIndex among the entries with a non-null
        // nickname. Example: for entries [A, null-nickname, B], xiaohaoList is [A, B], and index 1
        // picks B from the filtered list.
        binding.gameXiaohaoTv.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                rebateData?.let {
                    val selectedXiaohao = it.xiaohao_list?.filter { xiaohao -> xiaohao.nickname != null }?.get(selectedXiaohaoIndex)
                    xiaohaoId = "${selectedXiaohao?.id}"
                    queryRechargeAmount()
                }
            }
        })
        // Every edit stores the text and re-queries. queryRechargeAmount returns early until all
        // required inputs are set.
        binding.gameRoleIdEdit.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                roleId = "$s"
                queryRechargeAmount()
            }
        })

        // Also fires when onDatePicked sets the text, which stores the same formatted string
        // again.
        binding.rechargeDateEdit.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                rechargeDate = "$s"
                queryRechargeAmount()
            }
        })
    }

    /**
     * Fills the form only when code > 0 and data is present. onNg is empty, so on failure the form
     * keeps its blank defaults and the sub-account list stays empty.
     */
    private fun loadRebateInfo() {
        val httpApi = HttpApi.getInstance()
        httpApi.getRebateInfo(mActivity, actId, gameId, object : ResponseListener<RebateInfo?>() {
            override fun onOk(body: RebateInfo?) {
                body?.let {
                    if (it.code > 0 && it.data != null) {
                        rebateData = it.data
                        binding.accountTv.setText(it.data?.username)
                        binding.gameNameEdit.setText(it.data?.game_name)
                        it.data?.text_info?.let { text_info ->
                            text_info.prompt?.let { prompt ->
                                binding.gameNameEdit.setHint(prompt.game)
                                binding.gameXiaohaoTv.setHint(prompt.xh)
                                binding.gameServerEdit.setHint(prompt.area)
                                binding.gameRoleEdit.setHint(prompt.role_name)
                                binding.gameRoleIdEdit.setHint(prompt.role_id)
                                binding.guanMingEdit.setHint(prompt.gm)
                                binding.rechargeDateEdit.setHint(prompt.pay_time)
                                binding.rewardNameEdit.setHint(prompt.reward)
                                binding.contactEdit.setHint(prompt.phone)
                                binding.applyRemarkEdit.setHint(prompt.remarks)
                            }
                        }
                        // rule_description is rendered as HTML markup rather than plain text.
                        binding.ruleTv.setText(Html.fromHtml(it.data?.text_info?.rule_description))

                        it.data?.activity?.let { activity ->
                            binding.actTv.setText(activity.title)
                            // Only recharge_type 1 or 4 shows the date row. That visibility later
                            // decides whether queryRechargeAmount and onSubmitClick require a
                            // date.
                            if (activity.recharge_type == 1 || activity.recharge_type == 4) {
                                binding.llRechargeDate.setVisibility(View.VISIBLE)
                            } else {
                                binding.llRechargeDate.setVisibility(View.GONE)
                            }
                        }

                        // Entries without a nickname are skipped, which keeps this list aligned
                        // with the filter used in the sub-account watcher.
                        it.data?.xiaohao_list?.let { xiaohaoList_ ->
                            for (xiaohao in xiaohaoList_) {
                                xiaohao.nickname?.let { nickname ->
                                    xiaohaoList.add(nickname)
                                }
                            }
                        }
                    }
                }
            }
            
            override fun onNg(code: Int, msg: String?) {}
        })
    }

    /**
     * Needs sub-account id and role id, plus the recharge date only when the date row is visible.
     * Example: with the row hidden, an id and role "123" are enough, and rechargeDate is sent as
     * it is.
     */
    private fun queryRechargeAmount() {
        if (binding.llRechargeDate.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(xiaohaoId) || TextUtils.isEmpty(roleId) || TextUtils.isEmpty(rechargeDate)) {
                return
            }
        } else {
            if (TextUtils.isEmpty(xiaohaoId) || TextUtils.isEmpty(roleId)) {
                return
            }
        }

        val httpApi = HttpApi.getInstance()
        httpApi.getUserPaySum(
            mActivity,
            actId,
            gameId,
            xiaohaoId,
            rechargeDate,
            roleId,
            object : ResponseListener<UserPaySumData?>() {
                override fun onOk(body: UserPaySumData?) {
                    body?.let {
                        if (it.code > 0 && it.data != null) {
                            val data = it.data
                            // A positive amount shows the amount row. Zero or less hides it. A
                            // failed or non-positive response leaves the row as it was.
                            if (data!!.amount > 0.0) {
                                binding.llRechargeAmount.setVisibility(View.VISIBLE)
                                binding.rechargeAmountTv.setText("" + data.amount)
                            } else {
                                binding.llRechargeAmount.setVisibility(View.GONE)
                            }
                        }
                    }
                }

                override fun onNg(code: Int, msg: String?) {}
            })
    }

    /**
     * A new dialog is built on each open, preselecting the current index. Picking an item sets the
     * text, which starts the sub-account watcher.
     */
    private fun showXiaohaoSelector() {
        if (xiaohaoList.size > 0) {
            xiaohaoSelectDialog = SimpleSelectDialog(
                mActivity,
                "请选择游戏小号",
                selectedXiaohaoIndex,
                xiaohaoList
            )
            xiaohaoSelectDialog?.setOnClickLister(object : SimpleSelectDialog.OnClickLister {
                override fun onClick(position: Int) {
                    selectedXiaohaoIndex = position
                    binding.gameXiaohaoTv.setText(xiaohaoList[position])
                }
            })
            xiaohaoSelectDialog?.show()
        } else {
            ToastUtils.showShort("您还没有创建过小号，请先去创建")
        }
    }

    private fun onRechargeDateClick() {
        showDatePicker()
    }

    /**
     * Grid of 3 columns with at most 3 images. View type 1 is the add slot, which opens the
     * gallery. View type 2 is an image: its close button asks for confirmation and then removes
     * it, and any other tap previews it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initRecycleView() {
        photoAdapter = RebatePhotoAdapter(this, selectedImages)
        photoAdapter?.setMaxSize(3)
        photoLayoutManager = GridLayoutManager(mActivity, 3)
        binding.imageRecyclerView.setLayoutManager(photoLayoutManager)
        binding.imageRecyclerView.setAdapter(photoAdapter)
        photoAdapter?.setIsUserChooseToDeleteImage { view, position, isCloseBtn ->
            photoAdapter?.let {
                if (it.getItemViewType(position) == 1) {
                    pickPhotos()
                } else if (it.getItemViewType(position) == 2) {
                    if (isCloseBtn) {
                        AlertDialogUtils.showMessageWithListener(mActivity,
                            getString(R.string.delete_picture),
                            DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                                removePhoto(position, dialog, which)
                            })
                    } else {
                        IMUtils.hideSoftInputFromView(mActivity, binding.applyRemarkEdit)
                        // The preview opens 100 ms after the keyboard hide request, and
                        // previewPhotoAt checks that the activity is still alive at that point.
                        Handler().postDelayed({
                            previewPhotoAt(position)
                        }, 100)
                    }
                }
            }
            // The handler always returns false.
            false
        }
    }

    /**
     * The gallery is capped at 3 and starts from the current selection. On success the whole
     * selection is replaced. Errors are ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun pickPhotos() {
        IMUtils.hideSoftInputFromView(mActivity, binding.applyRemarkEdit)
        GalleryMagic.openMultipleGallery(mActivity, object : GalleryMagic.GalleryMultiPleCallback {
            override fun onSuccess(path: List<BeanImage>) {
                selectedImages.clear()
                selectedImages.addAll(path)
                photoAdapter?.notifyDataSetChanged()
            }

            override fun onError(msg: String) {
            }
        }, 3, selectedImages)
    }

    /**
     * Created once and reused. The max date is fixed to the time of first creation, not refreshed
     * on later opens.
     */
    private fun showDatePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = DatePickerDialog(mActivity)
            val currentTime = System.currentTimeMillis()
            datePickerDialog?.setMaxDate(currentTime)
            datePickerDialog?.setOnDatePickerListener(DatePickerDialog.OnDatePickerListener { dialog, year, month, dayOfMonth ->
                onDatePicked(dialog, year, month, dayOfMonth)
            })
        }
        datePickerDialog?.show()
    }

    /**
     * Zero-pads month and day as passed in. Example: month 7 and day 5 become "07" and "05", while
     * 12 stays "12".
     */
    private fun onDatePicked(dialog: Dialog?, year: Int, month: Int, dayOfMonth: Int) {
        val mon = if (month < 10) "0$month" else "" + month
        val day = if (dayOfMonth < 10) "0$dayOfMonth" else "" + dayOfMonth
        rechargeDate = "$year-$mon-$day"
        binding.rechargeDateEdit.setText(rechargeDate)
    }

    /**
     * Removing the cache entry means the same path is uploaded again if it is picked later.
     */
    private fun removePhoto(position: Int, dialog: DialogInterface?, which: Int) {
        val removedItem = selectedImages.removeAt(position)
        uploadedPathMap.remove(removedItem.path)
        photoAdapter?.notifyDataSetChanged()
    }

    /**
     * Guards against the delayed post running after the activity has gone.
     */
    private fun previewPhotoAt(photoPosition: Int) {
        if (ActivityUtils.isActivityDead(mActivity)) return
        previewPhotos(selectedImages, photoPosition)
    }

    /**
     * Builds one ImageBean per selected image. Bounds come from grid position i when that view is
     * laid out; otherwise an empty Rect is used.
     */
    private fun previewPhotos(items: ArrayList<BeanImage>?, photoPosition: Int) {
        if (items == null || items.isEmpty()) return
        val imageBeans = java.util.ArrayList<ImageBean>()
        var i = 0
        val len = items.size
        while (i < len) {
            val entity = items[i]
            val url = entity.path
            val thumb = entity.getThumb()
            val bean: ImageBean = ImageBean()
            bean.setImgUrl(url)
            bean.setThumbUrl(thumb)
            val bounds = Rect()
            val itemView: View? = photoLayoutManager?.findViewByPosition(i)
            if (itemView != null) {
                val spaceRect = Rect()
                itemView.getGlobalVisibleRect(spaceRect)
                bounds.set(spaceRect)
            }
            bean.setBounds(bounds)
            imageBeans.add(bean)
            i++
        }

        ImageViewerActivity.start(mActivity, imageBeans, photoPosition)
    }

    /**
     * Reads every field first and then checks them in a fixed order. guanming has no check and may
     * be empty.
     */
    private fun onSubmitClick() {
        val game_xiaohao = binding.gameXiaohaoTv.text.toString()
        val game_server = binding.gameServerEdit.text.toString()
        val game_role_name = binding.gameRoleEdit.text.toString()
        val game_role_id = binding.gameRoleIdEdit.text.toString()
        var recharge_date = binding.rechargeDateEdit.text.toString()
        val reward_name = binding.rewardNameEdit.text.toString()
        val guanming = binding.guanMingEdit.text.toString()
        val contact = binding.contactEdit.text.toString()
        val rebate_remark = binding.applyRemarkEdit.text.toString()

        // Checks stop at the first field StringUtils.isEmpty flags, toasting that field's hint or a
        // fixed message.
        if (StringUtils.isEmpty(game_xiaohao)) {
            ToastUtils.showShort(binding.gameXiaohaoTv.getHint())
            return
        }
        if (StringUtils.isEmpty(game_server)) {
            ToastUtils.showShort(binding.gameServerEdit.getHint())
            return
        }
        if (StringUtils.isEmpty(game_role_name)) {
            ToastUtils.showShort(binding.gameRoleEdit.getHint())
            return
        }
        if (StringUtils.isEmpty(game_role_id)) {
            ToastUtils.showShort("请选择角色ID")
            return
        }
        // The date is required only when its row is shown. Otherwise it is sent empty, whatever
        // the field holds.
        if (binding.llRechargeDate.visibility == View.VISIBLE) {
            if (StringUtils.isEmpty(recharge_date)) {
                ToastUtils.showShort("请选择充值日期")
                return
            }
        } else {
            recharge_date = ""
        }

        if (StringUtils.isEmpty(reward_name)) {
            ToastUtils.showShort("请输入奖励名称")
            return
        }
        if (StringUtils.isEmpty(contact)) {
            ToastUtils.showShort(binding.contactEdit.getHint())
            return
        }
        if (StringUtils.isEmpty(rebate_remark)) {
            ToastUtils.showShort("请填写申请备注")
            return
        }

        // The progress dialog is dismissed only in the upload and submit callbacks, not here.
        ProgressDialogUtils.show(mActivity)
        val params = LinkedHashMap<String, String>()
        params["act_id"] = actId
        params["game_id"] = gameId
        params["xh_id"] = xiaohaoId
        params["role_id"] = game_role_id
        params["rolename"] = game_role_name
        params["rolearea"] = game_server
        params["threshold_text"] = reward_name
        params["contact_info"] = contact
        params["remarks"] = rebate_remark
        params["name_text"] = guanming
        params["date"] = recharge_date

        // Without images, the form is posted straight away with whatever uploadedUrls holds.
        if (selectedImages.size > 0) {
            val imageFiles: MutableList<File?> = java.util.ArrayList<File?>()
            for (imageItem in selectedImages) {
                imageFiles.add(File(imageItem.path))
            }
            currentPhotoIndex = 0
            uploadPhotos(params)
        } else {
            submitRebate(params, uploadedUrls)
        }
    }

    // Uploads the selected images one by one, reusing the URL of an image already uploaded from the same path
    private fun uploadPhotos(params: LinkedHashMap<String, String>) {
        // Recursion continues through callbacks. Each call handles
        // selectedImages[currentPhotoIndex], then either advances the cursor or submits after the
        // last image.
        val photoPath = selectedImages[currentPhotoIndex].path
        val cachedUrl = uploadedPathMap[photoPath]
        if (!isEmptyText(cachedUrl)) {
            if (cachedUrl != null) {
                uploadedUrls.add(cachedUrl)
            }
            // Example: with 3 images, index 2 is the last, so 2 >= 3 - 1 submits instead of
            // recursing.
            if (currentPhotoIndex >= selectedImages.size - 1) {
                submitRebate(params, uploadedUrls)
            } else {
                currentPhotoIndex++
                uploadPhotos(params)
            }
        } else {
            // Each image is uploaded under the "etc" kind. The next image starts only after this
            // response arrives, which keeps uploadedUrls in selection order.
            HttpApiEx.getInstance().uploadImage(
                "etc",
                File(photoPath),
                mActivity,
                object : ResponseListener<JBeanImageUpload?>() {
                    override fun onOk(body: JBeanImageUpload?) {
                        // The uploaded URL is read from data.object. A null URL is treated as a
                        // failure.
                        val url = body?.data?.`object`
                        if (url != null) {
                            uploadedUrls.add(url)
                            uploadedPathMap.put(photoPath, url)
                            if (currentPhotoIndex < selectedImages.size - 1) {
                                currentPhotoIndex++
                                uploadPhotos(params)
                            } else {
                                submitRebate(params, uploadedUrls)
                            }
                        } else {
                            // On failure the cursor stays where it was, but the next submit resets
                            // it and refills uploadedUrls. The cache still holds the images that
                            // finished, so they are not uploaded again.
                            ProgressDialogUtils.dismiss()
                            uploadedUrls.clear()
                        }
                    }

                    override fun onNg(code: Int, msg: String) {
                        ProgressDialogUtils.dismiss()
                        uploadedUrls.clear()
                    }
                })
        }
    }

    /**
     * On code > 0 it toasts, posts "rebate_record" on the default RxBus so listeners can refresh,
     * and closes the screen. Any other result keeps the screen open with uploadedUrls cleared for
     * a retry. A null body only dismisses the progress dialog.
     */
    private fun submitRebate(params: LinkedHashMap<String, String>, images: List<String>) {
        val httpApi = HttpApi.getInstance()
        httpApi.submitRebate(mActivity, params, images, object : ResponseListener<JBeanBase?>() {
            override fun onOk(body: JBeanBase?) {
                ProgressDialogUtils.dismiss()
                body?.let {
                    if (it.code > 0) {

                        ToastUtils.showShort("提交成功")
                        RxBus.getDefault().post("rebate_record")
                        finish()
                    } else {
                        uploadedUrls.clear()
                    }
                }
            }

            override fun onNg(code: Int, msg: String?) {
                ProgressDialogUtils.dismiss()
                uploadedUrls.clear()
            }
        })
    }

    /**
     * Sets a fixed title, hides the toolbar divider line and applies the status bar setup.
     */
    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("返利申请")
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
    }

    /**
     * Dismisses any dialog still showing so it does not outlive the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        xiaohaoSelectDialog?.dismiss()
        datePickerDialog?.dismiss()
    }
}
