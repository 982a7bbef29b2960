package com.calbedor.channellib.channel.channel;

/**
 * One channel as the channel manager shows it: a name, whether it is fixed, and whether it is
 * subscribed. The app turns its own items into these through {@link ChannelEntityCreater}.
 */
public class ChannelEntity {

    /**
     * The name, not the id, is what ChannelDataHelepr uses to match an entity back to its saved
     * channel, so names should be unique.
     */
    private long id;
    private String name;
    private String param;
    private int type_id;
    /**
     * A fixed channel cannot be dragged, dropped on or unsubscribed.
     */
    private boolean fixed;
    /**
     * 1 means subscribed, anything else not subscribed.
     */
    private int isSubscrible;

    public ChannelEntity() {
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    /**
     * The channel's type is its type id.
     */
    public int getType() {
        return type_id;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    /**
     * Returns the raw value; only 1 counts as subscribed.
     */
    public int getIsSubscrible() {
        return isSubscrible;
    }

    public void setIsSubscrible(int isSubscrible) {
        this.isSubscrible = isSubscrible;
    }

    /**
     * Implemented by anything that can be shown as a channel.
     */
    public interface ChannelEntityCreater {
        /**
         * AbsChannel builds a new entity on each call.
         */
        ChannelEntity createChannelEntity();
    }
}
