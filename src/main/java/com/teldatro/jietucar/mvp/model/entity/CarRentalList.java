/*
 * Plain data holder for one entry in the car-rental list: fifteen string fields, each with a
 * getter and setter and no other logic. CommonService's requestCarRental declares its payload as a
 * List of these inside a BaseResponse. Unlike CarDetailEntity, it is not Parcelable, so it cannot
 * be written to a Parcel as it stands.
 */
package com.teldatro.jietucar.mvp.model.entity;

public class CarRentalList {

    /**
     * Every field is a String, even those a caller may need to compare or compute with. Any
     * parsing therefore happens at the caller, which must also handle null for fields left unset.
     */
    private String youhui_price;
    private String allow_rental;
    private String rental_info;
    /**
     * From id through store_address the fields match CarDetailEntity by name and order, so a list
     * row and the detail view can be compared field for field. The other five fields exist only
     * here.
     */
    private String id;
    private String tigong_fuwu;
    private String thumb;
    private String title;
    private String sub_title;
    private String carbox;
    private String volume;
    private String carseat;
    private String carfuel;
    private String store_address;
    private String is_youhui;
    private String day_day;

    public String getYouhui_price() {
        return youhui_price;
    }

    public void setYouhui_price(String youhui_price) {
        this.youhui_price = youhui_price;
    }

    public String getAllow_rental() {
        return allow_rental;
    }

    public void setAllow_rental(String allow_rental) {
        this.allow_rental = allow_rental;
    }

    public String getRental_info() {
        return rental_info;
    }

    public void setRental_info(String rental_info) {
        this.rental_info = rental_info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTigong_fuwu() {
        return tigong_fuwu;
    }

    public void setTigong_fuwu(String tigong_fuwu) {
        this.tigong_fuwu = tigong_fuwu;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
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

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getIs_youhui() {
        return is_youhui;
    }

    public void setIs_youhui(String is_youhui) {
        this.is_youhui = is_youhui;
    }

    public String getDay_day() {
        return day_day;
    }

    public void setDay_day(String day_day) {
        this.day_day = day_day;
    }
}
