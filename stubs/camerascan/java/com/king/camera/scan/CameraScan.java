// Stand-in for the camera-scan library (com.github.jenly1314:camera-scan), whose dependencies no
// registry here serves. The camera is a device: this stand-in opens none and analyses no frames.
package com.king.camera.scan;

public class CameraScan<T> {
    /** Whether camera frames are analysed (the app turns this off while a scanned code is looked up). */
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        return this;
    }

    /** Would open the camera preview; there is no camera here. */
    public void startCamera() {
    }
}
