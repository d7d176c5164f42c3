/*
 * Gson fills these string fields from JSON keys of the same names; with no setters, a key missing
 * from the answer leaves its field null.
 */
package com.teldatro.jietucar.mvp.model.entity;

/**
 * One coupon of the user's coupon list.
 */
public class CouponDetail {

    private String name;
    private String price_desc;
    private String use_end_time;
    private String use_tip;

    public String getName() {
        return name;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public String getUse_end_time() {
        return use_end_time;
    }

    public String getUse_tip() {
        return use_tip;
    }
}
