/*
 * Groups two empty model and view interface pairs, with no presenter, each adding nothing beyond
 * the BaseModel or BaseView it extends.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BaseView;

/**
 * 经济人列表契约类 Model接口，View接口
 */
public interface AgentContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
    }

    interface LookAgentModel extends BaseModel {
    }

    interface LookAgentView extends BaseView {
    }
}
