// Stand-in for MaterialBarcodeScanner's MaterialBarcodeScannerFragment
// (com.edwardvanraak.materialbarcodescanner). There is no camera here: the fragment shows an empty
// preview, keeps the scanner settings and camera/torch state, and scan(rawValue) plays the part of
// the camera reading a barcode: while scanning runs it hands a Barcode to the result listener.
package com.edwardvanraak.materialbarcodescanner;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class MaterialBarcodeScannerFragment extends Fragment {
    public static class Barcode {
        public final String rawValue;

        public Barcode(String rawValue) {
            this.rawValue = rawValue;
        }
    }

    public interface OnResultListener {
        void onResult(Barcode barcode);
    }

    private OnResultListener mResultListener;
    private boolean mOnly2D;
    private boolean mAutoFocus;
    private boolean mBleep = true;
    private boolean mBackfacing;
    private boolean mCenterTracker;
    private boolean mScanning;
    private boolean mCameraRunning;
    private boolean mTorchOn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    public void setOnly2DScanning() {
        mOnly2D = true;
    }

    public void setEnableAutoFocus(boolean enabled) {
        mAutoFocus = enabled;
    }

    public void setBleepEnabled(boolean enabled) {
        mBleep = enabled;
    }

    public void setBackfacingCamera() {
        mBackfacing = true;
    }

    public void setCenterTracker() {
        mCenterTracker = true;
    }

    public void setResultListener(OnResultListener listener) {
        mResultListener = listener;
    }

    public void initScanning() {
        mScanning = true;
        mCameraRunning = true;
    }

    public void resumeCamera() {
        mCameraRunning = true;
    }

    public void stopCamera() {
        mCameraRunning = false;
        mTorchOn = false;
    }

    public void enableTorch() {
        mTorchOn = mCameraRunning;
    }

    public void disableTorch() {
        mTorchOn = false;
    }

    public boolean isTorchOn() {
        return mTorchOn;
    }

    /**
     * The camera reads a barcode: reported to the result listener while scanning runs with the
     * camera on. Returns whether it was reported.
     */
    public boolean scan(String rawValue) {
        if (!mScanning || !mCameraRunning || mResultListener == null) return false;
        mResultListener.onResult(new Barcode(rawValue));
        return true;
    }
}
