/*
 * Hosts the guide ViewPager and passes the guide page's entry-button click on to MainActivity,
 * which replaces it with the login fragment. initView attaches the adapter with this fragment as
 * its click listener. Each selected page writes its position into pageIndex, which initData hands
 * to the layout as num.
 */
package com.galrivio.prime.module.view.open.guide

import android.view.View
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentGuidePageBinding
import com.galrivio.prime.module.view.main.MainActivity

class GuidePageFragment : BaseFragment<FragmentGuidePageBinding, GuidePageViewModel>(), View.OnClickListener {

    /**
     * Observable so the layout refreshes when the page changes; it starts at 0, the first page.
     */
    var pageIndex = ObservableInt()

    private fun initPageChangeListener() {
        binding.guidePageVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                pageIndex.set(position)
            }

        })
    }

    private fun setAdapter() {
        binding.guidePageVp.adapter = GuidePageAdapter(mContext, this)
        initPageChangeListener()
    }

    override fun getViewModel() = GuidePageViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_guide_page

    override fun initData() {
        binding.num = pageIndex
    }

    override fun initView() {
        setAdapter()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // This id is the adapter's entry button. The cast assumes the host activity is
            // MainActivity and throws ClassCastException under any other host.
            R.id.guide_page_four_into_home -> {
                (activity as MainActivity).replaceLoginFragment()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
