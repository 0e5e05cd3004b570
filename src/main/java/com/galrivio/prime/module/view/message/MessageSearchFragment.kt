/*
 * Message search screen. Every text change sends the trimmed keyword to
 * MessageSearchViewModel.searchMessage, and every emission of searchResultData chooses which of
 * three panels to show and refreshes the adapter. Only the back button handles clicks.
 */
package com.galrivio.prime.module.view.message

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentMessageSearchBinding
import com.galrivio.prime.module.view.message.adapter.MessageSearchAdapter
import com.galrivio.prime.module.view.message.viewModel.MessageSearchViewModel
import com.galrivio.prime.utils.ResourcesUtils

/**
 * 消息搜索：按关键字查联系人和短信内容，点结果进入联系人详情或会话
 */
class MessageSearchFragment : BaseFragment<FragmentMessageSearchBinding, MessageSearchViewModel>(), View.OnClickListener {

    /**
     * Attached to the list once in initView and refilled on every result emission.
     */
    private val adapter = MessageSearchAdapter()

    companion object {
        fun newInstance(): MessageSearchFragment = MessageSearchFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_search

    override fun getViewModelClass(): Class<MessageSearchViewModel> = MessageSearchViewModel::class.java

    override fun initView() {
        binding.click = this
        binding.leftDrawable = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.rvSearchResult.layoutManager = LinearLayoutManager(context)
        binding.rvSearchResult.adapter = adapter
        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A search runs on every change, including deletions down to an empty keyword.
                viewModel.searchMessage(s.toString().trim())
            }
        })
    }

    override fun initData() {
        viewModel.searchResultData.observe(this) { list ->
            // No keyword shows the input hint, a keyword without hits the no-result view.
            val keyWord = binding.etSearchMessage.text.toString().trim()
            binding.clSearchNoinput.visibility = if (keyWord.isEmpty()) View.VISIBLE else View.GONE
            binding.clSearchFail.visibility = if (keyWord.isNotEmpty() && list.isEmpty()) View.VISIBLE else View.GONE
            binding.clSearchResult.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            adapter.refreshData(list)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The back arrow is the only click this fragment reacts to.
            R.id.title_bar_left_iv -> mActivity.onBackPressed()
        }
    }
}
