// Stand-in for the Qiyu (NetEase) customer-service SDK: a product card sent into a consultation.
package com.qiyukf.unicorn.api;

public class ProductDetail {
}
