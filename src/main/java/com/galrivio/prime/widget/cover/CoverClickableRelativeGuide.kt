/*
 * A guide-layer relative view that, once its layout is inflated, routes clicks on each direct
 * child to a single callback set through setOnClick.
 */
package com.galrivio.prime.widget.cover

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.app.hubert.guide.model.RelativeGuide

/**
 * 可在引导层属性修改的类
 */
class CoverClickableRelativeGuide(@LayoutRes layoutRes: Int, gravity: Int, padding: Int) : RelativeGuide(layoutRes, gravity, padding){

    lateinit var listener:(View)->Unit


    /**
     * The inflated root is cast to ViewGroup, and only its immediate children get listeners.
     * listener is read at click time, so setOnClick must run before any click.
     */
    override fun onLayoutInflated(view: View?) {
        with(view as ViewGroup){
            for (i in 0 until childCount){
                getChildAt(i).setOnClickListener{ listener(it) }
            }
        }
    }

    fun setOnClick(l:(View)->Unit){
        listener = l
    }

}
