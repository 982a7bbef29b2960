package com.cloud.homeownership.ety;

import com.cloud.homeownership.need.ety.BuyValueDetailEty;

import java.util.List;

/**
 * One page of a community's deal records; each record is a Deal as a need's detail gives it.
 */
public class DealRecordEty {

    /**
     * The final page number; a caller can stop asking for pages once it has reached it.
     */
    private int last_page;
    /**
     * Records reuse BuyValueDetailEty.Deal, so a row built for a need's detail can show them too.
     */
    private List<BuyValueDetailEty.Deal> data;

    public int getLast_page() {
        return last_page;
    }

    public List<BuyValueDetailEty.Deal> getData() {
        return data;
    }
}
