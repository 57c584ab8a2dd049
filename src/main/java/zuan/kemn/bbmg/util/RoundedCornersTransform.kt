/*
 * A Glide transformation that crops the centre of a bitmap to the requested aspect ratio and
 * paints it with rounded corners. Any corner whose flag is false is drawn square instead. The
 * output bitmap comes from Glide's bitmap pool. The pixels are painted through a BitmapShader that
 * is shifted so the crop sits in the middle of the source. equals, hashCode and updateDiskCacheKey
 * all use the radius and the four flags, so Glide's caches keep different configurations apart.
 */
package zuan.kemn.bbmg.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

class RoundedCornersTransform(context: Context?,
                              var radius: Float,
                              var leftTop: Boolean = true,
                              var rightTop: Boolean = true,
                              var leftBottom: Boolean = true,
                              var rightBottom: Boolean = true) : Transformation<Bitmap> {
    // inBitmap 可以重复利用
    private val bitmapPool = Glide.get(context!!).bitmapPool
    // key值 用唯一的值来做一个校验，Glide就能很容易的知道这次加载的图片其实已经缓存过了
    private val id = RoundedCornersTransform::class.java.name
    private val idBytes = id.toByteArray()

    /**
     * Instances are equal and share one hash and one disk cache key only when their radius and
     * corner flags match.
     */
    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && other.radius == radius &&
                other.leftTop == leftTop && other.rightTop == rightTop &&
                other.leftBottom == leftBottom && other.rightBottom == rightBottom
    }

    override fun hashCode(): Int {
        return listOf(id, radius, leftTop, rightTop, leftBottom, rightBottom).hashCode()
    }

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val bmp = resource.get()

        // 按期望输出的宽高比，计算从图片中央取出的区域大小

        var dstWidth = 0
        var dstHeight = 0
        // Wide output: the crop keeps the full bitmap width and scales the height to match. For
        // example, an output of 200×100 on a 400×300 bitmap gives a 400×200 crop. On a 400×150
        // bitmap the height of 200 would overflow, so the crop becomes 300×150 instead.
        if (outWidth > outHeight) {
            dstHeight = (bmp.width * (outHeight.toFloat() /outWidth)).toInt()
            dstWidth = bmp.width
            if (dstHeight > bmp.height) {
                dstWidth = (bmp.height * (outWidth.toFloat() / outHeight)).toInt()
                dstHeight = bmp.height;
            }
        } else if (outWidth < outHeight) {
            dstWidth = (bmp.height * (outWidth.toFloat() / outHeight)).toInt()
            dstHeight = bmp.height;
            if (dstWidth > bmp.width) {
                dstHeight = (bmp.width * (outHeight.toFloat() / outWidth)).toInt()
                dstWidth = bmp.width
            }
        } else {
            dstHeight = bmp.height
            dstWidth = dstHeight
        }
        // Converts the radius from output pixels to crop pixels. A radius of 10 with a 200-pixel
        // crop height and a 100-pixel output height becomes 20.
        val radius = this.radius * (dstHeight.toFloat() / outHeight)
        val result = bitmapPool.get(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)
        val paint = Paint()
        val shader = BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // 平移着色器，使取出的区域位于图片中央
        val dx = (bmp.width - dstWidth) / 2
        val dy = (bmp.height - dstHeight) / 2
        if (dx != 0 || dy != 0) {
            val matrix = Matrix()
            matrix.setTranslate(-dx.toFloat(), -dy.toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.setShader(shader)
        // 抗锯齿
        paint.isAntiAlias = true

        val rectF = RectF(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat())

        // 先绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint)

        // 左上角不要圆角时补成直角
        if (!leftTop) {
            // Each square patch is painted with the same shader over the rounded arc, so the image
            // continues to the corner point.
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }

        // 右上角不要圆角时补成直角
        if (!rightTop) {
            canvas.drawRect(canvas.width - radius, 0f, canvas.width.toFloat(), radius, paint)
        }

        // 左下角不要圆角时补成直角
        if (!leftBottom) {
            canvas.drawRect(0f, canvas.height.toFloat()-radius, radius, canvas.height.toFloat(), paint)
        }

        // 右下角不要圆角时补成直角
        if (!rightBottom) {
            canvas.drawRect(canvas.width - radius, canvas.height - radius, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        }

        // The result is wrapped together with the pool so that Glide can recycle the bitmap later.
        // obtain is nullable, hence the assertion.
        return BitmapResource.obtain(result, bitmapPool)!!
    }

    /**
     * The class name, radius and corner flags go into the key, matching equals and hashCode.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        // The flags are concatenated after the radius, for example "10.0truetruefalsetrue", so any
        // change to them changes the key.
        messageDigest.update("$radius$leftTop$rightTop$leftBottom$rightBottom".toByteArray())
    }

    /**
     * 先根据输出，从Glide缓存获取合适的Bitmap，然后根据RoundRect的方法，设置BitmapShader给Paint，进行对输出的位置进行绘制xy为圆角半径即可。
     */
}
