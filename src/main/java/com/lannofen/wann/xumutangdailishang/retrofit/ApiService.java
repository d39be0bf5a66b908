/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation at
 * runtime, turning each call into a request against its base URL, and each method returns an
 * RxJava 1 Observable that emits the parsed response object or an error. Methods marked
 * @FormUrlEncoded send their @Field values, or every entry of a @FieldMap, as a form body; the
 * plain @GET and bare @POST methods carry no parameters; and uploadAllImg sends a caller-built
 * RequestBody as it is. No request goes out until the Observable is subscribed. Paths are relative
 * to the base URL, except that the leading slash in rotation's path resolves against the host
 * root. xmqFenyeList and xmqlist share a path but send different fields, and getCartlist is
 * overloaded onto two different endpoints, so callers pick the request by signature.
 */
package com.lannofen.wann.xumutangdailishang.retrofit;

import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AddressListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AgentUserInfoListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AgentUserInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaListsResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaOrderInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CartListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CheckUpdateResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CitylistResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CodeLoginResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ConsultingResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CreatePayResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.DefaultAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.DoctorListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ExpertInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ExpertListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ExpressCompanyListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.HelpDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.HelpTypeListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.HelpTypeResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.HomeBannerResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.HomeResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.HomeXmqResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.HqdtListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.IndustryDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.InventoryResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.KuaidiInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.LoginResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.MsgListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderDetailsResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ProductTypeResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ProvincelistResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.QueryBulletScreenResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.QueryWithDrawResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.RenzhengResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.SaveAgentInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.TerritorylistResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.UntreatedOrderResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.UserIncomeDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.UserIncomeResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.VerifyResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.WalletResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.XmqDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ZhanghuMingxiResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Name：ApiService<br>
 * Description：Api管理类<br>
 */
public interface ApiService {

    //首页获取数据
    @GET("api/home/list")
    Observable<HomeResponse> homeList();

    //登陆
    @FormUrlEncoded
    @POST("api/login")
    public Observable<LoginResponse> loginByCode(@Field("mobile") String mobile,
                                                          @Field("password") String password);
    //动物类型
    @GET("api/animaltypelist")
    Observable<AnimaltypelistResponse> animaltypelist();
    //获取用户代办订单列表
    @FormUrlEncoded
    @POST("api/shop/agent/order/untreatedOrderList")
    Observable<UntreatedOrderResponse> untreatedOrderList(@FieldMap HashMap<String, String> map);
    //发送验证码
    @FormUrlEncoded
    @POST("api/smsSend")
    Observable<VerifyResponse> smsSend(@Field("mobile") String mobile);
    /**
     *  提交用户身份信息（渲染视图）
     */
    @FormUrlEncoded
    @POST("api/user/home/saveuserinfo")
    Observable<LoginResponse> saveuserinfo(@Field("animalKind")String animalKind,
                                           @Field("scaleId")String scaleId);

    //验证码登录
    @FormUrlEncoded
    @POST("api/codelogin")
    Observable<CodeLoginResponse> codelogin(@Field("mobile")String mobile,
                                            @Field("code")String code);
    /**
     * Plain GET with no parameters and no body, so every call sends the same request and the whole
     * answer arrives as one TerritorylistResponse. Each subscription to the returned Observable
     * sends its own request, so subscribing twice means two calls to the server.
     */
    @GET("api/territorylist")
    Observable<TerritorylistResponse> getTerritorylist();

    @POST("api/province/city/provincelist")
    Observable<ProvincelistResponse> provincelist();
    /**
     * Sends one form field named id, and Retrofit URL-encodes its value. A null id drops the field
     * from the body entirely rather than sending it empty, so the server sees the parameter as
     * missing. arealist takes the same single id field but returns AreaListsResponse, a different
     * type from the AreaListResponse of getAreaList, so keep the two apart when changing either.
     */
    @FormUrlEncoded
    @POST("api/province/city/citylist")
    Observable<CitylistResponse> citylist(@Field("id") String id);
    //获取区县列表
    @FormUrlEncoded
    @POST("api/province/city/arealist")
    Observable<AreaListsResponse> arealist(@Field("id") String id);
    //获取养殖类型
    @GET("api/scolelist")
    Observable<AnimaltypelistResponse> scolelist();
    //获取幸福牧场主信息
    @FormUrlEncoded
    @POST("api/poultry/circle/xmlist")
    Observable<HomeXmqResponse> xmqFenyeList(@Field("begin") String begin);
    //发布幸福牧场主信息
    @FormUrlEncoded
    @POST("api/poultry/circle/save")
    Observable<AddAddressResponse> xmqCircleSave(@Field("content") String content,
                                                 @Field("imageUrl") String imageUrl);
    //获取幸福牧场主详情
    @FormUrlEncoded
    @POST("api/poultry/circle/info")
    Observable<XmqDetailResponse> xmqDetail(@Field("cId") String cId);
    //关注幸福牧场主
    @FormUrlEncoded
    @POST("api/focus/save")
    Observable<AddAddressResponse> xmqFollow(@Field("issuserUserId") String issuserUserId,
                                            @Field("focusType") String focusType);

