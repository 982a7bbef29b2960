package com.calbedor.channellib.channel.channel.base;

import com.calbedor.channellib.channel.channel.ChannelEntity;

/**
 * A channel as saved in the channel table, one row each (see db.WorkDB). Its fields are the
 * columns; id is the row id, 0 until the channel is first saved.
 */
public class AbsChannel implements Comparable<AbsChannel>, ChannelEntity.ChannelEntityCreater {

    private long id;
    private String title;
    private int type;
    private boolean isFix;
    /**
     * 1 means subscribed.
     */
    private int isSubscible;
    /**
     * Position in the saved order; channels sort by it.
     */
    private int orderId;

    public AbsChannel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsFix(boolean isFix) {
        this.isFix = isFix;
    }

    /**
     * Only 1 counts as subscribed; 0, 2 or -1 all read as not subscribed.
     */
    public boolean IsSubscrible() {
        return isSubscible == 1;
    }

    public void setIsSubscible(int isSubscible) {
        this.isSubscible = isSubscible;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public ChannelEntity createChannelEntity() {
        ChannelEntity entity = new ChannelEntity();
        // The entity keeps the row id, which is 0 for a channel not yet saved.
        entity.setId(id);
        entity.setName(title);
        entity.setType_id(type);
        entity.setFixed(isFix);
        entity.setIsSubscrible(isSubscible);
        return entity;
    }

    @Override
    public int compareTo(AbsChannel o) {
        // Sorts ascending. Collections.sort is stable, so channels with equal order ids keep their
        // stored order. A compare of 0 does not mean equals, which goes by title.
        return Integer.compare(orderId, o.orderId);
    }

    /**
     * Channels are the same channel when their titles are equal, whether saved or not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbsChannel)) {
            return false;
        }
        String other = ((AbsChannel) o).title;
        return title == null ? other == null : title.equals(other);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: both use only the title, and a null title hashes to 0.
        return title == null ? 0 : title.hashCode();
    }
}
