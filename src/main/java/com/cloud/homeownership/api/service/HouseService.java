package com.cloud.homeownership.api.service;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.ety.AlbumEty;
import com.cloud.homeownership.ety.BuildDetailEty;
import com.cloud.homeownership.ety.BuildEntity;
import com.cloud.homeownership.ety.CommunityOverViewEty;
import com.cloud.homeownership.ety.DealRecordEty;
import com.cloud.homeownership.ety.DynamicEty;
import com.cloud.homeownership.ety.HouseAnalyseEty;
import com.cloud.homeownership.ety.HouseBaseInfoEty;
import com.cloud.homeownership.ety.HouseTypeEty;
import com.cloud.homeownership.ety.NewHouseBuild;
import com.cloud.homeownership.ety.NewHouseDetailEty;
import com.cloud.homeownership.ety.NewHouseEty;
import com.cloud.homeownership.ety.OpenCity;
import com.cloud.homeownership.ety.ProjectEty;
import com.cloud.homeownership.ety.RecommendEty;
import com.cloud.homeownership.ety.RentHouseDetailEty;
import com.cloud.homeownership.ety.RentHouseEty;
import com.cloud.homeownership.ety.RentProjectEty;
import com.cloud.homeownership.ety.SecondHouseEty;
import com.cloud.homeownership.ety.SecondProjectEty;
import com.cloud.homeownership.ety.Url;
import com.cloud.homeownership.model.HouseEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for the house screens: channels, new houses, communities, sale and rent
 * listings. Parameters are named after what the callers actually pass; all of them, POST ones
 * included, travel as query-string values, and null values are left out of the request.
 */
public interface HouseService {

    /**
     * Open cities, the same list as NeedService.getOpenCityList.
     */
    @GET("user/forum/openCity/list")
    Observable<BaseResponse<List<OpenCity>>> getOpenCityList();

    /**
     * Channel tags in display order.
     */
    @GET("home/tag/list")
    Observable<BaseResponse<List<HouseEntity>>> getTagList();

    /**
     * New-house projects of a city; a plain list of one page.
     */
    @GET("home/project/list")
    Observable<BaseResponse<List<NewHouseEty>>> getNewHouseList(@Query("city") String city,
                                                               @Query("district") String district,
                                                               @Query("price") String price,
                                                               @Query("house_type") String houseType,
                                                               @Query("type_id") String typeId,
                                                               @Query("page") String page,
                                                               @Query("keyword") String keyword,
                                                               @Query("order") String order);

    /**
     * New-house project detail; user_id lets the server fill in the focus state.
     */
    @GET("home/project/detail")
    Observable<BaseResponse<NewHouseDetailEty>> getNewHouseDetail(@Query("user_id") String userId,
                                                                 @Query("project_id") String projectId);

    /**
     * Subscribes to a project (type "0" new house, "1" community); data is the new subscription id.
     */
    @POST("home/project/focus")
    Observable<BaseResponse<String>> focusProject(@Query("project_id") String projectId, @Query("type") String type);

    /**
     * Cancels the subscription with the given id.
     */
    @POST("home/project/focus/cancel")
    Observable<BaseResponse<String>> cancelFocusProject(@Query("sub_id") String subId);

    /**
     * Second-hand community detail.
     */
    @GET("home/houseProject/detail")
    Observable<BaseResponse<ProjectEty>> getProjectDetail(@Query("project_id") String projectId,
                                                         @Query("user_id") String userId);

    /**
     * Rent community detail.
     */
    @GET("home/rentProject/detail")
    Observable<BaseResponse<ProjectEty>> getProjectRentDetail(@Query("project_id") String projectId,
                                                             @Query("user_id") String userId);

    /**
     * Second-hand communities of a city, paged.
     */
    @GET("home/houseProject/list")
    Observable<BaseResponse<SecondProjectEty>> getSecondHandHouseList(@Query("city") String city,
                                                                     @Query("type_id") String typeId,
                                                                     @Query("page") int page);

    /**
     * Second-hand listings of a city, paged.
     */
    @GET("home/house/list")
    Observable<BaseResponse<SecondHouseEty>> getSecondListingList(@Query("city") String city,
                                                                 @Query("type_id") String typeId,
                                                                 @Query("page") String page,
                                                                 @Query("keyword") String keyword);

    /**
     * Second-hand listings of one community, optionally of one house type, paged.
     */
    @GET("home/houseProject/house/list")
    Observable<BaseResponse<SecondHouseEty>> getSencondHandList(@Query("project_id") String projectId,
                                                               @Query("house_type_name") String houseTypeName,
                                                               @Query("page") int page,
                                                               @Query("keyword") String keyword);

