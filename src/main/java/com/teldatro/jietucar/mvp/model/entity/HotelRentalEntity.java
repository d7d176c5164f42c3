package com.teldatro.jietucar.mvp.model.entity;

/**
 * One hotel of the hotel list. url is the booking page opened for it; min_price is its
 * cheapest room.
 */
public class HotelRentalEntity {

    private String name;
    private String desc;
    private String address;
    private String min_price;
    private String thumb;
    private String url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getAddress() {
        return address;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }
}
