package com.teldatro.jietucar.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of every /mapi answer. Field names are the JSON keys. errorCode tells success ("0",
 * see Api.RequestSuccess) from failure; list payloads come in item, object payloads in result,
 * and the other fields belong to particular actions (null when the action does not send them).
 */
public class BaseResponse<T> {

    /**
     * Status of the request: Api.RequestSuccess ("0") on success, any other code on failure.
     */
    private String errorCode;
    /**
     * Why the request failed; empty on success.
     */
    private String errorMessage;
    /**
     * A success message to show, separate from errorMessage.
     */
    private String info;
    /**
     * List payload of the list actions.
     */
    private T item;
    /**
     * Object payload, e.g. a car or order detail.
     */
    private T result;
    private PageBean page;
    private String login_token;
    /**
     * Opaque WeChat identity to send back when binding a phone number.
     */
    private String wx_param;
    private String state;
    private String scope;
    private String mobile_exist;
    private String store_name;
    private String store_id;
    private String city_name;
    private String city_id;
    /**
     * JSON text of the city and store picker, read with GsonUtil into CityStore.
     */
    private String city_store_select_json;
    /**
     * JSON text of the city picker, read with GsonUtil into CityStore.
     */
    private String city_select_json;
    private String allow_rental;
    private String rental_info;
    private String rental_price;
    private String pay_price;
    private String order_id;
    private String user_avatar;
    private String nickname;
    private String mobile;
    private String vip_name;
    private String fast_verify;
    private String driverid_verify;
    private String idnum_verify;
    private String studentid_verify;
    private List<PriceListBean> price_list;
    private List<WeekListBean> week_list;
    private List<PayListBean> pay_list;
    private List<CouponListBean> coupon_list;
    private List<FeeinfoBean> feeinfo;
    private SignCodeBean sign_code;
    private PaymentCodeBean payment_code;

    public BaseResponse() {
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getInfo() {
        return info;
    }

    public T getItem() {
        return item;
    }

    public T getResult() {
        return result;
    }

    public PageBean getPage() {
        return page;
    }

    public String getLogin_token() {
        return login_token;
    }

    public String getWx_param() {
        return wx_param;
    }

    public String getState() {
        return state;
    }

    public String getScope() {
        return scope;
    }

    public String getMobile_exist() {
        return mobile_exist;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_store_select_json() {
        return city_store_select_json;
    }

    public String getCity_select_json() {
        return city_select_json;
    }

    public String getAllow_rental() {
        return allow_rental;
    }

    public String getRental_info() {
        return rental_info;
    }

    public String getRental_price() {
        return rental_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVip_name() {
        return vip_name;
    }

    public String getFast_verify() {
        return fast_verify;
    }

    public String getDriverid_verify() {
        return driverid_verify;
    }

    public String getIdnum_verify() {
        return idnum_verify;
    }

    public String getStudentid_verify() {
        return studentid_verify;
    }

    public List<PriceListBean> getPrice_list() {
        return price_list;
    }

    public List<WeekListBean> getWeek_list() {
        return week_list;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public List<FeeinfoBean> getFeeinfo() {
        return feeinfo;
    }

    public SignCodeBean getSign_code() {
        return sign_code;
    }

    public PaymentCodeBean getPayment_code() {
        return payment_code;
    }

    /**
     * Paging of a list answer; page_total is the number of pages, an integer.
     */
    public static class PageBean {
        private String page_total;

        public String getPage_total() {
            return page_total;
        }
    }

    /**
     * Weekday heading of the price calendar.
     */
    public static class WeekListBean {
        private String week_chinese;

        public String getWeek_chinese() {
            return week_chinese;
        }
    }

    /**
     * One day of the price calendar. is_rental "1" means the car is booked that day.
     */
    public static class PriceListBean {
        private String date;
        private String price;
        private String is_rental;
        /**
         * Set by the app when the day lies in the chosen rental period; not sent by the server.
         */
        private boolean selectDateList;

        public String getDate() {
            return date;
        }

        public String getPrice() {
            return price;
        }

        public String getIs_rental() {
            return is_rental;
        }

        public boolean isSelectDateList() {
            return selectDateList;
        }

        public void setSelectDateList(boolean selectDateList) {
            this.selectDateList = selectDateList;
        }
    }

    /**
     * One payment method offered for an order.
     */
    public static class PayListBean {
        private String id;
        private String value;
        /**
         * Set by the app for the row the user chose; not sent by the server.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * One coupon offered for an order.
     */
    public static class CouponListBean {
        private String id;
        private String value;
        /**
         * Set by the app for the row the user chose; not sent by the server.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * One fee row: its name and the text shown for its amount.
     */
    public static class FeeinfoBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Values handed to the e-signature screen. sign_type holds a number; notify_url is called
     * once the contract is signed.
     */
    public static class SignCodeBean {
        private String notify_url;
        private String privateKey;
        private String zqid;
        private String user_code;
        private String no;
        private String sign_type;

        public String getNotify_url() {
            return notify_url;
        }

        public String getPrivateKey() {
            return privateKey;
        }

        public String getZqid() {
            return zqid;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getNo() {
            return no;
        }

        public String getSign_type() {
            return sign_type;
        }
    }

    /**
     * The payment method of an order ("微信支付" or "支付宝") and what its SDK needs.
     */
    public static class PaymentCodeBean {
        private String payment_name;
        private ConfigBean config;

        public String getPayment_name() {
            return payment_name;
        }

        public ConfigBean getConfig() {
            return config;
        }

        /**
         * order_spec is the Alipay order string; ios holds the WeChat Pay request.
         */
        public static class ConfigBean {
            private String order_spec;
            private IosBean ios;

            public String getOrder_spec() {
                return order_spec;
            }

            public IosBean getIos() {
                return ios;
            }

            /**
             * The fields of a WeChat Pay request.
             */
            public static class IosBean {
                private String appid;
                private String partnerid;
                private String prepayid;
                /**
                 * JSON key "package", a Java keyword.
                 */
                @SerializedName("package")
                private String packageX;
                private String noncestr;
                private String timestamp;
                private String sign;

                public String getAppid() {
                    return appid;
                }

                public String getPartnerid() {
                    return partnerid;
                }

                public String getPrepayid() {
                    return prepayid;
                }

                public String getPackageX() {
                    return packageX;
                }

                public String getNoncestr() {
                    return noncestr;
                }

                public String getTimestamp() {
                    return timestamp;
                }

                public String getSign() {
                    return sign;
                }
            }
        }
    }
}
