/*
 * Shows a paged, sectioned list of wallet transactions with a type filter and a keyword search,
 * and both share one adapter. Normal loading is driven by pageNo and type, and search by
 * searchPageNo. onLoadMoreRequested picks between them by whether searchPageNo is at least 1.
 * Results arrive through two LiveData on the view model, are merged by processData with the
 * adapter's last item, and are then set or appended. Starting a search stashes the current list in
 * tempList, and back restores it.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentTransAllBinding
import com.galrivio.prime.module.bean.wallet.SectionWithBillTrans
import com.galrivio.prime.module.bean.wallet.TypeWithBillTransBean
import com.galrivio.prime.module.view.wallet.adapter.BillTransSectionAdapter
import com.galrivio.prime.module.view.wallet.viewModel.TransAllViewModel
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.dtoast.showToast

class TransAllFragment : BaseFragment<FragmentTransAllBinding, TransAllViewModel>(), View.OnClickListener {

    companion object {
        fun newInstance(): TransAllFragment {
            val args = Bundle()
            val fragment = TransAllFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_trans_all

    override fun getViewModelClass(): Class<TransAllViewModel> = TransAllViewModel::class.java


    /**
     * One-based page of the unfiltered list; it is reset to 1 whenever the type filter changes.
     */
    private var pageNo = 1
    private var type = "all"
    private var keyword = ""

    private var startTime: Long = 0
    private var endTime: Long = 0


    /**
     * Zero means search is not active; 1 or more is the current search page.
     */
    private var searchPageNo = 0


    private lateinit var mAdapter: BillTransSectionAdapter

    private fun initRecyclerView() {
        mAdapter = BillTransSectionAdapter(arrayListOf())
        binding.rvTrans.layoutManager = LinearLayoutManager(context)
        binding.rvTrans.adapter = mAdapter
        // The loading layout stays as the empty view until the first normal result arrives, where
        // dispatchTransDataUpdate removes it.
        mAdapter.setEmptyView(R.layout.root_loading_view)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onRecordItemClicked(adapter, view, position)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMoreRequested()
        }
    }

    private fun onRecordItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Header rows carry no transaction, so clicks on them are ignored.
        if ((mAdapter.data[position] as SectionWithBillTrans).isHeader) return
        val args = bundleOf()
        args.putParcelable("item", (mAdapter.data[position] as SectionWithBillTrans).item)
        SkipUtil.skipActivity(TransDetailActivity::class.java, args)
    }

    private fun onLoadMoreRequested() {
        // After back resets searchPageNo to 0, load-more goes back to paging the normal list, for
        // example from pageNo 2 to 3.
        if (searchPageNo < 1) {
            pageNo += 1
            loadTransData()
        } else {
            searchPageNo += 1
            searchTransData()
        }
    }


    private fun initSearch() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // inputStr mirrors the field, and the search button checks this binding value
                // rather than the EditText itself.
                binding.inputStr = s.toString()
            }
        })
    }

    private fun loadTransData() {
        viewModel.loadAllRecordsData(linkedMapOf("pageNo" to pageNo, "type" to type)) {
            showToast(R.string.wallet_failed_to_get_data_str)
        }
    }

    /**
     * Holds the adapter's list from before the first search. It is assigned once and handed back
     * to the adapter on back.
     */
    private lateinit var tempList: MutableList<SectionWithBillTrans>
    private fun resetSearchParams() {
        searchPageNo = 0
        keyword = ""
        startTime = 0
        endTime = 0
        binding.searching = false
        binding.showClear = false
        binding.inputStr = ""
    }

    private fun searchTransData() {
        // Ensures a search request never goes out with page 0.
        if (searchPageNo < 1) searchPageNo = 1
        keyword = binding.inputStr.toString()
        viewModel.loadAllRecordsData(linkedMapOf("pageNo" to searchPageNo, "keyword" to keyword, "type" to "all")) {
            showToast(R.string.wallet_failed_to_get_data_str)
        }
    }

    private fun dispatchTransDataUpdate(bean: TypeWithBillTransBean) {
        mAdapter.removeEmptyView()
        // A response for a type other than the selected one is dropped, so a late reply after
        // switching tabs is not mixed into the list.
        if (bean.type == type) {
            val list = bean.list
            // Clearing first means processData gets null as the previous item for a fresh first
            // page.
            if (pageNo == 1) mAdapter.data.clear()
            val temp = viewModel.processData(if (mAdapter.data.size > 0) mAdapter.data.last().item else null, list)
            if (pageNo == 1) {
                mAdapter.setList(temp)
                // With pages = 1, the first page is also the last, so load-more ends at once.
                if (pageNo == bean.pages) mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.addData(temp)
                // For example, page 2 of 3 completes and allows another load, while page 3 of 3
                // ends load-more.
                if (pageNo < bean.pages) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }


    private fun dispatchSearchResultUpdate(bean: TypeWithBillTransBean) {
        val list = bean.list
        // The adapter is not cleared here, because the search button already emptied it with
        // setNewInstance(null) before page 1 was requested.
        val temp = viewModel.processData(if (mAdapter.data.size > 0) mAdapter.data.last().item else null, list)
        if (searchPageNo == 1) {
            // An empty first page shows the "none" message instead of a list.
            if (list.isEmpty()) {
                binding.searchDescStr = (getString(R.string.wallet_search_none))
                mAdapter.removeEmptyView()
            } else {
                mAdapter.setList(temp)
                if (searchPageNo == bean.pages) mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        } else {
            mAdapter.addData(temp)
            if (searchPageNo < bean.pages) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    override fun initData() {
        viewModel.transData.observe(this) { bean ->
            dispatchTransDataUpdate(bean)
        }
        viewModel.searchTransData.observe(this) { bean ->
            dispatchSearchResultUpdate(bean)
        }
        loadTransData()
    }


    override fun initView() {
        binding.click = this
        // The first button is checked before the listener is attached, so this does not trigger a
        // load; initData loads the default type.
        binding.rgBtn.check(binding.rgBtn.getChildAt(0).id)
        binding.rgBtn.setOnCheckedChangeListener { radioGroup, index ->
            for (i in 0 until radioGroup.childCount) {
                val btn = radioGroup.getChildAt(i)
                if (btn.id == index) {
                    // Each button's tag holds the type value sent with the request.
                    type = btn.tag.toString()
                    pageNo = 1
                    loadTransData()
                }
            }
        }
        initRecyclerView()
        initSearch()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_clear -> {
                binding.inputStr = ""
                binding.showClear = false
            }
            R.id.tv_search -> {
                // With no text, the button only hides the keyboard.
                if (binding.inputStr.isNullOrEmpty()) {
                    KeyboardUtils.hideSoftInput(binding.etInput)
                } else {
                    // keep the unfiltered list so it can be restored when leaving search mode
                    if (!::tempList.isInitialized)
                        tempList = mAdapter.data

                    // Emptying the list lets search page 1 fill it on its own, with no previous
                    // item passed to processData.
                    mAdapter.setNewInstance(null)
                    binding.searching = true

                    binding.showClear = true
                    binding.searchDescStr = (getString(R.string.wallet_searching))
                    searchPageNo = 1
                    searchTransData()
                }
            }

            R.id.iv_back -> {
                if (binding.searching == true) {
                    // Setting searchPageNo back to 0 sends later load-more calls to the normal
                    // list.
                    resetSearchParams()
                    KeyboardUtils.hideSoftInput(binding.etInput)
                    // tempList is set whenever searching became true through the search button, so
                    // it is initialized here.
                    mAdapter.setNewInstance(tempList)
                } else finish()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
