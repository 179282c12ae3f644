/*
 * Reuses UpIndexFragment for one online-play tab, swapping in OnlinePlayListAdapter and a white
 * background. newInstance stores the tab's type under the key "type".
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import com.a3733.cwbgamebox.adapter.OnlinePlayListAdapter
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.zhekouo.yyx.R

class OnlinePlayFragment : UpIndexFragment() {

    companion object {
        fun newInstance(type: String?): OnlinePlayFragment {
            val args = Bundle()
            args.putString("type", type)

            val fragment = OnlinePlayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Passes this fragment as well as the activity to the list adapter.
     */
    override fun getAdapter(): UpIndexItemAdapter {
        return OnlinePlayListAdapter(mActivity, this)
    }

    override fun getBgRes(): Int {
        return R.color.white
    }

}
