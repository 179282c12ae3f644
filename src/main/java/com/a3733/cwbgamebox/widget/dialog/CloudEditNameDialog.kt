/*
 * Bottom input dialog for renaming a cloud device. It fills the field with the current title,
 * keeps spaces out of it, and enables the confirm button only while there is text. clickSure sends
 * the new name through HttpApi only when it is non-empty and differs from the old title, and
 * dismisses at once either way. The request keeps running, and on success it writes the title into
 * the shared EquipmentBean and passes that bean and the server message to editListener.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.DialogCloudEditNameBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.zhekouo.yyx.R

class CloudEditNameDialog(val activity: Activity, private val equipment: BeanCloudEquipment.EquipmentBean?) :
    Dialog(activity, R.style.DialogStyleBottomInput) {
    lateinit var binding: DialogCloudEditNameBinding
    /**
     * Called after a successful rename with the updated bean and the server's message.
     */
    var editListener: ((BeanCloudEquipment.EquipmentBean?, String?) -> Unit)? = null

    init {
        initView()
    }

    fun updateName(name: String) {
        ProgressDialogUtils.show(activity)
        HttpApi.getInstance().editCloudEquipmentName(activity, name,
            equipment?.id,
            object : ResponseListener<JBeanBase>() {
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }

                override fun onOk(bean: JBeanBase?) {
                    // The bean is changed in place, so every holder of this same object sees the
                    // new title.
                    equipment?.title = name
                    editListener?.invoke(equipment, bean?.msg)
                }

            })
    }

    fun initView() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val context = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(context, R.layout.dialog_cloud_edit_name, null, false)
        setContentView(binding.root)
        val dialogWindow = this.window
        val lp = dialogWindow?.attributes
        // Anchored to the bottom at full width and content height.
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
        // The window neither resizes nor pans when the keyboard opens.
        dialogWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Exposes this dialog to the layout's binding variable.
        binding.dialog = this
        binding.etName.setText(equipment?.title)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Only the first space is removed per pass, but deleting from the Editable
                    // runs afterTextChanged again, so every space goes. Example: 'a b c' becomes
                    // 'ab c', then 'abc'.
                    if (s.toString().contains(" ")) {
                        val index: Int = s.toString().indexOf(" ")
                        s.delete(index, index + 1)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Confirm stays disabled while the text is empty.
                binding.tvSure.isEnabled = !(s == null || s.isEmpty())
            }
        })
    }

    /**
     * 取消
     */
    @Suppress("UNUSED_PARAMETER")
    fun clickCancel(view: View) {
        dismiss()
    }

    /**
     * 修改
     */
    @Suppress("UNUSED_PARAMETER")
    fun clickSure(view: View) {
        val newName = binding.etName.text?.toString()
        // An empty or unchanged name sends nothing but still closes the dialog.
        if (!newName.isNullOrEmpty() && newName != equipment?.title) {
            updateName(newName)
        }
        dismiss()
    }

    override fun dismiss() {
        // The keyboard is hidden before the window goes away.
        KeyboardUtils.hideSoftInput(binding.etName)
        super.dismiss()
    }


}
