/*
 * Image span that draws its drawable centered vertically between the line's top and bottom rather
 * than sitting on the baseline. The drawable is held through a weak reference. When that reference
 * has been cleared, it is fetched again from ImageSpan.
 */
package com.galrivio.prime.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

  private var mDrawableRef: WeakReference<Drawable>? = null// 使用弱应用持有Drawable，当图片太大会oom，使用弱引用，在内存不足时会及时被回收

  /**
   * 获取图片Drawable
   */
  private fun getCachedDrawable(): Drawable? {
    val wr = mDrawableRef
    var d: Drawable? = null
    if (wr != null) {
      // 若已经存在，直接拿
      d = wr.get()
    }
    if (d == null) {
      // 不存在于弱引用中，再获取一次，并存入弱引用中
      d = drawable
      // If the drawable was collected, getDrawable is called again and the new result is cached.
      mDrawableRef = WeakReference(d)
    }
    return d
  }

  /**
   * 重新绘图
   */
  override fun draw(
    canvas: Canvas, text: CharSequence?, start: Int, end: Int,
    x: Float, top: Int, y: Int, bottom: Int, paint: Paint
  ) {
    val b: Drawable? = getCachedDrawable()
    // save and restore keep the translation from affecting anything drawn after this span.
    canvas.save()
    // Midpoint of the line box. With top 0, bottom 40 and a drawable 20 px tall, the vertical
    // offset is 20 - 10 = 10.
    val transY = (bottom - top) / 2 + top
    canvas.translate(x, (transY - b!!.bounds.height() / 2).toFloat())
    b.draw(canvas)
    canvas.restore()
  }
}
