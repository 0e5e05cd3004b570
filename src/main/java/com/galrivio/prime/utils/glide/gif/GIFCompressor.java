/*
 * Re-encodes a GIF file at a new size, frame rate and palette size. compress posts onStart, runs
 * compressSync on one shared background thread, then posts completion or failure back through the
 * main-looper handler. compressSync decodes every frame with Glide's StandardGifDecoder, scales
 * the frames it keeps and passes them to GifEncoder. GifEncoder writes a GIF89a stream with one
 * fixed global palette and codes each frame's palette indices with LZW, and BlockWriter packs
 * those codes into length-prefixed sub-blocks.
 */
package com.galrivio.prime.utils.glide.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 压缩GIF：逐帧解码，缩放到目标宽高，按目标帧率丢帧（丢掉的帧的时长并入保留的帧），
 * 再用目标颜色数的固定调色板重新编码。在后台线程执行，回调在主线程。
 */
public class GIFCompressor {

    /**
     * Single thread: compression jobs queue up and run one after another in submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void compress(Context context, CompressOptions options) {
        final Context appContext = context.getApplicationContext();
        final CompressListener listener = options.listener;
        // Posted before the job is submitted, so on the shared main handler it runs ahead of the
        // onCompleted or onFailed posted later.
        if (listener != null) mainHandler.post(listener::onStart);
        executor.execute(() -> {
            try {
                compressSync(appContext, options);
                if (listener != null) mainHandler.post(listener::onCompleted);
            } catch (Throwable e) {
                if (listener != null) mainHandler.post(() -> listener.onFailed(e));
            }
        });
    }

    private static void compressSync(Context context, CompressOptions options) throws IOException {
        // The whole source file is held in memory while it is decoded.
        byte[] data = ByteBufferUtil.toBytes(ByteBufferUtil.fromFile(new File(options.source)));
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(context).getBitmapPool()));
        decoder.read(data);
        int frameCount = decoder.getFrameCount();
        if (frameCount <= 0) throw new IOException("no frame in " + options.source);
        // Frames are scaled to exactly this size, so a target with a different aspect ratio
        // stretches the picture.
        int width = Math.max(1, options.targetWidth);
        int height = Math.max(1, options.targetHeight);

        int total = 0;
        // Negative delays count as 0, and the sum is the total play time in milliseconds.
        for (int i = 0; i < frameCount; i++) total += Math.max(0, decoder.getDelay(i));
        // Example: 10 frames over 500 ms gives round(20.0) = 20 fps. If every delay is 0, total is
        // 0 and the frame count itself is used as the rate.
        int sourceRate = total > 0 ? Math.max(1, Math.round(frameCount * 1000f / total)) : frameCount;
        // Never above sourceRate, so the slot mapping below can only drop frames and never adds
        // any.
        int targetRate = options.targetFrameRate > 0 ? Math.min(options.targetFrameRate, sourceRate) : sourceRate;

        try (GifEncoder encoder = new GifEncoder(new BufferedOutputStream(new FileOutputStream(options.sink)),
                width, height, options.targetGctSize)) {
            Bitmap pending = null;
            int pendingDelay = 0;
            int lastSlot = -1;
            for (int i = 0; i < frameCount; i++) {
                decoder.advance();
                // After advance, getNextDelay is the delay of the frame just moved to, clamped so
                // a negative value adds nothing.
                int delay = Math.max(0, decoder.getNextDelay());
                // Maps frame i to an output slot, computed in long so the product cannot overflow.
                // Example: sourceRate 20 and targetRate 10 map frames 0,1,2,3 to slots 0,0,1,1, so
                // every second frame is kept and the dropped frame's delay is added to the kept
                // one.
                int slot = (int) ((long) i * targetRate / sourceRate);
                if (slot != lastSlot) {
                    // A kept frame is written only when the next kept frame arrives, because each
                    // dropped frame in between still adds to its delay.
                    if (pending != null) {
                        encoder.addFrame(pending, pendingDelay);
                        pending.recycle();
                    }
                    Bitmap frame = decoder.getNextFrame();
                    // Throwing here still clears the decoder in finally, and the
                    // try-with-resources closes the encoder first.
                    if (frame == null) throw new IOException("frame " + i + " cannot be decoded");
                    pending = Bitmap.createScaledBitmap(frame, width, height, true);
                    pendingDelay = delay;
                    lastSlot = slot;
                } else {
                    // A dropped frame is still decoded, as the frames after it may draw only part
                    // of the picture over it.
                    decoder.getNextFrame();
                    pendingDelay += delay;
                }
            }
            // The last kept frame is still pending after the loop, together with all the delay it
            // has gathered.
            if (pending != null) {
                encoder.addFrame(pending, pendingDelay);
                pending.recycle();
            }
        } finally {
            // Runs whether encoding finished or threw, after the encoder has already been closed
            // by the try-with-resources.
            decoder.clear();
        }
    }

    /**
     * GIF89a编码：固定调色板（RGB各分量按位数均匀取值），全部帧使用全局颜色表，无限循环。
     */
    static class GifEncoder implements AutoCloseable {
        private final OutputStream out;
        private final int width;
        private final int height;
        /**
         * log2 of the palette size, from 1 to 8.
         */
        private final int paletteBits;
        /**
         * Bits of each palette index given to red, green and blue. They add up to paletteBits, and
         * red then green take any spare bit. Example: 8 bits split 3/3/2, 5 bits split 2/2/1, and
         * 1 bit gives red alone.
         */
        private final int rBits;
        private final int gBits;
        private final int bBits;

