/*
 * Downloads a remote voice file either in one request or as three byte ranges written in parallel
 * into one preallocated local file, then hands the local path to an RxJava Consumer on the Android
 * main thread. getFileLength must run first: it stores the total length, block size and
 * pending-segment count in instance fields that downLoadFile and its callbacks then read and
 * update. Progress, when a listener is set, is reported from the shared byte counter across all
 * segments.
 */
package com.cyveRa.common.utils.download;

import com.cyveRa.common.callback.DownLoadListener;
import com.cyveRa.common.callback.DownloadCallback;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.utils.SDCardUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

public class VoiceMailLoadUtils {

  private volatile long totalLength = 0;  //要下载的文件的总长度
  private volatile long blockLength = 0;  //每条线程要下载的大小
  private final int threadCount = 3;  //启动线程的数量
  private volatile long currLength = 0;  //当前总下载的进度
  /**
   * Segments still unfinished; getFileLength resets it to threadCount and each segment callback
   * decrements it, so only the last one to finish delivers the path.
   */
  private volatile int runningThreadCount;

  private static volatile VoiceMailLoadUtils instance;

  /**
   * Every caller gets one shared instance, so all downloads share the length, block and counter
   * fields above.
   */
  public static VoiceMailLoadUtils getInstance() {
    synchronized (VoiceMailLoadUtils.class) {
      if (instance == null) {
        instance = new VoiceMailLoadUtils();
      }
    }
    return instance;
  }

  private DownLoadListener loadListener;

  /**
   * Errors are printed and swallowed, in which case the consumer is never called.
   */
  public void getFileLength(String downLoadUrl, String filePath, Consumer<String> consumer) {
    runningThreadCount = threadCount;
    OkHttpUtils.getInstance().downLoadFile(downLoadUrl, 0, 0, 200, new DownloadCallback() {
      @Override
      public void onSucc(ResponseBody result) {
        if (result != null) {
          try {
            //1.获取要下载的文件的总长度
            totalLength = result.contentLength();
            File file = new File(filePath);
            if (!file.exists()) {
              file.createNewFile();
            }
            //2.创建与总长度相同大小的本地文件
            RandomAccessFile raf = new RandomAccessFile(filePath, "rwd");
            try {
              raf.setLength(totalLength);
            } finally {
              raf.close();
            }
            // Example: 1000 bytes gives blocks of 333, and the remainder falls to the last
            // segment.
            blockLength = totalLength / threadCount;  //每条线程要下载的大小
            Observable.create(new ObservableOnSubscribe<Object>() {
              @Override
              public void subscribe(ObservableEmitter<Object> e) throws Exception {
                downLoadFile(downLoadUrl, filePath, consumer);
              }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
          } catch (Exception e) {
            e.printStackTrace();
          } finally {
            closeQuietly(result);
          }
        }
      }
    });
  }

  //开始分段下载文件
  private void downLoadFile(String downLoadUrl, String filePath, Consumer<String> consumer) {
    //分段发起下载请求
    for (int i = 0; i < threadCount; i++) {
      //计算每段要下载的开始位置和结束位置
      final long startPosition = i * blockLength;
      final long endPosition;
      // With 1000 bytes the ranges are 0-332, 333-665 and 666-1000.
      if (i + 1 == threadCount) {
        endPosition = totalLength; //总长度
      } else {
        endPosition = (i + 1) * blockLength - 1;
      }
      OkHttpUtils.getInstance()
          .downLoadFile(downLoadUrl, startPosition, endPosition, 206, new DownloadCallback() {
            @Override
            public void onSucc(ResponseBody result) {
              RandomAccessFile raf = null;
              try {
                InputStream inputStream = result.byteStream();
                //把要下载的数据写到文件中去
                raf = new RandomAccessFile(filePath, "rwd");
                //从该段的开始位置写入
                raf.seek(startPosition);
                // 100 KB read buffer, reused for each chunk.
                byte[] cache = new byte[1024 * 100];
                //循环读取
                int len = 0;
                while ((len = inputStream.read(cache)) != -1) {
                  raf.write(cache, 0, len);
                  if (loadListener != null) {
                    // currLength is only advanced while a listener is set, so progress is counted
                    // only then.
                    currLength += len;  //每次存完数据累加写入的长度
                    // Float division keeps the fraction, e.g. 500 of 1000 bytes gives 0.5 times
                    // 100, which is 50.
                    int progress = (int) ((float) currLength / totalLength * 100);
                    loadListener.getProgress(progress);
                  }
                }
                inputStream.close();
                raf.close();
                boolean last;
                // Locking on the instance makes the decrement and the zero test one step, so
                // exactly one callback sees zero.
                synchronized (VoiceMailLoadUtils.this) {
                  runningThreadCount--;
                  last = runningThreadCount == 0;
                }
                // The consumer runs inside an Observable subscribed on the Android main-thread
                // scheduler.
                if (last) {
                  Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                      consumer.accept(filePath);
                    }
                  }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                }
              } catch (Exception e) {
                e.printStackTrace();
              } finally {
                // On the error path the file and body are still open, so they are closed here as
                // well.
                closeQuietly(raf);
                closeQuietly(result);
              }
            }
          });
    }
  }

  //普通下载
  public void singleDownLoadFile(String downLoadUrl, Consumer<String> consumer) {
    // Reads the whole body into memory and saves it as voice.mp3 in the external cache download
    // directory.
    OkHttpUtils.getInstance().downLoadFile(downLoadUrl, 0, 0, 200, new DownloadCallback() {
      @Override
      public void onSucc(ResponseBody result) {
        try {
          File file = new File(SDCardUtils.getExternalCacheDownloadDir(), "/voice.mp3");
          // Any earlier file of that name is removed, so the new file starts empty.
          if (file.exists()) {
            file.delete();
          }
          file.createNewFile();
          FileOutputStream fos = new FileOutputStream(file);
          try {
            byte[] data = result.bytes();
            fos.write(data, 0, data.length);
          } finally {
            fos.close();
          }
          Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
              consumer.accept(file.getAbsolutePath());
            }
          }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Null-safe, and it ignores any exception thrown by close.
   */
  private static void closeQuietly(Closeable c) {
    if (c != null) {
      try {
        c.close();
      } catch (Exception ignored) {
      }
    }
  }

  private static final String DOWNLOAD_INIT = "1";
  private static final String DOWNLOAD_ING = "2";
  private static final String DOWNLOAD_PAUSE = "3";
}