    //查看幸福牧场主
    @FormUrlEncoded
    @POST("api/poultry/circle/xmlist")
    Observable<HomeXmqResponse> xmqlist(@Field("pageSize") String pageSize,
                                        @Field("userId") String userId);


    //进入产业咨询页
    @POST("api/inquiry/home/index")
    Observable<ConsultingResponse> getConsulting();

    //产业资讯列表
    @FormUrlEncoded
    @POST("generator/ycylmarketdynamic/hqlist")
    Observable<HqdtListResponse> hqdtFenyeList(@Field("begin") String begin);
    //查看行情动态详情
    @FormUrlEncoded
    @POST("api/generator/ycylmarketdynamic/info")
    Observable<IndustryDetailResponse> industryDetail(@Field("marketId") String marketId);
    //是否点赞
    @FormUrlEncoded
    @POST("api/ycylarticlelikerecord/articlelike")
    Observable<AddAddressResponse> industryArticlelike(@FieldMap HashMap<String, Object> map);
    //是否评论
    @FormUrlEncoded
    @POST("api/ycylcommentrecord/addcomment")
    Observable<AddAddressResponse> industryAddcomment(@FieldMap HashMap<String, Object> map);
    //添加收藏
    @FormUrlEncoded
    @POST("api/ycylappfavorite/addenshrine")
    Observable<AddAddressResponse> industryAddenshrine(@FieldMap HashMap<String, Object> map);
    //查看帮助列表
    @POST("api/help/helpType")
    Observable<HelpTypeResponse> helpType();
    //根据类型查看帮助信息
    @FormUrlEncoded
    @POST("api/help/typeHelpList")
    Observable<HelpTypeListResponse> typeHelpList(@Field("type") String type);
    //查看帮助详情
    @FormUrlEncoded
    @POST("api/help/helpDetail")
    Observable<HelpDetailResponse> helpDetail(@Field("helpId") String helpId);

    //查询消息列表
    @FormUrlEncoded
    @POST("api/push/msg/msgList")
    Observable<MsgListResponse> msgList(@Field("userId") String userId,
                                        @Field("begin") String begin);
    //上传图片
    @POST("ycyl-manage/sys/oss/uploadAll")
    Observable<AddAddressResponse> uploadAllImg(@Body RequestBody file);

    //店铺列表
    @FormUrlEncoded
    @POST("api/shop/v6/agentshoplist")
    Observable<ShopListResponse> getShopList(@FieldMap HashMap<String, Object> map);

    //获取专科列表
    @GET("ycyl-app-treat/api/producttype")
    Observable<ProductTypeResponse> producttype();
    //+-更新数量
    @FormUrlEncoded
    @POST("api/ycyl/agentcart/updateCartCount")
    Observable<AddAddressResponse> setUpdateCartNum(@FieldMap HashMap<String, Object> map);

    //获取商品详情
    @FormUrlEncoded
    @POST("api/shop/agentproductdetail")
    Observable<ProductDetailResponse> getProductDetail(@Field("userId") String userId,
                                                       @Field("productId") String productId);
    //添加购物车
    @FormUrlEncoded
    @POST("api/shop/cart/addCart")
    Observable<AddAddressResponse> getAddCart(@FieldMap HashMap<String, Object> map);
    //购物车列表
    @POST("api/shop/cart/cartlist")
    Observable<CartListResponse> getCartlist();

