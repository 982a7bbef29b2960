/*
 * Serializable bean whose values createChannelEntity copies into a new ChannelEntity from the
 * channellib library. Fields come from the four-argument constructor or the setters. Each call
 * builds a fresh ChannelEntity from the getters, and type is the only field left out.
 */
package com.cloud.homeownership.model;

import com.calbedor.channellib.channel.channel.ChannelEntity;

import java.io.Serializable;

public class HouseEntity implements Serializable, ChannelEntity.ChannelEntityCreater {

    /**
     * Not set by the four-argument constructor, so it stays 0 until setId is called.
     */
    private long id;
    private String tag;
    private int type_id;
    private String param;
    /**
     * Read as a flag in createChannelEntity, where only the value 1 counts as fixed.
     */
    private int isFix;
    /**
     * Forwarded as an int to ChannelEntity.setIsSubscrible, without being turned into a boolean.
     */
    private int abs_isSubscible;
    /**
     * Not read by createChannelEntity, so it never reaches the ChannelEntity.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves id, isFix and type at 0; set them through the setters if they are needed.
     */
    public HouseEntity(String tag, int type_id,
                       String param, int abs_isSubscible) {
        super();
        this.tag = tag;
        this.type_id = type_id;
        this.param = param;
        this.abs_isSubscible = abs_isSubscible;

    }

    /**
     * Leaves every field at its default: null for the Strings and 0 for the numbers.
     */
    public HouseEntity() {

    }

    public int getAbs_isSubscible() {
        return abs_isSubscible;
    }

    public void setAbs_isSubscible(int abs_isSubscible) {
        this.abs_isSubscible = abs_isSubscible;
    }

    public int getIsFix() {
        return isFix;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsFix(int isFix) {
        this.isFix = isFix;
    }


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    /**
     * Returns a new ChannelEntity on each call, so later setter calls on this object do not change
     * a channel that has already been returned.
     */
    @Override
    public ChannelEntity createChannelEntity() {
        ChannelEntity channel = new ChannelEntity();
        // Example: isFix 1 gives setFixed(true), while 0 or 2 gives false.
        channel.setFixed(getIsFix() == 1);
        // The tag becomes the channel's name.
        channel.setName(getTag());
        channel.setId(getId());
        channel.setParam(getParam());
        channel.setType_id(getType_id());
        channel.setIsSubscrible(getAbs_isSubscible());
        return channel;
    }
}
