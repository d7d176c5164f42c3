/*
 * Carries one hotel order as Gson reads it from the list answer; the fields match the JSON keys
 * and have only getters, so rows are read-only once parsed.
 */
package com.teldatro.jietucar.mvp.model.entity;

/**
 * One row of the user's hotel orders. hotel_item_name is the booked room; url is the order's
 * page.
 */
public class HotelOrderEntity {

    private String order_sn;
    /**
     * Price and times are kept as strings and shown as sent; parse them before doing arithmetic or
     * comparing dates.
     */
    private String total_price;
    private String status_format;
    private String hotel_item_name;
    private String begin_time_format;
    private String end_time_format;
    private String hotel_thumb;
    private String url;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getStatus_format() {
        return status_format;
    }

    public String getHotel_item_name() {
        return hotel_item_name;
    }

    public String getBegin_time_format() {
        return begin_time_format;
    }

    public String getEnd_time_format() {
        return end_time_format;
    }

    public String getHotel_thumb() {
        return hotel_thumb;
    }

    public String getUrl() {
        return url;
    }
}
