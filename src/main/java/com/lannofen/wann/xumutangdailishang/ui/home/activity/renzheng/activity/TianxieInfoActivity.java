/*
 * Collects an applicant's photo, name, ID number, province/city/area, street address and years in
 * the trade, then passes them all as string extras to DailiAreaActivity. Tapping the photo checks
 * camera use, opens ImgSelActivity, and onActivityResult hands the chosen file to uploadAllImg,
 * which compresses and uploads it and stores the returned server path in headImgUrl. The area list
 * is fetched on start and flattened by initJsonData into three parallel lists that feed the
 * picker, whose selection writes the province, city and area ids. The screen registers with
 * EventBus in init, unregisters in onDestroy, and closes itself when a RENZHENGSUCCESS page event
 * arrives.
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
import com.a863.core.mvc.util.Util;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.enums.SpEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaListResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityTianxieInfoBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientImg;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TianxieInfoActivity extends BaseActivity {

    /**
     * Assigned in init; every listener in setListener dereferences it, so init has to run before
     * setListener.
     */
    ActivityTianxieInfoBinding binding;

    /**
     * Marks results coming back from ImgSelActivity; onActivityResult ignores any other request
     * code, including the 111 used for the settings screen.
     */
    private int REQUEST_CODE = 120;

    /**
     * Holds the server path of the last uploaded photo; the empty string means no photo yet, and
     * btNext refuses to continue while it is empty.
     */
    private String headImgUrl = "";//头像（必填）

    /**
     * Read by the address field's click: while false, the tap requests the area list again instead
     * of opening the picker.
     */
    private boolean isLoaded = false;
    /**
     * The three lists are parallel by index: options2Items.get(i) holds the city names of province
     * i, and options3Items.get(i).get(c) holds the area names of city c in that province.
     */
    private List<AreaListResponse.MapBean.ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Indices of the current picker selection, used to preselect the wheels when the picker
     * reopens; all start at 0.
     */
    int position1 = 0;
    int position2 = 0;
    int position3 = 0;
    /**
     * Ids of the chosen region, empty until the picker confirms; only provinceId is checked before
     * moving on.
     */
    String provinceId = "";
    String cityId = "";
    String areaId = "";

    @Override
    protected void init() {
        // Must be matched by the unregister in onDestroy, otherwise the bus keeps a reference to
        // this finished activity.
        EventBus.getDefault().register(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tianxie_info);

        Uri uri = Uri.parse("res://com.lannofen.wann.xumutangdailishang/2131558420");
        binding.ivImg.setImageURI(uri);

        // Requested at start so the picker can usually open on the first tap of the address field.
        getAreaList();
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera use the dialog offers the app's system settings page instead of
                // opening the selector.
                if (DataUtil.isCameraUseable()) {
                    try {
                        choosePhoto();
                    } catch (Exception e) {
                        BToast.error(TianxieInfoActivity.this).text("图片上传异常").show();
                    }
                } else {
                    DialogUtil.showSelectDialog(TianxieInfoActivity.this, "权限申请",
                            "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                                @Override
                                public void confirm() {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        // Started with code 111, which onActivityResult does not
                                        // handle, so returning from settings changes nothing here.
                                        startActivityForResult(intent, 111);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void cancel() {
                                }
                            }).show();
                }
            }
        });

        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard first so it does not cover the bottom picker.
                Util.hideIM(TianxieInfoActivity.this,view);
                if (isLoaded) {
                    showPickerView();
                } else {
                    getAreaList();
                }
            }
        });

        binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and only the first failure shows a toast; each test only
                // rejects an empty string, so text made of spaces passes.
                if (headImgUrl.equals("")) {
                    BToast.error(TianxieInfoActivity.this).text("请上传您的免冠照片").show();
                } else if (("" + binding.etName.getText()).equals("")) {
                    BToast.error(TianxieInfoActivity.this).text("请填写真实姓名").show();
                } else if (("" + binding.etZhicheng.getText()).equals("")) {
                    BToast.error(TianxieInfoActivity.this).text("请填写您的身份证号").show();
                } else if (("" + provinceId).equals("")) {
                    BToast.error(TianxieInfoActivity.this).text("请选择省市区").show();
                } else if (("" + binding.etAddress.getText()).equals("")) {
                    BToast.error(TianxieInfoActivity.this).text("请填写详细地址，方便用户查看服务站").show();
                } else if (("" + binding.etNianxian.getText()).equals("")) {
                    BToast.error(TianxieInfoActivity.this).text("请填写您的畜牧行业年限").show();
                } else {
                    // All values go as strings; the city and area ids can still be empty if the
                    // chosen province has no cities or the city has no areas.
                    Intent intent = new Intent(TianxieInfoActivity.this, DailiAreaActivity.class);
                    intent.putExtra("headImgUrl", headImgUrl);
                    intent.putExtra("truename", "" + binding.etName.getText());
                    intent.putExtra("idcard", "" + binding.etZhicheng.getText());
                    intent.putExtra("serviceProvinceId", "" + provinceId);
                    intent.putExtra("serviceCityId", "" + cityId);
                    intent.putExtra("serviceAreaId", "" + areaId);
                    intent.putExtra("address", "" + binding.etAddress.getText());
                    intent.putExtra("yearsNum", "" + binding.etNianxian.getText());

                    startActivity(intent);
                }
            }
        });
    }

    private void choosePhoto() {
        // Single selection, at most one image, with the camera offered; loader renders thumbnails
        // in the selector.
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                // 是否多选
                .multiSelect(false)
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                .backResId(R.drawable.ic_arrow_back)
                .title("图片")
                .needCamera(true)
                .maxNum(1)
                .build();
        ImgSelActivity.startActivity(this, config, REQUEST_CODE);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    List<String> pathList = data.getStringArrayListExtra("result");
                    // Only the first returned path is used, matching the one-image limit set in
                    // choosePhoto.
                    if (!pathList.isEmpty()) {
                        Log.d("url------>", "file://" + pathList.get(0));
                        try {
                            uploadAllImg(pathList.get(0));
                        } catch (Exception e) {
                            BToast.error(TianxieInfoActivity.this).text("图片上传异常").show();
                        }
                    }
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void uploadAllImg(String paths) {
        // Builds a form-encoded multipart body: a folderName text field plus one fileUpload file
        // part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("folderName", "app-treat-images");

        File compressed = null;
        try {
            // An IOException here leaves compressed null, which sends the code into the
            // local-scaling branch below.
            compressed = new Compressor(this).compressToFile(new File(paths));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Compressor output is used when it yields a file; otherwise the image is decoded and
        // scaled locally and written to external storage, or the cache folder, before upload.
        if (!DataUtil.isEmpty(compressed)) {
            RequestBody bodyImgsl = RequestBody.create(MediaType.parse("image/*"), compressed);
            builder.addFormDataPart("fileUpload", compressed.getName(), bodyImgsl);
            Log.d("压缩后大小------>files", FileUtils.getDataSize(compressed.length()));
        } else {
            // 压缩失败时改用本地缩放后的位图重新保存再上传
            Bitmap bitmap = DataUtil.getimage(paths);
            File filesReal = saveBitmap2File(bitmap, paths);

            Log.d("压缩后大小------>", FileUtils.getDataSize(filesReal.length()));

            RequestBody bodyImg = RequestBody.create(MediaType.parse("image/*"), filesReal);
            builder.addFormDataPart("fileUpload", filesReal.getName(), bodyImg);
        }

        ApiClientImg.getInstance().uploadAllImg(builder.build(), new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse data) {
                // Only a non-empty first path replaces the photo; an empty list or empty path
                // leaves headImgUrl and the image unchanged.
                if (data.getPaths().size() > 0) {
                    if (!DataUtil.isEmpty(data.getPaths().get(0))) {
                        // The previous server path is handed to deleteImg before being
                        // overwritten, so each new upload asks the server to drop the one it
                        // replaces.
                        deleteImg(headImgUrl);
                        headImgUrl = data.getPaths().get(0);

                        // Glide loads the remote URL and crops it to a circle in the same view
                        // that showed the placeholder.
                        Glide.with(TianxieInfoActivity.this)
                                .load(headImgUrl)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(binding.ivImg);
                    }
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse data) {
                // An expired token clears the stored user data and the token before sending the
                // user to login.
                cancleDialog(TianxieInfoActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString(SpEnum.TOKEN.getType(), "");

                Intent intent = new Intent();
                // NEW_TASK with CLEAR_TASK empties the whole back stack, so this screen cannot be
                // returned to with Back.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(TianxieInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse data) {
                cancleDialog(TianxieInfoActivity.this);
                // Shows the server's own message text for any non-token error.
                BToast.error(TianxieInfoActivity.this).text(data.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(TianxieInfoActivity.this);
                // Tells a lost connection apart from other failures by checking network
                // availability at the time of the error.
                if (DataUtil.isNetworkAvailable(TianxieInfoActivity.this)) {
                    BToast.error(TianxieInfoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(TianxieInfoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    private void deleteImg(String removeImg) {
        // Fire-and-forget: success, other errors and network errors are ignored; only a token
        // error reacts, by opening login.
        ApiClientImg.getInstance().deleteImg(removeImg, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse data) {
            }

            @Override
            protected void onTokenError(AddAddressResponse data) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(TianxieInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse data) {
            }

            @Override
            protected void onWifiError() {
            }
        });
    }

    private File saveBitmap2File(Bitmap bitmap, String paths) {
        BufferedOutputStream fileOutputStream = null;

        String path = getSDPath();
        // Named by the current time in milliseconds, so two saves in the same millisecond would
        // share a file name.
        File file = new File(path, System.currentTimeMillis() + ".jpg");
        try {
            fileOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG at quality 50 on the 0 to 100 scale, trading detail for a smaller upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    //获取sd卡路径
    private String getSDPath() {
        // Without external storage the file goes to the app's cache folder.
        File sdDir = getCacheDir();
        // External storage counts only in the MEDIA_MOUNTED state; read-only or absent states fall
        // back to the cache folder set above.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }

        return sdDir.toString();
    }

    /**
     * Field initializers run during construction, so the loader exists before choosePhoto can pass
     * it to the builder; path is turned into a string by concatenation.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, path + "");
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.M)
    Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        // Drawables without an intrinsic size, such as a plain ColorDrawable that reports -1, get
        // a 1 by 1 bitmap instead of failing in createBitmap.
        bitmap = drawable.getIntrinsicWidth() <= 0 || drawable
                .getIntrinsicHeight() <= 0 ? Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(drawable
                .getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are set to the bitmap's size so the whole drawable is painted into it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /*************
     * 省市区地址选择
     *********************/

    private void getAreaList() {
        // On success the response goes to initJsonData, which sets isLoaded; any failure leaves
        // isLoaded false so the next address tap retries.
        ApiClientYijianLogin.getInstance().getAreaList(new ResponseSubscriber<AreaListResponse>() {
            @Override
            protected void onRealSuccess(AreaListResponse data) {
                initJsonData(data);
            }

            @Override
            protected void onTokenError(AreaListResponse data) {
                // Same login redirect as deleteImg, also without clearing stored user data.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(TianxieInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AreaListResponse data) {
                BToast.error(TianxieInfoActivity.this).text(data.msg).show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(TianxieInfoActivity.this)) {
                    BToast.error(TianxieInfoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(TianxieInfoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    private void initJsonData(AreaListResponse data) {
        // Walks provinces, then their cities, then their areas, keeping the province beans as they
        // come and copying only names into the nested lists.
        List<AreaListResponse.MapBean.ProvinceBean> jsonBean = data.getMap().getProvince();
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            // Reopening restores a previous choice: the index whose id equals the saved id becomes
            // the preselected position, and without a match the old position stays.
            if (provinceId.equals(jsonBean.get(i).getId())) {
                position1 = i;
            }
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {
                if (cityId.equals(jsonBean.get(i).getCity().get(c).getId())) {
                    position2 = c;
                }
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                CityList.add(CityName);
                ArrayList<String> city_AreaList = new ArrayList<>();
                for (int d = 0; d < jsonBean.get(i).getCity().get(c).getArea().size(); d++) {
                    if (areaId.equals(jsonBean.get(i).getCity().get(c).getArea().get(d).getId())) {
                        position3 = d;
                    }
                    String areaName = jsonBean.get(i).getCity().get(c).getArea().get(d).getName();
                    city_AreaList.add(areaName);
                }
                Province_AreaList.add(city_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

        // Set only after all three lists are built, so the picker is never opened from the address
        // field while the lists are half filled. Each screen waits for its own lists.
        isLoaded = true;
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(TianxieInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Names fall back to the empty string when a level has no entries, so the shown
                // address just omits that part.
                String mProvinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";

                position1 = options1;
                // The province id is read from the bean list by the same index, which is why the
                // name lists must stay aligned with options1Items.
                provinceId = "" + options1Items.get(position1).getId();

                String mCityName = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                position2 = options2;
                // A province without cities, or a city without areas, leaves that id empty.
                cityId = options2Items.get(options1).size() > 0 ? "" + options1Items.get(position1).getCity().get(position2).getId() : "";

                String mAreaName = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                position3 = options3;
                areaId = options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0
                        ? options1Items.get(position1).getCity().get(position2).getArea().get(position3).getId() : "";

                // For example, picking indices 2, 0, 3 sets provinceId to the id of the third
                // province, cityId to its first city and areaId to that city's fourth area, and
                // the field shows the three names joined with no separator.
                String addressName = mProvinceName + mCityName + mAreaName;

                binding.tvAddress.setText(addressName);
            }
        })
                .setTitleText("服务站区域选择")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#62D96D"))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The lists are handed over as they are, so the wheels show whatever initJsonData has
        // built up.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // Opens on the last confirmed selection, or on 0, 0, 0 the first time.
        pvOptions.setSelectOptions(position1, position2, position3);
        pvOptions.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        // Any other page type is ignored; only a successful certification closes this form.
        if (event.pageTypeEnum == PageTypeEnum.RENZHENGSUCCESS) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the subscriber stays registered for the whole life of the
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