        GifEncoder(OutputStream out, int width, int height, int colors) throws IOException {
            this.out = out;
            this.width = width;
            this.height = height;
            // Smallest bits with 2^bits at least colors, capped at 8 and never below 1. Example:
            // 256 gives 8, 100 gives 7, and 2 or less gives 1.
            int bits = 1;
            while ((1 << bits) < colors && bits < 8) bits++;
            paletteBits = bits;
            rBits = (bits + 2) / 3;
            gBits = (bits + 1) / 3;
            bBits = bits / 3;
            // The header, screen size and palette are written as soon as the encoder is built,
            // before any frame.
            writeHeader();
        }

        private void writeHeader() throws IOException {
            out.write("GIF89a".getBytes("US-ASCII"));
            writeShort(width);
            writeShort(height);
            // 0x80 sets the global colour table flag and 0x70 sets the colour resolution to 8
            // bits. The low three bits hold paletteBits - 1, so the table has 2^paletteBits
            // entries.
            out.write(0x80 | 0x70 | (paletteBits - 1));
            // Background colour index 0, then pixel aspect ratio 0.
            out.write(0);
            out.write(0);
            int size = 1 << paletteBits;
            for (int i = 0; i < size; i++) {
                // Palette index i holds red in its high bits, green in the middle and blue in the
                // low bits. This is the same layout addFrame builds, so every index written names
                // the matching colour.
                int r = (i >> (gBits + bBits)) & ((1 << rBits) - 1);
                int g = (i >> bBits) & ((1 << gBits) - 1);
                int b = i & ((1 << bBits) - 1);
                out.write(scale(r, rBits));
                out.write(scale(g, gBits));
                out.write(scale(b, bBits));
            }
            // NETSCAPE2.0: 无限循环
            out.write(new byte[]{0x21, (byte) 0xFF, 0x0B});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            // A 3-byte sub-block holding id 1 and a little-endian loop count of 0, followed by the
            // zero terminator.
            out.write(new byte[]{0x03, 0x01, 0x00, 0x00, 0x00});
        }

        private static int scale(int value, int bits) {
            if (bits == 0) return 0;
            int max = (1 << bits) - 1;
            // Spreads 0..max evenly over 0..255. Example: 2 bits give 0, 85, 170, 255. A channel
            // with 0 bits is always 0, so a 1-bit palette holds only black and full red.
            return value * 255 / max;
        }

