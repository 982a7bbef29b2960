/*
 * Connects the channel-editing popup to WorkDB. The switch view opens a ChannelManagerView in a
 * full-screen popup, and that view calls back here through DataChangeListenter to read the
 * subscribed and unsubscribed lists, save a new order, report item clicks and close. getChannels
 * fills mChannelMap by name, and saveData can only write channels found there, so the lists must
 * be read before saving. getShowChannels separately filters a caller's own channel objects down to
 * the subscribed ones, in stored order.
 */
package com.calbedor.channellib.channel.channel.helper;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.calbedor.channellib.R;
import com.calbedor.channellib.channel.channel.ChannelAdapter;
import com.calbedor.channellib.channel.channel.ChannelEntity;
import com.calbedor.channellib.channel.channel.ChannelManagerView;
import com.calbedor.channellib.channel.channel.base.AbsChannel;
import com.calbedor.channellib.channel.channel.db.WorkDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelDataHelepr<T extends ChannelEntity.ChannelEntityCreater> implements ChannelAdapter.DataChangeListenter,
        View.OnClickListener {
    private Context mContext;
    private View mShowView;
    private View mSwitchView;
    private ChannelManagerView cmv;

    // db
    WorkDB mDB;
    /**
     * Maps each channel name to the saved AbsChannel behind the entity handed to the view; a
     * repeated name keeps the last one.
     */
    private Map<String, AbsChannel> mChannelMap = new HashMap<>();

    private PopupWindow popupWindow = null;
    private ChannelDataRefreshListenter mChannelDataRefreshListenter;

    /**
     *
     * @param c context对象
     * @param listenter 关闭订阅回调
     * @param anchorView 弹出pop锚点
     */
    public ChannelDataHelepr(@NonNull Context c, @NonNull ChannelDataRefreshListenter listenter,
                             @NonNull View anchorView) {
        mChannelDataRefreshListenter = listenter;
        mContext = c;
        mShowView = anchorView;
        mDB = WorkDB.getInstance(mContext);
    }

    /**
     * 管理栏目开关View
     */
    public void setSwitchView(View v) {
        mSwitchView = v;
        // Clicks on this view toggle the popup through onClick, and the view is made visible again
        // when the popup is dismissed.
        v.setOnClickListener(this);
    }

    @Override
    public void saveData(boolean fix, List<ChannelEntity> myChannels, List<ChannelEntity> otherChannels){
        // Nothing is written unless fix is true.
        if(fix){
            List<AbsChannel> list = new ArrayList<>();
            // One counter runs across both lists, so subscribed channels get the lowest orderIds:
            // three mine and two others give 0, 1, 2 and then 3, 4. Names missing from mChannelMap
            // are skipped without using up a number.
            int i = 0;
            for(ChannelEntity entity : myChannels){
                AbsChannel channel = mChannelMap.get(entity.getName());
                if(channel == null) continue;
                channel.setIsSubscible(1);
                channel.setOrderId(i++);
                list.add(channel);
            }

            for(ChannelEntity entity : otherChannels){
                AbsChannel channel = mChannelMap.get(entity.getName());
                if(channel == null) continue;
                channel.setIsSubscible(0);
                channel.setOrderId(i++);
                list.add(channel);
            }
            Log.e("helper", "saveData: " );
            mDB.saveList(list);
        }
    }

    @Override
    public void close(boolean changed) {
        // Dropping the reference makes the next showPop inflate a fresh popup and manager view.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (changed) {
            // Reloading is requested only when the close carries changed as true.
            mChannelDataRefreshListenter.updateData();
        }
    }

    @Override
    public List<ChannelEntity> getMyChannel() {
        return getChannels(true);
    }

    @Override
    public List<ChannelEntity> getOtherChannel() {
        return getChannels(false);
    }

    private List<ChannelEntity> getChannels(boolean subscribed) {
        List<ChannelEntity> list = new ArrayList<>();
        List<AbsChannel> savedList;
        if (subscribed) {
            savedList = mDB.getSubscribedList();
        }else {
            savedList = mDB.getUnSubscribedList();
        }
        // The list is sorted by AbsChannel's natural order before conversion, so the view receives
        // channels in stored order.
        Collections.sort(savedList);

        for (AbsChannel channel : savedList) {
            ChannelEntity en = channel.createChannelEntity();
            list.add(en);
            mChannelMap.put(en.getName(), channel);
        }
        return list;
    }

    @Override
    public void OnItemClick(View view, boolean edit, int position) {
        // A position of -1 skips the selection callback but still closes, and edit is passed on as
        // the changed flag.
        if (position != -1) {
            mChannelDataRefreshListenter.onChannelSeleted(edit, position);
        }
        close(edit);
    }

    @Override
    public void onClick(View v) {
        showPop();
    }

    private void showPop() {
        // The first call builds and shows the popup; later calls dismiss it if it is showing, and
        // otherwise show the existing one again.
        if (popupWindow == null) {
            View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_subscribe_v2, null);
            popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            // A background drawable is set together with outside touch so that a touch outside the
            // window can dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.subscribe_popwindow_anim_style);
            cmv = popView.findViewById(R.id.cmv);
            cmv.setDataChangeListenter(this);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // 编辑栏目PoP关闭
                    mSwitchView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
        }
        // 弹出编辑栏目PoP
        popupWindow.showAsDropDown(mShowView);
    }

    /**
     * 把已保存的栏目和 未保存的栏目结合起来 给出展示列表
     */
    public List<T> getShowChannels(List<T> originList) {
        List<AbsChannel> abslist = new ArrayList<>();
        // 按栏目名记录原始栏目
        HashMap<String, T> originMap = new HashMap<>();
        for (T en: originList) {
            // Null entries are skipped; a repeated name keeps the last original in originMap.
            if (en == null) continue;
            ChannelEntity channelEntity = en.createChannelEntity();
            // Only the title, type, fixed flag and subscription state are copied into the record
            // that may be saved for a new channel.
            AbsChannel ch = new AbsChannel();
            ch.setTitle(channelEntity.getName());
            ch.setType(channelEntity.getType());
            ch.setIsFix(channelEntity.isFixed());
            ch.setIsSubscible(channelEntity.getIsSubscrible());
            abslist.add(ch);
            originMap.put(channelEntity.getName(), en);
        }
        List<AbsChannel> result = mDB.getShowSubScribedList(abslist);
        List<T> myList = new ArrayList<>();
        for (AbsChannel c : result) {
            // Results are mapped back by title, so the output follows the stored sort and drops
            // any channel with no matching original.
            if (originMap.containsKey(c.getTitle())) {
                myList.add(originMap.get(c.getTitle()));
            }
        }
        return myList;
    }

    public interface ChannelDataRefreshListenter {

        void onChannelSeleted(boolean edit, int position);

        void updateData();
    }
}