    //添加收货地址
    @FormUrlEncoded
    @POST("api/shop/address/addAddress")
    Observable<AddAddressResponse> addAddress(@FieldMap HashMap<String, Object> map);
    //查看收货地址
    @POST("api/shop/address/addressList")
    Observable<AddressListResponse> addressList();
    //删除收货地址
    @FormUrlEncoded
    @POST("api/shop/address/deladdress")
    Observable<AddAddressResponse> deladdress(@Field("addressId") String addressId);
    //修改收货地址
    @FormUrlEncoded
    @POST("api/shop/address/updateAddress")
    Observable<AddAddressResponse> updateAddress(@FieldMap HashMap<String, Object> map);
    //设置默认地址
    @FormUrlEncoded
    @POST("api/shop/address/setDefaultAddress")
    Observable<AddAddressResponse> setDefaultAddress(@Field("addressId") String addressId);
    //获取默认地址
    @POST("api/shop/address/getDefaultAddress")
    Observable<DefaultAddressResponse> getDefaultAddress();
    //设置购物车全选
    @FormUrlEncoded
    @POST("api/ycyl/agentcart/cartAllChoice")
    Observable<AddAddressResponse> setCartAllChoice(@Field("userId") String userId,
                                                    @Field("type") String type);
    //设置购物车的商品按类型全选
    @FormUrlEncoded
    @POST("api/ycyl/agentcart/cartProductAllChoice")
    Observable<AddAddressResponse> setAllTypeChecked(@FieldMap HashMap<String, Object> map);
    //设置购物车按个选中
    @FormUrlEncoded
    @POST("api/ycyl/agentcart/cartChoice")
    Observable<AddAddressResponse> setOneCartChoice(@FieldMap HashMap<String, Object> map);
    //删除购物车
    @FormUrlEncoded
    @POST("api/ycyl/agentcart/deleteCart")
    Observable<AddAddressResponse> setDeleteCart(@Field("cartId") String cartId);
    //得到动物列表
    @GET("ycyl-app-shop/api/shopanimaltypelist")
    Observable<AnimaltypelistResponse> getAnimaltypeList();
    //创建订单
    @FormUrlEncoded
    @POST("api/shop/order/submitorder")
    Observable<CreatePayResponse> create(@FieldMap HashMap<String, String> map);
    //查看代理商订单
    @FormUrlEncoded
    @POST("api/shop/agent/order/myAgentOrderList")
    Observable<OrderListResponse> getMyOrderList(@Field("userId") String userId,
                                                 @Field("begin") String begin);
    //获取手机号
    @FormUrlEncoded
    @POST("api/getMobile")
    Observable<LoginResponse> getMobile(@Field("tokenId") String tokenId);
    //代理商订单
    @FormUrlEncoded
    @POST("api/shop/agent/order/orderDetails")
    Observable<OrderDetailsResponse> orderDetails(@Field("userId") String userId,
                                                  @Field("orderId") String orderId);
    //代理商订单详情
    @FormUrlEncoded
    @POST("api/shop/agent/order/agentOrderDetails")
    Observable<OrderDetailResponse> agentOrderDetails(@Field("orderId") String orderId);
    //确认收货
    @FormUrlEncoded
    @POST("api/shop/agent/order/affirmtaket")
    Observable<AddAddressResponse> affirmtaket(@Field("userId") String userId,
                                               @Field("orderId") String orderId);
    //查看快递公司列表
    @POST("api/shop/express/expressCompanyList")
    Observable<ExpressCompanyListResponse> expressCompanyList();
    //查看快递列表
    @FormUrlEncoded
    @POST("api/shop/express/expresscheck")
    Observable<KuaidiInfoResponse> expresscheck(@Field("orderNumber") String orderNumber,
                                                @Field("trackingNum") String trackingNum,
                                                @Field("trackingCompany") String trackingCompany);
    //代理商查看快递列表
    @FormUrlEncoded
    @POST("api/shop/express/agentExpresscheck")
    Observable<KuaidiInfoResponse> kuaidiInfo(@Field("orderNumber") String orderNumber,
                                                @Field("trackingNum") String trackingNum,
                                                @Field("trackingCompany") String trackingCompany);
    //获取地区列表
    @GET("ycyl-app-treat/user/address/getAreaList")
    Observable<AreaListResponse> getAreaList();
    //发货
    @FormUrlEncoded
    @POST("api/shop/agent/order/deliver")
    Observable<AddAddressResponse> deliver(@FieldMap HashMap<String, Object> map);
    //获取专家列表
    @FormUrlEncoded
    @POST("api/userexpert/expertlist")
    Observable<ExpertListResponse> getExpertlist(@FieldMap HashMap<String, Object> map);
    //获取专家的详细信息
    @FormUrlEncoded
    @POST("api/userexpert/expertinfo")
    Observable<ExpertInfoResponse> getExpertInfo(@Field("doctorUserId") String doctorUserId);
    //关注专家
    @FormUrlEncoded
    @POST("api/ycylcocusdoctorspecialist/focusdoctor")
    Observable<AddAddressResponse> getFocusDoctor(@Field("doctorUserId") String doctorUserId,
                                                  @Field("type") String type);
    //兽医列表
    @FormUrlEncoded
    @POST("api/inquiry/home/doctorlist")
    Observable<DoctorListResponse> getDoctorlist(@FieldMap HashMap<String, Object> map);
    //获取购物车
    @FormUrlEncoded
    @POST("api/ycyl/agentcart/cartlist")
    Observable<CartListResponse> getCartlist(@Field("userId")String userId);

