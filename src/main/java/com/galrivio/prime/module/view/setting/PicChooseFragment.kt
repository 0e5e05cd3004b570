/*
 * Keeps up to eight picked image Uris plus a trailing placeholder entry that the adapter renders
 * as the add tile. Tapping any row requests read-storage permission, and the system picker opens
 * only while the placeholder is still last. New picks are inserted at the front, and deletions
 * arrive through the adapter's close callback. Both paths refresh the "n/8" counter. initView
 * seeds the placeholder, and fileLists exposes only the real picks.
 */
package com.galrivio.prime.module.view.setting

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BasePhotoSelectorFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentPicChooseBinding
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil

class PicChooseFragment :
    BasePhotoSelectorFragment<FragmentPicChooseBinding, BaseViewModel>() {

    lateinit var mAdapter: PicChooseAdapter

    /**
     * The placeholder is recognised by comparing string forms against this value.
     */
    private val lastUri2String = Uri.parse("test").toString()

    /**
     * The adapter is given this list through setNewInstance, and every edit here is followed by a
     * matching notify call.
     */
    private val data = mutableListOf<Uri>()

    /**
     * Example: [a, b, test] gives subList(0, 2) = [a, b]; eight picks with no placeholder return
     * all 8. The result is a view backed by data, and data.last() throws if data is empty.
     */
    val fileLists: List<Uri>
        get() = data.subList(
            0,
            if (data.last().toString() == lastUri2String) {
                data.size - 1
            } else {
                data.size
            }
        )

    companion object {
        fun newInstance(): PicChooseFragment =
            PicChooseFragment()
                .apply {
                    arguments = Bundle()
                }
    }

    override fun getLayoutId(): Int = R.layout.fragment_pic_choose

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initData() {
        LogTools.dTag("initPicChooseFragment", "$--initData--" + (data.size))

        // 设置布局管理器
        val mLayoutManager = GridLayoutManager(context, 4)
        // 设置适配器
        mAdapter = PicChooseAdapter()
        binding?.rvPicChoose?.let {
            it.layoutManager = mLayoutManager
            it.adapter = mAdapter
        }

        mAdapter.setCloseCallBackResult { closePosition ->
            this@PicChooseFragment.activity?.runOnUiThread {

                data.removeAt(closePosition)

                mAdapter.notifyItemRemoved(closePosition)

                // After a deletion from a full list (8 picks, no placeholder), this appends the
                // placeholder again so the add tile returns.
                if (!data.contains(Uri.parse("test"))) {
                    data.add(Uri.parse("test"))
                    mAdapter.notifyItemInserted(data.size - 1)
                }
                updateCountDesc()


            }
        }

        mAdapter.setNewInstance(data)

        mAdapter.setOnItemClickListener { adapter, view, position ->

            activity?.let { activity ->
                PermissionUtil.checkHandlePublicDirPermission(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    object : IRequestPermission() {
                        // Runs once permission is granted. The picker opens only when the last
                        // entry is the placeholder, meaning fewer than 8 picks, even if the tapped
                        // row was a thumbnail.
                        override fun accept() {
                            //最后一项还是加号占位（未选满）时打开图片选择
                            if (data.last().toString() == lastUri2String) {
                                startSystemPhotoSelector()
                            }
                        }
                    }
                )
            }
        }
    }

    override fun initView() {
        // A fresh screen therefore shows only the add tile, and fileLists is empty.
        data.add(Uri.parse("test"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountDesc() {
        try {
            // The 500 ms delay lets the notify changes bind the last row before its counter is
            // looked up; if the view is missing, the update is skipped. The count excludes the
            // placeholder, so [a, b, test] shows "2/8".
            view?.postDelayed({
                if (mAdapter.getViewByPosition(data.size - 1, R.id.tv_count) == null) return@postDelayed

                (mAdapter.getViewByPosition(data.size - 1, R.id.tv_count) as TextView).text =
                    "${(data.size - 1)}/8"
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun systemPhotoSelector(uri: Uri?, path: String) {
        LogTools.w("path: $uri")
        // A cancelled pick delivers null and leaves the list unchanged.
        if (uri == null) return

        // Inserting at index 0 keeps the placeholder last.
        data.add(0, uri)
        mAdapter.notifyItemInserted(0)

        // Nine entries means eight picks plus the placeholder at index 8, so the placeholder is
        // dropped and the add tile disappears.
        if (data.size == 9) {
            data.removeAt(8)
            mAdapter.removeAt(8)
            mAdapter.notifyItemRemoved(8)
        }
        updateCountDesc()
    }

}
