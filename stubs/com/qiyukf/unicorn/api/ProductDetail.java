// Stand-in for the Qiyu (NetEase) customer-service SDK: a product card sent into a consultation.
package com.qiyukf.unicorn.api;

public class ProductDetail {
    private String title;
    private String url;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }
}
