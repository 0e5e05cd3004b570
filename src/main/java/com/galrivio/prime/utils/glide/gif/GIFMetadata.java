/*
 * Immutable holder for what GIFMetadataParser reads from a GIF: size, frame count, total duration
 * in milliseconds and global colour table size, plus a frame rate derived from those.
 */
package com.galrivio.prime.utils.glide.gif;

/**
 * GIF文件的信息
 */
public class GIFMetadata {
    private final int width;
    private final int height;
    private final int frameCount;
    /** 总时长，毫秒 */
    private final int duration;
    /** 全局颜色表的颜色数，没有全局颜色表时为0 */
    private final int gctSize;

    public GIFMetadata(int width, int height, int frameCount, int duration, int gctSize) {
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
        this.duration = duration;
        this.gctSize = gctSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public int getDuration() {
        return duration;
    }

    public int getGctSize() {
        return gctSize;
    }

    /** 帧率（帧/秒），至少为1 */
    public int getFrameRate() {
        // With no duration the frame count is used as the rate, so 0 frames still give 1.
        if (duration <= 0) return Math.max(1, frameCount);
        // Example: 30 frames over 1500 ms give 20. One frame over 5000 ms rounds to 0 and is
        // raised to 1.
        return Math.max(1, Math.round(frameCount * 1000f / duration));
    }
}
