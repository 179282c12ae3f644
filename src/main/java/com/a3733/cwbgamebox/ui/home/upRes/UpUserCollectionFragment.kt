/*
 * Loads one user's collections page by page into the list inherited from UpCollectionListFragment,
 * using the user id that init2 reads from the arguments. On each successful response, the items
 * are added to the adapter, the recycler is told whether data came back, and mPage moves to the
 * next page.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.os.Bundle
import com.a3733.cwbgamebox.ui.home.UpCollectionListFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanHomeCollectIndex

class UpUserCollectionFragment : UpCollectionListFragment() {
    var userId: String? = null

    companion object {
        fun newInstance(userId: String?): UpUserCollectionFragment {
            val fragment = UpUserCollectionFragment()
            val bundle = Bundle()
            // The key "id" must match the one init2 reads back.
            bundle.putString("id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init2() {
        super.init2()
        userId = arguments?.getString("id")
    }

    override fun getCollections() {
        HttpApi.getInstance().getUpCollectList(
            mActivity,
            userId,
            mPage,
            object : ResponseListener<BeanHomeCollectIndex?>() {
                override fun onOk(bean: BeanHomeCollectIndex?) {
                    // A null bean counts as a failure, with code 0 and an empty message.
                    if (bean == null) {
                        recyclerView?.onNg(0, "")
                        return
                    }
                    val collectList = bean.getData()?.getList()
                    // The flag is true only for page 1, which separates a first load from later
                    // pages.
                    mAdapter.addItems(collectList, mPage == 1)
                    recyclerView?.onOk(!collectList.isNullOrEmpty(), null)
                    // The page advances only after a non-null response, so a failed request
                    // retries the same page.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView?.onNg(errCode, errMsg)
                }
            }
        )
    }
}
