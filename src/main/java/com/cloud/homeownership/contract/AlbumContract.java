package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.AlbumEty;

import io.reactivex.Observable;

import java.util.List;

public interface AlbumContract {
    interface Model extends BaseModel{
        /**
         * The infoId argument is passed through as given, and the album list comes back wrapped in
         * BaseResponse as an Observable.
         */
        Observable<BaseResponse<List<AlbumEty>>> getAlbumList(String infoId);
    }

    interface View extends BaseView{
        /**
         * Receives the unwrapped album list; unlike other contracts there is no failure callback,
         * so errors go through BaseView.
         */
        void getAlbumListSuccess(List<AlbumEty> ety);
    }

    interface Presenter extends BasePresenter<Model,View>{
    }


}
