/*
 * Client for start-up, login, help, message, income, agent and inventory requests. Each method
 * passes its arguments to the ApiService call of the same name and hands the Observable, with the
 * caller's subscriber, to the inherited subscribe, which starts the request. Nothing is returned:
 * replies and errors reach only the subscriber, on the main thread. Apart from the shared
 * singleton the class holds no state, so its methods can be called in any order.
 */
package com.lannofen.wann.xumutangdailishang.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangdailishang.bean.response.AgentUserInfoListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AgentUserInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CheckUpdateResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CodeLoginResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.HelpDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.HelpTypeListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.HelpTypeResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.InventoryResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.MsgListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.QueryBulletScreenResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.RenzhengResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.SaveAgentInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.UserIncomeDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.UserIncomeResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.VerifyResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ZhanghuMingxiResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Start-up, account, home, help and message requests.
 */
public class ApiClient extends BaseApiClient {

    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static ApiClient instance;

    /**
     * Synchronized so that two threads making the first call together cannot both create an
     * instance.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void checkUpdate(String terminalType, String appType, ResponseSubscriber<CheckUpdateResponse> s) { subscribe(apiService.checkUpdate(terminalType, appType), s); }

    public void smsSend(String mobile, ResponseSubscriber<VerifyResponse> s) { subscribe(apiService.smsSend(mobile), s); }

    public void codelogin(String mobile, String code, ResponseSubscriber<CodeLoginResponse> s) { subscribe(apiService.codelogin(mobile, code), s); }

    public void helpType(ResponseSubscriber<HelpTypeResponse> s) { subscribe(apiService.helpType(), s); }

    public void typeHelpList(String type, ResponseSubscriber<HelpTypeListResponse> s) { subscribe(apiService.typeHelpList(type), s); }

    public void helpDetail(String helpId, ResponseSubscriber<HelpDetailResponse> s) { subscribe(apiService.helpDetail(helpId), s); }

    /**
     * begin is forwarded unchanged as text; callers convert any number to a string themselves.
     */
    public void msgList(String userId, String begin, ResponseSubscriber<MsgListResponse> s) { subscribe(apiService.msgList(userId, begin), s); }

    public void queryPersonalInfo(String userId, ResponseSubscriber<RenzhengResponse> s) { subscribe(apiService.queryPersonalInfo(userId), s); }

    public void queryBulletScreen(ResponseSubscriber<QueryBulletScreenResponse> s) { subscribe(apiService.queryBulletScreen(), s); }

    /**
     * The caller's map goes to ApiService as it is, so its keys must be the parameter names that
     * call sends.
     */
    public void userIncome(HashMap<String, String> map, ResponseSubscriber<UserIncomeResponse> s) { subscribe(apiService.userIncome(map), s); }

    public void userIncomePageList(HashMap<String, String> map, ResponseSubscriber<ZhanghuMingxiResponse> s) { subscribe(apiService.userIncomePageList(map), s); }

    public void userIncomeDetail(HashMap<String, String> map, ResponseSubscriber<UserIncomeDetailResponse> s) { subscribe(apiService.userIncomeDetail(map), s); }

    /**
     * Unlike the other map calls, this one accepts any Map and copies it into a new HashMap for
     * the ApiService call. Later edits to the caller's map do not reach the copy.
     */
    public void saveAgentInfo(Map<String, String> map, ResponseSubscriber<SaveAgentInfoResponse> s) { subscribe(apiService.saveAgentInfo(new HashMap<>(map)), s); }

    public void agentUserInfo(String userId, ResponseSubscriber<AgentUserInfoResponse> s) { subscribe(apiService.agentUserInfo(userId), s); }

    /**
     * All four arguments are Strings and are forwarded in this order, so swapping str and begin
     * would still compile.
     */
    public void agentUserInfoList(String userId, String type, String str, String begin, ResponseSubscriber<AgentUserInfoListResponse> s) { subscribe(apiService.agentUserInfoList(userId, type, str, begin), s); }

    public void inventory(String userId, ResponseSubscriber<InventoryResponse> s) { subscribe(apiService.inventory(userId), s); }
}
