/*
 * Collects two storefront photos, one of the door head and one of the shop interior, uploads each
 * to the image service and then submits them with the agent details carried in the launching
 * Intent. Tapping an upload slot checks camera usability and opens the single-image picker with
 * type 1 or 2. onActivityResult routes the chosen path to uploadAllImg, which compresses the file,
 * posts it as multipart form data and stores the returned server path in doorHeadImgUrl or
 * indoorImgUrl. Those two fields are the state shared between uploading and submitting, and the
 * next button refuses to proceed while either is still empty. saveAgentInfo then sends every field
 * in one request, broadcasts a success page event and closes the page once the user confirms.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.WebViewActivity;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.enums.SpEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.SaveAgentInfoResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityMendianBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientImg;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.GlideRoundTransform;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.imgSelect.FileUtils;
import com.lannofen.wann.xumutangdailishang.tools.imgSelect.ImageLoaderUtils;
import com.lannofen.wann.xumutangdailishang.tools.imgSelect.ImgSelActivity;
import com.lannofen.wann.xumutangdailishang.tools.imgSelect.ImgSelConfig;
import com.lannofen.wann.xumutangdailishang.tools.permission.DialogUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.view.dialog.TijiaoziliaoDialog;
import com.youth.banner.loader.ImageLoader;

import id.zelory.compressor.Compressor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 门店信息页
 */
