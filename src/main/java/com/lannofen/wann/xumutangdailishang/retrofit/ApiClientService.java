/*
 * Wallet client: it reads wallet and withdrawal data, sets the password, binds an account and
 * applies for withdrawal, each through one ApiService call whose reply reaches the subscriber. The
 * singleton is created lazily under a lock.
 */
package com.lannofen.wann.xumutangdailishang.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.QueryWithDrawResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.WalletResponse;

/**
 * Wallet requests.
 */
public class ApiClientService extends BaseApiClient {

    private static ApiClientService instance;

    public static synchronized ApiClientService getInstance() {
        if (instance == null) {
            instance = new ApiClientService();
        }
        return instance;
    }

    public void walletInfo(String userId, ResponseSubscriber<WalletResponse> s) { subscribe(apiService.walletInfo(userId), s); }

    public void setpwd(String userId, String pwd, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.setpwd(userId, pwd), s); }

    public void bindingaccount(String userId, String account, String truename, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.bindingaccount(userId, account, truename), s); }

    public void querywithdraw(String userId, ResponseSubscriber<QueryWithDrawResponse> s) { subscribe(apiService.querywithdraw(userId), s); }

    /**
     * amount and pwd are sent exactly as given; any formatting of the amount has to happen before
     * this call.
     */
    public void withdrawapply(String userId, String amount, String pwd, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.withdrawapply(userId, amount, pwd), s); }
}
