/*
 * Runs a camera QR-code scanner and hands the first non-empty decoded text back to the calling
 * screen in the "evm" extra with RESULT_OK. startScan, called from initViews and again after
 * permissions are granted, starts the camera only once camera and storage permissions are held.
 * The lifecycle callbacks then start and stop the camera and decoding. A gallery photo picked
 * through the right title button is decoded by the same view, so both paths end in
 * onScanQRCodeSuccess.
 */
package com.dd2007.app.shopkeeper.MVP.activity.scan;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.shopkeeper.MVP.activity.main.MainActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.utils.Constants;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.zxingview)
    ZXingView mQRCodeView;
    @BindView(R.id.img_light)
    ImageView mImgLight;

    /**
     * Both permissions are asked for in one request, and startScan checks the same two before
     * starting the camera.
     */
    private String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Flashlight state as last set by the img_light button: 0 off, 1 on.
     */
    private int light_state = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_scan);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("扫码");
        setLeftButtonImage(R.mipmap.ic_back_white);
        setRightTextButtonText("相册");
        // Decode results and camera events arrive through this delegate, so it is set before
        // scanning starts below.
        mQRCodeView.setDelegate(this);
        startScan();
    }

    /**
     * Starts the camera and decoding only when both permissions are held. Otherwise it asks for
     * them with request code CAMERA_PERMISS, and onPermissionsGranted calls back here.
     */
    private void startScan() {
        if (!EasyPermissions.hasPermissions(this
                , Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(
                    this,
                    getResources().getString(R.string.camera_permiss),
                    Constants.CAMERA_PERMISS,
                    perms);
        } else {
            // Decoding starts right after the camera, and the flashlight is forced off so it
            // matches the toggle's starting state of 0.
            mQRCodeView.startCamera();
            mQRCodeView.startSpot();
            mQRCodeView.closeFlashlight();
        }
    }

    //相册
    @Override
    public void onRightTextButtonClick(View view) {
        //去相册解析照片
        PictureSelector.create(ScanActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .previewImage(false)
                .isCamera(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Receives text both from live camera decoding and from the gallery decode in
     * onActivityResult. Empty text keeps the screen open with a prompt. Otherwise the text goes
     * back to the caller and the activity finishes.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            Intent intent = new Intent(ScanActivity.this, MainActivity.class);
            intent.putExtra("evm", result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showShort("请确认二维码");
        }
        // 识别二维码成功后，继续调用startSpot，可持续识别二维码
        mQRCodeView.startSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        mQRCodeView.closeFlashlight();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Each time the activity becomes visible the camera is opened again, pairing with stopCamera
     * in onStop, and the scan frame is drawn over the preview.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Decoding resumes whenever the activity returns to the foreground.
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        // The camera is released whenever the screen is hidden; onStart opens it again.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }


    @OnClick({R.id.img_light, R.id.ll_flashlight})
    public void onClick(View view) {
        switch (view.getId()) {
            // This button closes the scanner with RESULT_OK but no data intent, so the caller
            // receives no scanned text.
            case R.id.ll_flashlight:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.img_light:
                // Each tap switches between on and off, swaps the icon to match, and records the
                // new state in light_state.
                if (mQRCodeView != null) {
                    if (light_state == 0) {
                        mQRCodeView.openFlashlight();
                        light_state = 1;
                        mImgLight.setImageResource(R.mipmap.light_on);
                    } else {
                        mQRCodeView.closeFlashlight();
                        light_state = 0;
                        mImgLight.setImageResource(R.mipmap.light_off);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片或者视频的返回码
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // maxSelectNum(1) allows only one image, so the first entry is the pick. Its
                    // decoded text reaches onScanQRCodeSuccess through the delegate.
                    LocalMedia localMedia = selectList.get(0);
                    mQRCodeView.decodeQRCode(localMedia.getPath());
                    break;
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Retries startScan, which starts the camera once both permissions are held and otherwise
        // asks again.
        startScan();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If a permission was permanently refused the screen closes. After an ordinary refusal it
        // stays open without starting the camera.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            finish();
        }
    }
}
