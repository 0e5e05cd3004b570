/*
 * Shows a single guide page in a ViewPager. The page is inflated through data binding and gets
 * three things: an entry button that only works once the checkbox is ticked, a service/privacy
 * text with tappable links, and a fade-and-scale entrance on its background image. The caller's
 * click listener gets the button click, but only while the checkbox is checked. The checkbox
 * listener recolors the button and toggles whether it can be clicked. Each page's root view is
 * added to the container directly and also serves as the page's key object.
 */
package com.galrivio.prime.module.view.open.guide

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.galrivio.prime.R
import com.galrivio.prime.databinding.GuidePageFourBinding
import com.galrivio.prime.module.view.setting.viewModel.UserFeedBackViewModel
import com.galrivio.prime.utils.ResourcesUtils

class GuidePageAdapter(var context: Context, var listener: View.OnClickListener) : PagerAdapter() {

    /**
     * Layouts are looked up by page position. getCount returns 1, so only index 0 is ever used,
     * and adding a layout here also needs getCount raised.
     */
    var layoutId: IntArray = intArrayOf(R.layout.guide_page_four)

    override fun getCount(): Int {
        return 1

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This match works because instantiateItem returns the root view itself as the key.
        return view == `object`

    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var binding: ViewDataBinding

        // attachToRoot is false because the root is added to the container explicitly below.
        binding = DataBindingUtil.inflate(ResourcesUtils.inflater, layoutId[position], container, false)
        // Only page 0 is wired up, and the cast to GuidePageFourBinding holds only while
        // layoutId[0] is guide_page_four.
        if (position == 0) {
            (binding as GuidePageFourBinding).setClick {
                // Only enter home once the agreement checkbox is ticked
                if (binding.guidePageFourCheckbox.isChecked) {
                    listener.onClick(it)
                }
            }
            // Builds HTML with two anchors, href "service" and href "privacy", for
            // getClickableHtml to render. Setting LinkMovementMethod afterwards is what lets taps
            // reach those links.
            val tie = ResourcesUtils.getString(R.string.guide_page_four_tip2) + "<a href=\"service\">" + ResourcesUtils.getString(R.string.guide_page_four_tip3) + "</a>" + "," + "<a href=\"privacy\">《" + ResourcesUtils.getString(R.string.privacy_policy) + "》</a>"
            binding.guidePageFourServiceInfo.text = UserFeedBackViewModel.getClickableHtml(tie)
            binding.guidePageFourServiceInfo.movementMethod = LinkMovementMethod.getInstance()
            // The starting colors follow the checkbox state at inflation: main_theme_color with
            // color000000 text when checked, and no_click_color with white text when not. The
            // listener below repeats the same mapping.
            binding.guidePageFourIntoHome.setSolid(if (binding.guidePageFourCheckbox.isChecked) context.resources.getColor(R.color.main_theme_color) else context.resources.getColor(R.color.no_click_color))
            binding.guidePageFourIntoHome.setTextColor(if (binding.guidePageFourCheckbox.isChecked) context.resources.getColor(R.color.color000000) else context.resources.getColor(R.color.white))
            binding.guidePageFourCheckbox.setOnCheckedChangeListener { _, checked ->
                binding.guidePageFourIntoHome.setSolid(if (checked) context.resources.getColor(R.color.main_theme_color) else context.resources.getColor(R.color.no_click_color))
                binding.guidePageFourIntoHome.setTextColor(if (binding.guidePageFourCheckbox.isChecked) context.resources.getColor(R.color.color000000) else context.resources.getColor(R.color.white))
                // Clickability is set only here, so before the first toggle the button keeps
                // whatever clickability the layout gives it. Even then, the isChecked test in
                // setClick keeps the listener from firing.
                binding.guidePageFourIntoHome.isClickable = checked
            }
            setAnimation(binding.imgBg)
        }
        container.addView(binding.root)

        return binding.root
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }


    /**
     * Over 600 ms, alpha rises from 0.8 to 1.0 while both axes scale from half to full size around
     * the view's center (pivot 0.5 relative to itself). AnimationSet(true) makes both children
     * share the set's interpolator.
     */
    private fun setAnimation(view: ImageView) {
        val aa = AlphaAnimation(0.8f, 1.0f)
        aa.duration = 600
        val sa = ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        sa.duration = 600
        val set = AnimationSet(true)
        set.addAnimation(aa)
        set.addAnimation(sa)
        set.duration = 600
        view.startAnimation(set)
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
    }


}
