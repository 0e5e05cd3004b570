// Stand-in for the camera-scan library (com.github.jenly1314:camera-scan), whose dependencies no
// registry here serves. The camera is a device: this stand-in opens none and analyses no frames; it
// only keeps the state the app sets.
package com.king.camera.scan;

public class CameraScan<T> {
    private boolean analyzeImage = true;

    /** Whether camera frames are analysed (the app turns this off while a scanned code is looked up). */
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public boolean isAnalyzeImage() {
        return analyzeImage;
    }

    /** Would open the camera preview; there is no camera here. */
    public void startCamera() {
    }

    public void release() {
    }
}
