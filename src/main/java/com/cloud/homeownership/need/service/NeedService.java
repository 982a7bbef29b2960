/*
 * Declares the Retrofit endpoints for buy and sell housing needs: publishing them, listing them,
 * loading their waiting and valuation-report details, and cancelling them. It also declares reads
 * for the new-house project list, the focus-news list and the opened cities and districts. Each
 * method returns an RxJava Observable of BaseResponse wrapping the payload type. With Retrofit's
 * RxJava adapter the HTTP call is made when that Observable is subscribed, so callers such as
 * models and presenters decide the threads and the lifetime of each call. Paths are relative and
 * resolve against the base URL of the Retrofit instance that builds this interface.
 */
package com.cloud.homeownership.need.service;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.ety.FocusNews;
import com.cloud.homeownership.need.ety.BuyValueDetailEty;
import com.cloud.homeownership.need.ety.BuyWaitDetailEty;
import com.cloud.homeownership.need.ety.NeedBuyEty;
import com.cloud.homeownership.need.ety.NeedSellEty;
import com.cloud.homeownership.need.ety.OpenCityBean;
import com.cloud.homeownership.need.ety.OpenDistrictBean;
import com.cloud.homeownership.need.ety.ProjectListEty;
import com.cloud.homeownership.need.ety.SellDetail1Ety;
import com.cloud.homeownership.need.ety.SellDetail2Ety;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NeedService {

    /**
     * 发布买房需求
     *
     * @param recommend_city     推荐城市名称
     * @param recommend_district 推荐城市区域名称
     * @param need_address       地址
     * @param type               买房类型
     * @param property_type      需求物业类型
     * @param price_min          最小预算价格
     * @param price_max          最大预算价格
     * @param comment            备注
     * @param area_min           最小面积
     * @param area_max           最大面积
     */
    @POST("home/need/buy/add")
    Observable<BaseResponse<String>> addNeed(@Query("recommend_city") String recommend_city,
                                             @Query("recommend_district") String recommend_district,
                                             @Query("need_address") String need_address,
                                             @Query("type") int type,
                                             @Query("property_type") int property_type,
                                             @Query("price_min") String price_min,
                                             @Query("price_max") String price_max,
                                             @Query("area_min") String area_min,
                                             @Query("area_max") String area_max, @Query("comment") String comment);

    /**
     * 发布卖房需求
     *
     * @param recommend_city     城市
     * @param recommend_district 城市区域
     * @param need_address       地址
     * @param type               卖房类型
     * @param property_type      物业类型
     * @param price_min          最小出售价格
     * @param price_max          最大出售价格
     * @param comment                     备注
     * @param house_id                     房源id
     * @param house_info                   房源信息
     * @param project_name               楼盘名称
     * @param project_id                  楼盘id
     */
    @POST("home/need/sale/add")
    Observable<BaseResponse<String>> addSell(@Query("recommend_city") String recommend_city,
                                             @Query("recommend_district") String recommend_district,
                                             @Query("need_address") String need_address,
                                             @Query("type") int type,
                                             @Query("property_type") int property_type,
                                             @Query("price_min") String price_min,
                                             @Query("price_max") String price_max,
                                             @Query("house_id") String house_id,
                                             @Query("house_info") String house_info,
                                             @Query("project_name") String project_name,
                                             @Query("project_id") String project_id,
                                             @Query("info_id") String info_id,
                                             @Query("comment") String comment);

    /**
     * 买入需求列表
     */
    @GET("home/need/buy/list")
    Observable<BaseResponse<List<NeedBuyEty>>> buyList(@Query("type") String type, @Query("search") String search);

    /**
     * 卖出需求列表
     */
    @GET("home/need/sale/list")
    Observable<BaseResponse<List<NeedSellEty>>> sellList();

    /**
     * 关键消息
     */
    @GET("home/focusNews/list")
    Observable<BaseResponse<List<FocusNews>>> getFocusNews();

//    买入需求详情(等待中)
    @GET("home/need/buy/wait/detail")
    Observable<BaseResponse<BuyWaitDetailEty>> getBuyWaitDetail(@Query("recommend_id") String recommend_id);

//    买入需求详情(价值访房报告)
    @GET("home/need/buy/value/detail")
    Observable<BaseResponse<BuyValueDetailEty>> getBuyValueDetail(@Query("recommend_id") String recommend_id);

    //    新房楼盘列表
    @GET("home/need/house/project/list")
    Observable<BaseResponse<List<ProjectListEty>>> getProjectList(@Query("city") String city, @Query("district") String district);

    //    卖出需求详情(等待中)
    @GET("home/need/sale/wait/detail")
    Observable<BaseResponse<SellDetail1Ety>> getSellDetail1(@Query("recommend_id") String recommend_id);

    //    卖出需求详情(价值访房报告)
    @GET("home/need/sale/value/detail")
    Observable<BaseResponse<SellDetail2Ety>> getSellDetail2(@Query("recommend_id") String recommend_id);

    //    取消买房订单
    @POST("home/need/buy/buy/cancel")
    Observable<BaseResponse<String>> cancelBuy(@Query("recommend_id") String recommend_id, @Query("disabled_reason") String disabled_reason);

    //    取消卖房订单
    @POST("home/need/sale/cancel")
    Observable<BaseResponse<String>> cancelSell(@Query("recommend_id") String recommend_id, @Query("disabled_reason") String disabled_reason);

    //    开通城市列表
    @GET("user/forum/openCity/list")
    Observable<BaseResponse<List<OpenCityBean>>> getOpenCityList();

    //    开通区域列表
    @GET("user/forum/openDistrict/list")
    Observable<BaseResponse<List<OpenDistrictBean>>> getOpenDistrict(@Query("city")String cityCode);

}
