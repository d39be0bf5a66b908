package com.lannofen.wann.xumutangdailishang.retrofit;

import com.a863.core.mvc.sp.Prefs;
import com.lannofen.wann.xumutangdailishang.MyApplication;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.enums.SpEnum;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * What the ApiClient* singletons share: one ApiService on the base_url of config.xml, sending the
 * saved token as the "token" header. Each client method is one line:
 * {@code subscribe(apiService.xxx(args), subscriber);}
 */
public abstract class BaseApiClient {

    private static ApiService service;

    protected final ApiService apiService = service();

    private static synchronized ApiService service() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            return chain.proceed(chain.request().newBuilder()
                                    .header("token", Prefs.getString(SpEnum.TOKEN.getType(), ""))
                                    .build());
                        }
                    })
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(MyApplication.getContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /**
     * Runs the request on the io scheduler and delivers the reply on the main thread.
     */
    protected <T> void subscribe(Observable<T> observable, Subscriber<? super T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
