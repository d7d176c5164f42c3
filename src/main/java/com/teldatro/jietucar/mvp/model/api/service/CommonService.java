package com.teldatro.jietucar.mvp.model.api.service;

import com.teldatro.jietucar.mvp.model.entity.BaseResponse;
import com.teldatro.jietucar.mvp.model.entity.CarDetailEntity;
import com.teldatro.jietucar.mvp.model.entity.CarRentalList;
import com.teldatro.jietucar.mvp.model.entity.CarRentalOrder;
import com.teldatro.jietucar.mvp.model.entity.CouponDetail;
import com.teldatro.jietucar.mvp.model.entity.HotelOrderEntity;
import com.teldatro.jietucar.mvp.model.entity.HotelRentalEntity;
import com.teldatro.jietucar.mvp.model.entity.LllegaEntity;
import com.teldatro.jietucar.mvp.model.entity.NewEntity;
import com.teldatro.jietucar.mvp.model.entity.OrderDetailEntity;
import com.teldatro.jietucar.mvp.model.entity.WxInfoEntity;
import com.teldatro.jietucar.mvp.model.entity.WxResp;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

/**
 * <p>文件描述：公共服务类
 */
public interface CommonService {

    // 获取访问token
    @GET("/sns/oauth2/access_token")
    @Headers("urlname:zhongqian")
    Observable<WxResp> getAccessToken(
            @QueryMap HashMap<String, String> business
    );


    // 获取用户信息
    @GET("/sns/userinfo")
    @Headers("urlname:zhongqian")
    Observable<WxInfoEntity> getUserInfo(
            @QueryMap HashMap<String ,String> business
    );


    //启动页接口
    @GET("/mapi/index.php")
    Observable<BaseResponse> toBaseUrl(
            @QueryMap HashMap<String, String> business
    );
    //车辆详情
    @GET("/mapi/index.php")
    Observable<BaseResponse<CarDetailEntity>> getCarDetail(
            @QueryMap HashMap<String, String> business
    );
    // 我的优惠券
    @GET("/mapi/index.php")
    Observable<BaseResponse<List<CouponDetail>>> toCoupon(
            @QueryMap HashMap<String, String> business
    );
    //违章查询
    @GET("/mapi/index.php")
    Observable<BaseResponse<List<LllegaEntity>>> toLllegal(
            @QueryMap HashMap<String, String> business
    );
    //最新车辆出租
    @GET("/mapi/index.php")
    Observable<BaseResponse<List<NewEntity>>> getNewEntity(
            @QueryMap HashMap<String, String> business
    );
    //酒店出租
    @GET("/mapi/index.php")
    Observable<BaseResponse<List<HotelRentalEntity>>> requestHotelRental(
            @QueryMap HashMap<String, String> business
    );
    //汽车出租
    @GET("/mapi/index.php")
    Observable<BaseResponse<List<CarRentalList>>>requestCarRental(
            @QueryMap HashMap<String, String> business
    );
    //订单详情
    @GET("/mapi/index.php")
    Observable<BaseResponse<OrderDetailEntity>>getOrderDetail(
            @QueryMap HashMap<String, String> business
    );
    //酒店订单
    @GET("/mapi/index.php")
    Observable<BaseResponse<List<HotelOrderEntity>>>toHotelOrder(
            @QueryMap HashMap<String, String> business
    );
    //汽车订单
    @GET("/mapi/index.php")
    Observable<BaseResponse<List<CarRentalOrder>>>toCarRentalOrder(
            @QueryMap HashMap<String, String> business
    );

}
