/*
 * Builds the help page. One server call returns an intro video address, a thumbnail image and a
 * list of help types, and each type becomes a tab backed by its own HelpItemFragment. init starts
 * the call when the network is up, and pull-down refresh repeats it until the first success
 * switches refresh off. A phone icon dials a fixed service number, first sending the user to
 * system settings if the call permission is missing. The video player is resumed, released and
 * paused from the fragment lifecycle callbacks.
 */
package com.lannofen.wann.xumutangdailishang.ui.help.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseFragment;
import com.lannofen.wann.xumutangdailishang.base.BaseFragmentAdapter;
import com.lannofen.wann.xumutangdailishang.bean.response.HelpTypeResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentHelpBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.permission.DialogUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：帮助页面
 */
public class HelpFragment extends BaseFragment implements View.OnClickListener {

    private FragmentHelpBinding bind;
    /**
     * Saved in onAttach because inflation, network checks, Glide and the intents below all need a
     * Context.
     */
    protected Activity mActivity;
    /**
     * Kept across loads so the same adapter is reused and only its fragments and titles are
     * replaced.
     */
    private BaseFragmentAdapter fragmentAdapter;

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.mActivity = mActivity;
    }

    @Override
    protected View getContentViewResId() {
        // Inflated without a parent and attached to the generated binding; the returned view is
        // what the base class shows.
        View view=LayoutInflater.from(mActivity).inflate(R.layout.fragment_help,null);
        bind=DataBindingUtil.bind(view);//绑定
        return view;
    }

    @Override
    protected void init() {
        bind.refreshLayout.setEnableLoadMore(false);
        // Without network the request is skipped and the error tip is shown at once; refresh stays
        // enabled so the user can pull to retry.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            helpType();//帮助信息
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }

        // Same check as init, so each pull either reloads or shows the no-network tip and stops
        // the spinner.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    helpType();//帮助信息
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    @Override
    protected void setListener() {
        bind.hydtIvImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.hydt_iv_img://拨打电话
                if (!DataUtil.isEmpty("400-000-0000")){
                    // CALL_PHONE is a runtime permission and ACTION_CALL needs it, so without it
                    // the user is sent to settings instead of dialing.
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {//判断是否有电话权限
                        //没有权限
                        DialogUtil.showSelectDialog(mActivity, "权限申请", "请在-应用设置-权限中，允许APP使用电话权限，否则无法拨打电话", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                            @Override
                            public void confirm() {
                                //打开权限
                                Intent intent = new Intent();
                                // Opens this app's own details page in system settings, found
                                // through a package: URI built from the running package name,
                                // under request code 123.
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 123);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();

                    } else {//有权限，直接拨打电话
                        //调用系统
                        try {
                            // ACTION_CALL dials immediately instead of opening the dialer; if the
                            // system still refuses for lack of permission, the exception is
                            // printed and nothing else happens.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + "400-000-0000");
                            intent.setData(data);
                            startActivity(intent);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 帮助类型
     */
    private void helpType() {
        ApiClient.getInstance().helpType(new ResponseSubscriber<HelpTypeResponse>() {
            @Override
            protected void onRealSuccess(HelpTypeResponse response) {
                bind.refreshLayout.finishRefresh();//第一次请求数据回来关闭刷新页面
                // Resets the player state before it is set up again with the new address.
                bind.videoPlayer.setState(JZVideoPlayer.CURRENT_STATE_NORMAL);
                // An empty video address hides the player entirely; a non-empty one sets it up in
                // the normal, non-fullscreen window mode with no title.
                if (!DataUtil.isEmpty(response.getVideo_address())){
                    bind.videoPlayer.setVisibility(View.VISIBLE);
                    bind.videoPlayer.setUp(response.getVideo_address(),JZVideoPlayer.SCREEN_WINDOW_NORMAL,"");
                }else{
                    bind.videoPlayer.setVisibility(View.GONE);
                }
                // The thumbnail loads only when an image URL is given; the FIT_XY scale type set
                // next applies either way and stretches the image over the whole view.
                if (!DataUtil.isEmpty(response.getVideoImage())){
                    Glide.with(mActivity)
                            .load(response.getVideoImage())
                            .apply(new RequestOptions().fitCenter())
                            .into(bind.videoPlayer.thumbImageView);
                }
                bind.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);

                //列表数据
                if (response.getHelpTypeList()!=null && response.getHelpTypeList().size()>0){
                    // titles and fragments are parallel lists. For types ["A","B","C"], tab 0 is
                    // titled "A" and shows a HelpItemFragment created with type "A", and so on.
                    List<String> titles = new ArrayList<>();
                    List<HelpItemFragment> fragments = new ArrayList<>();

                    for (int i = 0; i < response.getHelpTypeList().size(); i++) {
                        titles.add(response.getHelpTypeList().get(i).getType());
                        fragments.add(createListFragments(response.getHelpTypeList().get(i).getType()));//设置Viewpager
                    }

                    // The adapter is built on the first success, and later successes swap its
                    // content through setFragments; both use the child fragment manager because
                    // the pages live inside this fragment.
                    if (fragmentAdapter == null) {
                        fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);//第一次才创建避免重复创建
                    } else {
                        fragmentAdapter.setFragments(getChildFragmentManager(), fragments, titles);//刷新
                    }

                    // Keeps every tab page alive; with three types the limit is 3, so switching
                    // tabs never destroys a page and its loaded list.
                    bind.viewPager.setOffscreenPageLimit(response.getHelpTypeList().size());//预加载全部分页
                    bind.viewPager.setAdapter(fragmentAdapter);//tab内容控制

                    // Tabs take their titles from the adapter set just above and follow the
                    // pager's position.
                    bind.tabs.setupWithViewPager(bind.viewPager);//tab与viewpager绑定
                    bind.tabs.setTabIndicatorFullWidth(false);//指示器不占满tab宽度
                    DataUtil.dynamicSetTabLayoutMode(bind.tabs);//动态设置tablayout模式
                    setPageChangeListener();
                }
                // Reached on success even when the type list is empty or absent, so the tip
                // finishes with no tabs shown.
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // Once any load succeeds, pull-down refresh is switched off and further loads can
                // no longer be started by pulling.
                bind.refreshLayout.setEnableRefresh(false);
            }

            @Override
            protected void onTokenError(HelpTypeResponse response) {//token验证失败
                bind.refreshLayout.finishRefresh();
                // Clears stored user data and blanks the token, then starts login with CLEAR_TASK
                // and NEW_TASK, so the existing task, including this page, is dropped.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(HelpTypeResponse response) {//数据加载失败
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                bind.loadedTip.setTips(response.msg);
            }

            @Override
            protected void onWifiError() {//网络未连接
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        });
    }

    /**
     * 监听tabLayout的切换状态
     */
    private void setPageChangeListener() {
        // Both listeners have empty callbacks; they observe tab and page changes without acting on
        // them.
        bind.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        bind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //帮助类型分页
    private HelpItemFragment createListFragments(String type) {
        // Each page gets its type through arguments under "type", the key HelpItemFragment reads
        // in init to request that type's list.
        HelpItemFragment fragment = new HelpItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 视频播放
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player's playback when the fragment returns to the foreground.
        JZVideoPlayer.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video when the fragment pauses, so playback does not continue off screen;
        // onStop afterwards also calls the library's pause hook.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
