/*
 * Shopping client for area orders, delivery, express tracking, addresses, cart, purchase, own
 * orders, the product list and product detail. Each method forwards its arguments to the
 * ApiService method of the same name and passes the Observable to subscribe. The request then runs
 * on the io scheduler, and the reply or error reaches the subscriber on the main thread. Calls
 * that only confirm an action reply with AddAddressResponse. Maps are passed through unchanged,
 * except in getShopList.
 */
package com.lannofen.wann.xumutangdailishang.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AddressListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaOrderInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CartListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.DefaultAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ExpressCompanyListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.KuaidiInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderDetailsResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.UntreatedOrderResponse;

import java.util.HashMap;

/**
 * Mall, purchase, order, address and express requests.
 */
public class ApiClientShopping extends BaseApiClient {

    private static ApiClientShopping instance;

    /**
     * Lazy singleton: the first call builds the client and later calls return the same one.
     */
    public static synchronized ApiClientShopping getInstance() {
        if (instance == null) {
            instance = new ApiClientShopping();
        }
        return instance;
    }

    public void areaOrderInfo(String userId, ResponseSubscriber<AreaOrderInfoResponse> s) { subscribe(apiService.areaOrderInfo(userId), s); }

    /**
     * The String map is forwarded as it is; its keys must be the parameter names the list call
     * sends.
     */
    public void untreatedOrderList(HashMap<String, String> map, ResponseSubscriber<UntreatedOrderResponse> s) { subscribe(apiService.untreatedOrderList(map), s); }

    public void orderDetails(String userId, String orderId, ResponseSubscriber<OrderDetailsResponse> s) { subscribe(apiService.orderDetails(userId, orderId), s); }

    /**
     * Takes a HashMap with Object values, unlike the String maps of the list calls, so values
     * other than text can be sent.
     */
    public void deliver(HashMap<String, Object> map, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.deliver(map), s); }

    public void expressCompanyList(ResponseSubscriber<ExpressCompanyListResponse> s) { subscribe(apiService.expressCompanyList(), s); }

    /**
     * Same argument order and reply type as kuaidiInfo, but a different ApiService call. All three
     * arguments are Strings, so a swapped order would still compile.
     */
    public void expresscheck(String orderNumber, String trackingNum, String trackingCompany, ResponseSubscriber<KuaidiInfoResponse> s) { subscribe(apiService.expresscheck(orderNumber, trackingNum, trackingCompany), s); }

    public void addressList(ResponseSubscriber<AddressListResponse> s) { subscribe(apiService.addressList(), s); }

    public void addAddress(HashMap<String, Object> map, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.addAddress(map), s); }

    public void updateAddress(HashMap<String, Object> map, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.updateAddress(map), s); }

    public void deladdress(String addressId, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.deladdress(addressId), s); }

    public void setDefaultAddress(String addressId, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.setDefaultAddress(addressId), s); }

    public void getDefaultAddress(ResponseSubscriber<DefaultAddressResponse> s) { subscribe(apiService.getDefaultAddress(), s); }

    public void getCartlist(String userId, ResponseSubscriber<CartListResponse> s) { subscribe(apiService.getCartlist(userId), s); }

    public void setOneCartChoice(HashMap<String, Object> map, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.setOneCartChoice(map), s); }

    public void setAllTypeChecked(HashMap<String, Object> map, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.setAllTypeChecked(map), s); }

    /**
     * type is forwarded as text; this method does not check its value.
     */
    public void setCartAllChoice(String userId, String type, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.setCartAllChoice(userId, type), s); }

    public void setUpdateCartNum(HashMap<String, Object> map, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.setUpdateCartNum(map), s); }

    public void setDeleteCart(String cartId, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.setDeleteCart(cartId), s); }

    public void buyapply(String userId, String addressId, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.buyapply(userId, addressId), s); }

    public void getMyOrderList(String userId, String begin, ResponseSubscriber<OrderListResponse> s) { subscribe(apiService.getMyOrderList(userId, begin), s); }

    public void agentOrderDetails(String orderId, ResponseSubscriber<OrderDetailResponse> s) { subscribe(apiService.agentOrderDetails(orderId), s); }

    public void affirmtaket(String userId, String orderId, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.affirmtaket(userId, orderId), s); }

    public void kuaidiInfo(String orderNumber, String trackingNum, String trackingCompany, ResponseSubscriber<KuaidiInfoResponse> s) { subscribe(apiService.kuaidiInfo(orderNumber, trackingNum, trackingCompany), s); }

    /**
     * Copies the String map into a new HashMap<String, Object> because the ApiService call takes
     * Object values. The caller's map is left untouched, and later edits to it do not reach the
     * copy.
     */
    public void getShopList(HashMap<String, String> map, ResponseSubscriber<ShopListResponse> s) { subscribe(apiService.getShopList(new HashMap<String, Object>(map)), s); }

    public void getProductDetail(String userId, String productId, ResponseSubscriber<ProductDetailResponse> s) { subscribe(apiService.getProductDetail(userId, productId), s); }

    /**
     * strJson is sent as one string already prepared by the caller; this method does no JSON
     * encoding.
     */
    public void addCart(String userId, String productId, String strJson, ResponseSubscriber<AddAddressResponse> s) { subscribe(apiService.addCart(userId, productId, strJson), s); }
}
