/*
 * Holds the product, order, user and payment-method details of one purchase as a Serializable bean
 * with public fields, getters and setters. PayDemoTool writes its timestamp when a payment result
 * comes back.
 */
package com.a3733.cwbgamebox.utils.pay;

import java.io.Serializable;

public class ProductEntity implements Serializable{

    /**
     * Static, so it is shared by all instances and is not part of the serialized state.
     */
    public static String className = "ProductEntity";
    public String product_type;//产品类型
    public String product_id;//产品id
    public String product_name;//产品名称
    public String product_price;//产品价格
    public String product_order_id;//订单号

    public String mem_id;//用户id
    public String pay_type;//支付方式

    /**
     * Stays 0 until setTimestamp is called, so 0 shows that no result time has been recorded.
     */
    public long timestamp;//支付返回结果时的时间戳

    /**
     * Leaves every string field null and the timestamp at 0.
     */
    public  ProductEntity() {

    }

    /**
     * The parameter order differs from the field order: name comes before order id, and id before
     * price, so callers must pass values in this order; mem_id and pay_type stay null until they
     * are set.
     */
    public  ProductEntity(String product_type, String product_name,String product_order_id, String product_id, String product_price) {
        this.product_type = product_type;
        this.product_name = product_name;
        this.product_order_id = product_order_id;
        this.product_id = product_id;
        this.product_price = product_price;
    }

    public String getMem_id() {
        return mem_id;
    }

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_order_id() {
        return product_order_id;
    }

    public void setProduct_order_id(String product_order_id) {
        this.product_order_id = product_order_id;
    }

    public String getProduct_price() {
        return "1";
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
