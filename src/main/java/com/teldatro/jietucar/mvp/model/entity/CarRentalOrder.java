/*
 * Plain data holder for one car-rental order, returned in a List by CommonService's
 * toCarRentalOrder request. It has thirteen string fields with getters and setters and no
 * behaviour, and it is not Parcelable.
 */
package com.teldatro.jietucar.mvp.model.entity;

public class CarRentalOrder {

    /**
     * All fields are Strings, including total_price. Amounts are not parsed here, so callers must
     * handle null or non-numeric text before doing arithmetic.
     */
    private String id;
    private String order_sn;
    private String total_price;
    private String insur_sn;
    /**
     * status_format, begin_time_format and end_time_format are stored exactly as set, and nothing
     * here converts or validates them.
     */
    private String status_format;
    private String begin_time_format;
    private String end_time_format;
    private String car_thumb;
    private String car_info;
    /**
     * carbox, volume, carseat and carfuel share names with CarDetailEntity and CarRentalList.
     * OrderDetailEntity declares all thirteen of these names too, though there insur_sn is an
     * Object.
     */
    private String carbox;
    private String volume;
    private String carseat;
    private String carfuel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getInsur_sn() {
        return insur_sn;
    }

    public void setInsur_sn(String insur_sn) {
        this.insur_sn = insur_sn;
    }

    public String getStatus_format() {
        return status_format;
    }

    public void setStatus_format(String status_format) {
        this.status_format = status_format;
    }

    public String getBegin_time_format() {
        return begin_time_format;
    }

    public void setBegin_time_format(String begin_time_format) {
        this.begin_time_format = begin_time_format;
    }

    public String getEnd_time_format() {
        return end_time_format;
    }

    public void setEnd_time_format(String end_time_format) {
        this.end_time_format = end_time_format;
    }

    public String getCar_thumb() {
        return car_thumb;
    }

    public void setCar_thumb(String car_thumb) {
        this.car_thumb = car_thumb;
    }

    public String getCar_info() {
        return car_info;
    }

    public void setCar_info(String car_info) {
        this.car_info = car_info;
    }

    public String getCarbox() {
        return carbox;
    }

    public void setCarbox(String carbox) {
        this.carbox = carbox;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getCarseat() {
        return carseat;
    }

    public void setCarseat(String carseat) {
        this.carseat = carseat;
    }

    public String getCarfuel() {
        return carfuel;
    }

    public void setCarfuel(String carfuel) {
        this.carfuel = carfuel;
    }
}
