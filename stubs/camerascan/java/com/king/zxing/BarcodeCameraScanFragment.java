// Stand-in for ZXingLite (com.github.jenly1314:zxing-lite), whose dependencies no registry here
// serves: the camera-scan fragment for ZXing results.
package com.king.zxing;

import com.google.zxing.Result;
import com.king.camera.scan.BaseCameraScanFragment;

public abstract class BarcodeCameraScanFragment extends BaseCameraScanFragment<Result> {
}
