/*
 * Mutable settings read by GIFCompressor.compressSync. Target width and height below 1 are raised
 * to 1, and the frame rate is capped at the source rate.
 */
package com.galrivio.prime.utils.glide.gif;

/**
 * GIF压缩的参数
 */
public class CompressOptions {
    /** 要压缩的gif路径 */
    public String source;
    /** 压缩后的gif路径 */
    public String sink;
    public int targetWidth;
    public int targetHeight;
    /** 目标帧率（帧/秒），0为保持原帧率 */
    public int targetFrameRate;
    /** 全局颜色表的颜色数（2~256） */
    public int targetGctSize = 256;
    public CompressListener listener;
}
