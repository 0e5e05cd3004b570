// Stand-in for the camera-scan library (com.github.jenly1314:camera-scan), whose dependencies no
// registry here serves. The result of analysing one frame.
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
