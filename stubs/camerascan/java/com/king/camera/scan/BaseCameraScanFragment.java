// Stand-in for the camera-scan library (com.github.jenly1314:camera-scan), whose dependencies no
// registry here serves. A fragment that shows getLayoutId(), asks for the camera permission and
// starts the (absent) camera; results would arrive in onScanResultCallback.
package com.king.camera.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.king.camera.scan.util.PermissionUtils;

public abstract class BaseCameraScanFragment<T> extends Fragment {
    protected static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;
    private CameraScan<T> cameraScan;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    public void initUI() {
        // The library creates its camera scan on a preview view from the layout and registers this
        // fragment for scan results; this one is created with neither, so it has no way to call
        // onScanResultCallback.
        cameraScan = new CameraScan<>();
        startCamera();
    }

    public CameraScan<T> getCameraScan() {
        return cameraScan;
    }

    public void startCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraScan.startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults);
        }
    }

    public void requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public abstract void onScanResultCallback(@NonNull AnalyzeResult<T> result);

    public void onScanResultFailure() {
    }
}