    //添加购物车
    @FormUrlEncoded
    @POST("api/ycyl/agentcart/addCart")
    Observable<AddAddressResponse> addCart(@Field("userId")String userId,
                                                  @Field("productId")String productId,
                                                  @Field("strJson")String strJson);
    //购买申请
    @FormUrlEncoded
    @POST("api/ycyl/agentcart/v6/buyapply")
    Observable<AddAddressResponse> buyapply(@Field("userId")String userId,
                                           @Field("addressId")String addressId);


    //查询余额
    @FormUrlEncoded
    @POST("api/userwallet/wallet")
    Observable<WalletResponse> walletInfo(@Field("userId") String userId);

    //删除图片
    @FormUrlEncoded
    @POST("ycyl-manage/sys/oss/deleteImg")
    Observable<AddAddressResponse> deleteImg(@Field("url") String url);

    //查询提现记录
    @FormUrlEncoded
    @POST("api/userwallet/querywithdraw")
    Observable<QueryWithDrawResponse> querywithdraw(@Field("userId") String userId);

    //提现
    @FormUrlEncoded
    @POST("api/userwallet/withdrawapply")
    Observable<AddAddressResponse> withdrawapply(@Field("userId") String userId,
                                            @Field("amount") String amount,
                                           @Field("pwd")String pwd);

    //绑定提现账户
    @FormUrlEncoded
    @POST("api/userwallet/bindingaccount")
    Observable<AddAddressResponse> bindingaccount(@Field("userId") String userId,
                                                  @Field("account") String account,
                                                  @Field("truename")String truename);

    //提现设置密码
    @FormUrlEncoded
    @POST("api/userwallet/setpwd")
    Observable<AddAddressResponse> setpwd(@Field("userId") String userId,
                                                  @Field("pwd") String pwd);

    //轮播图
    @GET("/shop/rotation")
    Observable<HomeBannerResponse> rotation();

    //检查更新
    @FormUrlEncoded
    @POST("api/my/queryAppVersion")
    Observable<CheckUpdateResponse> checkUpdate(@Field("terminalType") String terminalType,
                                                @Field("appType") String appType);

    //库存信息
    @FormUrlEncoded
    @POST("api/agent/product/inventory")
    Observable<InventoryResponse> inventory(@Field("userId") String userId);

    //查询主页信息
    @FormUrlEncoded
    @POST("api/agent/personal/queryPersonalInfo")
    Observable<RenzhengResponse> queryPersonalInfo(@Field("userId") String userId);

    //保存全部信息
    @FormUrlEncoded
    @POST("api/agent/personal/v6/saveAgentInfo")
    Observable<SaveAgentInfoResponse> saveAgentInfo(@FieldMap HashMap<String, String> map);

    //查询代办信息 地址
    @FormUrlEncoded
    @POST("api/shop/agent/order/areaOrderInfo")
    Observable<AreaOrderInfoResponse> areaOrderInfo(@Field("userId") String userId);

    //查询代办信息 代办企业信息
    @FormUrlEncoded
    @POST("api/agent/usermanage/agentUserInfo")
    Observable<AgentUserInfoResponse> agentUserInfo(@Field("userId") String userId);

    //查询代办信息 代办下的所有企业
    @FormUrlEncoded
    @POST("api/agent/usermanage/agentUserInfoList")
    Observable<AgentUserInfoListResponse> agentUserInfoList(@Field("userId") String userId,
                                            @Field("type") String type,
                                            @Field("str") String str,
                                            @Field("begin") String begin);


    //查询动态通告
    @POST("api/agent/personal/queryBulletScreen")
    Observable<QueryBulletScreenResponse> queryBulletScreen();

    //查询收益
    @FormUrlEncoded
    @POST("api/agent/wallet/userIncome")
    Observable<UserIncomeResponse> userIncome(@FieldMap HashMap<String, String> map);

    //查询账户明细
    @FormUrlEncoded
    @POST("api/agent/wallet/userIncomePageList")
    Observable<ZhanghuMingxiResponse> userIncomePageList(@FieldMap HashMap<String, String> map);

    //查询收益详情
    @FormUrlEncoded
    @POST("api/agent/wallet/detail")
    Observable<UserIncomeDetailResponse> userIncomeDetail(@FieldMap HashMap<String, String> map);
}
