/*
 * Collects the front and back photos of an ID card as one step of a multi-screen form, then
 * forwards them with the earlier form values to MendianActivity. Tapping either photo slot first
 * asks DataUtil whether the camera is usable, then opens ImgSelActivity with request code 1 for
 * the front or 2 for the back. onActivityResult takes the first picked path, compresses it and
 * uploads it as a multipart form, and the success callback stores the returned URL in the matching
 * field and shows it. The two URL fields are the shared state: they start empty and gate the Next
 * button. Each successful upload also passes the previous URL for that side to deleteImg before
 * overwriting it.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.activity;

import android.app.Activity;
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
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.enums.SpEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityShenfenzhengBinding;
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
import com.youth.banner.loader.ImageLoader;

import id.zelory.compressor.Compressor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShenfenzhengActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in init by DataBindingUtil; setListener and the upload callbacks read views through
     * it, so they depend on init having run first.
     */
    ActivityShenfenzhengBinding binding;


    //身份证正面照url
    private String idcardFrontImgUrl = "";
    //身份证反面照url
    private String idcardReverseImgUrl = "";

    //图片加载器
    private ImageLoader loader = new ImageLoader() {
        // The path is turned into a string by concatenation, so a null path arrives at
        // ImageLoaderUtils as the text "null" rather than as null.
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, "" + path);
        }
    };

    @Override
    protected void init() {

        // Needed for onMessageEvent to receive PageChangeEvent; it is paired with the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);

        // Inflates the layout, sets it as the content view and returns the binding that all later
        // view access goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shenfenzheng);

        // Both photo slots start with the same packaged resource image, given by package name and
        // numeric resource id; Glide replaces each one after its upload succeeds.
        Uri uriLogo = Uri.parse("res://com.lannofen.wann.xumutangdailishang/2131558457");

        binding.ivZhengmian.setImageURI(uriLogo);
        binding.ivFanmian.setImageURI(uriLogo);

        // The two other image views get their own fixed resource images and nothing in this class
        // changes them afterwards.
        binding.ivZhengmianShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangdailishang/2131558465"));
        binding.ivFanmianShili.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangdailishang/2131558464"));

    }

    @Override
    protected void setListener() {
        // Only these four views get this activity as their listener; onClick tells them apart by
        // view id.
        binding.ivBack.setOnClickListener(this);
        binding.ivZhengmian.setOnClickListener(this);
        binding.ivFanmian.setOnClickListener(this);

        binding.btNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_zhengmian) {

            //申请相机权限
            boolean isCameraUse = DataUtil.isCameraUseable();

            // When DataUtil reports the camera is not usable, the picker is not opened; a dialog
            // instead offers to open this app's system settings page.
            if (!isCameraUse) {
                DialogUtil.showSelectDialog(ShenfenzhengActivity.this, "权限申请", "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                    @Override
                    public void confirm() {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", ShenfenzhengActivity.this.getPackageName(), null));
                            // Request code 111 matches neither 1 nor 2, so returning from settings
                            // is ignored by onActivityResult and the user has to tap the slot
                            // again.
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
                    // Request code 1 marks the front photo; it comes back from the picker and is
                    // passed to uploadAllImg as type, which picks the field to update.
                    choosePhoto(1);
                } catch (Exception e) {
                    BToast.error(ShenfenzhengActivity.this).text("图片上传异常").show();
                }
            }

        } else if (id == R.id.iv_fanmian) {

            //申请相机权限
            boolean isCameraUse = DataUtil.isCameraUseable();

            // Same flow as the front slot, except that choosePhoto(2) below marks the back photo.
            if (!isCameraUse) {
                DialogUtil.showSelectDialog(ShenfenzhengActivity.this, "权限申请", "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                    @Override
                    public void confirm() {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", ShenfenzhengActivity.this.getPackageName(), null));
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
                    BToast.error(ShenfenzhengActivity.this).text("图片上传异常").show();
                }
            }
        } else if (id == R.id.bt_next) {
            // Next proceeds only once both URLs are non-empty. The front is checked first, so with
            // neither photo uploaded only the front message is shown.
            if (idcardFrontImgUrl.equals("")) {
                BToast.error(ShenfenzhengActivity.this).text("请上传身份证正面照").show();
            } else if (idcardReverseImgUrl.equals("")) {
                BToast.error(ShenfenzhengActivity.this).text("请上传身份证背面照").show();
            } else {
                Intent intent = new Intent(ShenfenzhengActivity.this, MendianActivity.class);
                // Values from the previous screen are passed on as strings; the "" + prefix turns
                // a missing extra into the text "null" rather than a null extra.
                intent.putExtra("headImgUrl", "" + getIntent().getStringExtra("headImgUrl"));
                intent.putExtra("truename", "" + getIntent().getStringExtra("truename"));
                intent.putExtra("idcard", "" + getIntent().getStringExtra("idcard"));
                intent.putExtra("address", "" + getIntent().getStringExtra("address"));
                intent.putExtra("yearsNum", "" + getIntent().getStringExtra("yearsNum"));
                intent.putExtra("provinceId", "" + getIntent().getStringExtra("provinceId"));
                intent.putExtra("cityId", "" + getIntent().getStringExtra("cityId"));
                intent.putExtra("areaId", "" + getIntent().getStringExtra("areaId"));
                intent.putExtra("serviceProvinceId", "" + getIntent().getStringExtra("serviceProvinceId"));
                intent.putExtra("serviceCityId", "" + getIntent().getStringExtra("serviceCityId"));
                intent.putExtra("serviceAreaId", "" + getIntent().getStringExtra("serviceAreaId"));
                // The two server URLs stored by the upload callbacks.
                intent.putExtra("idcardFrontImgUrl", "" + idcardFrontImgUrl);
                intent.putExtra("idcardReverseImgUrl", "" + idcardReverseImgUrl);
                startActivity(intent);
            }
        }
    }

    /**
     * type becomes the request code for ImgSelActivity, so the picker result returns to
     * onActivityResult with the same 1 or 2. The picker is set to single selection with at most
     * one image, and camera capture is enabled.
     */
    private void choosePhoto(int type) {

        //打开选择,本次允许选择的数量
        ImgSelActivity.startActivity(this, new ImgSelConfig.Builder(loader)
                        // 是否多选, 总开关
                        .multiSelect(false)
                        // 按钮背景色
                        .btnBgColor(Color.TRANSPARENT)
                        // 标题栏背景色
                        .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                        // 状态栏背景色
                        .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                        // 返回按钮图标
                        .backResId(R.drawable.ic_arrow_back)
                        // 标题内容
                        .title("图片")
                        // 相机功能
                        .needCamera(true)
                        // 最大选择数量
                        .maxNum(1)
                        .build(),
                type);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent imageReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnIntent);
        // Only picker results with request code 1 or 2, RESULT_OK and non-null data are processed.
        // A cancelled pick or a return from the settings page does nothing.
        if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK && null != imageReturnIntent) {
            List<String> images = imageReturnIntent.getStringArrayListExtra("result"); //图片数组

            if (!images.isEmpty()) {
                Log.d("url------>", "file://" + images.get(0));
                try {
                    //上传图片
                    uploadAllImg(images.get(0), requestCode);

                } catch (Exception e) {
                    BToast.error(ShenfenzhengActivity.this).text("图片上传异常").show();
                }
            }
        }
    }

    /**
     * Builds a form with a fixed folderName field and one fileUpload part, then sends it. type is
     * captured by the success callback to decide which side is updated.
     */
    private void uploadAllImg(String fpath, int type) {

        File file = null;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("folderName", "app-treat-images");//文件夹

        try {
            // Compressor writes a smaller copy of the picked image and returns it; the original
            // path is left as it was.
            file = new Compressor(ShenfenzhengActivity.this).compressToFile(new File(fpath));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // `file` stays null when compressToFile throws. In that case the fallback decodes the
        // image through DataUtil.getimage and writes it to external storage, or the cache folder,
        // before upload.
        if (!DataUtil.isEmpty(file)) {
            builder.addFormDataPart("fileUpload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

            Log.d("压缩后大小------>files", FileUtils.getDataSize(file.length()));
        } else {
            // Fallback path: DataUtil.getimage decodes the picture, and saveBitmap2File re-encodes
            // it as JPEG at quality 50 under a timestamp name.
            Bitmap bitmap = DataUtil.getimage(fpath);

            File f = saveBitmap2File(bitmap, fpath);

            Log.d("压缩后大小------>", FileUtils.getDataSize(f.length()));

            builder.addFormDataPart("fileUpload", f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
        }

        // The result arrives through the ResponseSubscriber callbacks below: success, an expired
        // or invalid token, another server error, or a network failure.
        ApiClientImg.getInstance().uploadAllImg(builder.build(), new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {

                // Rounds the corners of the displayed photo, passing 5 to GlideRoundTransform.
                RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(ShenfenzhengActivity.this, 5));

                // An empty paths list leaves both URL fields and both images unchanged.
                if (response.getPaths().size() > 0) {
                    if (type == 1) {

                        // The old server image for the front is deleted before the field is
                        // overwritten, because afterwards its URL would no longer be known.
                        deleteImg(idcardFrontImgUrl);

                        idcardFrontImgUrl = response.getPaths().get(0);

                        // The field is set even when the returned path is empty; only the Glide
                        // load is skipped in that case.
                        if (!DataUtil.isEmpty(idcardFrontImgUrl))
                            Glide.with(ShenfenzhengActivity.this).load(idcardFrontImgUrl).apply(options).into(binding.ivZhengmian);
                    } else if (type == 2) {

                        // Same replace-and-delete order as the front branch, applied to the back
                        // photo.
                        deleteImg(idcardReverseImgUrl);

                        idcardReverseImgUrl = response.getPaths().get(0);

                        if (!DataUtil.isEmpty(idcardReverseImgUrl))
                            Glide.with(ShenfenzhengActivity.this).load(idcardReverseImgUrl).apply(options).into(binding.ivFanmian);
                    }
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse bodyBean) {
                // Closes the progress dialog, clears the stored user info and token, then opens
                // the login screen.
                cancleDialog(ShenfenzhengActivity.this);

                UserUtil.clearUserInfo();
                Prefs.putString(SpEnum.TOKEN.getType(), "");

                //跳转登录
                Intent intent = new Intent();
                // NEW_TASK together with CLEAR_TASK starts login in a fresh task and removes this
                // activity with the rest of the back stack, so Back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ShenfenzhengActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse bodyBean) {
                cancleDialog(ShenfenzhengActivity.this);
                // Shows the message text that the server put in the error body.
                BToast.error(ShenfenzhengActivity.this).text(bodyBean.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(ShenfenzhengActivity.this);

                // With network available the failure is reported as a load error to retry;
                // otherwise the user is asked to check the connection.
                if (DataUtil.isNetworkAvailable(ShenfenzhengActivity.this)) {
                    BToast.error(ShenfenzhengActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ShenfenzhengActivity.this).text("请检查网络连接").show();
                }

            }
        });
    }

    //删除图片-------------------
    private void deleteImg(String delePaths) {
        // Deletion is fire-and-forget: success, other errors and network failures are ignored.
        // Only a token error reacts, by opening login in a new task, and unlike the upload handler
        // it does not clear the stored user info or token.
        ApiClientImg.getInstance().deleteImg(delePaths, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {

            }

            @Override
            protected void onTokenError(AddAddressResponse bodyBean) {
                //跳转登录
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ShenfenzhengActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse bodyBean) {

            }

            @Override
            protected void onWifiError() {

            }
        });
    }

    /**
     * 保存Bitmap到文件
     */
    private File saveBitmap2File(Bitmap bitmap, String file) {

        // Picks the external storage root when it is mounted, or else the app cache folder.
        String savePath = getSDPath();

        // A name from the current time in milliseconds keeps successive fallback files from
        // overwriting each other.
        File f = new File(savePath, System.currentTimeMillis() + ".jpg");

        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));

            // Quality 50 trades image detail for a smaller upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return f;
    }

    /**
     * 获取SD卡根目录路径
     */
    private String getSDPath() {
        // Without external storage the file goes to the app's cache folder.
        File sdDir = getCacheDir();
        // MEDIA_MOUNTED means external storage is present and writable; any other state keeps the
        // cache folder chosen above.
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        // 判断sd卡是否存在
        if (sdCardExist) {
            // Replaces the cache folder with the external storage root.
            sdDir = Environment.getExternalStorageDirectory(); // 获取根目录
        }
        return sdDir.toString();
    }

    /**
     * Draws a Drawable onto a new ARGB_8888 bitmap sized to its intrinsic dimensions. It falls
     * back to a fixed small bitmap when either dimension is zero or negative, as for a plain color
     * drawable, which reports -1.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    Bitmap drawableToBitmap(Drawable drawable) {

        Bitmap bitmap;

        // 没有固有尺寸的 drawable 使用最小画布
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        }

        // 建立对应 bitmap 的画布

        Canvas canvas = new Canvas(bitmap);

        // Setting the bounds to the full canvas makes the drawable fill the whole bitmap,
        // including the fallback size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        // 把 drawable 内容画到画布中

        drawable.draw(canvas);

        return bitmap;

    }

    /*
         页面跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent pageChange) {
        // A RENZHENGSUCCESS event closes this screen; other page types are ignored.
        // ThreadMode.MAIN delivers the event on the main thread, so finish runs there.
        if (pageChange.pageTypeEnum == PageTypeEnum.RENZHENGSUCCESS) {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this destroyed activity and from delivering
        // further events to it.
        EventBus.getDefault().unregister(this);
    }
}