        /** @param delay 毫秒 */
        void addFrame(Bitmap frame, int delay) throws IOException {
            // Graphic Control Extension
            out.write(new byte[]{0x21, (byte) 0xF9, 0x04, 0x00});
            // Stored in hundredths of a second. Example: 150 ms becomes 15, and 4 ms rounds to 0.
            writeShort(Math.round(delay / 10f));
            // Transparent colour index 0, which the zero packed byte above leaves unused, then the
            // block terminator.
            out.write(new byte[]{0x00, 0x00});
            // Image Descriptor
            out.write(0x2C);
            // Every frame is placed at 0,0 and covers the whole logical screen.
            writeShort(0);
            writeShort(0);
            writeShort(width);
            writeShort(height);
            // Packed byte 0 means no local colour table and no interlacing, so the global palette
            // applies.
            out.write(0);
            // The frame must be at least width by height pixels. compressSync ensures this by
            // scaling each frame to exactly that size.
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] indices = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                // Keeps the top bits of each channel, truncating rather than rounding, and ignores
                // alpha. Example: red 200 with 3 bits gives 200 >> 5 = 6, which the palette shows
                // as 6*255/7 = 218. A 0-bit channel shifts by 8 and is always 0.
                int r = ((c >> 16) & 0xFF) >> (8 - rBits);
                int g = ((c >> 8) & 0xFF) >> (8 - gBits);
                int b = (c & 0xFF) >> (8 - bBits);
                indices[i] = (byte) ((r << (gBits + bBits)) | (g << bBits) | b);
            }
            // GIF requires an LZW minimum code size of at least 2, so a 1-bit palette is coded as
            // if it had 2 bits.
            writeLzw(indices, Math.max(2, paletteBits));
        }

        private void writeLzw(byte[] indices, int minCodeSize) throws IOException {
            out.write(minCodeSize);
            BlockWriter blocks = new BlockWriter(out);
            // The clear and end codes sit just above the literal indices. Example: minCodeSize 8
            // gives clear 256, end 257, the first table entry 258 and 9-bit codes.
            int clear = 1 << minCodeSize;
            int end = clear + 1;
            int codeSize = minCodeSize + 1;
            int next = end + 1;
            // Maps (prefix code << 8 | next index) to a code. Prefixes stay below 4096 and indices
            // below 256, so each key is unique.
            java.util.HashMap<Integer, Integer> table = new java.util.HashMap<>();
            blocks.writeCode(clear, codeSize);
            // prefix holds the code of the longest string matched so far. An empty index array
            // writes only the clear and end codes.
            int prefix = indices.length > 0 ? (indices[0] & 0xFF) : 0;
            for (int i = 1; i < indices.length; i++) {
                int c = indices[i] & 0xFF;
                int key = (prefix << 8) | c;
                Integer code = table.get(key);
                if (code != null) {
                    prefix = code;
                    continue;
                }
                // No longer match: the code of the string matched so far is emitted, and that
                // string plus c becomes the next table entry.
                blocks.writeCode(prefix, codeSize);
                if (next < 4096) {
                    table.put(key, next);
                    // Example: with 9-bit codes, assigning entry 512 switches every later code to
                    // 10 bits, up to the 12-bit limit.
                    if (next == (1 << codeSize) && codeSize < 12) codeSize++;
                    next++;
                } else {
                    blocks.writeCode(clear, codeSize);
                    table.clear();
                    codeSize = minCodeSize + 1;
                    next = end + 1;
                }
                // The unmatched index starts the next string.
                prefix = c;
            }
            if (indices.length > 0) {
                // Emits the string still being matched when the input ends.
                blocks.writeCode(prefix, codeSize);
                // the decoder adds one more entry after this code and may widen the codes first
                if (next == (1 << codeSize) && codeSize < 12) codeSize++;
            }
            blocks.writeCode(end, codeSize);
            // Writes the end code's last bits and the data terminator.
            blocks.finish();
        }

        /**
         * GIF stores 16-bit values little-endian.
         */
        private void writeShort(int value) throws IOException {
            out.write(value & 0xFF);
            out.write((value >> 8) & 0xFF);
        }

        @Override
        public void close() throws IOException {
            // The 0x3B trailer ends the file. Closing also closes the stream passed to the
            // constructor.
            out.write(0x3B);
            out.close();
        }
    }

    /** Packs LZW codes into bytes (least significant bit first) and bytes into 255-byte sub-blocks. */
    static class BlockWriter {
        private final OutputStream out;
        private final byte[] block = new byte[255];
        private int blockLength;
        /**
         * Bits not yet written, lowest first. bitCount of them are valid, and between calls there
         * are always fewer than 8.
         */
        private int bitBuffer;
        private int bitCount;

        BlockWriter(OutputStream out) {
            this.out = out;
        }

        void writeCode(int code, int size) throws IOException {
            // A code of up to 12 bits placed above at most 7 pending bits fits in the int.
            bitBuffer |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                writeByte(bitBuffer & 0xFF);
                bitBuffer >>>= 8;
                bitCount -= 8;
            }
        }

        private void writeByte(int b) throws IOException {
            block[blockLength++] = (byte) b;
            // A full block is written at once with its 255 length byte.
            if (blockLength == 255) flushBlock();
        }

        private void flushBlock() throws IOException {
            if (blockLength == 0) return;
            out.write(blockLength);
            out.write(block, 0, blockLength);
            blockLength = 0;
        }

        void finish() throws IOException {
            // Pads the leftover bits with zeros into one last byte.
            if (bitCount > 0) writeByte(bitBuffer & 0xFF);
            bitBuffer = 0;
            bitCount = 0;
            flushBlock();
            // A zero-length sub-block ends the image data.
            out.write(0);
        }
    }
}
