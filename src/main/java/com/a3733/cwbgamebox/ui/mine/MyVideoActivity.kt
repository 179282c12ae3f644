/*
 * Lists the screen-recording folder's .mp4 files, newest first, in a recycler list that never
 * loads more pages. A refresh lists them straight away when write-storage permission is held;
 * otherwise it shows a dialog that asks for read and write storage permission and lists them once
 * granted. In onCreate, an RxBus subscription to String events repeats the listing when the
 * refreshRecordAction string arrives and permission is held. onDestroy disposes of that
 * subscription. initRecycleView runs in onCreate before anything else, because getData relies on
 * the lateinit adapter.
 */
package com.a3733.cwbgamebox.ui.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.PermissionListener
import cn.melsavio.libraries.util.PermissionUtils
import com.a3733.cwbgamebox.adapter.UpMyVideoAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.utils.screenRecord.ScreenRecordManager
import com.a3733.gamebox.databinding.ActivityMyVideoBinding
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.blankj.utilcode.util.FileUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File

// 我的视频
const val refreshRecordAction = "refresh_record_my_video_list"

class MyVideoActivity : BaseVBRecyclerActivity<ActivityMyVideoBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyVideoActivity::class.java))
        }

        fun startClearTask(context: Context) {
            val intent = Intent(context, MyVideoActivity::class.java)
            // Adds FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK so the screen opens on a
            // fresh task with the existing one cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ActivityUtils.startActivity(context, intent)
        }
    }

    /**
     * Created only in initRecycleView, so calling getData before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: UpMyVideoAdapter
    /**
     * Holds the RxBus subscription from onCreate so onDestroy can dispose of it.
     */
    private var subscription: Disposable? = null

    override fun initData2() {}

    override fun getLayoutId(): Int = R.layout.activity_my_video

    fun initRecycleView() {
        mAdapter = UpMyVideoAdapter(this)
        binding.recyclerView.itemAnimator = null
        // Every file comes back from one directory listing, so paging is off and onLoadMore is
        // empty.
        binding.recyclerView.setLoadMoreEnabled(false)
        binding.recyclerView.setAdapter(mAdapter)
    }

    override fun initToolbar() {
        super.initToolbar()
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        toolbar?.setTextTitle(getString(R.string.my_video))
    }

    fun getData() {
        // TextUtils.isEmpty is true for null or "", and then the list is left untouched.
        if (TextUtils.isEmpty(ScreenRecordManager.getInstance().getSaveDir())) {
            return
        }
        val rootDir = File(ScreenRecordManager.getInstance().getSaveDir())
        // Creates the folder when it is missing, so a first visit lists an empty folder.
        if (!rootDir.exists()) {
            FileUtils.createOrExistsDir(rootDir)
        }
        // The suffix check is case-sensitive, so a file named "a.MP4" is skipped.
        val files: List<File> = FileUtils.listFilesInDirWithFilter(rootDir,
                { file -> file.name.endsWith(".mp4") },
                object : Comparator<File> {
                    // Orders newest first by the sign of the Long difference, which avoids
                    // narrowing it to Int. Example: f1 at 2000 and f2 at 1000 give diff 1000,
                    // which returns -1, so f1 comes first.
                    override fun compare(f1: File, f2: File): Int {
                        val diff = f1.lastModified() - f2.lastModified()
                        if (diff > 0) return -1
                        return if (diff == 0L) 0 else 1
                    }
                })
        mAdapter.addItems(files, true)
        binding.recyclerView.onOk(false, null)
    }

    override fun onRefresh() {
        // Only write permission is checked here, while the dialog asks for read and write
        // together.
        if (PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getData()
        } else {
            val permission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val dialog = CommonDialog(mActivity, true)
            dialog.setMsg("需要获取存储才能查看我的视频！")
            dialog.setTitle("请求权限")
            // getData runs in onGranted whatever the allGranted flag says.
            dialog.setPositiveBtn(getString(R.string.confirm)) { view ->
                PermissionUtils.requestPermissionsIfNeeded(this, permission, object : PermissionListener {
                    override fun onGranted(allGranted: Boolean) {
                        getData()
                    }

                    override fun onDenied() {
                        // A denial or a dismissal of the dialog puts the list into its error state
                        // with code -1.
                        recyclerView.onNg(-1, "申请权限")
                    }
                })
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            dialog.setCancelBtn(getString(R.string.not_required_for_the_time_being)) { view ->
                recyclerView.onNg(-1, "申请权限")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            dialog.show()
        }
    }

    override fun onLoadMore() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecycleView()

        // Listens to every String event on the default bus and ignores all but
        // refreshRecordAction. When permission is missing, this path shows no dialog and simply
        // skips.
        subscription = RxBus.getDefault()
                .toObservableOfType(String::class.java)
                .run {
                    subscribe(object : Consumer<String> {
                        override fun accept(t: String) {
                            if (refreshRecordAction == t && PermissionUtils.hasPermission(this@MyVideoActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                getData()
                            }
                        }
                    })
                }
    }

    override fun onDestroy() {
        // Disposes of the subscription before super, so no event can reload the list while the
        // activity is being destroyed.
        RxBus.disposeSafely(subscription)
        super.onDestroy()
    }
}
