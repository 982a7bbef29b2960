/*
 * Pages through deal records for one project. The model fetches a DealRecordEty by project id and
 * int page. The view receives a list of BuyValueDetailEty.Deal items with the last page, or an
 * error message.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.DealRecordEty;
import com.cloud.homeownership.need.ety.BuyValueDetailEty;

import io.reactivex.Observable;

import java.util.List;

/**
 * 成交记录列表契约类
 */
public interface DealRecordListContract {
    interface Presenter extends BasePresenter<Model, View> {

    }

    interface Model extends BaseModel {
        /**
         * The response wraps a DealRecordEty, not the Deal list the view takes, so the layer
         * between them must turn one into the other.
         */
        Observable<BaseResponse<DealRecordEty>> getDealRecordList(String projectId, int page);
    }

    interface View extends BaseView {
        /**
         * The second argument is the last page number.
         */
        void getDealRecordListSuccess(List<BuyValueDetailEty.Deal> data, int lastPage);

        void getDealRecordListFail(String errMessage);
    }
}
