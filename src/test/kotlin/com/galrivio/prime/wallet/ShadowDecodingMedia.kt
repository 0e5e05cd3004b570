package com.galrivio.prime.wallet

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's own MediaStore shadow hands back a blank 100x100 bitmap for any picture; this one
 * decodes the picture's bytes for real, so the album path of the scan page reads a real code.
 */
@Implements(MediaStore.Images.Media::class)
class ShadowDecodingMedia {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap =
            cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
    }
}
