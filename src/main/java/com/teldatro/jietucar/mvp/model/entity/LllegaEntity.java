/*
 * Plain data holder for one record returned in a List by CommonService's toLllegal request: eight
 * string fields with getters and setters and no other logic.
 */
package com.teldatro.jietucar.mvp.model.entity;

public class LllegaEntity {

    /**
     * All eight values, including wz_pay and wz_score, are Strings kept as set. Any numeric use
     * needs parsing and a null check at the caller.
     */
    private String id;
    private String platenum;
    private String wz_content;
    private String wz_pay;
    private String status_format;
    private String wz_date;
    private String wz_location;
    private String wz_score;

    /**
     * The wz_score accessors come first although the field is declared last. Accessor order has no
     * effect on behaviour.
     */
    public String getWz_score() {
        return wz_score;
    }

    public void setWz_score(String wz_score) {
        this.wz_score = wz_score;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlatenum() {
        return platenum;
    }

    public void setPlatenum(String platenum) {
        this.platenum = platenum;
    }

    public String getWz_content() {
        return wz_content;
    }

    public void setWz_content(String wz_content) {
        this.wz_content = wz_content;
    }

    public String getWz_pay() {
        return wz_pay;
    }

    public void setWz_pay(String wz_pay) {
        this.wz_pay = wz_pay;
    }

    public String getStatus_format() {
        return status_format;
    }

    public void setStatus_format(String status_format) {
        this.status_format = status_format;
    }

    public String getWz_date() {
        return wz_date;
    }

    public void setWz_date(String wz_date) {
        this.wz_date = wz_date;
    }

    public String getWz_location() {
        return wz_location;
    }

    public void setWz_location(String wz_location) {
        this.wz_location = wz_location;
    }
}
