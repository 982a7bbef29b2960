/*
 * Stores channels in the workchannel table through the DataDB base and splits them by subscription
 * flag. One shared instance is handed out by getInstance. Every read goes through getSavedList,
 * which queries with an empty clause. getShowSubScribedList merges a caller's channels with the
 * saved rows and saves the ones not yet stored.
 */
package com.calbedor.channellib.channel.channel.db;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calbedor.channellib.channel.channel.base.AbsChannel;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.endlessstudio.dbhelper.DataDB;
import net.endlessstudio.dbhelper.query.QueryClauseBuilder;

public class WorkDB extends DataDB<AbsChannel> {
    private static WorkDB sInstance;
    /**
     * The first call builds the instance from its context; later calls return that same instance
     * and ignore the context passed in.
     */
    public static WorkDB getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WorkDB(context);
        }
        return sInstance;
    }

    public WorkDB(Context context) {
        super(context);
    }

    @Override
    protected Class<AbsChannel> getItemClass() {
        return AbsChannel.class;
    }



    /**
     * 获得订阅列表
     */
    public List<AbsChannel> getSubscribedList() {
        List<AbsChannel> list = getSavedList();
        List<AbsChannel> myList = new ArrayList<>();
        for (AbsChannel channel : list) {
            // Filtering happens in memory: every saved row is loaded, then kept only if
            // IsSubscrible is true.
            if (channel.IsSubscrible()) {
                myList.add(channel);
            }
        }
        return myList;
    }

    public List<AbsChannel> getUnSubscribedList() {
        List<AbsChannel> list = getSavedList();
        List<AbsChannel> otherList = new ArrayList<>();
        for (AbsChannel channel : list) {
            if (!channel.IsSubscrible()) {
                otherList.add(channel);
            }
        }
        return otherList;
    }

    public void saveList(@NonNull List<AbsChannel> list) {
        for (AbsChannel absChannel : list) {
            updateOrInsert(absChannel);
        }
    }

    public  List<AbsChannel> getSavedList() {
        return get(new QueryClauseBuilder().create());
    }

    /**
     * 取出所有订阅的栏目, 已保存的栏目以保存的订阅状态为准, 未保存的栏目先保存
     */
    public List<AbsChannel> getShowSubScribedList(List<AbsChannel> list) {
        List<AbsChannel> allList = getSavedList();
        List<AbsChannel> showSubscribeList = new ArrayList<>();
        List<AbsChannel> insterList = new ArrayList<>();
        for(AbsChannel absChannel : list) {
            // indexOf means AbsChannel's equals decides whether an incoming channel is already
            // saved, and then the saved copy's subscription flag wins over the incoming one.
            int i = allList.indexOf(absChannel);
            if(i != -1) {
                AbsChannel channel = allList.get(i);
                if (channel.IsSubscrible()) {
                    showSubscribeList.add(channel);
                }
            } else {
                // if not saved yet
                if (absChannel.IsSubscrible()) {
                    showSubscribeList.add(absChannel);
                }
                insterList.add(absChannel);
            }
        }

        // New channels are written whether subscribed or not, so a later call finds them in
        // allList; for example, 5 incoming with 2 new gives one saveList of 2.
        if (insterList.size() > 0) {
            saveList(insterList);
        }
        // AbsChannel's natural order is used, so the result does not keep the input order.
        Collections.sort(showSubscribeList);
        return showSubscribeList;
    }

    @Override
    public void clear() {
        // Rows are removed by loading every saved row and passing them all to delete.
        delete(getSavedList());
    }

    AbsChannel getInstanceOfT() {
        // The generic superclass of WorkDB is DataDB<AbsChannel>, so argument 0 resolves to
        // AbsChannel; any reflection failure is rethrown unchecked.
        Class<AbsChannel> cls = (Class<AbsChannel>)
                ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return cls.newInstance();
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    @Override
    public String getTableName() {
        return "workchannel";
    }
}
