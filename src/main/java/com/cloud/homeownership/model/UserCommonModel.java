/*
 * Builds Retrofit requests for a user's followed houses and subscriptions, fetched by page_index,
 * and for cancelling either one by id. Each method creates a UserService proxy from the
 * RetrofitManager singleton and returns the Observable without subscribing, so the caller chooses
 * the threads and starts the request.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.UserService;
import com.cloud.homeownership.contract.UserCommonContract;
import com.cloud.homeownership.ety.UserFocusBean;
import com.cloud.homeownership.ety.UserSubBean;

import io.reactivex.Observable;

import java.util.List;

public class UserCommonModel implements UserCommonContract.Model {

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<BaseResponse<UserFocusBean>> getFocusList(int page_index) {
        return RetrofitManager.getInstance().getRetrofit().create(UserService.class)
                .getFocusList(page_index);
    }

    @Override
    public Observable<BaseResponse> cancelFocus(int house_focus_id) {
        // Returns the raw BaseResponse type, so the result carries no declared payload type.
        return RetrofitManager.getInstance().getRetrofit().create(UserService.class)
                .cancelFocus(house_focus_id);
    }

    @Override
    public Observable<BaseResponse<List<UserSubBean>>> getSubList(int page_index) {
        // Unlike getFocusList, a subscription page comes back as a list rather than as a single
        // wrapper bean.
        return RetrofitManager.getInstance().getRetrofit().create(UserService.class)
                .getSubList(page_index);
    }

    /**
     * The subscription id is passed to cancelSubscribe.
     */
    @Override
    public Observable<BaseResponse> cancelSub(int sub_id) {
        return RetrofitManager.getInstance().getRetrofit().create(UserService.class)
                .cancelSubscribe(sub_id);
    }

}