public class MendianActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in init and read by every handler; setListener dereferences it, so it must already
     * be set when that method runs.
     */
    ActivityMendianBinding binding;
    // 门头图片地址
    private String doorHeadImgUrl = "";
    // 店内图片地址
    private String indoorImgUrl = "";
    // 具体实现类
    private ImageLoader loader = new ImageLoader() {
        // Adapter handed to the picker config so the picker can draw thumbnails; the path arrives
        // as an Object and is turned into a string by concatenation, so a null path becomes the
        // text null.
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, "" + path);
        }
    };
    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mendian);
        // Both upload slots start with this same placeholder resource URI, and Glide replaces each
        // one only after its upload succeeds; the two sample views below get their own fixed
        // images.
        Uri uri = Uri.parse("res://com.lannofen.wann.xumutangdailishang/2131558457");
        binding.ivMentou.setImageURI(uri);
        binding.ivDiannei.setImageURI(uri);
        binding.ivMentouShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangdailishang/2131558448"));
        binding.ivDianneiShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangdailishang/2131558419"));
    }
    /**
     * All five clickable views share this activity as their listener, and onClick dispatches on
     * the view id.
     */
    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivMentou.setOnClickListener(this);
        binding.ivDiannei.setOnClickListener(this);
        binding.btNext.setOnClickListener(this);
        binding.tvYinsixieyi.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yinsixieyi: {
                // Guarded by isFastDoubleClick so a quick second tap does not open the agreement
                // page twice; the address and title reach WebViewActivity as the url and title
                // extras.
                if (!DataUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", "http://app.example/1.html");
                    intent.putExtra("title", "代理商协议");
                    startActivity(intent);
                }
                break;
            }
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_mentou: {
                // Door-head slot: when DataUtil.isCameraUseable reports false, the user is offered
                // the app's settings page instead of the picker; otherwise the picker starts with
                // type 1, which later makes uploadAllImg fill doorHeadImgUrl and ivMentou.
                if (!DataUtil.isCameraUseable()) {
                    //相机不可用 提醒开启相机权限
                    DialogUtil.showSelectDialog(this, "权限申请", "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                        @Override
                        public void confirm() {
                            try {
                                // ACTION_APPLICATION_DETAILS_SETTINGS with a package URI built
                                // from this app's package name opens its own system settings page,
                                // where the camera permission can be granted; a failure to launch
                                // is only printed.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                // onActivityResult acts only on request codes 1 and 2, so
                                // returning from the settings page with code 111 changes nothing
                                // on this page.
                                startActivityForResult(intent, 111);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void cancel() {
                        }
                    }).show();
                } else {
                    try {
                        // An exception while building or launching the picker becomes an error
                        // toast instead of propagating out of the click handler.
                        choosePhoto(1);
                    } catch (Exception e) {
                        BToast.error(MendianActivity.this).text("图片上传异常").show();
                    }
                }
                break;
            }
            case R.id.iv_diannei: {
                // Same flow as the door-head slot, but type 2 routes the result into indoorImgUrl
                // and ivDiannei.
                if (!DataUtil.isCameraUseable()) {
                    //相机不可用 提醒开启相机权限
                    DialogUtil.showSelectDialog(this, "权限申请", "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                        @Override
                        public void confirm() {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivityForResult(intent, 111);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void cancel() {
                        }
                    }).show();
                } else {
                    try {
                        choosePhoto(2);
                    } catch (Exception e) {
                        BToast.error(MendianActivity.this).text("图片上传异常").show();
                    }
                }
                break;
            }
            case R.id.bt_next: {
                // Both photos must be uploaded first, since the fields stay empty until an upload
                // succeeds; the door-head check runs first, so with both missing only the
                // door-head message appears.
                if (doorHeadImgUrl.equals("")) {
                    BToast.error(MendianActivity.this).text("请上传店面门头照片").show();
                } else if (indoorImgUrl.equals("")) {
                    BToast.error(MendianActivity.this).text("请上传店面内部照片").show();
                } else {
                    // Each of saveAgentInfo's four callbacks, on success or on failure, dismisses
                    // this wait dialog.
                    showDialog(this, "请稍等...");
                    saveAgentInfo();
                }
                break;
            }
            default:
                break;
        }
    }
    // 图片选择
    private void choosePhoto(int type) {
        // Single selection capped at one image, with a camera entry shown first, so the picker
        // returns at most one path; onActivityResult expects the same type value, 1 or 2, as its
        // request code.
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                // 是否多选
                .multiSelect(false)
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                .backResId(R.drawable.ic_arrow_back)
                .title("图片")
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();
        ImgSelActivity.startActivity(this, config, type);
    }
    /**
     * Handles only request codes 1 and 2 with RESULT_OK and a non-null Intent; the paths are read
     * from the result extra, only the first one is uploaded, and the request code is reused as the
     * photo type.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取返回的图片列表
        if ((requestCode == 1 || requestCode == 2) && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            if (!pathList.isEmpty()) {
                Log.d("url------>", "file://" + pathList.get(0));
                try {
                    // Exceptions thrown synchronously from uploadAllImg, such as during file
                    // preparation, become a toast; responses from the request itself arrive later
                    // in its subscriber callbacks.
                    uploadAllImg(pathList.get(0), requestCode);
                } catch (Exception e) {
                    BToast.error(MendianActivity.this).text("图片上传异常").show();
                }
            }
        }
    }
    /**
     * 上传文件
     */
    private void uploadAllImg(String photoUrl, int type) {
        // Builds a form with a folderName field plus a single fileUpload part holding the image.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("folderName", "app-treat-images");
        File compressed = null;
        // If Compressor throws IOException, compressed stays null, and the DataUtil.isEmpty check
        // below chooses the fallback: DataUtil.getimage produces a bitmap, and saveBitmap2File
        // writes it to a new JPEG that is sent instead.
        try {
            compressed = new Compressor(this).compressToFile(new File(photoUrl));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (DataUtil.isEmpty(compressed)) {
            File file = saveBitmap2File(DataUtil.getimage(photoUrl), photoUrl);
            Log.d("压缩后大小------>", FileUtils.getDataSize(file.length()));
            builder.addFormDataPart("fileUpload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        } else {
            Log.d("压缩后大小------>files", FileUtils.getDataSize(compressed.length()));
            builder.addFormDataPart("fileUpload", compressed.getName(), RequestBody.create(MediaType.parse("image/*"), compressed));
        }
        // On success the first returned path replaces the old one for the slot named by type. The
        // previous server image is deleted first, with an empty string before the first upload.
        // The new path is then stored and loaded with rounded corners. An empty path list leaves
        // the fields and views unchanged.
        ApiClientImg.getInstance().uploadAllImg(builder.build(), new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse result) {
                RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(MendianActivity.this, 5));
                if (result.getPaths().size() > 0) {
                    if (type == 1) {
                        deleteImg(doorHeadImgUrl);
                        doorHeadImgUrl = result.getPaths().get(0);
                        if (!DataUtil.isEmpty(doorHeadImgUrl)) {
                            Glide.with(MendianActivity.this).load(doorHeadImgUrl).apply(options).into(binding.ivMentou);
                        }
                    } else if (type == 2) {
                        deleteImg(indoorImgUrl);
                        indoorImgUrl = result.getPaths().get(0);
                        if (!DataUtil.isEmpty(indoorImgUrl)) {
                            Glide.with(MendianActivity.this).load(indoorImgUrl).apply(options).into(binding.ivDiannei);
                        }
                    }
                }
            }
            @Override
            protected void onTokenError(AddAddressResponse result) {
                cancleDialog(MendianActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString(SpEnum.TOKEN.getType(), "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(MendianActivity.this, LoginingActivity.class);
                startActivity(intent);
            }
            @Override
            protected void onOtherError(AddAddressResponse result) {
                cancleDialog(MendianActivity.this);
                // Shows the server's own msg text as the error.
                BToast.error(MendianActivity.this).text(result.msg).show();
            }
            @Override
            protected void onWifiError() {
                cancleDialog(MendianActivity.this);
                // Picks the message by current connectivity: with a network the request itself
                // failed, so a retry is suggested; without one the user is asked to check the
                // connection.
                if (DataUtil.isNetworkAvailable(MendianActivity.this)) {
                    BToast.error(MendianActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(MendianActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }
    // 删除图片
    private void deleteImg(String urlPath) {
        // Removes a replaced server image without waiting on the result: success and non-token
        // errors are ignored, and only a token error redirects to login, here without clearing the
        // stored user data.
        ApiClientImg.getInstance().deleteImg(urlPath, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse result) {
            }
            @Override
            protected void onTokenError(AddAddressResponse result){
                Intent intent=new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(MendianActivity.this, LoginingActivity.class);
                startActivity(intent);
            }
            @Override
            protected void onOtherError(AddAddressResponse result) {
            }
            @Override
            protected void onWifiError() {
            }
        });
    }
    // 保存文件到本地
    private File saveBitmap2File(Bitmap bitmap, String path) {
        // Writes the bitmap as a JPEG at quality 50 into the directory from getSDPath, named by
        // the current time in milliseconds, for example 1700000000000.jpg; the File is returned
        // even when writing threw, so it may not exist.
        String sdPath = getSDPath();
        File toPath = new File(sdPath, System.currentTimeMillis() + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(toPath));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return toPath;
    }
    private String getSDPath() {
        // Uses the external storage root only when its state is MEDIA_MOUNTED, else the app's
        // cache folder.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        File sdDir = getCacheDir();
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        return sdDir.toString();
    }
    /**
     * Drawable转Bitmap
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
    // 保存代理商信息
    private void saveAgentInfo() {
        // Every value except userId, doorHeadImgUrl and indoorImgUrl comes from extras of the
        // Intent that opened this page; prefixing with an empty string turns a missing extra into
        // the text null rather than a null value.
        Map<String, String> param = new HashMap<>();
        param.put("userId", UserUtil.getUser().getUserId());
        param.put("headImgUrl", "" + getIntent().getStringExtra("headImgUrl"));
        param.put("truename", "" + getIntent().getStringExtra("truename"));
        String areaId = "" + getIntent().getStringExtra("areaId");
        // level is 2 whenever the areaId text is non-empty, for example 310101 or the text null
        // from a missing extra, and 1 only when the extra holds an empty string.
        if (!areaId.equals("")) {
            param.put("level", "2");
        } else {
            param.put("level", "1");
        }
        param.put("idcard", "" + getIntent().getStringExtra("idcard"));
        param.put("address", "" + getIntent().getStringExtra("address"));
        param.put("yearsNum", "" + getIntent().getStringExtra("yearsNum"));
        param.put("idcardFrontImgUrl", "" + getIntent().getStringExtra("idcardFrontImgUrl"));
        param.put("idcardReverseImgUrl", "" + getIntent().getStringExtra("idcardReverseImgUrl"));
        param.put("doorHeadImgUrl", "" + doorHeadImgUrl);
        param.put("indoorImgUrl", "" + indoorImgUrl);
        param.put("provinceId", "" + getIntent().getStringExtra("provinceId"));
        param.put("cityId", "" + getIntent().getStringExtra("cityId"));
        param.put("areaId", "" + getIntent().getStringExtra("areaId"));
        param.put("serviceProvinceId", "" + getIntent().getStringExtra("serviceProvinceId"));
        param.put("serviceCityId", "" + getIntent().getStringExtra("serviceCityId"));
        param.put("serviceAreaId", "" + getIntent().getStringExtra("serviceAreaId"));
        ApiClient.getInstance().saveAgentInfo(param, new ResponseSubscriber<SaveAgentInfoResponse>() {
            @Override
            protected void onRealSuccess(SaveAgentInfoResponse result) {
                // Success dismisses the wait dialog and posts a PageChangeEvent of type
                // RENZHENGSUCCESS on the default EventBus for any subscribed page. It then shows a
                // non-cancelable dialog whose button finishes this page.
                cancleDialog(MendianActivity.this);
                PageChangeEvent pageChangeEvent = new PageChangeEvent();
                pageChangeEvent.pageTypeEnum = PageTypeEnum.RENZHENGSUCCESS;
                EventBus.getDefault().post(pageChangeEvent);
                new TijiaoziliaoDialog(MendianActivity.this)
                        .builder()
                        .setTitle("资料提交成功", "官方将于三个工作日内给与回复", "确认")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
            @Override
            protected void onTokenError(SaveAgentInfoResponse result) {
                // Dismisses the wait dialog, clears the user data and the stored token, then
                // restarts at the login screen in a fresh task, as the upload's token handler
                // does.
                cancleDialog(MendianActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent=new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(MendianActivity.this, LoginingActivity.class);
                startActivity(intent);
            }
            @Override
            protected void onOtherError(SaveAgentInfoResponse result) {
                cancleDialog(MendianActivity.this);
                // Shows the server's msg text; the entered data stays on the page, so the user can
                // submit again.
                BToast.error(MendianActivity.this).text(result.msg).show();
            }
            @Override
            protected void onWifiError() {
                cancleDialog(MendianActivity.this);
                // Uses the same connectivity-based choice of message as the upload's network error
                // handler.
                if (DataUtil.isNetworkAvailable(MendianActivity.this)) {
                    BToast.error(MendianActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(MendianActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }
}
