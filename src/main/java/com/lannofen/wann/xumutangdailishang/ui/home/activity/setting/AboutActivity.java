/*
 * Shows the app's about screen, with a rounded logo, the installed version name, a fixed
 * multi-paragraph description and two links to web pages. init inflates the layout and stores the
 * binding that setListener later dereferences, so setListener relies on init having run first.
 * Each link opens WebViewActivity with a page address and a title, guarded against rapid repeat
 * taps. The back arrow finishes the activity.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.WebViewActivity;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityAboutBinding;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.GlideRoundTransform;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    ActivityAboutBinding binding;
    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_about);

        // The logo's corners are rounded by GlideRoundTransform, applied as a bitmap transform
        // before loading into the image view.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new GlideRoundTransform(this,5));
        Glide.with(this)
                .load(R.mipmap.daili_logo)
                .apply(requestOptions)
                .into(binding.ivImg);

        // The version name is prefixed with V, so an installed name of 1.2.0 displays as V1.2.0.
        binding.tvVersion.setText("V"+ DataUtil.getAppVersionName(this));
        // Each paragraph is started with a newline and indented with leading spaces, so the
        // TextView shows separate indented blocks without any extra layout.
        binding.tvContent.setText("        绿野通是一款专门为新型畜牧养殖经营主体及新牧人开发的创新互联网畜牧养殖服务软件。" +
                "\n        绿野通搭建了权威兽医、养殖专家在线视频诊疗/咨询服务体系，在线用户有任何畜牧方面需求，可快速找到对应兽医或专家，并提供高清、顺畅的在线视频诊疗与咨询服务。有效实现兽医与专家为畜牧养殖人服务的“最后一公里”。" +
                "\n        绿野通基于定位为畜牧养殖人提供实时的畜牧新闻、畜牧知识、行情报价、交易信息助力畜牧人进行规范化的畜牧养殖生产管理。有效实现远程学习，边学边用。" +
                "\n       【畜牧诊疗】应用当前领先互联网技术，实现用户快速寻医就诊，兽医与畜牧养殖人在线视频诊疗。" +
                "\n       【畜牧咨询】汇聚业内资深畜牧养殖专家，在家就能与专家面对面，一切养殖问题全解决。" +
                "\n       【严选商城】联合知名生产厂，建立当地服务站，兽药、饲料价格低、有保障、当地发、快速达。");
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The debounce stops a double tap from pushing two identical web pages onto the
                // back stack.
                if(!DataUtil.isFastDoubleClick()){
                    // The page address and heading travel as the extras url and title, which the
                    // web view screen reads to load and label the page.
                    Intent intent = new Intent(AboutActivity.this,WebViewActivity.class);
                    intent.putExtra("url","http://app.farmhelper.example/4.html");
                    intent.putExtra("title","用户协议");
                    startActivity(intent);
                }
            }
        });
        binding.tvYinsixieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This link behaves the same as the agreement link, with the same debounce, and
                // differs only in the page address and title it passes.
                if(!DataUtil.isFastDoubleClick()){
                    Intent intent = new Intent(AboutActivity.this,WebViewActivity.class);
                    intent.putExtra("url","http://app.farmhelper.example/5.html");
                    intent.putExtra("title","隐私政策");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so any other id is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();

        }
    }
}
