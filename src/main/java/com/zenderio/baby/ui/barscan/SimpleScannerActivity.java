package com.zenderio.baby.ui.barscan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.RouteMap;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.tea_banji.AcceptBanjiInviteActivity;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Reads a QR code from a camera frame (ARGB pixels) and follows its in-app route: a class invite
 * opens the accept screen, any other code binds the selected baby's attendance. The frame comes through onFrame, or through the extras "framePixels"
 * (int[]), "frameWidth" and "frameHeight".
 */
public class SimpleScannerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        TextView tvHint = new TextView(this);
        tvHint.setGravity(Gravity.CENTER);
        tvHint.setText("将二维码放入框内，即可自动扫描");
        setContentView(tvHint);
        int[] pixels = getIntent().getIntArrayExtra("framePixels");
        if (pixels != null) {
            onFrame(pixels, getIntent().getIntExtra("frameWidth", 0), getIntent().getIntExtra("frameHeight", 0));
        }
    }

    /**
     * Decodes one frame; returns the code's text, or null when the frame holds no readable code.
     */
    public String onFrame(int[] argbPixels, int width, int height) {
        String text;
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, argbPixels))));
            text = result.getText();
        } catch (Exception e) {
            return null;
        }
        handleResult(text);
        return text;
    }

    private void handleResult(String text) {
        if (text != null && text.startsWith(RouteMap.INVITE_BANJI + "?")) {
            Uri uri = Uri.parse(text);
            String classId = uri.getQueryParameter("classId");
            String teacherUserid = uri.getQueryParameter("teacherUserid");
            if (!TextUtils.isEmpty(classId) && !TextUtils.isEmpty(teacherUserid)) {
                Intent intent = new Intent(this, AcceptBanjiInviteActivity.class);
                intent.putExtras(AcceptBanjiInviteActivity.createBundle(classId, teacherUserid));
                startActivity(intent);
                finish();
                return;
            }
            ToastUtils.showShort("无法识别的二维码");
            return;
        }
        // any other code is an attendance point: bind it to the selected baby
        UserService.getInstance().addBabyAttendance(UserCache.getInstance().getSelectBabyId(), text)
                .subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.showShort("考勤绑定成功");
                        finish();
                    }
                });
    }
}