    /**
     * Sale listing detail.
     */
    @GET("home/house/detail")
    Observable<BaseResponse<HouseBaseInfoEty>> getHouseDetail(@Query("house_id") String houseId,
                                                             @Query("agent_id") String agentId,
                                                             @Query("type") String type);

    /**
     * Rent listing detail.
     */
    @GET("home/rent/detail")
    Observable<BaseResponse<RentHouseDetailEty>> getRentHouseDetail(@Query("house_id") String houseId,
                                                                   @Query("agent_id") String agentId,
                                                                   @Query("type") String type);

    /**
     * Focuses a listing (type "1" sale, "2" rent); data is the new focus id.
     */
    @POST("home/house/focus")
    Observable<BaseResponse<String>> focusHouse(@Query("house_id") String houseId, @Query("type") String type);

    /**
     * Removes the focus record with the given id.
     */
    @POST("home/house/focus/cancel")
    Observable<BaseResponse<String>> cancelFocusHouse(@Query("focus_id") String focusId);

    /**
     * Rent listings, filtered by whichever of project, city, type and house type are given; paged.
     */
    @GET("home/rent/list")
    Observable<BaseResponse<RentHouseEty>> getRentHouseList(@Query("project_id") String projectId,
                                                           @Query("city") String city,
                                                           @Query("price") String price,
                                                           @Query("type_id") String typeId,
                                                           @Query("floor") String floor,
                                                           @Query("orientations") String orientations,
                                                           @Query("age") String age,
                                                           @Query("house_area") String houseArea,
                                                           @Query("order") String order,
                                                           @Query("page") String page,
                                                           @Query("house_type_name") String houseTypeName,
                                                           @Query("project_key") String projectKey);

    /**
     * Rent communities of a city, paged; the page is the ninth argument.
     */
    @GET("home/rentProject/list")
    Observable<BaseResponse<RentProjectEty>> getRentProjectList(@Query("city") String city,
                                                               @Query("district") String district,
                                                               @Query("price") String price,
                                                               @Query("type_id") String typeId,
                                                               @Query("area") String area,
                                                               @Query("room") String room,
                                                               @Query("floor") String floor,
                                                               @Query("toward") String toward,
                                                               @Query("page") String page,
                                                               @Query("status") String status);

    /**
     * Recommended articles, paged.
     */
    @GET("home/recommend/list")
    Observable<BaseResponse<RecommendEty>> getRecommendList(@Query("page") String page);

    /**
     * Image groups of a project.
     */
    @GET("home/project/album/list")
    Observable<BaseResponse<List<AlbumEty>>> getAlbumList(@Query("info_id") String infoId);

    /**
     * Buildings and units of a community.
     */
    @GET("home/houseProject/build/list")
    Observable<BaseResponse<List<BuildEntity>>> getBuildList(@Query("project_id") String projectId);

    /**
     * Buildings and units of a new-house project.
     */
    @GET("home/project/build/list")
    Observable<BaseResponse<List<NewHouseBuild>>> getbuild(@Query("project_id") String projectId);

    /**
     * Floors with their rooms for one building and unit.
     */
    @GET("home/houseProject/build/unit/list")
    Observable<BaseResponse<List<BuildDetailEty>>> getUnitList(@Query("project_id") String projectId,
                                                              @Query("build_id") String buildId,
                                                              @Query("unit_id") String unitId,
                                                              @Query("type") String type);

    /**
     * House-type detail.
     */
    @GET("home/project/houseType/detail")
    Observable<BaseResponse<HouseTypeEty>> getModelDetail(@Query("id") String houseTypeId);

    /**
     * Absolute share URL of a house type.
     */
    @GET("home/project/houseType/share")
    Observable<BaseResponse<Url>> getHouseTypeShare(@Query("id") String houseTypeId);

    /**
     * News of a project, paged.
     */
    @GET("home/project/dynamic/list")
    Observable<BaseResponse<DynamicEty>> getDynamicList(@Query("info_id") String infoId, @Query("page") int page);

    /**
     * Overview of a project.
     */
    @GET("home/project/overview")
    Observable<BaseResponse<CommunityOverViewEty>> getCommunityOverview(@Query("info_id") String infoId);

    /**
     * Analysis text of a sale or rent listing.
     */
    @GET("home/house/analyse")
    Observable<BaseResponse<HouseAnalyseEty>> getHouseAnalyse(@Query("house_id") String houseId, @Query("type") String type);

    /**
     * Deal records of a second-hand or rent community, the latest first, paged.
     */
    @GET("home/houseProject/deal/list")
    Observable<BaseResponse<DealRecordEty>> getDealRecordList(@Query("project_id") String projectId, @Query("page") int page);

    /**
     * A new-house project's activity by its active_id.
     */
    @GET("home/project/active/detail")
    Observable<BaseResponse<NewHouseDetailEty.ProjectActiveBean>> getActiveDetail(@Query("active_id") String activeId);
}
