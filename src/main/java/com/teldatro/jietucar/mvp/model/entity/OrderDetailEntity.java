/*
 * Plain data holder for a single order's details, the payload CommonService's getOrderDetail
 * returns inside a BaseResponse. It has twenty-one fields with a getter and setter each and no
 * other logic, and it is not Parcelable. Most fields are Strings, but insur_sn and state_view_tip
 * are typed Object and order_state is a primitive int, so these three need different handling from
 * the rest.
 */
package com.teldatro.jietucar.mvp.model.entity;

public class OrderDetailEntity {

    private String id;
    private String order_sn;
    private String total_price;
    /**
     * Because this is typed Object, the getter returns Object. Callers must check the runtime type
     * before casting, or before calling toString on a possibly null value. CarRentalOrder declares
     * the same name as a String.
     */
    private Object insur_sn;
    private String status_format;
    private String begin_time_format;
    private String end_time_format;
    private String car_info;
    private String car_thumb;
    private String carbox;
    private String volume;
    private String carseat;
    private String carfuel;
    /**
     * tigong_fuwu and store_address match CarDetailEntity by name, while store_name,
     * doorgive_address and doortake_address appear in no other entity here.
     */
    private String tigong_fuwu;
    private String store_name;
    private String store_address;
    private String doorgive_address;
    private String doortake_address;
    /**
     * Also typed Object, with the same casting and null rule as insur_sn.
     */
    private Object state_view_tip;
    /**
     * This is a primitive int, so it defaults to 0 rather than null when never set. Code reading
     * it cannot tell an unset value from a real 0.
     */
    private int order_state;
    /**
     * Stored as a plain String that nothing in this class reads or checks.
     */
    private String zqsign_contract_id;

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

    public Object getInsur_sn() {
        return insur_sn;
    }

    public void setInsur_sn(Object insur_sn) {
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

    public String getCar_info() {
        return car_info;
    }

    public void setCar_info(String car_info) {
        this.car_info = car_info;
    }

    public String getCar_thumb() {
        return car_thumb;
    }

    public void setCar_thumb(String car_thumb) {
        this.car_thumb = car_thumb;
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

    public String getTigong_fuwu() {
        return tigong_fuwu;
    }

    public void setTigong_fuwu(String tigong_fuwu) {
        this.tigong_fuwu = tigong_fuwu;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getDoorgive_address() {
        return doorgive_address;
    }

    public void setDoorgive_address(String doorgive_address) {
        this.doorgive_address = doorgive_address;
    }

    public String getDoortake_address() {
        return doortake_address;
    }

    public void setDoortake_address(String doortake_address) {
        this.doortake_address = doortake_address;
    }

    public Object getState_view_tip() {
        return state_view_tip;
    }

    public void setState_view_tip(Object state_view_tip) {
        this.state_view_tip = state_view_tip;
    }

    /**
     * Returns the primitive directly, so unlike the Object getters there is no null to guard
     * against.
     */
    public int getOrder_state() {
        return order_state;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    public String getZqsign_contract_id() {
        return zqsign_contract_id;
    }

    public void setZqsign_contract_id(String zqsign_contract_id) {
        this.zqsign_contract_id = zqsign_contract_id;
    }
}
