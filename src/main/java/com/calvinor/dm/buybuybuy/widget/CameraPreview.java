package com.calvinor.dm.buybuybuy.widget;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

/**
 * 相机预览
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    /** 当前使用的摄像头, 默认后置 */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private Camera camera;

    public CameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * 打开摄像头(还没打开时)并开始预览
     */
    public void startPreview() {
        if (camera == null) {
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * 有多个摄像头时切换到另一个, 再开始预览
     */
    public void switchCamera() {
        int count = Camera.getNumberOfCameras();
        if (count > 1) {
            releaseCamera();
            cameraId = (cameraId + 1) % count;
        }
        startPreview();
    }

    public void autoFocus() {
        if (camera != null) {
            try {
                camera.autoFocus(null);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 拍照
     * @return 摄像头无法使用时返回false
     */
    public boolean takePicture(Camera.PictureCallback callback) {
        if (camera == null) {
            startPreview();
        }
        if (camera == null) {
            return false;
        }
        try {
            camera.takePicture(null, null, callback);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public void release() {
        releaseCamera();
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 屏幕旋转的角度
     */
    public int getScreenDegree() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
