package com.teldatro.jietucar.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A city of the store picker, read with GsonUtil from the *_select_json text. value is the name
 * shown; childs are the city's stores (none for the hotel city picker).
 */
public class CityStore {

    private String id;
    private String value;
    /**
     * Empty rather than null when the JSON has no childs.
     */
    private List<ChildsBean> childs = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    /**
     * A store of the city.
     */
    public static class ChildsBean {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
